package com.velnerel.yydh.ui.activity

import android.content.Intent

import com.velnerel.yydh.database.table.Location

internal class SetLocationResultLambda(
    private val `$this`: SearchLocationActivity,
    private val location: Location,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("locationType", `$this`.locationType)
            putExtra("location", location)
        }
    }
}
