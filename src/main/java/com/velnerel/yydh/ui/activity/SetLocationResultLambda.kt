/*
 * Fills a result Intent with two extras: the activity's location type under "locationType" and the
 * chosen location under "location".
 */
package com.velnerel.yydh.ui.activity

import android.content.Intent

import com.velnerel.yydh.database.table.Location

internal class SetLocationResultLambda(
    private val activity: SearchLocationActivity,
    private val location: Location,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("locationType", activity.locationType)
            putExtra("location", location)
        }
    }
}
