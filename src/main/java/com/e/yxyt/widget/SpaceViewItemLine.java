/*
 * Computes each item's offsets from its adapter position. For BaseQuickAdapter the position is
 * first shifted past the headers. For a grid the column and first row are then derived from the
 * span count, and linear managers count as a single column. The side space is split between the
 * two edges so that every column gives up the same total width.
 */
package com.e.yxyt.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;

/**
 * Even blank space between the items of a RecyclerView (linear or grid): {@code space} px after
 * each item, and, when enabled, before the first item ({@link #setPaddingStart}), along the two
 * side edges ({@link #setPaddingEdgeSide}) and around header / footer rows
 * ({@link #setPaddingHeaderFooter}).
 */
public class SpaceViewItemLine extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = false;

    public SpaceViewItemLine(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position keep their current offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quick = (BaseQuickAdapter) adapter;
            int type = adapter.getItemViewType(position);
            // The empty view never gets space. Header and footer rows get none unless
            // paddingHeaderFooter is on.
            if (type == BaseQuickAdapter.EMPTY_VIEW
                    || (!paddingHeaderFooter && (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW))) {
                return;
            }
            if (!paddingHeaderFooter) {
                // Subtracting the headers gives the first real item position 0. With
                // paddingHeaderFooter on, headers count as items and keep their own positions.
                position -= quick.getHeaderLayoutCount();
            }
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        boolean firstRow = position == 0;
        boolean vertical = true;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            column = position % spanCount;
            firstRow = position < spanCount;
            vertical = grid.getOrientation() == GridLayoutManager.VERTICAL;
        } else if (manager instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
        }
        // spread the side space so that each cell of a row gets the same width
        int before;
        int after;
        if (paddingEdgeSide) {
            // Example with space 12 and 3 spans: column 0 gets 12 and 4, column 1 gets 8 and 8,
            // column 2 gets 4 and 12. Each column totals 16, and neighbouring columns add up to a
            // 12px gap (4 + 8).
            before = space - column * space / spanCount;
            after = (column + 1) * space / spanCount;
        } else {
            // Example with space 12 and 3 spans: column 0 gets 0 and 8, column 1 gets 4 and 4,
            // column 2 gets 8 and 0. Each column totals 8, the inner gaps are still 12, and the
            // outer edges get 0.
            before = column * space / spanCount;
            after = space - (column + 1) * space / spanCount;
        }
        // Only the first row gets space before it, and only when paddingStart is on.
        int leading = firstRow && paddingStart ? space : 0;
        if (vertical) {
            // Vertical lists put the split space left and right, and the leading space above;
            // horizontal lists swap the axes.
            outRect.set(before, leading, after, space);
        } else {
            outRect.set(leading, before, space, after);
        }
    }
}
