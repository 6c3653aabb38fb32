package com.welsalia.base.arch.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The maker's framework class, written from its callers: the base of a list screen (no members are called). */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment()
