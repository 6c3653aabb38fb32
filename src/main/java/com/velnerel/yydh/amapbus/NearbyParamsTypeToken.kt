/*
 * Holds the Map<String, Any?> type for serialising NearbyBusRequest parameters.
 */
package com.velnerel.yydh.amapbus

import com.welsalia.base.net.convert.TypeToken

class NearbyParamsTypeToken : TypeToken<Map<String, Any?>>() {
}
