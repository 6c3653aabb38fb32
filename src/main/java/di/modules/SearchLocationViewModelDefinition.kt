package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.SearchLocationViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object SearchLocationViewModelDefinition : Function2<Scope, ModuleParams, SearchLocationViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): SearchLocationViewModel {
        return SearchLocationViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
