package com.velnerel.yydh.viewmodel

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

/** Parses this JSON text with the app's Moshi; null when it does not parse. */
inline fun <reified T> String.fromJson(): T? =
    try {
        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(T::class.java).fromJson(this)
    } catch (e: Exception) {
        null
    }

/** This object as JSON text, written with the app's Moshi. */
fun Any.toJson(): String = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(javaClass).toJson(this)
