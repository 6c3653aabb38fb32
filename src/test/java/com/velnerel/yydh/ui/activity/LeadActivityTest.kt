package com.velnerel.yydh.ui.activity

import android.os.Looper
import com.velnerel.yydh.tab.HomeTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding: next moves through the pages; on the last it opens the home tabs and closes. */
@RunWith(RobolectricTestRunner::class)
class LeadActivityTest {

    @Test
    fun nextThroughThePagesThenHomeTabs() {
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        val pages = lead.mPageViewsLazy.value.size
        for (page in 0 until pages) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page > 0) Thread.sleep(510) // the button takes one click per 500 ms of wall time
            assertEquals(page, lead.requireBinding().vpLead.currentItem)
            lead.requireBinding().btNext.performClick()
        }
        assertEquals(HomeTabActivity::class.java.name, shadowOf(lead).nextStartedActivity.component!!.className)
        assertTrue(lead.isFinishing)
    }
}
