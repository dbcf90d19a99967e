package com.e.yxyt.ui.v3.servicecard.history;

import java.io.Serializable;

/**
 * Service cards no longer usable (SERVICE_EXPIRE_LIST): how many, where they came from, until
 * when they were valid; status 1 used, 2 expired, 3 refunded, 5 given away.
 */
public class ServiceCardHistoryEntity implements Serializable {
    private String title;
    private int count;
    private String source;
    private String end_time;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
