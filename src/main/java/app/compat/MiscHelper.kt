/*
 * Groups small adapters and static helpers. The class acts both as an easing interpolator and as a
 * function that reads a database's version. The companion offers helpers for building strings,
 * iterating ranges, filling maps, reading flags and forwarding errors. Nothing is kept between
 * calls, but builders and maps passed in are changed in place.
 */
package app.compat

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.sqlite.db.SupportSQLiteDatabase
import com.kwad.sdk.core.d.c
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import kotlin.collections.IntIterator
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class MiscHelper : Interpolator, Function<SupportSQLiteDatabase?, Int> {
    override fun apply(input: SupportSQLiteDatabase?): Int {
        // A null database throws NullPointerException here rather than yielding a default version.
        return input!!.version
    }

    /**
     * The easing is looked up by name on every call; the Float input is widened to Double and the
     * result narrowed back.
     */
    override fun getInterpolation(value: Float): Float {
        // Transition's ease-in-out lambda, which R8 named a
        return Easing.getInterpolator("standard").get(value.toDouble()).toFloat()
    }

    companion object {
        @JvmStatic
        fun concatWithObject(prefix: String, obj: Any?): String {
            return StringBuilder(prefix).append(obj).toString()
        }

        @JvmStatic
        fun appendIntAndChar(stringBuilder: StringBuilder, w: Int, append: Char): String {
            stringBuilder.append(w)
            stringBuilder.append(append)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun iterateRange(start: Int, end: Int): IntIterator {
            return IntRange(start, end).iterator()
        }

        @JvmStatic
        fun notifyUiError(code: Int, message: String?, detail: String?, listener: IUiListener) {
            listener.onError(UiError(code, message, detail))
        }
        @JvmStatic
        fun logHex(n: Int, sb: StringBuilder, tag: String ) {
            sb.append(Integer.toHexString(n))
            c.d(tag, sb.toString())
        }
        @JvmStatic
        fun putIntValues(
            v1: Int, map: HashMap<String?, Int>, k1: String?,
            v2: Int, k2: String?,
            v3: Int, k3: String?,
            v4: Int, k4: String?,
        ) {
            map.put(k1, v1)
            map.put(k2, v2)
            map.put(k3, v3)
            map.put(k4, v4)
        }

        @JvmStatic
        fun getBooleanFlag(flagField: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
            val flag = flagField.get(flags)
            Intrinsics.checkNotNullExpressionValue(flag, expression)
            return flag
        }
    }
}
