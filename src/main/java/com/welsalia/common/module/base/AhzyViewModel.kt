package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The maker's framework class, written from its callers: the common module's view model base. */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
