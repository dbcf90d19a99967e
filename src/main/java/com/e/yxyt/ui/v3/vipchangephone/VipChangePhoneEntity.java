/*
 * Empty model type with no fields or methods.
 */
package com.e.yxyt.ui.v3.vipchangephone;

public class VipChangePhoneEntity {
}
