/*
 * Koin factory building BusLineViewModel from the scope's Application and a Bundle supplied in the
 * lookup parameters.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.velnerel.yydh.busline.BusLineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BusLineViewModelDefinition : Function2<Scope, DefinitionParameters, BusLineViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusLineViewModel {
        // If the caller passes no Bundle, getOrNull yields null and the non-null cast throws.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return BusLineViewModel(
            scope.get(Application::class, null, null),
            bundle
        )
    }
}
