/*
 * Resolves a screen's Binding type by reflection and inflates it, so the screen needs no inflate
 * call of its own.
 */
package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/** Finds the Binding class a screen names as its type argument and calls its static inflate. */
internal object BindingInflater {

    /**
     * Walks up from the screen's class, reading each generic superclass's type arguments; the
     * first concrete ViewDataBinding subclass found wins.
     */
    fun bindingClass(screen: Class<*>): Class<*> {
        var type: Class<*>? = screen
        while (type != null && type != Any::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewDataBinding::class.java.isAssignableFrom(arg) && arg != ViewDataBinding::class.java) {
                        return arg
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${screen.name} names no Binding class")
    }

    /**
     * Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with a null receiver
     * and attachToParent false.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewDataBinding> inflate(screen: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB =
        bindingClass(screen)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
}
