/*
 * Collects unrelated static helpers next to a ShapeAttrs implementation. The static part checks
 * entries and arguments for null or negative values. It also encrypts data XXTEA-style, padding
 * the input and packing it into little-endian words through bytesToInts, then looks up system
 * properties by reflection, classifies simple classes and reads a whole asset into memory. The
 * instance part maps each ShapeAttrs getter to its attribute index in the ShapeLinearLayout
 * styleable, so code reading a TypedArray can fetch shape attributes through the interface; two
 * getters return a fixed 0 instead. No fields exist, so no state is shared and no call order is
 * required.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.hjq.shape.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import app.compat.MiscHelper;
import app.shape.ShapeAttrs;

public class ShapeAttrUtils implements ShapeAttrs {

    /**
     * Rejects a map-style entry that has a null part. The key is tested first, so when both parts
     * are null the key error wins, and its message is built by MiscHelper.concatWithObject from
     * the prefix and the value.
     */
    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(MiscHelper.concatWithObject("null key in entry: null=", value));
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    // XXTEA encryption; the input is padded to a multiple of four bytes with the pad length.
    public static byte[] xxteaEncrypt(byte[] data, byte[] password) {
        // Empty input comes back as the same array, with no padding word added.
        if (data.length == 0) {
            return data;
        }
        int remainder = data.length % 4;
        // Padding is 1 to 4 bytes. A 5-byte input has remainder 1 and gets three pad bytes of
        // value 3, giving 8 bytes, while an 8-byte input gets a whole extra word of four 4s,
        // giving 12 bytes, so the last byte always holds the pad length.
        int padding = 4 - remainder;
        byte[] vectorData = new byte[((data.length / 4) + 1) * 4];
        System.arraycopy(data, 0, vectorData, 0, data.length);
        for (int i = data.length; i < vectorData.length; i++) {
            vectorData[i] = (byte) padding;
        }
        int[] v = bytesToInts(vectorData);
        int[] k = bytesToInts(password);
        // n is the index of the last word. With 1 to 3 input bytes there is a single word, n is 0,
        // and the rounds below are skipped, so the padded bytes come back unmixed.
        int n = v.length - 1;
        if (n > 0) {
            // The key must supply four words because the index (m & 3) ^ e reaches 0..3. A shorter
            // password is zero-extended, and words past the fourth are never read.
            if (k.length < 4) {
                int[] fixedKey = new int[4];
                System.arraycopy(k, 0, fixedKey, 0, k.length);
                k = fixedKey;
            }
            // z starts as the last word because the first word's update mixes in its left
            // neighbour, wrapping around the array.
            int z = v[n];
            int y;
            // Round constant added to sum once per cycle; int arithmetic wraps on overflow, and
            // >>> keeps the right shifts unsigned.
            int delta = -1640531527;
            int sum = 0;
            int m;
            int e;
            // The cycle count falls as the block grows: 3 words (n = 2) give 6 + 52 / 3 = 23
            // cycles, and 14 words give 6 + 3 = 9.
            for (int q = 6 + (52 / (n + 1)); q > 0; q--) {
                sum += delta;
                // e picks which key words this cycle uses, taken from bits 2 and 3 of sum.
                e = (sum >>> 2) & 3;
                // Each word but the last is updated from its already-updated left neighbour z and
                // its not-yet-updated right neighbour y.
                for (m = 0; m < n; m++) {
                    y = v[m + 1];
                    z = v[m] + ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k[(m & 3) ^ e])));
                    v[m] = z;
                }
                // The last word wraps around: its right neighbour is v[0], already updated this
                // cycle, and m now equals n for the key index.
                y = v[0];
                z = v[n] + ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k[(m & 3) ^ e])));
                v[n] = z;
            }
        }
        // Unpacks the words back to little-endian bytes, the inverse of bytesToInts, so the
        // ciphertext is exactly as long as the padded input.
        byte[] ciphertext = new byte[(v.length << 2)];
        for (int i2 = 0; i2 < ciphertext.length; i2++) {
            ciphertext[i2] = (byte) ((v[i2 >>> 2] >>> ((i2 & 3) << 3)) & 255);
        }
        return ciphertext;
    }

    /**
     * Packs bytes little-endian: byte i goes into word i / 4 at bit shift 8 * (i % 4). A trailing
     * partial word is zero-filled.
     */
    public static int[] bytesToInts(byte[] data) {
        // Rounds up to whole words: 5 bytes need 2 words, 8 bytes need 2, and 0 bytes give an
        // empty array.
        int[] out = new int[(data.length + 3) >>> 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 255 stops sign extension; without it, byte 0x80 would become 0xFFFFFF80
            // and set the higher bytes of the word.
            out[i >>> 2] |= (data[i] & 255) << ((i & 3) << 3);
        }
        return out;
    }

    /**
     * Zero passes; only values below zero throw, and the message carries the given name.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Reads a property through android.os.SystemProperties.get(key, default) by reflection. That
     * method is static, so the receiver passed to invoke is ignored. Any failure, such as the
     * class being absent, leaves the default empty string.
     */
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            value = (String) cls.getMethod("get", String.class, String.class).invoke(cls, key, "");
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * A null value is formatted as an empty string.
     */
    public static void logPair(String key, String value) {
        // The formatted message is discarded.
        String.format("[%s][%s]", key, value == null ? "" : value);
    }

    public static void stackTraceToString(Throwable throwable) {
        try {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            writer.toString();
        } catch (Throwable th) {
        }
    }

    /**
     * Treats primitives, String, the eight wrapper classes and Void as simple; isPrimitive is also
     * true for void.class. Matching uses exact class equality, so other Number subclasses such as
     * BigDecimal are not simple.
     */
    public static boolean isSimpleType(Class<?> clz) {
        if (clz.isPrimitive()) {
            return true;
        }
        if (clz.equals(String.class)) {
            return true;
        }
        if (clz.equals(Integer.class)) {
            return true;
        }
        if (clz.equals(Long.class)) {
            return true;
        }
        if (clz.equals(Double.class)) {
            return true;
        }
        if (clz.equals(Float.class)) {
            return true;
        }
        if (clz.equals(Boolean.class)) {
            return true;
        }
        if (clz.equals(Short.class)) {
            return true;
        }
        if (clz.equals(Character.class)) {
            return true;
        }
        if (clz.equals(Byte.class)) {
            return true;
        }
        if (clz.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static byte[] readAssetBytes(Context c, String assetFileName) {
        // A null or empty name returns null without touching the AssetManager.
        if (TextUtils.isEmpty(assetFileName)) {
            return null;
        }
        InputStream in = null;
        ByteArrayOutputStream bout = null;
        // result stays null on every failure path, since it is set only after the whole stream has
        // been read.
        byte[] result = null;
        try {
            in = c.getAssets().open(assetFileName);
            bout = new ByteArrayOutputStream();
            // Copies in 1 KB chunks. A read of 0 or -1 ends the loop, and that end branch builds
            // the result and closes both streams.
            byte[] buf = new byte[1024];
            while (true) {
                int len = in.read(buf, 0, buf.length);
                if (len > 0) {
                    bout.write(buf, 0, len);
                } else {
                    result = bout.toByteArray();

                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        bout.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    return result;
                }
            }
        } catch (Exception e3) {
            // Any Exception, including the IOException for a missing asset, is logged and becomes
            // a null return after closing whatever was opened.
            e3.printStackTrace();

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (bout != null) {
                try {
                    bout.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            return result;
        } catch (OutOfMemoryError e6) {
            // Running out of memory on a large asset also yields null, so callers must handle null
            // rather than an error.
            e6.printStackTrace();

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
            }
            if (bout != null) {
                try {
                    bout.close();
                } catch (IOException e8) {
                    e8.printStackTrace();
                }
            }
            return result;
        } catch (Throwable th) {

            // Any other Error is rethrown after closing. Because Exception was caught above, only
            // unchecked throwables reach this branch, so no throws clause is needed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e9) {
                    e9.printStackTrace();
                }
            }
            if (bout != null) {
                try {
                    bout.close();
                } catch (IOException e10) {
                    e10.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Each getter below returns the position of one attribute in the ShapeLinearLayout styleable
     * array, for use as an index into a TypedArray obtained for that styleable.
     */
    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeColor;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
    }

    @Override
    public int getStrokeDashSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInTopEnd() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopEnd;
    }

    @Override
    public int getRadiusInBottomRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomRight;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidGradientType() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientType;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientCenterY() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int getStrokeGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidGradientRadius() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientRadius;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientEndColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientEndColor;
    }

    /**
     * Returns the index of the shape_height attribute, not a view height in pixels.
     */
    @Override
    public int getHeight() {
        return R.styleable.ShapeLinearLayout_shape_height;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int getStrokeSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeSize;
    }

    @Override
    public int getRadiusInTopStart() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopStart;
    }

    @Override
    public int getRingInnerRadiusRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getStrokeGradientColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientColor;
    }

    /**
     * Returns a fixed 0 rather than a styleable index.
     */
    @Override
    public int getUnsetFirst() {
        return 0;
    }

    @Override
    public int getSolidGradientCenterX() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterX;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeLinearLayout_shape_shadowColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientOrientation;
    }

    @Override
    public int getSolidGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int getSolidGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterColor;
    }

    @Override
    public int getStrokeDashGap() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashGap;
    }

    @Override
    public int getRingInnerRadiusSize() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRadiusInTopRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInBottomStart() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomStart;
    }

    @Override
    public int getRadiusInTopLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopLeft;
    }

    /**
     * Like getUnsetFirst, returns a fixed 0 rather than a styleable index.
     */
    @Override
    public int getUnsetSecond() {
        return 0;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeLinearLayout_shape_shadowSize;
    }

    @Override
    public int getType() {
        // Returns the index of the shape_type attribute; the value stored there is read elsewhere
        // through this index.
        return R.styleable.ShapeLinearLayout_shape_type;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
    }

    /**
     * Returns the index of the shape_width attribute, not a view width in pixels.
     */
    @Override
    public int getWidth() {
        return R.styleable.ShapeLinearLayout_shape_width;
    }

    @Override
    public int getRingThicknessSize() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessSize;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeLinearLayout_shape_lineGravity;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int getStrokeGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientStartColor;
    }

    @Override
    public int getRadiusInBottomLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomEnd() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomEnd;
    }

    @Override
    public int getRingThicknessRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessRatio;
    }


}
