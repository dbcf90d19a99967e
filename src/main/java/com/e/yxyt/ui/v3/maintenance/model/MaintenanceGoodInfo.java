/*
 * Describes one selectable maintenance product. It is Parcelable, so lists of it can pass between
 * screens, and writeToParcel and the Parcel constructor must keep the same field order. The count
 * and status fields change as the user edits the order.
 */
package com.e.yxyt.ui.v3.maintenance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One maintenance product (one sku) offered for the user's car. count is the quantity chosen,
 * max_count its limit, status 1 when it is selected for the order.
 */
public class MaintenanceGoodInfo implements Parcelable {

    /**
     * Product id. skus_id and skus_name name the chosen variant.
     */
    private int id;
    private int skus_id;
    private String skus_name;
    private String name;
    private String img;
    /**
     * Price and original price are text, so a comparison or total needs parsing first.
     */
    private String price;
    private String original_price;
    private List<String> labels;
    /**
     * Quantity chosen by the user. It should stay within max_count.
     */
    private int count;
    /**
     * Text form of the quantity for display. It is kept beside count and not derived from it here,
     * so both must be set.
     */
    private String count_str;
    private int max_count;
    /**
     * 1 marks the product as selected. Any other value, including the default 0, means not
     * selected.
     */
    private int status;

    /**
     * Leaves every field at its default of 0 or null. Outside code uses this constructor, because
     * the Parcel constructor is protected.
     */
    public MaintenanceGoodInfo() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSkus_id() {
        return skus_id;
    }

    public void setSkus_id(int skus_id) {
        this.skus_id = skus_id;
    }

    public String getSkus_name() {
        return skus_name;
    }

    public void setSkus_name(String skus_name) {
        this.skus_name = skus_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCount_str() {
        return count_str;
    }

    public void setCount_str(String count_str) {
        this.count_str = count_str;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Android uses this to rebuild objects from a Parcel. It must be public static and named
     * CREATOR.
     */
    public static final Creator<MaintenanceGoodInfo> CREATOR = new Creator<MaintenanceGoodInfo>() {
        @Override
        public MaintenanceGoodInfo createFromParcel(Parcel source) {
            return new MaintenanceGoodInfo(source);
        }

        @Override
        public MaintenanceGoodInfo[] newArray(int size) {
            return new MaintenanceGoodInfo[size];
        }
    };

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one by one. A field
     * added to one side but not the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.skus_id);
        dest.writeString(this.skus_name);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeString(this.original_price);
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null, so null survives the round trip.
        dest.writeStringList(this.labels);
        dest.writeInt(this.count);
        dest.writeString(this.count_str);
        dest.writeInt(this.max_count);
        dest.writeInt(this.status);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected MaintenanceGoodInfo(Parcel in) {
        this.id = in.readInt();
        this.skus_id = in.readInt();
        this.skus_name = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.original_price = in.readString();
        this.labels = in.createStringArrayList();
        this.count = in.readInt();
        this.count_str = in.readString();
        this.max_count = in.readInt();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
