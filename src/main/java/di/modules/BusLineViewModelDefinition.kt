package di.modules

import android.app.Application
import android.os.Bundle
import com.velnerel.yydh.busline.BusLineViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object BusLineViewModelDefinition : Function2<Scope, ModuleParams, BusLineViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): BusLineViewModel {
        val bundle = params.get(Bundle::class) as Bundle
        return BusLineViewModel(
            scope.c(null, Application::class, null) as Application,
            bundle
        )
    }
}
