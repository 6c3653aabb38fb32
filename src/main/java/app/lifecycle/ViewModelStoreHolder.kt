package app.lifecycle

import org.koin.androidx.viewmodel.ViewModelOwner

/** The owner of the view model store that Koin resolves a view model in. */
typealias ViewModelStoreHolder = ViewModelOwner
