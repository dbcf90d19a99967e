/*
 * Data holder for one group of the Find tab and its entries: a group carries a name, an int
 * view_type and a list of ItemsBean, and each entry carries an id, display strings, an int status
 * and a params$$ string. Nothing here interprets the values; the class only stores what a
 * deserializer or caller sets, and every field stays at its Java default (0 or null) until then.
 */
package com.e.yxyt.ui.v3.findv3;

import java.util.List;

/**
 * One group of the Find tab: view_type 1 is the used-car strip, other groups are plain lists. Field names match the server's JSON keys.
 */
public class FindV3Entity {
    private String name;
    /**
     * view_type defaults to 0 when never set, so a group that omits it never equals 1.
     */
    private int view_type;
    /**
     * items may be null when never set; the getter returns the stored list itself rather than a
     * copy.
     */
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private int id;
        private String name;
        private String mark;
        private String describe;
        private String img;
        private String url;
        private int status;
        /**
         * params$$ is kept as an opaque string and passed through untouched; this class neither
         * parses nor validates it.
         */
        private String params$$;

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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getParams$$() {
            return params$$;
        }

        public void setParams$$(String params$$) {
            this.params$$ = params$$;
        }
    }
}
