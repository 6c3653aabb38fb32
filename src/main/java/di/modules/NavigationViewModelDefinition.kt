package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.NavigationViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object NavigationViewModelDefinition : Function2<Scope, ModuleParams, NavigationViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): NavigationViewModel {
        return NavigationViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
