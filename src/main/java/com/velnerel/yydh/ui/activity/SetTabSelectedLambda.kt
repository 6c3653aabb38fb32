/*
 * Sets the entry at the given position in MainActivity's adShownFlags to true.
 */
package com.velnerel.yydh.ui.activity

internal class SetTabSelectedLambda(
    private val activity: MainActivity,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        activity.adShownFlags[position] = true
    }
}
