/*
 * Fills the screen with one WebPageFragment whose arguments are the launching intent's extras, as
 * WebPageFragment.start sets them.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts WebPageFragment with the intent's extras as its arguments. */
class WebPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the restored fragment already fills the content.
        if (savedInstanceState == null) {
            val fragment = WebPageFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
