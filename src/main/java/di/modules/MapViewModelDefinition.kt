/*
 * Koin factory that creates MapViewModel from the scope's Application, ignoring any lookup
 * parameters; get throws when no Application is registered.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.MapViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MapViewModelDefinition : Function2<Scope, DefinitionParameters, MapViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MapViewModel {
        return MapViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
