package com.velnerel.yydh.app

import android.app.Application
import app.net.client.RetrofitClientFactory
import com.squareup.moshi.Moshi
import com.welsalia.common.net.AhzyApi
import di.modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Starts Koin with the app's modules and what the callers look up that nothing else registers (Moshi, the maker's server API). */
fun startAppKoin(app: Application) {
    // A host that makes a new Application in the same process (tests) starts Koin again.
    if (GlobalContext.getOrNull() != null) stopKoin()
    startKoin {
        androidContext(app)
        modules(
            AppModules.viewModelModule,
            AppModules.serviceModule,
            module {
                single<Moshi> { RetrofitClientFactory.MOSHI }
                single<AhzyApi> { AhzyApi.create() }
            }
        )
    }
}
