package com.e.yxyt.ui.mall.shoppingcar;

import com.e.yxyt.ui.mall.balance.MallBalanceEntity;

/**
 * A line of the shopping cart. status 0: the goods cannot be bought now; show_layer 1: draw the
 * sold-out layer. isChoosed is the local selection for settling or deleting.
 */
public class MallShoppingCarEntity extends MallBalanceEntity.ItemsBean {
    private int status;
    private int show_layer;

    public boolean isChoosed;
    private boolean check;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShow_layer() {
        return show_layer;
    }

    public void setShow_layer(int show_layer) {
        this.show_layer = show_layer;
    }
}
