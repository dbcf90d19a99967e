/*
 * status is an int that defaults to 0 when absent, so a missing status counts as a failed binding.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend;

/**
 * 绑定推荐码的结果：status 1 为绑定成功，否则 msg 为原因。
 */
public class RecommendSubmitEntity {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
