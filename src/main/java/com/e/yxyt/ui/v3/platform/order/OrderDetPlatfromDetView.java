/*
 * Callbacks the order presenter uses to report order details, cancel or refund codes, and errors.
 */
package com.e.yxyt.ui.v3.platform.order;

public interface OrderDetPlatfromDetView {
    void onOrdereDetSuccse(OrderDetPlatfromDetEntity entity);

    void onOrdereDetFailure(String message);

    void successRefund(int code);

    void showError(String message);
}
