/*
 * Holds the parsed violation detail as a two-part tree: the car, which reuses
 * CarParkingListEntity's fields unchanged, and one violation with its texts and photo list. Every
 * type here implements Serializable, so the whole tree can go into an Intent or Bundle as long as
 * the inherited car fields serialize too.
 */
package com.e.yxyt.ui.card.peccancy.pay;

import com.e.yxyt.ui.card.CarParkingListEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 违章详情（CAR_VIOLATION_INFO 的 data）：车辆与违章信息（含照片）。
 */
public class PeccancyPayEntity implements Serializable {
    private CarBean car;
    private ViolationBean violation;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public ViolationBean getViolation() {
        return violation;
    }

    public void setViolation(ViolationBean violation) {
        this.violation = violation;
    }

    /**
     * CarBean adds no fields and only names the shared car type inside this response, so any
     * change to CarParkingListEntity changes this part too.
     */
    public static class CarBean extends CarParkingListEntity {
    }

    public static class ViolationBean implements Serializable {
        private String title;
        private String fen;
        /**
         * actual_amount and fen are kept as the strings received; no arithmetic or formatting
         * happens here.
         */
        private String actual_amount;
        private String status_text;
        private String time;
        /**
         * Nothing defaults imgs to an empty list, so it is null until set, and a caller building
         * the photo adapter must check it first.
         */
        private List<ImgsBean> imgs;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFen() {
            return fen;
        }

        public void setFen(String fen) {
            this.fen = fen;
        }

        public String getActual_amount() {
            return actual_amount;
        }

        public void setActual_amount(String actual_amount) {
            this.actual_amount = actual_amount;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        /**
         * Each photo carries only its key, the value PeccancyPayAdapter passes to the image
         * loader.
         */
        public static class ImgsBean implements Serializable {
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
