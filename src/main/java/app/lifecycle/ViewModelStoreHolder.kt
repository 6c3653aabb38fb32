package app.lifecycle

import androidx.lifecycle.ViewModelStore

class ViewModelStoreHolder(val store: ViewModelStore)
