/*
 * Holds the fields read back from a parsed driving licence. AddCarPresenter.setDrivingLicense
 * fills it through EntityUtils.getJsonToBean, and the result reaches the screen via
 * AddCarView.onAddCarScan. All eleven fields are Strings with plain getters and setters; dates
 * included stay as raw text and are not parsed.
 */
package com.e.yxyt.ui.v3.addcar;

public class AddCarScanEntity {

    /**
     * Each field stays null until set. There are no defaults and no checks on format or length.
     */
    private String owner;
    private String car_model_type;
    private String address;
    private String car_type;
    /**
     * Kept as the text received. The save request in AddCarPresenter posts its date under the same
     * key name, register_date.
     */
    private String register_date;
    private String issue_date;
    private String use_type;
    private String car_number;
    private String car_engine_code;
    private String car_code;
    /**
     * Spelled with a lowercase l here, whereas the save request posts the picture under the key
     * driving_License_pic.
     */
    private String driving_license_pic;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCar_model_type() {
        return car_model_type;
    }

    public void setCar_model_type(String car_model_type) {
        this.car_model_type = car_model_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_engine_code() {
        return car_engine_code;
    }

    public void setCar_engine_code(String car_engine_code) {
        this.car_engine_code = car_engine_code;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getDriving_license_pic() {
        return driving_license_pic;
    }

    public void setDriving_license_pic(String driving_license_pic) {
        this.driving_license_pic = driving_license_pic;
    }
}
