/*
 * Koin definition that builds HomeTabViewModel with the Application resolved through get.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.tab.HomeTabViewModel
import org.koin.core.definition.Definition

val HomeTabViewModelDefinition: Definition<HomeTabViewModel> = {
    HomeTabViewModel(
        get<Application>()
    )
}
