/*
 * Holds mutable network settings shared across the process; the connect, write and read times each
 * default to TimeConfig(), which is 10 seconds.
 */
package net.torranor

import android.app.Application
import com.google.gson.Gson
import net.ixveno.TimeConfig

object NetConfig {
    /**
     * This must be assigned before it is first read, or the access throws.
     */
    lateinit var context: Application
    val gson = Gson()

    var baseUrl = ""

    var timeouts: MutableList<TimeConfig> = mutableListOf()
    var connectTime = TimeConfig()
    var writeTime = TimeConfig()
    var readTime = TimeConfig()

    var heard: HashMap<String, String> = hashMapOf()
}
