/*
 * Deprecated class with no fields or methods.
 */
package com.e.yxyt.ui.v3.inquiryviolation.edit;

@Deprecated
public class EditViolationEntity {
}
