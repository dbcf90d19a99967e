/*
 * Callback for the trip list load: either the parsed orders or a failure message.
 */
package com.e.yxyt.ui.card.trip;

import java.util.List;

public interface MyTripView {

    void successMyTripList(List<MyTripEntity> list);
    void failureMyTripList(String msg);
}
