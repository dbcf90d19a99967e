/*
 * Empty class with no fields or methods.
 */
package com.e.yxyt.ui.v3.vipchangephone.verification;

public class VerificationPhoneEntity {
}
