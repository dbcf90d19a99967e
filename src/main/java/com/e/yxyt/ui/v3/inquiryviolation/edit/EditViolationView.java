/*
 * Callbacks the presenter calls after a vehicle request succeeds or fails.
 */
package com.e.yxyt.ui.v3.inquiryviolation.edit;

public interface EditViolationView {
    void successEditQueryCar(int id);

    void failureEditQueryCar();

}
