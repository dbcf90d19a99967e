package com.e.yxyt.ui.mall.addaddr;

/**
 * Answer of saving an address; the screen only takes it as the sign that it was saved.
 */
public class AddAddrEntity {
}
