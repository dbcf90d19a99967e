package com.e.yxyt.ui.v3.inquiryviolation;

/**
 * 违章查询的一辆车（VIOLATION_QUERY_LIST 的列表项）：id、车牌号、车架号、发动机号与车型，字段同
 * InquiryViolationRecordTitleEntity。
 */
public class InquiryViolationEntity extends InquiryViolationRecordTitleEntity {
}
