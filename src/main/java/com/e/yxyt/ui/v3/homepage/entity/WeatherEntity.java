/*
 * Plain holder for seven string values shown in the home page weather area. Each field has a
 * matching getter and setter with no checks or defaults, so a value stays null until its setter
 * runs.
 */
package com.e.yxyt.ui.v3.homepage.entity;

/**
 * Describe : 首页天气实体类
 */
public class WeatherEntity {

    /**
     * Every field starts as null, so any code that displays these values must handle an entity
     * that was only partly filled.
     */
    private String img;
    private String xiche_text;
    private String temperature;
    private String limit_row;
    private String limit_row_text;
    private String city_name;
    private String city_code;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getXiche_text() {
        return xiche_text;
    }

    public void setXiche_text(String xiche_text) {
        this.xiche_text = xiche_text;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getLimit_row() {
        return limit_row;
    }

    public void setLimit_row(String limit_row) {
        this.limit_row = limit_row;
    }

    public String getLimit_row_text() {
        return limit_row_text;
    }

    public void setLimit_row_text(String limit_row_text) {
        this.limit_row_text = limit_row_text;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }
}
