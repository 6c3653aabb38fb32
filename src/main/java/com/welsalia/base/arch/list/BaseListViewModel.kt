package com.welsalia.base.arch.list

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The maker's framework class, written from its callers: the view model of a list screen (no members are called). */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
