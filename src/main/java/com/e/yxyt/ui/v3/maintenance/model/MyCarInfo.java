/*
 * Parcelable record of one of the user's cars. It holds an id, car number, engine code, car code,
 * licence picture string, registration date, a default flag, a raw params$$ string and a nested
 * CarDetailBean with brand and spec names. The outer class and CarDetailBean each write their
 * fields in a fixed order and read them back in that order, with the car detail nested through
 * writeParcelable. Setters and the no-arg constructors let instances be filled field by field.
 */
package com.e.yxyt.ui.v3.maintenance.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的->爱车
 */

public class MyCarInfo implements Parcelable {

    /**
     * id : 1
     * params$$ : {"brand_ids":"1_2","brand_name":"奥迪","second_brand_name":"AA4","brand_icon":"icon","spec_name":"斯柯达"}
     * car_number : ABC000000
     * car_engine_code : ENGINE000000000
     * car_code : VIN00000000000000
     * driving_License_pic : https://images.example/license.jpg
     * register_date : 2019-01-01
     * is_default : 1
     */

    private int id;
    /**
     * In the sample, params$$ carries the same brand keys that CarDetailBean holds. This class
     * keeps it only as a raw String and never parses it.
     */
    private String params$$;
    /**
     * Structured brand details. It may be null and still parcels, since writeParcelable and
     * readParcelable carry null.
     */
    private CarDetailBean car_detail;
    private String car_number;
    private String car_engine_code;
    private String car_code;
    /**
     * The sample shows a full image address stored as a plain string.
     */
    private String driving_License_pic;
    /**
     * Kept as text, as in the sample's year-month-day form; nothing here parses it.
     */
    private String register_date;
    /**
     * An int flag rather than a boolean; the sample uses 1.
     */
    private int is_default;

    /**
     * No-arg constructor for building an empty instance and filling it through setters.
     */
    public MyCarInfo() {
    }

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
     * Nested Parcelable for the car's brand names, icon and spec. It can be parceled on its own or
     * inside MyCarInfo.
     */
    public static class CarDetailBean implements Parcelable {
        /**
         * brand_ids : 1_2
         * brand_name : 奥迪
         * second_brand_name : AA4
         * brand_icon : icon
         * spec_name : 斯柯达
         */

        private String brand_ids;
        private String brand_name;
        private String second_brand_name;
        private String brand_icon;
        private String spec_name;

        public CarDetailBean() {
        }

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

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five strings in declaration order; the Parcel constructor below must read
         * them the same way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brand_ids);
            dest.writeString(this.brand_name);
            dest.writeString(this.second_brand_name);
            dest.writeString(this.brand_icon);
            dest.writeString(this.spec_name);
        }

        protected CarDetailBean(Parcel in) {
            this.brand_ids = in.readString();
            this.brand_name = in.readString();
            this.second_brand_name = in.readString();
            this.brand_icon = in.readString();
            this.spec_name = in.readString();
        }

        /**
         * readParcelable in MyCarInfo's Parcel constructor finds this CREATOR to rebuild the
         * nested detail.
         */
        public static final Creator<CarDetailBean> CREATOR = new Creator<CarDetailBean>() {
            @Override
            public CarDetailBean createFromParcel(Parcel source) {
                return new CarDetailBean(source);
            }

            @Override
            public CarDetailBean[] newArray(int size) {
                return new CarDetailBean[size];
            }
        };
    }

    /**
     * Order is id, params$$, car_detail, then the five car strings and is_default. car_detail goes
     * through writeParcelable, which also records its class name so it can be found again on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.params$$);
        dest.writeParcelable(this.car_detail, flags);
        dest.writeString(this.car_number);
        dest.writeString(this.car_engine_code);
        dest.writeString(this.car_code);
        dest.writeString(this.driving_License_pic);
        dest.writeString(this.register_date);
        dest.writeInt(this.is_default);
    }

    /**
     * Must mirror writeToParcel field for field; moving one read shifts every value after it.
     */
    protected MyCarInfo(Parcel in) {
        this.id = in.readInt();
        this.params$$ = in.readString();
        // The class loader of CarDetailBean lets readParcelable resolve the recorded class name. A
        // null car_detail written earlier reads back as null.
        this.car_detail = in.readParcelable(CarDetailBean.class.getClassLoader());
        this.car_number = in.readString();
        this.car_engine_code = in.readString();
        this.car_code = in.readString();
        this.driving_License_pic = in.readString();
        this.register_date = in.readString();
        this.is_default = in.readInt();
    }

    /**
     * Lets Android rebuild a MyCarInfo from a Parcel or size a typed array of them.
     */
    public static final Creator<MyCarInfo> CREATOR = new Creator<MyCarInfo>() {
        @Override
        public MyCarInfo createFromParcel(Parcel source) {
            return new MyCarInfo(source);
        }

        @Override
        public MyCarInfo[] newArray(int size) {
            return new MyCarInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
