/*
 * Groups the trip detail into five parts, each a nested type. BaseBean, CarBean, PriceBean and
 * ItemsBean reuse shared entities by subclassing them, and only CarBean and ParkingBean declare
 * fields of their own. Every part is null until set.
 */
package com.e.yxyt.ui.card.trip.success;

import com.e.yxyt.ui.card.CarParkingListEntity;
import com.e.yxyt.ui.card.PayAmountBean;
import com.e.yxyt.ui.card.PriceItemBean;
import com.e.yxyt.ui.card.cost.CostOrderEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 行程详情（CAR_ORDER_INFO_DETAIL 的 data）：金额、车辆、取还网点、计价方式与费用明细。
 */
public class MyTripSuccessEntity implements Serializable {
    private BaseBean base;
    private CarBean car;
    private ParkingBean parking;
    private PriceBean price;
    /**
     * items is a plain list that stays null until set, unlike an empty list, so callers have to
     * handle both cases.
     */
    private List<ItemsBean> items;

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

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * This empty subclass, like PriceBean and ItemsBean, only names a shared type for this
     * response; changing PayAmountBean, CostOrderEntity.PriceBean or PriceItemBean changes these
     * parts too.
     */
    public static class BaseBean extends PayAmountBean {
    }

    public static class CarBean extends CarParkingListEntity {
        /**
         * car_id is a String here, while the trip list entity keeps its ids as ints.
         */
        private String car_id;
        private String rent_parking_name;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getRent_parking_name() {
            return rent_parking_name;
        }

        public void setRent_parking_name(String rent_parking_name) {
            this.rent_parking_name = rent_parking_name;
        }
    }

    /**
     * ParkingBean holds only one address string, with no coordinates.
     */
    public static class ParkingBean implements Serializable {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class PriceBean extends CostOrderEntity.PriceBean {
    }

    public static class ItemsBean extends PriceItemBean {
    }
}
