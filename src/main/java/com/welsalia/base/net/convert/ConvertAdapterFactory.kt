package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** The maker's converting adapters for Moshi: none is configured in this app, so Moshi's own adapters serve. */
class ConvertAdapterFactory private constructor() : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null

    companion object {
        @JvmField
        val INSTANCE = ConvertAdapterFactory()
    }
}

/** The maker's customised Moshi adapters: none is configured in this app. */
class CustomizeJsonAdapters : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
