package com.velnerel.yydh.data.constant

/** Ad placement ids of the app's screens, handed to the ad SDK. */
object AdConstants {

    object AdOption {
        const val interAdNavigation = "interAdNavigation"
        const val interAdMapChangeRoute = "interAdMapChangeRoute"
        const val interAdRoute = "interAdRoute"
        const val interAdMapGetLocation = "interAdMapGetLocation"
        const val interAdPlaceSetting = "interAdPlaceSetting"
        const val interAdTab = "interAdTab"
        const val interAdHome = "interAdHome"
        const val interAdBusSearch = "interAdBusSearch"
        const val interAdSearch = "interAdSearch"
        const val interAdAddPlaceSucceed = "interAdAddPlaceSucceed"
        const val interAdBusRoute = "interAdBusRoute"
        const val interAdBusCity = "interAdBusCity"

        /** The splash screen asks for a splash ad. */
        fun showSplash(): Boolean = true
    }
}
