/*
 * Multiplies a quantity by a unit price and rounds the product to two decimals. The shared
 * formatter uses the US locale, so the decimal separator is a dot and parseDouble can read the
 * result.
 */
package com.velnerel.yydh.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceUtils {

    // 价格格式化，保留2位小数
    public static final DecimalFormat priceFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Both factors are set to scale 2 with half-up rounding before they are multiplied. For
     * example, 3 × 2.499 rounds the price to 2.50, gives 7.5000, formats as "7.50" and returns
     * 7.5.
     */
    public static double multiplyRounded(int countValue, double priceValue) {
        BigDecimal count = new BigDecimal(countValue);
        BigDecimal price = new BigDecimal(priceValue);
        count = count.setScale(2, RoundingMode.HALF_UP);
        price = price.setScale(2, RoundingMode.HALF_UP);
        BigDecimal result = count.multiply(price);
        String res = priceFormat.format(result.doubleValue());
        if (!TextUtils.isEmpty(res)) {
            return Double.parseDouble(res);
        }
        return 0;
    }


}
