/*
 * Holds one car record as plain getter and setter fields: a numeric id, car_number,
 * car_engine_code, car_code, a licence picture string, register_date, an is_default int and a
 * nested CarDetailBean with brand and spec text. LoveCarPresenter turns the car-list reply into a
 * list of these through EntityUtils.getJsonToList. CarManageActivity keeps that list for its
 * adapter, and LoveCarFragment reads car_detail to fill one page.
 */
package com.e.yxyt.ui.v3.addcar.love;

public class LoveCarEntity {

    private int id;
    private String params$$;
    /**
     * Nested brand block. LoveCarFragment takes its icon, names and spec_name from here.
     */
    private CarDetailBean car_detail;
    private String car_number;
    private String car_engine_code;
    private String car_code;
    private String driving_License_pic;
    private String register_date;
    /**
     * Kept as an int rather than a boolean. setAddCar also takes is_default as an int and posts it
     * under the same name.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    public CarDetailBean getCar_detail() {
        return car_detail;
    }

    public void setCar_detail(CarDetailBean car_detail) {
        this.car_detail = car_detail;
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

    public String getDriving_License_pic() {
        return driving_License_pic;
    }

    public void setDriving_License_pic(String driving_License_pic) {
        this.driving_License_pic = driving_License_pic;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Static, so an instance can be created without an enclosing LoveCarEntity, for example when
     * the nested car_detail value is filled in on its own.
     */
    public static class CarDetailBean {

        private String brand_ids;
        /**
         * LoveCarFragment shows brand_name and second_brand_name joined by one space. A null part
         * is printed as the text null by Java string concatenation.
         */
        private String brand_name;
        private String second_brand_name;
        private String brand_icon;
        /**
         * When this is null or empty, LoveCarFragment hides its description line instead of
         * showing a blank one.
         */
        private String spec_name;

        public String getBrand_ids() {
            return brand_ids;
        }

        public void setBrand_ids(String brand_ids) {
            this.brand_ids = brand_ids;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getSecond_brand_name() {
            return second_brand_name;
        }

        public void setSecond_brand_name(String second_brand_name) {
            this.second_brand_name = second_brand_name;
        }

        public String getBrand_icon() {
            return brand_icon;
        }

        public void setBrand_icon(String brand_icon) {
            this.brand_icon = brand_icon;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }
    }
}
