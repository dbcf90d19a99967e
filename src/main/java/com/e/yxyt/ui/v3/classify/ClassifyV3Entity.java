/*
 * Plain data holder for one category entry: an int id and three strings, each reached only through
 * its getter and setter, with no checks and Java defaults (0 and null) until set.
 */
package com.e.yxyt.ui.v3.classify;

/**
 * 平台分类（一级与二级）：k 为名称，v 为图标地址，p 为跳转参数 JSON。
 */
public class ClassifyV3Entity {
    private int id;
    private String k;
    private String v;
    private String p;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}
