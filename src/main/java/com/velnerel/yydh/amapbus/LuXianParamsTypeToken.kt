package com.velnerel.yydh.amapbus

import com.welsalia.base.net.convert.GenericTypeHolder

class LuXianParamsTypeToken : GenericTypeHolder<Map<String, Any?>>() {
}
