package di.modules

import android.app.Application
import com.velnerel.yydh.home.HomeLocationedViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object HomeLocationedViewModelDefinition : Function2<Scope, ModuleParams, HomeLocationedViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): HomeLocationedViewModel {
        return HomeLocationedViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
