/*
 * Holds the user's point balance and two levels, the current one and the next, each a title with
 * its required points. Getters and setters only, filled from the user-info JSON by field name.
 */
package com.e.yxyt.ui.login;

/**
 * The "point_wallet" object of the user info: points and the current and next level.
 */
public class PointWalletEntity {
    private int recharge_point;
    private PointLevelBean point_level;
    /**
     * Both levels use PointLevelBean, so the current and next level have the same shape.
     */
    private PointLevelBean next_point_level;

    public int getRecharge_point() {
        return recharge_point;
    }

    public void setRecharge_point(int recharge_point) {
        this.recharge_point = recharge_point;
    }

    public PointLevelBean getPoint_level() {
        return point_level;
    }

    public void setPoint_level(PointLevelBean point_level) {
        this.point_level = point_level;
    }

    public PointLevelBean getNext_point_level() {
        return next_point_level;
    }

    public void setNext_point_level(PointLevelBean next_point_level) {
        this.next_point_level = next_point_level;
    }

    /**
     * Pairs a level's title with the point count tied to it; an unset require_point is 0.
     */
    public static class PointLevelBean {
        private String title;
        private int require_point;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRequire_point() {
            return require_point;
        }

        public void setRequire_point(int require_point) {
            this.require_point = require_point;
        }
    }
}
