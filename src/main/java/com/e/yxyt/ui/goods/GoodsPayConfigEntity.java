package com.e.yxyt.ui.goods;

/**
 * Answer of buying a service package; the screen only takes it as the sign that it went through.
 */
public class GoodsPayConfigEntity {
}
