package com.welsalia.base.coroutine

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** A block run off the main thread in a scope, its result handed to onSuccess on the main thread. */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null

    // Dispatched (not immediate), so handlers set right after construction are in place when the block ends.
    val job: Job = scope.launch(Dispatchers.Main) {
        try {
            val value = withContext(context) { block() }
            success?.invoke(this, value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("Coroutine", "block failed", e)
        }
    }

    fun onSuccess(handler: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = handler
        return this
    }

    companion object {
        @JvmStatic
        fun <T> onSuccess(coroutine: Coroutine<T>, handler: suspend CoroutineScope.(T) -> Unit): Coroutine<T> =
            coroutine.onSuccess(handler)
    }
}
