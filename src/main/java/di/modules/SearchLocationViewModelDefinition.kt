/*
 * Creates SearchLocationViewModel for Koin with only the scope's Application; parameters passed at
 * lookup are unused, and get throws if Application is not registered.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.SearchLocationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SearchLocationViewModelDefinition : Function2<Scope, DefinitionParameters, SearchLocationViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchLocationViewModel {
        return SearchLocationViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
