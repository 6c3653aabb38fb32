/*
 * Declares two Koin modules: one registers fifteen ViewModel factories, each backed by a
 * definition object, and the other registers BusApiService as a singleton. Nothing is built here;
 * a definition runs only when something asks Koin for its type. The BusAmap and BusLine
 * definitions also read a Bundle from the lookup parameters, so callers that resolve those two
 * must pass one.
 */
package di.modules

import com.velnerel.yydh.amapbus.BusAmapViewModel
import com.velnerel.yydh.busline.BusLineViewModel
import com.velnerel.yydh.city.CityListViewModel
import com.velnerel.yydh.home.HomeLocationedViewModel
import com.velnerel.yydh.tab.HomeTabViewModel
import com.velnerel.yydh.viewmodel.AddCarViewModel
import com.velnerel.yydh.viewmodel.CarSettingViewModel
import com.velnerel.yydh.viewmodel.HomeViewModel
import com.velnerel.yydh.viewmodel.LeadViewModel
import com.velnerel.yydh.viewmodel.LocationSettingViewModel
import com.velnerel.yydh.viewmodel.MainViewModel
import com.velnerel.yydh.viewmodel.MapViewModel
import com.velnerel.yydh.viewmodel.MineViewModel
import com.velnerel.yydh.viewmodel.NavigationViewModel
import com.velnerel.yydh.viewmodel.SearchLocationViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.dsl.module

object AppModules {
    // 每个 ViewModel 注册为 Factory 定义并标记为 ViewModel
    @JvmField
    val viewModelModule = module {
        // Each factory call returns its definition so setIsViewModel can flag it. That flag lets
        // Koin's ViewModel lookup find it; that lookup goes through the Android ViewModel store,
        // so one instance is kept per owner even though the definition is a factory.
        val busAmapDefinition = factory(null, false, BusAmapViewModelDefinition)
        busAmapDefinition.setIsViewModel()

        val homeLocationedDefinition = factory(null, false, HomeLocationedViewModelDefinition)
        homeLocationedDefinition.setIsViewModel()

        val busLineDefinition = factory(null, false, BusLineViewModelDefinition)
        busLineDefinition.setIsViewModel()

        val cityListDefinition = factory(null, false, CityListViewModelDefinition)
        cityListDefinition.setIsViewModel()

        val leadDefinition = factory(null, false, LeadViewModelDefinition)
        leadDefinition.setIsViewModel()

        val mainDefinition = factory(null, false, MainViewModelDefinition)
        mainDefinition.setIsViewModel()

        val homeDefinition = factory(null, false, HomeViewModelDefinition)
        homeDefinition.setIsViewModel()

        val mineDefinition = factory(null, false, MineViewModelDefinition)
        mineDefinition.setIsViewModel()

        val homeTabDefinition = factory(null, false, HomeTabViewModelDefinition)
        homeTabDefinition.setIsViewModel()

        val mapDefinition = factory(null, false, MapViewModelDefinition)
        mapDefinition.setIsViewModel()

        val locationSettingDefinition = factory(null, false, LocationSettingViewModelDefinition)
        locationSettingDefinition.setIsViewModel()

        val searchLocationDefinition = factory(null, false, SearchLocationViewModelDefinition)
        searchLocationDefinition.setIsViewModel()

        val addCarDefinition = factory(null, false, AddCarViewModelDefinition)
        addCarDefinition.setIsViewModel()

        val carSettingDefinition = factory(null, false, CarSettingViewModelDefinition)
        carSettingDefinition.setIsViewModel()

        val navigationDefinition = factory(null, false, NavigationViewModelDefinition)
        navigationDefinition.setIsViewModel()
    }

    // BusApiService 注册为单例定义
    @JvmField
    val serviceModule = module {
        // single builds one instance on the first request and hands that same instance to every
        // later lookup.
        val busApiServiceDefinition = single(null, false, false, BusApiServiceDefinition)
    }
}
