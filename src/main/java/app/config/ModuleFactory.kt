/*
 * Supplies the ShapeButton styleable indices that the shape attribute interfaces ask for, so shape
 * views can read their XML attributes through one shared object, and it also carries unrelated
 * static helpers. The companion builds a Koin module from a declaration block. It pulls a trade
 * token out of a semicolon-separated result string and persists it through PreferenceUtils. It
 * also tests whether a Uri is a media content Uri. getOaid reads an identifier from VivoIdHelper
 * and, when none is cached yet, starts a query and registers a content observer so a later value
 * can be picked up. The class keeps no instance state, so its two shared instances behave alike.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import org.koin.core.module.Module
import app.launch.PreferenceUtils
import eventlog.EventLogger
import app.oaid.IdObserver
import app.oaid.VivoIdHelper
import payinfo.PayActivityInfo
import app.rom.RomAdapter
import app.shape.ShapeAttrs
import app.shape.StyleSource
import app.util.ShapeAttrUtils
import com.hjq.shape.R
import kotlin.jvm.functions.Function1

/**
 * 公用样式属性获取类
 */
class ModuleFactory : RomAdapter, ShapeAttrs, StyleSource {

    companion object {
        /**
         * Shared instance; since the class holds no fields, callers can reuse it instead of
         * allocating one per view.
         */
        @JvmField
        val defaultInstance = ModuleFactory()

        /**
         * A second, separate instance with the same behaviour as defaultInstance; an identity
         * comparison between the two is false.
         */
        @JvmField
        val altInstance = ModuleFactory()

        /**
         * Creates the Module with both constructor flags false and runs the caller's declaration
         * against it, so definitions are registered on that instance, then returns the same
         * object.
         */
        @JvmStatic
        fun buildModule(moduleDeclaration: Function1<Module, Unit>): Module {
            val builder = Module(false, false)
            moduleDeclaration.invoke(builder)
            return builder
        }

        /**
         * Parses the token from a raw result string and stores it under pref_trade_token only when
         * it is non-empty, so a response without a token leaves any stored value untouched. Any
         * Throwable from parsing or storing is caught and reported through EventLogger instead of
         * propagating to the caller.
         */
        @JvmStatic
        fun saveTradeToken(context: Context, info: PayActivityInfo, str: String?) {
            try {
                val parseTradeToken: String? = parseTradeToken(str)
                // Only whether a token was found is logged: a found value is masked as *** and an
                // absent token logs an empty string.
                ShapeAttrUtils.logPair("mspl", "trade token: " + if (TextUtils.isEmpty(parseTradeToken)) "" else "***")
                if (!TextUtils.isEmpty(parseTradeToken)) {
                    PreferenceUtils.putString(context, info, "pref_trade_token", parseTradeToken)
                }
            } catch (th: Throwable) {
                EventLogger.logError(info, "biz", "SaveTradeTokenError", th)
                ShapeAttrUtils.stackTraceToString(th)
            }
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Returns null for null or empty input. Otherwise it splits on ';', and in each segment
         * shaped like result={...} it strips the 8-character prefix and the closing brace, then
         * scans the '&'-separated pairs for trade_token. Example:
         * result={a=1&trade_token="abc"&b=2} becomes a=1&trade_token="abc"&b=2, and the second
         * pair yields abc.
         */
        @JvmStatic
        fun parseTradeToken(str: String?): String? {
            if (TextUtils.isEmpty(str)) {
                return null
            }
            var str2: String? = null
            // Each break leaves only the inner loop, so when several result segments carry a
            // token, the last one wins.
            for (str3 in str!!.split(";".toRegex())) {
                if (str3.startsWith("result={") && str3.endsWith("}")) {
                    for (str4 in str3.substring(8, str3.length - 1)
                        .split("&".toRegex())) {
                        // Quoted form: drops the 13-character prefix trade_token=" and the closing
                        // quote. A value with an opening quote but no closing one fails this test,
                        // falls through to the unquoted branch and keeps its leading quote.
                        if (str4.startsWith("trade_token=\"") && str4.endsWith("\"")) {
                            str2 = str4.substring(13, str4.length - 1)
                            break
                        } else if (str4.startsWith("trade_token=")) {
                            // Unquoted form: everything after the 12-character prefix, e.g.
                            // trade_token=abc gives abc.
                            str2 = str4.substring(12)
                            break
                        }
                    }
                }
            }
            // Null when no segment matched either form.
            return str2
        }
    }

    /**
     * Returns 0 rather than a ShapeButton index; getDefaultAttr and getZeroAttr do the same.
     */
    override fun getUnusedAttr(): Int {
        return 0
    }

    /**
     * Each getter from here returns an index into the ShapeButton attribute array, so the
     * TypedArray it is used with must have been obtained with R.styleable.ShapeButton.
     */
    override fun getTypeAttr(): Int {
        return R.styleable.ShapeButton_shape_type
    }

    override fun getDefaultAttr(): Int {
        return 0
    }

    override fun getSolidColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidColor
    }

    override fun getSolidPressedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidPressedColor
    }

    override fun getSolidDisabledColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidDisabledColor
    }

    override fun getSolidFocusedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidFocusedColor
    }

    override fun getSolidSelectedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidSelectedColor
    }

    override fun getStrokeColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeColor
    }

    override fun getStrokePressedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokePressedColor
    }

    override fun getStrokeDisabledColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeDisabledColor
    }

    override fun getStrokeFocusedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeFocusedColor
    }

    override fun getStrokeSelectedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeSelectedColor
    }

    override fun getSolidGradientStartColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientStartColor
    }

    override fun getSolidGradientEndColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientEndColor
    }

    override fun getSolidGradientCenterColorAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientCenterColor
    }

    override fun getSolidGradientOrientationAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientOrientation
    }

    override fun getSolidGradientTypeAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientType
    }

    override fun getSolidGradientCenterXAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientCenterX
    }

    override fun getSolidGradientCenterYAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientCenterY
    }

    override fun getSolidGradientRadiusAttr(): Int {
        return R.styleable.ShapeButton_shape_solidGradientRadius
    }

    override fun getStrokeGradientStartColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeGradientStartColor
    }

    /**
     * The end color maps to shape_strokeGradientColor, not to an attribute named with EndColor.
     */
    override fun getStrokeGradientEndColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeGradientColor
    }

    override fun getStrokeGradientCenterColorAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeGradientCenterColor
    }

    override fun getStrokeGradientOrientationAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeGradientOrientation
    }

    override fun getRadiusAttr(): Int {
        return R.styleable.ShapeButton_shape_radius
    }

    override fun getRadiusInTopLeftAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInTopLeft
    }

    override fun getRadiusInTopRightAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInTopRight
    }

    override fun getRadiusInTopStartAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInTopStart
    }

    override fun getRadiusInTopEndAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInTopEnd
    }

    override fun getRadiusInBottomLeftAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInBottomLeft
    }

    override fun getRadiusInBottomRightAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInBottomRight
    }

    override fun getRadiusInBottomStartAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInBottomStart
    }

    override fun getRadiusInBottomEndAttr(): Int {
        return R.styleable.ShapeButton_shape_radiusInBottomEnd
    }

    override fun getWidthAttr(): Int {
        return R.styleable.ShapeButton_shape_width
    }

    override fun getHeightAttr(): Int {
        return R.styleable.ShapeButton_shape_height
    }

    override fun getZeroAttr(): Int {
        return 0
    }

    override fun getLineGravityAttr(): Int {
        return R.styleable.ShapeButton_shape_lineGravity
    }

    override fun getRingInnerRadiusRatioAttr(): Int {
        return R.styleable.ShapeButton_shape_ringInnerRadiusRatio
    }

    override fun getRingInnerRadiusSizeAttr(): Int {
        return R.styleable.ShapeButton_shape_ringInnerRadiusSize
    }

    override fun getRingThicknessRatioAttr(): Int {
        return R.styleable.ShapeButton_shape_ringThicknessRatio
    }

    override fun getRingThicknessSizeAttr(): Int {
        return R.styleable.ShapeButton_shape_ringThicknessSize
    }

    override fun getShadowSizeAttr(): Int {
        return R.styleable.ShapeButton_shape_shadowSize
    }

    override fun getShadowColorAttr(): Int {
        return R.styleable.ShapeButton_shape_shadowColor
    }

    override fun getShadowOffsetXAttr(): Int {
        return R.styleable.ShapeButton_shape_shadowOffsetX
    }

    override fun getShadowOffsetYAttr(): Int {
        return R.styleable.ShapeButton_shape_shadowOffsetY
    }

    override fun getStrokeSizeAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeSize
    }

    /**
     * The dash width is read from shape_strokeDashSize.
     */
    override fun getStrokeDashWidthAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeDashSize
    }

    override fun getStrokeDashGapAttr(): Int {
        return R.styleable.ShapeButton_shape_strokeDashGap
    }

    override fun getTextColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textColor
    }

    override fun getTextPressedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textPressedColor
    }

    override fun getTextDisabledColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textDisabledColor
    }

    override fun getTextFocusedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textFocusedColor
    }

    override fun getTextSelectedColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textSelectedColor
    }

    override fun getTextStartColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textStartColor
    }

    override fun getTextEndColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textEndColor
    }

    override fun getTextCenterColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textCenterColor
    }

    override fun getTextGradientOrientationAttr(): Int {
        return R.styleable.ShapeButton_shape_textGradientOrientation
    }

    override fun getTextStrokeSizeAttr(): Int {
        return R.styleable.ShapeButton_shape_textStrokeSize
    }

    override fun getTextStrokeColorAttr(): Int {
        return R.styleable.ShapeButton_shape_textStrokeColor
    }

    /**
     * Returns null when VivoIdHelper reports no support. Otherwise it returns the cached value. On
     * a cache miss it calls queryId(0, null) and re-reads the cache, which can still be null if
     * the query has not filled it yet.
     */
    override fun getOaid(context: Context?): String? {
        VivoIdHelper.getInstance(context)
        if (!VivoIdHelper.isSupported) {
            return null
        }
        VivoIdHelper.getInstance(context)
        if (!VivoIdHelper.isSupported) {
            return null
        }
        var str: String? = VivoIdHelper.oaid
        if (str == null) {
            VivoIdHelper.queryId(0, null)
            // The null check registers the observer only while oaidObserver is unset, so repeated
            // misses do not stack observers on the content resolver.
            if (VivoIdHelper.oaidObserver == null) {
                val applicationContext: Context? = VivoIdHelper.appContext
                VivoIdHelper.oaidObserver = IdObserver(VivoIdHelper.handler, 0)
                // notifyForDescendants is true, so changes under this Uri path also reach the
                // observer.
                applicationContext!!.contentResolver.registerContentObserver(
                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                    true,
                    VivoIdHelper.oaidObserver
                )
            }
            str = VivoIdHelper.oaid
        }
        return str
    }


}
