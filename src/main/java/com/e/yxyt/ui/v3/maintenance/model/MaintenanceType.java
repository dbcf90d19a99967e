/*
 * Parcelable maintenance category carrying an id, a name, a service price string, a service id and
 * a list of MaintenanceGoodInfo products. It goes through a Parcel with the scalar fields first
 * and the products last as a typed list. The Parcel constructor reads them back in that same
 * order.
 */
package com.e.yxyt.ui.v3.maintenance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintenanceType implements Parcelable {

    private int id;
    private String name;
    private String service_price;
    /**
     * Products are parceled with MaintenanceGoodInfo.CREATOR, so that class must stay Parcelable.
     */
    private List<MaintenanceGoodInfo> products;
    private int service_id;

    public MaintenanceType() {

    }

    public List<MaintenanceGoodInfo> getProducts() {
        return products;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public void setProducts(List<MaintenanceGoodInfo> products) {
        this.products = products;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public static final Creator<MaintenanceType> CREATOR = new Creator<MaintenanceType>() {
        @Override
        public MaintenanceType createFromParcel(Parcel source) {
            return new MaintenanceType(source);
        }

        @Override
        public MaintenanceType[] newArray(int size) {
            return new MaintenanceType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.service_price);
        dest.writeInt(this.service_id);
        // Written after service_id even though it is declared before it; the constructor must read
        // in this order, not in declaration order.
        dest.writeTypedList(this.products);
    }

    protected MaintenanceType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.service_price = in.readString();
        this.service_id = in.readInt();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        this.products = in.createTypedArrayList(MaintenanceGoodInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
