/*
 * Pairs a photo slot number with its uploaded path; key is an int, so an entity whose key was
 * never set reads slot 0, outside the 1-based range.
 */
package com.e.yxyt.ui.card.pic;

import java.io.Serializable;

/**
 * 一张已上传的照片：key 为照片位置（1 起），path 为上传后的地址。
 */
public class PicEntity implements Serializable {
    private int key;
    private String path;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
