package ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters as ModuleParams
import org.koin.core.qualifier.Qualifier as KoinQualifier

internal class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val extras: KoinQualifier?,
    val initializer: (() -> ModuleParams)?,
    val savedState: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
