/*
 * Keeps one shared Context; reading resources before context is assigned throws.
 */
package app.context

import android.content.Context
import android.content.res.Resources

lateinit var context: Context

val resources: Resources
    get() = context.resources
