package di.modules

import android.app.Application
import android.os.Bundle
import com.velnerel.yydh.amapbus.BusAmapViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

object BusAmapViewModelDefinition : Function2<Scope, ModuleParams, BusAmapViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): BusAmapViewModel {
        val bundle = params.get(Bundle::class) as Bundle
        return BusAmapViewModel(
            scope.c(null, Application::class, null) as Application,
            bundle
        )
    }
}
