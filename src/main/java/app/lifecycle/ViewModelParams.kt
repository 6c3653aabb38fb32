package app.lifecycle

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters as ModuleParams
import org.koin.core.qualifier.Qualifier as KoinQualifier

class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: KoinQualifier?,
    val parameters: (() -> ModuleParams)?,
    val viewModelStore: ViewModelStore
)
