package com.welsalia.common.module

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The splash's start once the privacy terms are agreed: ask for the splash ad (continuation: unused, kept for the callers' form). */
class SplashStartBlock(
    private val activity: AhzySplashActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.requestSplashAd()
        }
    }
}
