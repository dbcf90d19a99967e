package com.e.yxyt.widget.adapter.base.entity;

/**
 * Row of a {@link com.e.yxyt.widget.adapter.base.BaseSectionQuickAdapter}: either a header with
 * its title or an item wrapping {@code t}.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
