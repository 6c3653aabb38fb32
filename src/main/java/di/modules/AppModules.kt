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
import definition.BeanDefinition
import dsl.ModuleFactory
import module.ModuleRegistry
import org.koin.core.definition.Kind

object AppModules {
    // 每个 ViewModel 注册为 Factory 定义并标记为 ViewModel
    @JvmField
    val viewModelModule = ModuleFactory.createModule {
        val busAmapOptions = createOptions(false)
        val busAmapDefinition = BeanDefinition(
            scopeQualifier, BusAmapViewModel::class, BusAmapViewModelDefinition, Kind.Factory,
            emptyList(), busAmapOptions
        )
        ModuleRegistry.addDefinition(definitions, busAmapDefinition)
        setIsViewModel(busAmapDefinition)

        val homeLocationedOptions = createOptions(false)
        val homeLocationedDefinition = BeanDefinition(
            scopeQualifier, HomeLocationedViewModel::class, HomeLocationedViewModelDefinition, Kind.Factory,
            emptyList(), homeLocationedOptions
        )
        ModuleRegistry.addDefinition(definitions, homeLocationedDefinition)
        setIsViewModel(homeLocationedDefinition)

        val busLineOptions = createOptions(false)
        val busLineDefinition = BeanDefinition(
            scopeQualifier, BusLineViewModel::class, BusLineViewModelDefinition, Kind.Factory,
            emptyList(), busLineOptions
        )
        ModuleRegistry.addDefinition(definitions, busLineDefinition)
        setIsViewModel(busLineDefinition)

        val cityListOptions = createOptions(false)
        val cityListDefinition = BeanDefinition(
            scopeQualifier, CityListViewModel::class, CityListViewModelDefinition, Kind.Factory,
            emptyList(), cityListOptions
        )
        ModuleRegistry.addDefinition(definitions, cityListDefinition)
        setIsViewModel(cityListDefinition)

        val leadOptions = createOptions(false)
        val leadDefinition = BeanDefinition(
            scopeQualifier, LeadViewModel::class, LeadViewModelDefinition, Kind.Factory,
            emptyList(), leadOptions
        )
        ModuleRegistry.addDefinition(definitions, leadDefinition)
        setIsViewModel(leadDefinition)

        val mainOptions = createOptions(false)
        val mainDefinition = BeanDefinition(
            scopeQualifier, MainViewModel::class, MainViewModelDefinition, Kind.Factory,
            emptyList(), mainOptions
        )
        ModuleRegistry.addDefinition(definitions, mainDefinition)
        setIsViewModel(mainDefinition)

        val homeOptions = createOptions(false)
        val homeDefinition = BeanDefinition(
            scopeQualifier, HomeViewModel::class, HomeViewModelDefinition, Kind.Factory,
            emptyList(), homeOptions
        )
        ModuleRegistry.addDefinition(definitions, homeDefinition)
        setIsViewModel(homeDefinition)

        val mineOptions = createOptions(false)
        val mineDefinition = BeanDefinition(
            scopeQualifier, MineViewModel::class, MineViewModelDefinition, Kind.Factory,
            emptyList(), mineOptions
        )
        ModuleRegistry.addDefinition(definitions, mineDefinition)
        setIsViewModel(mineDefinition)

        val homeTabOptions = createOptions(false)
        val homeTabDefinition = BeanDefinition(
            scopeQualifier, HomeTabViewModel::class, HomeTabViewModelDefinition, Kind.Factory,
            emptyList(), homeTabOptions
        )
        ModuleRegistry.addDefinition(definitions, homeTabDefinition)
        setIsViewModel(homeTabDefinition)

        val mapOptions = createOptions(false)
        val mapDefinition = BeanDefinition(
            scopeQualifier, MapViewModel::class, MapViewModelDefinition, Kind.Factory,
            emptyList(), mapOptions
        )
        ModuleRegistry.addDefinition(definitions, mapDefinition)
        setIsViewModel(mapDefinition)

        val locationSettingOptions = createOptions(false)
        val locationSettingDefinition = BeanDefinition(
            scopeQualifier, LocationSettingViewModel::class, LocationSettingViewModelDefinition, Kind.Factory,
            emptyList(), locationSettingOptions
        )
        ModuleRegistry.addDefinition(definitions, locationSettingDefinition)
        setIsViewModel(locationSettingDefinition)

        val searchLocationOptions = createOptions(false)
        val searchLocationDefinition = BeanDefinition(
            scopeQualifier, SearchLocationViewModel::class, SearchLocationViewModelDefinition, Kind.Factory,
            emptyList(), searchLocationOptions
        )
        ModuleRegistry.addDefinition(definitions, searchLocationDefinition)
        setIsViewModel(searchLocationDefinition)

        val addCarOptions = createOptions(false)
        val addCarDefinition = BeanDefinition(
            scopeQualifier, AddCarViewModel::class, AddCarViewModelDefinition, Kind.Factory,
            emptyList(), addCarOptions
        )
        ModuleRegistry.addDefinition(definitions, addCarDefinition)
        setIsViewModel(addCarDefinition)

        val carSettingOptions = createOptions(false)
        val carSettingDefinition = BeanDefinition(
            scopeQualifier, CarSettingViewModel::class, CarSettingViewModelDefinition, Kind.Factory,
            emptyList(), carSettingOptions
        )
        ModuleRegistry.addDefinition(definitions, carSettingDefinition)
        setIsViewModel(carSettingDefinition)

        val navigationOptions = createOptions(false)
        val navigationDefinition = BeanDefinition(
            scopeQualifier, NavigationViewModel::class, NavigationViewModelDefinition, Kind.Factory,
            emptyList(), navigationOptions
        )
        ModuleRegistry.addDefinition(definitions, navigationDefinition)
        setIsViewModel(navigationDefinition)
    }

    // TestService 注册为单例定义
    @JvmField
    val serviceModule = ModuleFactory.createModule {
        val testServiceOptions = createOptions(false)
        val testServiceDefinition = BeanDefinition(
            scopeQualifier, TestService::class, TestServiceDefinition, Kind.Single,
            emptyList(), testServiceOptions
        )
        ModuleRegistry.addDefinition(definitions, testServiceDefinition)
    }
}
