/*
 * Carries the Map<String, Any?> type for serialising LuXianBusRequest parameters.
 */
package com.velnerel.yydh.amapbus

import com.welsalia.base.net.convert.TypeToken

class LuXianParamsTypeToken : TypeToken<Map<String, Any?>>() {
}
