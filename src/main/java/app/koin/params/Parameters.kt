/*
 * Builds Koin definition parameters from up to five values.
 */
package app.koin.params

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters

fun parametersOf(vararg parameters: Any?): DefinitionParameters {
    val size = parameters.size
    // Six or more arguments throw; zero to five are accepted, nulls included.
    if (size > 5) {
        throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
    }
    return DefinitionParameters(parameters.toMutableList())
}
