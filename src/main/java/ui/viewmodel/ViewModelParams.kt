package ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import params.ModuleParams
import qualifier.KoinQualifier

internal class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val extras: KoinQualifier?,
    val initializer: (() -> ModuleParams)?,
    val savedState: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
