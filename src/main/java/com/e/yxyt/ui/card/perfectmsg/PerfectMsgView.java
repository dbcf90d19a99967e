/*
 * Callbacks the presenter uses to report token and submit outcomes.
 */
package com.e.yxyt.ui.card.perfectmsg;

public interface PerfectMsgView {
    void successUptoken(String data);
    void failureUptoken(String error);

    void successAdd(int data);
    void failureAdd(String error);
}
