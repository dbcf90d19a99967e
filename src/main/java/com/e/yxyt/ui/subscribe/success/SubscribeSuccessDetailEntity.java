/*
 * Holds one reservation's full detail as flat fields: the shop with its location and phone, the
 * service, the booked date and time, and the status. Nothing is derived here; every value is
 * exactly what the setters received, and an absent int reads as 0. It is Serializable with no
 * declared serialVersionUID, so adding or removing a field changes the computed one.
 */
package com.e.yxyt.ui.subscribe.success;

import java.io.Serializable;

/**
 * Detail of one reservation (INDEX_RESERVE_RECORD_DETAIL). is_vip_service 0 shows the service
 * cards left, otherwise the price. status: 1 booked, 2 done, 3 cancelled.
 */
public class SubscribeSuccessDetailEntity implements Serializable {
    /**
     * Together with shop_id and service_id, identifies what was booked and where.
     */
    private int reserve_id;
    private int shop_id;
    private String shop_name;
    private String address;
    private String distance;
    /**
     * Coordinates stay as text and need parsing before any map use; null or malformed text fails
     * that parsing.
     */
    private String lat;
    private String lng;
    /**
     * The phone number is text, so leading zeros and separators survive.
     */
    private String tel;
    private String cover;
    private int service_id;
    private int service_category_id;
    private String service_icon;
    private String title;
    private String describe;
    private String price;
    /**
     * An absent value reads as 0 and so takes the service-card branch; any other value, such as 1,
     * switches the screen to showing price.
     */
    private int is_vip_service;
    /**
     * Date and time are two separate strings, so a screen joins them itself; no ordering or
     * parsing happens here.
     */
    private String reserve_date;
    private String reserve_time;
    /**
     * An absent status reads as 0, which is none of the listed codes.
     */
    private int status;
    /**
     * The ready-made label for status, kept separate from the code.
     */
    private String status_text;

    public int getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(int reserve_id) {
        this.reserve_id = reserve_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getService_category_id() {
        return service_category_id;
    }

    public void setService_category_id(int service_category_id) {
        this.service_category_id = service_category_id;
    }

    public String getService_icon() {
        return service_icon;
    }

    public void setService_icon(String service_icon) {
        this.service_icon = service_icon;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_vip_service() {
        return is_vip_service;
    }

    public void setIs_vip_service(int is_vip_service) {
        this.is_vip_service = is_vip_service;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public void setReserve_date(String reserve_date) {
        this.reserve_date = reserve_date;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
