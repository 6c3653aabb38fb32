package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.LeadViewModel
import org.koin.core.scope.Scope
import parameter.ModuleParams

public object LeadViewModelDefinition : Function2<Scope, ModuleParams, LeadViewModel> {
    override fun invoke(scope: Scope, params: ModuleParams): LeadViewModel {
        return LeadViewModel(
            scope.c(null, Application::class, null) as Application,
        )
    }
}
