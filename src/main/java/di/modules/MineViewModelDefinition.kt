/*
 * Koin definition creating MineViewModel with the Application that Koin's get resolves.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.MineViewModel
import org.koin.core.definition.Definition

val MineViewModelDefinition: Definition<MineViewModel> = {
    MineViewModel(
        get<Application>()
    )
}
