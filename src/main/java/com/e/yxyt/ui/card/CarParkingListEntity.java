/*
 * Holds one car entry from the parking-car list, which getParkingCarList delivers inside a List.
 * Its state is plain fields with getters and setters plus a toString, and it has no logic of its
 * own.
 */
package com.e.yxyt.ui.card;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes previously serialized instances unreadable.
 */
public class CarParkingListEntity implements Serializable{

    /**
     * Int fields default to 0 when never set, so a 0 here can mean a real value or an absent one.
     */
    private int branchId;
    private int cityId;
    private String cityName;
    private int car_model_id;
    /**
     * car_id is a String while car_model_id is an int. getParkingCarDepositIsCan takes both as
     * strings, so the model id must be converted before that call, for example 12 becomes "12".
     */
    private String car_id;
    private int car_life;
    private int total_life;
    private String car_model;
    private String car_model_name;
    private String car_pic;
    private String car_number;
    private String rent_parking_name;
    private String car_color;
    /**
     * seat_sum is stored as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String seat_sum;
    private String car_describe;
    private String limit_row;

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(int car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public int getCar_life() {
        return car_life;
    }

    public void setCar_life(int car_life) {
        this.car_life = car_life;
    }

    public int getTotal_life() {
        return total_life;
    }

    public void setTotal_life(int total_life) {
        this.total_life = total_life;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getCar_pic() {
        return car_pic;
    }

    public void setCar_pic(String car_pic) {
        this.car_pic = car_pic;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getRent_parking_name() {
        return rent_parking_name;
    }

    public void setRent_parking_name(String rent_parking_name) {
        this.rent_parking_name = rent_parking_name;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getSeat_sum() {
        return seat_sum;
    }

    public void setSeat_sum(String seat_sum) {
        this.seat_sum = seat_sum;
    }

    public String getCar_describe() {
        return car_describe;
    }

    public void setCar_describe(String car_describe) {
        this.car_describe = car_describe;
    }

    public String getLimit_row() {
        return limit_row;
    }

    public void setLimit_row(String limit_row) {
        this.limit_row = limit_row;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not. A null string still
        // prints inside quotes, for example car_pic='null'.
        return "CarParkingListEntity{" +
                "branchId=" + branchId +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", car_model_id=" + car_model_id +
                ", car_id='" + car_id + '\'' +
                ", car_life=" + car_life +
                ", total_life=" + total_life +
                ", car_model='" + car_model + '\'' +
                ", car_model_name='" + car_model_name + '\'' +
                ", car_pic='" + car_pic + '\'' +
                ", car_number='" + car_number + '\'' +
                ", rent_parking_name='" + rent_parking_name + '\'' +
                ", car_color='" + car_color + '\'' +
                ", seat_sum='" + seat_sum + '\'' +
                ", car_describe='" + car_describe + '\'' +
                ", limit_row='" + limit_row + '\'' +
                '}';
    }
}
