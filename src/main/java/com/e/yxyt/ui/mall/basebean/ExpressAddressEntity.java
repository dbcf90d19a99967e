/*
 * Carries one display row that combines logistics data with a receiving address, plus a flag
 * saying whether the logistics part should be shown. It only stores and returns the three values,
 * with no checks between them.
 */
package com.e.yxyt.ui.mall.basebean;

public class ExpressAddressEntity {
    /**
     * Flag for whether the logistics part is displayed, set independently of whether expressEntity
     * is present.
     */
    private boolean showLogistics;
    private ExpressEntity expressEntity;
    private UserReceiveGoodnfo addressInfo;

    public boolean isShowLogistics() {
        return showLogistics;
    }

    public void setShowLogistics(boolean showLogistics) {
        this.showLogistics = showLogistics;
    }

    public ExpressEntity getExpressEntity() {
        return expressEntity;
    }

    public void setExpressEntity(ExpressEntity expressEntity) {
        this.expressEntity = expressEntity;
    }

    public UserReceiveGoodnfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(UserReceiveGoodnfo addressInfo) {
        this.addressInfo = addressInfo;
    }
}
