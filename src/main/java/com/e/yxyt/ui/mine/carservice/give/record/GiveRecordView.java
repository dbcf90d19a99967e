/*
 * Callbacks for a gift-record load: a page entity plus records on success, or an error string.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import com.e.yxyt.ui.page.PageEntity;

import java.util.List;

public interface GiveRecordView {
    void successGiveRecord(PageEntity pi,List<GiveRecordEntity> list);
    void failureGiveRecord(String err);
}
