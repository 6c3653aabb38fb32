package di.modules

import android.app.Application
import com.velnerel.yydh.city.CityListViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object CityListViewModelDefinition : Function2<Scope, ModuleParams, CityListViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): CityListViewModel {
        return CityListViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
