/*
 * Callbacks the presenter uses to deliver trip detail and payment results, or raw failure bodies.
 */
package com.e.yxyt.ui.card.trip.success;

import com.e.yxyt.ui.card.order.OrderPayEntity;

public interface MyTripSuccessView {

    void successMyTripList( MyTripSuccessEntity data);
    void failureMyTripList( String json);

    void successOrderPay( OrderPayEntity data);
    void failureOrderPay( String json);

}
