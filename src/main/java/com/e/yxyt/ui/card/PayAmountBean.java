/*
 * Holds what an order costs to pay: the display price, the same amount in integer fen, and the
 * account balance in fen.
 */
package com.e.yxyt.ui.card;

import java.io.Serializable;

/**
 * 订单应付金额：price 显示用金额，price_fen 应付（分），balance_fen 账户余额（分）。
 */
public class PayAmountBean implements Serializable {
    private String price;
    /**
     * Boxed, so an absent value stays null, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer price_fen;
    private Integer balance_fen;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getPrice_fen() {
        return price_fen;
    }

    public void setPrice_fen(Integer price_fen) {
        this.price_fen = price_fen;
    }

    public Integer getBalance_fen() {
        return balance_fen;
    }

    public void setBalance_fen(Integer balance_fen) {
        this.balance_fen = balance_fen;
    }
}
