/*
 * Koin definition creating HomeViewModel, passing it the Application that get resolves.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.HomeViewModel
import org.koin.core.definition.Definition

val HomeViewModelDefinition: Definition<HomeViewModel> = {
    HomeViewModel(
        get<Application>()
    )
}
