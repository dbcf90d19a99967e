/*
 * Holds the version-check reply's update offer and, nested in PopBean, a home popup, as plain
 * fields with no logic. Unset ints read 0 and objects read null, so a reply without isForce reads
 * 0 and a missing pop leaves getPop returning null.
 */
package com.e.yxyt.updata;

import java.util.List;

/**
 * 版本检查接口的 data：新版本信息和首页活动弹窗。
 */
public class CheckUpEntity {
    /** 服务端最新 versionCode */
    private int newAppVersionCode;
    /** 新版本 APK 地址 */
    private String appUrl;
    private String title;
    /** 更新说明，每项一行 */
    private List<String> describes;
    /** 0 可以不更新，其他值强制更新 */
    private int isForce;
    /**
     * pop is null when the reply lacks it, so getPop() must be checked before its fields are read.
     */
    private PopBean pop;

    public int getNewAppVersionCode() {
        // The value is returned as received; comparing it with the installed build's versionCode
        // is left to the caller.
        return newAppVersionCode;
    }

    public void setNewAppVersionCode(int newAppVersionCode) {
        this.newAppVersionCode = newAppVersionCode;
    }

    /**
     * appUrl is a plain String and is handed on exactly as received.
     */
    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getDescribes() {
        return describes;
    }

    public void setDescribes(List<String> describes) {
        this.describes = describes;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public PopBean getPop() {
        return pop;
    }

    public void setPop(PopBean pop) {
        this.pop = pop;
    }

    /**
     * 首页活动弹窗：status 为 1 时弹出，点击按 id（跳转类型）跳转。
     */
    public static class PopBean {
        /**
         * status starts at 0 when unset, so a reply without it never counts as 1.
         */
        private int status;
        /**
         * The values id may take are not defined in this class, so they must match whatever code
         * acts on them.
         */
        private int id;
        private String name;
        private String describe;
        private String img;
        private String url;
        /**
         * params$$ is an opaque String here, as in WorkOrderEntity; nothing in this class reads or
         * checks it.
         */
        private String params$$;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }
}
