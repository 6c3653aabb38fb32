package di.modules

import api.TestService
import app.viewmodel.setIsViewModel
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
import org.koin.dsl.module

object AppModules {
    // 每个 ViewModel 注册为 Factory 定义并标记为 ViewModel
    @JvmField
    val viewModelModule = module {
        val busAmapDefinition = factory(null, false, BusAmapViewModelDefinition)
        setIsViewModel(busAmapDefinition)

        val homeLocationedDefinition = factory(null, false, HomeLocationedViewModelDefinition)
        setIsViewModel(homeLocationedDefinition)

        val busLineDefinition = factory(null, false, BusLineViewModelDefinition)
        setIsViewModel(busLineDefinition)

        val cityListDefinition = factory(null, false, CityListViewModelDefinition)
        setIsViewModel(cityListDefinition)

        val leadDefinition = factory(null, false, LeadViewModelDefinition)
        setIsViewModel(leadDefinition)

        val mainDefinition = factory(null, false, MainViewModelDefinition)
        setIsViewModel(mainDefinition)

        val homeDefinition = factory(null, false, HomeViewModelDefinition)
        setIsViewModel(homeDefinition)

        val mineDefinition = factory(null, false, MineViewModelDefinition)
        setIsViewModel(mineDefinition)

        val homeTabDefinition = factory(null, false, HomeTabViewModelDefinition)
        setIsViewModel(homeTabDefinition)

        val mapDefinition = factory(null, false, MapViewModelDefinition)
        setIsViewModel(mapDefinition)

        val locationSettingDefinition = factory(null, false, LocationSettingViewModelDefinition)
        setIsViewModel(locationSettingDefinition)

        val searchLocationDefinition = factory(null, false, SearchLocationViewModelDefinition)
        setIsViewModel(searchLocationDefinition)

        val addCarDefinition = factory(null, false, AddCarViewModelDefinition)
        setIsViewModel(addCarDefinition)

        val carSettingDefinition = factory(null, false, CarSettingViewModelDefinition)
        setIsViewModel(carSettingDefinition)

        val navigationDefinition = factory(null, false, NavigationViewModelDefinition)
        setIsViewModel(navigationDefinition)
    }

    // TestService 注册为单例定义
    @JvmField
    val serviceModule = module {
        val testServiceDefinition = single(null, false, false, TestServiceDefinition)
    }
}
