/*
 * Empty interface; CarKnowPresenter holds a reference of this type.
 */
package com.e.yxyt.ui.v3.carknow;

public interface CarKnowView {
}
