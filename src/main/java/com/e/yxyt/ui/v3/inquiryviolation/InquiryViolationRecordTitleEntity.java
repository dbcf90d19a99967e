/*
 * Holds the violation totals for one vehicle (count, points and amount) together with the
 * vehicle's id, plate number, code, engine code and type, each with a getter and setter. The field
 * names use the same snake_case names as the request parameters in InquiryViolationPresenter, and
 * InquiryViolationView receives this type in successRecordsTitle.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

@Deprecated
public class InquiryViolationRecordTitleEntity {

    private int total_count;
    private int total_degree;
    /**
     * Unlike the count and points, the money total is kept as text.
     */
    private String total_money;
    private int id;
    private String car_number;
    private String car_code;
    private String car_engine_code;
    /**
     * Kept as an int, as it is sent in the records request.
     */
    private int car_type;

    public int getTotal_count() {
        return total_count;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getCar_engine_code() {
        return car_engine_code;
    }

    public void setCar_engine_code(String car_engine_code) {
        this.car_engine_code = car_engine_code;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }
}
