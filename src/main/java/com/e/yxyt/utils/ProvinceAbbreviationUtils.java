/*
 * Supplies the 31 province abbreviations in a fixed display order.
 */
package com.e.yxyt.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车牌号的省份简称，供选择车牌省份用。
 */
public class ProvinceAbbreviationUtils {
    private static final String[] ABBREVIATIONS = {
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};

    /**
     * 每次返回新的列表，调用方可以随意增删。
     */
    public static List<String> getProvinceAbbreviation() {
        // Arrays.asList alone is fixed-size and backed by the array. Copying it into an ArrayList
        // keeps the shared array from ever being handed out.
        return new ArrayList<>(Arrays.asList(ABBREVIATIONS));
    }
}
