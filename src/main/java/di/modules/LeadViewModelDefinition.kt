/*
 * Koin factory that constructs LeadViewModel from the scope's Application alone; passed parameters
 * are ignored, and get throws without an Application definition.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.LeadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

public object LeadViewModelDefinition : Function2<Scope, DefinitionParameters, LeadViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LeadViewModel {
        return LeadViewModel(
            scope.get(Application::class, null, null),
        )
    }
}
