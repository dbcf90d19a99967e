package com.e.yxyt.ui.v3.carwash;

import com.e.yxyt.widget.pickerview.view.IPickerViewData;

import java.io.Serializable;

/**
 * A time slot of a car-wash day; workload_id -1 marks a slot that is full or past.
 */
public class TimeDatesBean implements Serializable, IPickerViewData {
    private int workload_id;
    private String time;

    public int getWorkload_id() {
        return workload_id;
    }

    public void setWorkload_id(int workload_id) {
        this.workload_id = workload_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** The wheel of the car-wash time picker shows this. */
    @Override
    public String getPickerViewText() {
        return getTime();
    }
}
