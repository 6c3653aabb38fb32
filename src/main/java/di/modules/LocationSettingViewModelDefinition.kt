package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.LocationSettingViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object LocationSettingViewModelDefinition : Function2<Scope, ModuleParams, LocationSettingViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): LocationSettingViewModel {
        return LocationSettingViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
