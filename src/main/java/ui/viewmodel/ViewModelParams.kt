/*
 * Bundles the inputs for a view model of class clazz. These are an optional Koin qualifier, a lazy
 * DefinitionParameters factory, a saved-state Bundle, the ViewModelStore and the optional owner.
 */
package ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val extras: Qualifier?,
    val initializer: (() -> DefinitionParameters)?,
    val savedState: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
