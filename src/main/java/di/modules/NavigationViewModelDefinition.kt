/*
 * Koin factory that hands NavigationViewModel the Application resolved from the scope;
 * DefinitionParameters are ignored, and a missing Application definition makes get throw.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.NavigationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object NavigationViewModelDefinition : Function2<Scope, DefinitionParameters, NavigationViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NavigationViewModel {
        return NavigationViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
