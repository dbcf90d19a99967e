/*
 * Callback contract for the violation screen; InquiryViolationPresenter calls
 * successViolationQueryCarList, failureViolationQueryCarList, successViolationRecords and
 * failureViolationRecords with the parsed response results.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import java.util.List;

public interface InquiryViolationView {


    /**
     * 成功
     * @param jsonToBean jsonToBean
     */
    void successViolationQueryCarList(List<InquiryViolationEntity> jsonToBean);

    /**
     * 成功,但无车辆
     */
    void successViolationNoCarList();

    /**
     * 失败
     */
    void failureViolationQueryCarList();

    /**
     * 成功
     */
    void successRecordsTitle(InquiryViolationRecordTitleEntity jsonToBean);

    /**
     * 成功,记录
     */
    void successViolationRecords(InquiryViolationQueryRecordsEntity jsonToBean);

    /**
     * 失败,记录
     */
    void failureViolationRecords();

}
