/*
 * Builds and fires an Intent from either a Context or a Fragment. putExtra fills a Bundle by value
 * type, and flags and requestCode are set as properties. startActivity or startFragment then
 * copies them into the Intent, and launch picks the starting call.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Collects extras and flags, then starts an activity,
 * or a fragment inside FragmentHostActivity; with requestCode >= 0 it starts for a result.
 */
open class IntentStarter private constructor(private val context: Context?, private val fragment: Fragment?) {

    constructor(context: Context) : this(context, null)
    constructor(fragment: Fragment) : this(null, fragment)

    var flags: Int = 0
    var requestCode: Int = -1
    private val extras = Bundle()

    /**
     * Maps each value to the matching Bundle setter, and a null is stored as a null String.
     * Parcelable is checked before Serializable, so a value that is both goes in as Parcelable. A
     * List goes in as a Parcelable ArrayList when every element is Parcelable (an empty list
     * counts), else as a Serializable ArrayList. Anything else throws.
     */
    fun putExtra(key: String, value: Any?): IntentStarter {
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is List<*> ->
                if (value.all { it is Parcelable }) extras.putParcelableArrayList(key, ArrayList(value as List<Parcelable>))
                else extras.putSerializable(key, ArrayList(value))
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("extra $key: ${value.javaClass.name} cannot go in an Intent")
        }
        return this
    }

    fun startActivity(target: Class<out Activity>, options: Bundle?) {
        launch(Intent(hostContext(), target), options)
    }

    fun startFragment(target: Class<out Fragment>) {
        val intent = Intent(hostContext(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, target.name)
        launch(intent, null)
    }

    /**
     * Each public constructor sets exactly one of the two. The fragment must be attached, since
     * requireContext throws otherwise.
     */
    private fun hostContext(): Context = context ?: fragment!!.requireContext()

    private fun launch(intent: Intent, options: Bundle?) {
        intent.putExtras(extras)
        if (flags != 0) intent.addFlags(flags)
        val starter = context
        // The fragment takes precedence over the context. A requestCode of -1 (the default) starts
        // without a result. A context that is not an activity gets NEW_TASK added.
        when {
            fragment != null && requestCode >= 0 -> fragment.startActivityForResult(intent, requestCode, options)
            fragment != null -> fragment.startActivity(intent, options)
            starter is Activity && requestCode >= 0 -> starter.startActivityForResult(intent, requestCode, options)
            starter is Activity -> starter.startActivity(intent, options)
            else -> starter!!.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }
}
