/*
 * Holds one deposit tier: its status, display texts for the title, amount, description, status and
 * button, and the list of models it covers. Every text arrives ready to show, sitting beside the
 * numeric status.
 */
package com.e.yxyt.ui.card.minedeposit.backminedeposit;

import java.io.Serializable;
import java.util.List;

/**
 * 一档押金（CAR_MINE_DEPOSIT_INFO 的 data，也是我的押金页的列表项）：status 0 已缴纳可申请退款、1 退款中（可取消）；models 为该档适用的车型。
 */
public class BackMineDepositEntity implements Serializable {
    /**
     * An int, so a missing status reads 0, the same value as the refundable state.
     */
    private int status;
    private String title;
    /**
     * This is display text, so parse it before any arithmetic.
     */
    private String amount;
    private String describe;
    private String status_text;
    private String button_name;
    /**
     * Fed to BackMineDeposiChildAdapter or its subclass. It must not be null there, since getCount
     * calls size on it.
     */
    private List<ModelsBean> models;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public List<ModelsBean> getModels() {
        return models;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }

    public static class ModelsBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
