package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The maker's type capture: a subclass's type argument, for Moshi adapters of generic types. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
