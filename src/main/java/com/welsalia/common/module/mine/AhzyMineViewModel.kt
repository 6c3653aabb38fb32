package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The mine tab's view model; asks the app server for the newest version. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** The newest version when it is newer than this app, else null. */
    suspend fun newerVersion(currentVersionCode: Int): AhzyApi.AppVersion? = withContext(Dispatchers.IO) {
        AhzyApi.create().newestVersion(context.packageName).takeIf { it.versionCode > currentVersionCode }
    }
}
