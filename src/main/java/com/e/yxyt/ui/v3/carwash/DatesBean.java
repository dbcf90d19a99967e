package com.e.yxyt.ui.v3.carwash;

import java.io.Serializable;

/**
 * A day that can be booked for a car wash.
 */
public class DatesBean implements Serializable {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
