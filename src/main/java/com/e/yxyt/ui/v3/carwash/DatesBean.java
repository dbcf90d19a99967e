package com.e.yxyt.ui.v3.carwash;

import com.e.yxyt.widget.pickerview.view.IPickerViewData;

import java.io.Serializable;

/**
 * A day that can be booked for a car wash.
 */
public class DatesBean implements Serializable, IPickerViewData {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** The wheel of the car-wash time picker shows this. */
    @Override
    public String getPickerViewText() {
        return getDate();
    }
}
