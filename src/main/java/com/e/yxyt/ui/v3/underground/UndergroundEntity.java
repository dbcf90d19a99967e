/*
 * Holds device groups in caport_devices, each with a name and a value list of entries. Each entry
 * is a HomePageItem with name and mark added, so it can be passed wherever a HomePageItem is
 * taken. The outer type and the group type are Serializable.
 */
package com.e.yxyt.ui.v3.underground;

import com.e.yxyt.ui.v3.homepage.HomePageItem;
import java.io.Serializable;
import java.util.List;

/**
 * 地下车位设备（PLATFORM_FIND 的 data）：按分组列出的设备入口，点击经 JumpTools 跳转。
 */
public class UndergroundEntity implements Serializable {
    private List<CaportDevicesBean> caport_devices;

    public List<CaportDevicesBean> getCaport_devices() {
        return caport_devices;
    }

    public void setCaport_devices(List<CaportDevicesBean> caport_devices) {
        this.caport_devices = caport_devices;
    }

    public static class CaportDevicesBean implements Serializable {
        private String name;
        /**
         * Null when a group has no devices; UndergroundAdapter passes it to the child grid adapter
         * as is.
         */
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean extends HomePageItem {
            private String name;
            private String mark;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }
        }
    }
}
