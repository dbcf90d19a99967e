/*
 * Holds the booking detail that the order-info request returns, split into three nested parts: the
 * booking itself, the booked car, and the pick-up branch. BespeakCarPresenter fills it by having
 * fastjson map the response's data object onto it, matching each JSON key through the setter and
 * getter names. A key that is absent leaves its field at 0 or null. The top-level accessors only
 * hand out the nested objects; every value sits in one of the three static inner classes.
 */
package com.e.yxyt.ui.card.bespeak;

public class BespeakCarEntity {

    /**
     * Booking-level values; this stays null if the data object has no base entry.
     */
    private BaseBean base;
    private CarBean car;
    private ParkingBean parking;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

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

    /**
     * Counts and state of one booking. Underscored accessor names such as getOrder_time are what
     * tie each field to its JSON key, so renaming an accessor changes which key fills the field.
     */
    public static class BaseBean {

        private int orderId;
        private int order_time;
        private int remain_book_times;//剩余预约次数
        /**
         * The accessor spelling tims, not times, decides which JSON key fills this field.
         */
        private int total_book_tims;//总的预约次数
        private int order_status;//预约状态


        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrder_time() {
            return order_time;
        }

        public void setOrder_time(int order_time) {
            this.order_time = order_time;
        }

        public int getRemain_book_times() {
            return remain_book_times;
        }

        public void setRemain_book_times(int remain_book_times) {
            this.remain_book_times = remain_book_times;
        }

        public int getTotal_book_tims() {
            return total_book_tims;
        }

        public void setTotal_book_tims(int total_book_tims) {
            this.total_book_tims = total_book_tims;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }
    }

    /**
     * Car shown for the booking. car_life and total_life are both ints, so a share computed from
     * them truncates unless one is cast first: 120 and 300 give 0 under integer division, not 0.4.
     */
    public static class CarBean {

        private int car_model_id;
        private String car_pic;
        private int car_life;//车辆预估续航
        private int total_life;//车辆总续航
        private String car_model;//车型
        private String car_model_name;//车辆型号
        private String car_number;//车牌号
        /**
         * car_id is text while car_model_id is an int; BespeakCarPresenter.getHardwareCar also
         * takes the car id as a String.
         */
        private String car_id;
        private String rent_parking_name;//取车点名称
        private String car_color;
        /**
         * Seat count and limit_row arrive as text, not numbers.
         */
        private String seat_sum;
        private String car_describe;
        private String limit_row;
        /**
         * CarBean and ParkingBean each have a branchId, filled from their own JSON objects, so the
         * two values are read independently and need not agree.
         */
        private int branchId;
        private int cityId;
        private String cityName;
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
     * Pick-up branch. The coordinates are kept as the Strings received, unlike the doubles in
     * CarBranchsListEntity, so they must be parsed before numeric use; Double.parseDouble throws
     * on an empty or malformed value.
     */
    public static class ParkingBean {

        private int branchId;
        private String address;
        private String longitude;
        private String latitude;
        private int status;
        private String contractTel;//客服电话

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

        public String getContractTel() {
            return contractTel;
        }

        public void setContractTel(String contractTel) {
            this.contractTel = contractTel;
        }
    }
}
