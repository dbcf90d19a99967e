/*
 * Simple holder for one side name, with a getter and a setter.
 */
package com.e.yxyt.ui.v3.addcar.choice;

public class ChoniceSideEntity {
    private String sideName;

    public String getSideName() {
        return sideName;
    }

    public void setSideName(String sideName) {
        this.sideName = sideName;
    }
}
