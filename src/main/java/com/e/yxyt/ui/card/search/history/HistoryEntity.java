/*
 * ORMLite maps the four fields to columns of the same names. No constructor is declared, so the
 * implicit no-argument one serves ORMLite's reflection, and adding a constructor with arguments
 * would need an explicit no-argument one as well.
 */
package com.e.yxyt.ui.card.search.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/**
 * 还车网点搜索的一条历史地点（ORMLite 的 history 表，id 由调用方给出）。
 */
@DatabaseTable(tableName = "history")
public class HistoryEntity implements Serializable {
    /**
     * Because id is the primary key and is not generated, saving a second entry with an existing
     * id targets the same row instead of adding a new one.
     */
    @DatabaseField(id = true, columnName = "id")
    private Integer id;
    @DatabaseField(columnName = "cityName")
    private String cityName;
    /**
     * The coordinates are primitive doubles, so an entry saved without them stores 0.0, not null.
     */
    @DatabaseField(columnName = "latitude")
    private double latitude;
    @DatabaseField(columnName = "longitude")
    private double longitude;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
