package com.welsalia.base.arch.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The base of a list screen. */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment()
