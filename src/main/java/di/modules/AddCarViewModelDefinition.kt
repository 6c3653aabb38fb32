package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.AddCarViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object AddCarViewModelDefinition : Function2<Scope, ModuleParams, AddCarViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): AddCarViewModel {
        return AddCarViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
