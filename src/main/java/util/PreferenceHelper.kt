package util

import android.content.Context
import androidx.fragment.app.Fragment

/** The app's small key-value store (preferences named after the package), as the nearby-bus tab's location actions use it. */
object PreferenceHelper {
    fun put(fragment: Fragment, key: String, value: Any) {
        val context = fragment.requireContext()
        val editor = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
