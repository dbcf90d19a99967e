package com.e.yxyt.ui.v3.inquiryviolation.add;

/**
 * 新增车辆
 */

@Deprecated
public class AddViolationEntity {

}
