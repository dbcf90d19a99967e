/*
 * Callbacks the presenter uses to report list-load and commit success or failure.
 */
package com.e.yxyt.ui.paysetting.densityfree;

import java.util.List;

public interface DensityFreeView {
    void DensityFreeOk(List<DensityFreeEntity>densityFreeEntities);
    void DensityFreeNo(String msg);

    void DensityNoPwdCommitOk(int type);
    void DensityNoPwdCommitNo(String msg);
}
