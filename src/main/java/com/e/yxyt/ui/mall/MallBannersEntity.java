/*
 * Holds one mall banner: its image, a numeric type and the id that type refers to, with getters
 * and setters only.
 */
package com.e.yxyt.ui.mall;

/**
 * A banner of the mall page; type tells what relevant_id opens.
 */
public class MallBannersEntity {
    private String image;
    private int type;
    /**
     * An int id that reads 0 until set; what it points at depends on type.
     */
    private int relevant_id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRelevant_id() {
        return relevant_id;
    }

    public void setRelevant_id(int relevant_id) {
        this.relevant_id = relevant_id;
    }
}
