/*
 * Koin factory that builds AddCarViewModel from the scope's Application, ignoring lookup
 * parameters; get throws if no Application definition is registered.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.AddCarViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AddCarViewModelDefinition : Function2<Scope, DefinitionParameters, AddCarViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddCarViewModel {
        return AddCarViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
