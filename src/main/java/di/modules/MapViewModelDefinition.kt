package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.MapViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object MapViewModelDefinition : Function2<Scope, ModuleParams, MapViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): MapViewModel {
        return MapViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
