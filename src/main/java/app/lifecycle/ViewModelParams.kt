/*
 * Bundles the inputs of a Koin view model lookup: the class, an optional qualifier, optional
 * lazily built parameters and the target store.
 */
package app.lifecycle

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val parameters: (() -> DefinitionParameters)?,
    val viewModelStore: ViewModelStore
)
