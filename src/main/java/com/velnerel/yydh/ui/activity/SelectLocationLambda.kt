package com.velnerel.yydh.ui.activity

internal class SelectLocationLambda(
    private val `$this`: SearchLocationActivity,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        `$this`.viewModel.locations.value?.get(position)?.let {
            SearchLocationActivity.handleLocationResult(`$this`, it)
        }
    }
}
