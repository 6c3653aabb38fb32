/*
 * Supplies the Map<String, Any> type for FetchBusLineLambda's Moshi JSON-body adapter.
 */
package com.velnerel.yydh.home

import com.welsalia.base.net.convert.TypeToken

class StringMapTypeToken : TypeToken<Map<String, Any>>()
