/*
 * Maps the first character of a string to a section label for a side index: an ASCII letter gives
 * its upper-case form, "1" gives one fixed label, and empty input, "0" or anything else gives
 * another.
 */
package com.velnerel.yydh.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class LetterIndexUtils {

    public static final StringBuffer buffer = new StringBuffer();

    public static String getIndexLetter(String firstLetter) {
        if (TextUtils.isEmpty(firstLetter)) {
            return "定位";
        }
        String indexValue = firstLetter.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(indexValue).matches()) {
            return indexValue.toUpperCase();
        }
        if ("0".equals(indexValue)) {
            return "定位";
        }
        if ("1".equals(indexValue)) {
            return "热门";
        }
        return "定位";
    }

}
