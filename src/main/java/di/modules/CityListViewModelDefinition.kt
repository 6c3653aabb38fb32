/*
 * Creates CityListViewModel for Koin, passing only the Application resolved from the scope; lookup
 * parameters are ignored, and an unregistered Application makes get throw.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.city.CityListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object CityListViewModelDefinition : Function2<Scope, DefinitionParameters, CityListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CityListViewModel {
        return CityListViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
