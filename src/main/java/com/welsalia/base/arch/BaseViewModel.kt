/*
 * Gives view models an application context and a coroutine scope of their own. execute{} hands a
 * block to Coroutine on that scope, and onCleared cancels the scope so that blocks still running
 * stop with the view model.
 */
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** An AndroidViewModel with its context and execute{} on its own scope (cancelled when cleared). */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val context: Context
        get() = getApplication()

    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(scope, block = block)

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun <T> execute(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> T): Coroutine<T> =
            viewModel.execute(block)
    }
}
