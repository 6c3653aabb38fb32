/*
 * Koin definition that constructs MainViewModel from the Application resolved by get.
 */
package di.modules

import android.app.Application
import com.velnerel.yydh.viewmodel.MainViewModel
import org.koin.core.definition.Definition

val MainViewModelDefinition: Definition<MainViewModel> = {
    MainViewModel(
        get<Application>()
    )
}
