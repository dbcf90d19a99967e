/*
 * Serializable value object describing one car rental order request: the car's identity, branch,
 * city and model details copied from a parking entry, plus the chosen price row, billing type and
 * deductible flag. SelectChargingActivity fills every field when its submit button is pressed and
 * passes the object to SelectChargingPresenter.setOrderAdd. It holds no logic beyond plain getters
 * and setters.
 */
package com.e.yxyt.ui.card.charging;

import java.io.Serializable;

/**
 * Description: 选择的车辆计费的实体
 * <p>
 *
 */
public class SelectCarOrderEntity implements Serializable {


    private int branchId;
    private int cityId;
    private String cityName;
    private int car_model_id;
    private String car_id;
    /**
     * Copied from the parking entry, whose car_life and total_life the activity shows as the
     * progress and maximum of a bar. For example, 250 of 400 fills the bar to 62.5 percent.
     */
    private int car_life;
    private int total_life;
    private String car_model;
    private String car_model_name;
    private String car_pic;
    private String car_number;
    private String rent_parking_name;
    /**
     * Price row chosen in the activity's list. It stays 0 when the loaded price list was empty or
     * failed to load, because each new load resets it to 0 before picking a row.
     */
    private int price_id;
    private int bill_type;
    /**
     * 1 when the deductible box is ticked, which is the default, and 0 after the user confirms
     * turning it off.
     */
    private int is_deductibles;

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

    public int getPrice_id() {
        return price_id;
    }

    public void setPrice_id(int price_id) {
        this.price_id = price_id;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getIs_deductibles() {
        return is_deductibles;
    }

    public void setIs_deductibles(int is_deductibles) {
        this.is_deductibles = is_deductibles;
    }
}
