/*
 * Declares getIndexField, through which an implementing item exposes one string.
 */
package com.e.yxyt.widget.indexlist.entity;

public interface BaseEntity {
    String getIndexField();
}
