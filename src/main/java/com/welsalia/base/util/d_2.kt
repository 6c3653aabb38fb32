package com.welsalia.base.util

import android.content.Context
import androidx.fragment.app.Fragment

/** The maker's framework class, written from its callers: IntentStarter under its obfuscated name; d = flags. */
class d_2 : IntentStarter {
    constructor(context: Context) : super(context)
    constructor(fragment: Fragment) : super(fragment)

    var d: Int
        get() = flags
        set(value) {
            flags = value
        }
}
