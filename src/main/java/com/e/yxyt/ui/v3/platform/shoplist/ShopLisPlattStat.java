/*
 * Declares a single no-argument callback named methodname.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

public interface ShopLisPlattStat {
    void methodname();
}
