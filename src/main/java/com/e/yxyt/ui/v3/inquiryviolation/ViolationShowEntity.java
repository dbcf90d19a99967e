/*
 * Holds one car's violation summary for display: plate number, violation count, total degree and
 * total money, each read and written through plain getters and setters. The money total is kept as
 * a String, while the count and degree are ints.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

public class ViolationShowEntity {


    private int total_count;

    private String car_number;

    private int total_degree;
    private String total_money;

    public int getTotal_count() {
        return total_count;
    }

  public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotal_degree() {
        return total_degree;
    }

    public void setTotal_degree(int total_degree) {
        this.total_degree = total_degree;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
