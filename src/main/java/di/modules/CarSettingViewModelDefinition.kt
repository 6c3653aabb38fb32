/*
 * Koin factory that creates CarSettingViewModel with the Application resolved from the calling
 * scope; parameters are unused, and get throws when Application is unregistered.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.CarSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object CarSettingViewModelDefinition : Function2<Scope, DefinitionParameters, CarSettingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CarSettingViewModel {
        return CarSettingViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
