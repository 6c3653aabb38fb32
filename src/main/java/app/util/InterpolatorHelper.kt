/*
 * Supplies a linear easing interpolator plus two static helpers. One builds a child qualified name
 * and null-checks it. The other appends a Long and a Char to a caller's builder and returns its
 * full text.
 */
package app.util

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class InterpolatorHelper : Interpolator {
    override fun getInterpolation(value: Float): Float {
        // Transition's linear lambda, which R8 named d
        return Easing.getInterpolator("linear").get(value.toDouble()).toFloat()
    }

    companion object {
        @JvmStatic
        fun childFqName(
            identifier: String,
            parent: FqName,
            value: String,
        ): FqName {
            val child = parent.child(Name.identifier(identifier))
            Intrinsics.checkNotNullExpressionValue(child, value)
            return child
        }

        @JvmStatic
        fun appendToString(stringBuilder: StringBuilder, w: Long, append: Char): String {
            stringBuilder.append(w)
            stringBuilder.append(append)
            return stringBuilder.toString()
        }
    }
}
