package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.CarSettingViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object CarSettingViewModelDefinition : Function2<Scope, ModuleParams, CarSettingViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): CarSettingViewModel {
        return CarSettingViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
