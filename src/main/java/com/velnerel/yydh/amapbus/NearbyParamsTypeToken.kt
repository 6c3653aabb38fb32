package com.velnerel.yydh.amapbus

import com.welsalia.base.net.convert.GenericTypeHolder

class NearbyParamsTypeToken : GenericTypeHolder<Map<String, Any?>>() {
}
