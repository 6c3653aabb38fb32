/*
 * Marks one tab position as selected in the activity's tabSelectionStates; the position must be 0
 * to 2.
 */
package com.velnerel.yydh.tab

class TabSelectAction(
    private val activity: HomeTabActivity,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        activity.tabSelectionStates[position] = true
    }
}
