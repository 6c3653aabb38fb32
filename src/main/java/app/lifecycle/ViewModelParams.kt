package app.lifecycle

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import parameter.ModuleParams
import qualifier.KoinQualifier

class ViewModelParams<T>(
    val clazz: KClass<T>,
    val qualifier: KoinQualifier?,
    val parameters: (() -> ModuleParams)?,
    val viewModelStore: ViewModelStore
)
