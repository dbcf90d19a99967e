/*
 * Parcelable carrier for an order's money summary. It holds service, discount, total, payable,
 * coupon and product amounts as strings, plus a coupon id and name, a mobile value and a raw
 * params$$ string. It can be filled through setters or rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same ten-field order.
 */
package com.e.yxyt.ui.v3.maintenance.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Amounts are Strings, so callers must parse them before doing any arithmetic; the sample above
 * shows them as whole numbers.
 */
public class MaintenanceMoneyInfo implements Parcelable {
    /**
     * service_discount_amount : 70
     * service_amount : 970
     * total_amount : 1040
     * pay_amount : 935
     * coupon_amount : 10
     * coupon_id : 1
     * coupon_name : 测试
     */

    private String service_discount_amount;
    private String service_amount;
    private String total_amount;
    private String pay_amount;
    private String coupon_amount;
    /**
     * coupon_id is the only int field, and it is written and read with writeInt/readInt.
     */
    private int coupon_id;
    private String coupon_name;
    private String mobile;
    private String products_total_amount;

    public String getProducts_total_amount() {
        return products_total_amount;
    }

    public void setProducts_total_amount(String products_total_amount) {
        this.products_total_amount = products_total_amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public MaintenanceMoneyInfo() {

    }

    public String getService_discount_amount() {
        return service_discount_amount;
    }

    public void setService_discount_amount(final String service_discount_amount) {
        this.service_discount_amount = service_discount_amount;
    }

    public String getService_amount() {
        return service_amount;
    }

    public void setService_amount(final String service_amount) {
        this.service_amount = service_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(final String total_amount) {
        this.total_amount = total_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(final String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(final String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(final int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(final String coupon_name) {
        this.coupon_name = coupon_name;
    }


    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray to size typed arrays.
     */
    public static final Creator<MaintenanceMoneyInfo> CREATOR = new Creator<MaintenanceMoneyInfo>() {
        @Override
        public MaintenanceMoneyInfo createFromParcel(Parcel source) {
            return new MaintenanceMoneyInfo(source);
        }

        @Override
        public MaintenanceMoneyInfo[] newArray(int size) {
            return new MaintenanceMoneyInfo[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten values in a fixed order that the Parcel constructor reads back one for one.
        // params$$ goes ninth, between mobile and products_total_amount, so adding or moving a
        // field here without the same change there shifts every later value.
        dest.writeString(service_discount_amount);
        dest.writeString(service_amount);
        dest.writeString(total_amount);
        dest.writeString(pay_amount);
        dest.writeString(coupon_amount);
        dest.writeInt(coupon_id);
        dest.writeString(coupon_name);
        dest.writeString(mobile);
        dest.writeString(params$$);
        dest.writeString(products_total_amount);
    }

    /**
     * Declared down here, but it is still ninth in the parcel order.
     */
    private String params$$;

    public String getParams$$() {
        return params$$;
    }

    public void setParams$$(String params$$) {
        this.params$$ = params$$;
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then coupon_id, then four
     * strings ending with params$$ and products_total_amount.
     */
    protected MaintenanceMoneyInfo(Parcel in) {
        this.service_discount_amount = in.readString();
        this.service_amount = in.readString();
        this.total_amount = in.readString();
        this.pay_amount = in.readString();
        this.coupon_amount = in.readString();
        this.coupon_id = in.readInt();
        this.coupon_name = in.readString();
        this.mobile = in.readString();
        this.params$$ = in.readString();
        this.products_total_amount = in.readString();
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
