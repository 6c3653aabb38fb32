/*
 * Koin factory giving HomeLocationedViewModel the Application from the requesting scope; any
 * DefinitionParameters are ignored, and get throws if no Application definition exists.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.home.HomeLocationedViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HomeLocationedViewModelDefinition : Function2<Scope, DefinitionParameters, HomeLocationedViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeLocationedViewModel {
        return HomeLocationedViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
