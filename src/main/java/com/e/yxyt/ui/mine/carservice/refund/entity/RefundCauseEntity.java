package com.e.yxyt.ui.mine.carservice.refund.entity;

/**
 * A reason offered when applying for after-sales service: its label, the type number sent to the
 * server, and whether it is the one picked in the dialog.
 */
public class RefundCauseEntity {

    private String title;
    private int type;
    private boolean select;

    public RefundCauseEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
