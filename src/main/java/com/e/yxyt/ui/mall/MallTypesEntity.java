/*
 * Holds one category's id, name and picture. ClassifyEntity extends it so the category grid can
 * reuse the mall tile adapter.
 */
package com.e.yxyt.ui.mall;

/**
 * A goods category tile: picture and name.
 */
public class MallTypesEntity {
    /**
     * Category id; it reads 0 until set.
     */
    private int id;
    private String name;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
