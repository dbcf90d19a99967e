/*
 * Callbacks through which the presenter reports whether adding a car succeeded.
 */
package com.e.yxyt.ui.v3.inquiryviolation.add;

public interface AddViolationView {

    void successAddQueryCar(int id);

    void failureAddQueryCar();

}
