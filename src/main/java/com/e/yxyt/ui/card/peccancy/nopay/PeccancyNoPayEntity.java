/*
 * Holds a damage claim's details in three parts: the car, the claim and its fee lines. The car
 * part adds nothing to the parking list bean it extends, and the fee lines add nothing to the
 * shared name, value and colour line. The claim part carries ids, status, a payment flag, texts,
 * times and three photo lists. Each photo is a bean holding one key string, and the end and damage
 * photo types add nothing to the start photo type.
 */
package com.e.yxyt.ui.card.peccancy.nopay;

import com.e.yxyt.ui.card.CarParkingListEntity;
import com.e.yxyt.ui.card.PriceItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * 车损理赔详情（CAR_CLAMIN_INFO 的 data）：车辆、理赔信息（取还车与车损照片）与费用明细。
 */
public class PeccancyNoPayEntity implements Serializable {
    private CarBean car;
    private ClaimBean claim;
    private List<ItemsBean> items;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public ClaimBean getClaim() {
        return claim;
    }

    public void setClaim(ClaimBean claim) {
        this.claim = claim;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class CarBean extends CarParkingListEntity {
    }

    public static class ClaimBean implements Serializable {
        private int claimId;
        private int status;
        /**
         * An int flag, not a boolean, and an absent value reads 0.
         */
        private int need_wx_pay;
        private String title;
        private String status_text;
        private String describe;
        private String time;
        /**
         * Start and end times are separate strings, and nothing here parses them or checks their
         * order.
         */
        private String time_start;
        private String time_end;
        /**
         * The photo lists hold beans, not strings. PeccancyNoPayAdapter takes strings, so each
         * bean must first be turned into one, such as its key.
         */
        private List<ImgsStartBean> imgs_start;
        private List<ImgsEndBean> imgs_end;
        private List<ImgsBean> imgs;
        /** 支付时原样回传的参数 */
        private String params$$;

        public int getClaimId() {
            return claimId;
        }

        public void setClaimId(int claimId) {
            this.claimId = claimId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNeed_wx_pay() {
            return need_wx_pay;
        }

        public void setNeed_wx_pay(int need_wx_pay) {
            this.need_wx_pay = need_wx_pay;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public List<ImgsStartBean> getImgs_start() {
            return imgs_start;
        }

        public void setImgs_start(List<ImgsStartBean> imgs_start) {
            this.imgs_start = imgs_start;
        }

        public List<ImgsEndBean> getImgs_end() {
            return imgs_end;
        }

        public void setImgs_end(List<ImgsEndBean> imgs_end) {
            this.imgs_end = imgs_end;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }

        /**
         * Static nested, so an instance needs no ClaimBean. It is Serializable because the claim's
         * photo lists must be serializable for the outer bean to serialize.
         */
        public static class ImgsStartBean implements Serializable {
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * A subclass with no fields of its own. An end photo can therefore stand where a start
         * photo is expected, but not the other way round, and ImgsBean behaves the same way.
         */
        public static class ImgsEndBean extends ImgsStartBean {
        }

        public static class ImgsBean extends ImgsStartBean {
        }
    }

    public static class ItemsBean extends PriceItemBean {
    }
}
