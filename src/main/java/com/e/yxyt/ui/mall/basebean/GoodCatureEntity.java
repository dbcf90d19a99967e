/*
 * Pairs a category's Chinese name with its English name; both are set through the constructor and
 * may be replaced later with setters.
 */
package com.e.yxyt.ui.mall.basebean;

public class GoodCatureEntity {
    /**
     * With no no-argument constructor, every instance must be built with both names.
     */
    public GoodCatureEntity(String typeNameCn, String typeNameEng) {
        this.typeNameCn = typeNameCn;
        this.typeNameEng = typeNameEng;
    }

    private String typeNameCn;
    private String typeNameEng;

    public String getTypeNameCn() {
        return typeNameCn;
    }

    public void setTypeNameCn(String typeNameCn) {
        this.typeNameCn = typeNameCn;
    }

    public String getTypeNameEng() {
        return typeNameEng;
    }

    public void setTypeNameEng(String typeNameEng) {
        this.typeNameEng = typeNameEng;
    }
}
