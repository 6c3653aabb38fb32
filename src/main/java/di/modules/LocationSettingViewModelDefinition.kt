/*
 * Builds LocationSettingViewModel for Koin using the Application resolved from the scope; lookup
 * parameters go unused, and get throws if Application cannot be resolved.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.LocationSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object LocationSettingViewModelDefinition : Function2<Scope, DefinitionParameters, LocationSettingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LocationSettingViewModel {
        return LocationSettingViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
