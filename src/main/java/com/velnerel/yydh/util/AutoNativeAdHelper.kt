/*
 * Lifecycle observer whose start callback only defers to the default DefaultLifecycleObserver
 * implementation.
 */
package com.velnerel.yydh.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoNativeAdHelper (
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
}
