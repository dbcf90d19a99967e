/*
 * Converts text to lowercase pinyin with the Pinyin library, and checks whether a string consists
 * only of ASCII letters.
 */
package com.e.yxyt.widget.indexlist.helper;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.regex.Pattern;

public class PinYinHelper {

    private static final String PATTERN_LETTER = "^[a-zA-Z]+$";

    public static String getPingYin(String pingyin) {
        char[] c = pingyin.trim().toCharArray();
        String pinyinName = "";
        for (char aC : c) {
            // Each char is converted on its own and appended with no separator.
            pinyinName += Pinyin.toPinyin(aC);
        }
        return pinyinName.toLowerCase();
    }

    public static boolean isLetter(String value) {
        return Pattern.matches(PATTERN_LETTER, value);
    }
}
