/*
 * Carries a has_select flag, false until set, for subclasses such as CarWashServiceTypeEntity;
 * toString reports only that flag.
 */
package com.e.yxyt.ui.v3.carwash;

public class SelectEntity {

    private boolean has_select = false;

    public boolean isHas_select() {
        return has_select;
    }

    public void setHas_select(boolean has_select) {
        this.has_select = has_select;
    }

    @Override
    public String toString() {
        return "SelectEntity{" +
                "has_select=" + has_select +
                '}';
    }
}
