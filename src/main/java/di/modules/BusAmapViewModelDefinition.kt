/*
 * Koin factory building BusAmapViewModel from the scope's Application and a Bundle given as a
 * lookup parameter.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.velnerel.yydh.amapbus.BusAmapViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BusAmapViewModelDefinition : Function2<Scope, DefinitionParameters, BusAmapViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusAmapViewModel {
        // A lookup without a Bundle makes getOrNull return null, and this cast then throws.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return BusAmapViewModel(
            scope.get(Application::class, null, null),
            bundle
        )
    }
}
