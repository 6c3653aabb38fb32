/*
 * Pairs a ViewModelStore with the SavedStateRegistryOwner that accompanies it, if any.
 */
package ui.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

internal class StoreHolder(
    val store: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
