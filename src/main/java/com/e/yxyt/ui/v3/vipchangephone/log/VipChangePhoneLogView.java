/*
 * Callback contract for delivering a list of phone-change log entries, or a failure.
 */
package com.e.yxyt.ui.v3.vipchangephone.log;

import java.util.List;

public interface VipChangePhoneLogView {

    void successChangeSubmit(List<VipChangePhoneLogEntity> vipChangePhoneLogEntity);

    void failureChangeSubmit();
}
