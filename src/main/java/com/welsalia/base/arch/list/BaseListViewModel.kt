package com.welsalia.base.arch.list

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The view model of a list screen. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
