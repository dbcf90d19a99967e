/*
 * Callbacks the branch-list screen receives from CarBranchsPresenter, as a success and failure
 * pair for each request.
 */
package com.e.yxyt.ui.card.branchs;

public interface CarBranchsView {
    /*网点成功*/
    void successGoods(CarBranchsEntity entity);

    /*网点失败*/
    void failureGoods(String msg);

    /*获取定位的城市id成功失败*/
    void successLocationCity(CarBranchsLocationCityEntity entity);

    void failureLocationCity(String msg);
}
