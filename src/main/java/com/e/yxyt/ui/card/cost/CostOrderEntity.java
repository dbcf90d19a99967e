/*
 * Holds the order-status reply as three nested parts, car, parking spot and price, each a plain
 * bean of fields with getters and setters. CostPresenter.getOrderStatus takes the "data" object of
 * the server reply, lets fastjson fill an instance through these setters, then hands it to
 * CostView.successCostOrder. Property names come from the setter names, so setCar_life matches a
 * JSON key car_life and setBranchId matches branchId. Keys absent from the reply leave a part
 * null, ints at 0 and Strings null; nothing here checks or converts values.
 */
package com.e.yxyt.ui.card.cost;

public class CostOrderEntity {

    /**
     * Null when the reply has no car object, so code reading getCar must handle null before
     * reaching nested fields.
     */
    private CarBean car;
    private ParkingBean parking;
    private PriceBean price;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public ParkingBean getParking() {
        return parking;
    }

    public void setParking(ParkingBean parking) {
        this.parking = parking;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    /**
     * Static nested so fastjson can create it with no enclosing CostOrderEntity instance.
     */
    public static class CarBean {

        /**
         * car_life and total_life are plain ints; a missing key reads as 0, indistinguishable from
         * a sent 0.
         */
        private int car_life;
        private String car_number;
        private int car_model_id;
        private String car_model_name;
        private String rent_parking_name;
        private String car_describe;
        /**
         * car_id is kept as a String even though car_model_id, branchId and cityId are ints;
         * CostPresenter.getHardwareCar takes car_id as a String, so it can be passed straight
         * through.
         */
        private String car_id;
        /**
         * CarBean and ParkingBean each carry their own branchId, filled separately from their own
         * JSON objects; nothing here ties the two together.
         */
        private int branchId;
        private int cityId;
        private String cityName;
        private String car_model;
        private String car_color;
        private String seat_sum;
        private String car_pic;
        private int total_life;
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

    }

    /**
     * Static nested for the same reason as CarBean; holds the parking spot's location and contact
     * fields.
     */
    public static class ParkingBean {

        private int branchId;
        private String address;
        /**
         * Coordinates arrive and are stored as text; any numeric use must parse them, for example
         * with Double.parseDouble, and handle null when the key is absent.
         */
        private String longitude;
        private String latitude;
        /**
         * status defaults to 0 when the key is missing, the same as a sent 0.
         */
        private int status;
        private String contractTel;

        public int getBranchId() {
            return branchId;
        }

        public void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        /**
         * contractTel is kept exactly as received and is null when the parking object omits it.
         */
        public String getContractTel() {
            return contractTel;
        }

        public void setContractTel(String contractTel) {
            this.contractTel = contractTel;
        }
    }

    public static class PriceBean {

        private int price_id;
        /**
         * bill_type and is_use_coupon are ints here, while CostPresenter.getAmount takes both as
         * Strings, so a value such as 1 has to become "1" before it is sent.
         */
        private int bill_type;
        /**
         * free_time and price stay as Strings; no parsing or rounding happens in this class.
         */
        private String free_time;
        private int status;
        private int is_use_coupon;
        private String price;
        private String title;
        private String describe;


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

        public String getFree_time() {
            return free_time;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_use_coupon() {
            return is_use_coupon;
        }

        public void setIs_use_coupon(int is_use_coupon) {
            this.is_use_coupon = is_use_coupon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
