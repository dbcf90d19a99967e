/*
 * Wraps the returned branches. BranchListBean adds nothing to CarBranchsEntity.BranchListBean, so
 * changing that parent changes these items too, and branchList stays null until set.
 */
package com.e.yxyt.ui.card.search;

import com.e.yxyt.ui.card.branchs.CarBranchsEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 还车范围内的网点（CAR_RETURN_PARKING_LIST 的 data）。
 */
public class CarSearchEntity implements Serializable {
    private List<BranchListBean> branchList;

    public List<BranchListBean> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<BranchListBean> branchList) {
        this.branchList = branchList;
    }

    public static class BranchListBean extends CarBranchsEntity.BranchListBean {
    }
}
