/*
 * Keeps the Context and CarKnowView handed to its constructor in two private fields.
 */
package com.e.yxyt.ui.v3.carknow;

import android.content.Context;

public class CarKnowPresenter {
    private CarKnowView carKnowView;
    private Context context;

    public CarKnowPresenter(Context context, CarKnowView carKnowView) {
        this.context = context;
        this.carKnowView = carKnowView;
    }
}
