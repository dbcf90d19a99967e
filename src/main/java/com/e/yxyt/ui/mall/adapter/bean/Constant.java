/*
 * Integer codes zero through eleven, grouped in the nested viewType interface, each name with its
 * own distinct value so no two codes collide.
 */
package com.e.yxyt.ui.mall.adapter.bean;

public class Constant {

    public interface viewType {
        int typeView = 0;
        int typeBanner = 1;
        int typeGv = 2;
        int typeTitle = 3;
        int typeMore = 4;
        int typeAd = 5;
        int typeList2 = 6;
        int typeAd2 = 7;
        int typeGv3 = 8;
        int typeList4 = 9;
        int typeGvBottom = 10;
        int typeList5 = 11;
    }

}
