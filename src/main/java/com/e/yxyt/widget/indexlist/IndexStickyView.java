/*
 * A RecyclerView fills the frame, the adapter's index view holder sits above it as a sticky title,
 * and a 24dp SideBar at the end edge draws the adapter's section letters. Scrolling and adapter
 * changes call updateSticky, which rebinds the title to the section of the first visible row only
 * when that title changes. Touching the bar maps the touch to a letter, and scrollToIndex moves
 * that section to the top. Header sections added before setAdapter are kept here and passed to the
 * adapter when it is set.
 */
package com.e.yxyt.widget.indexlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.e.yxyt.widget.indexlist.adapter.IndexHeaderFooterAdapter;
import com.e.yxyt.widget.indexlist.adapter.IndexStickyViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Indexed list: the entries under letter rows, the current section's title kept at the top while
 * scrolling, and a bar of the section letters on the right that jumps to a section when touched.
 */
public class IndexStickyView extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final SideBar mSideBar;
    private final List<IndexHeaderFooterAdapter> mHeaderAdapters = new ArrayList<>();
    private IndexStickyViewAdapter mAdapter;
    private RecyclerView.ViewHolder mStickyHolder;
    private String mStickyTitle;

    public IndexStickyView(Context context) {
        this(context, null);
    }

    public IndexStickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSideBar = new SideBar(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Added after the list, the bar is drawn above it and gets touches first within its strip.
        addView(mSideBar, new LayoutParams((int) (24 * density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateSticky();
            }
        });
    }

    public void setAdapter(IndexStickyViewAdapter adapter) {
        mAdapter = adapter;
        for (IndexHeaderFooterAdapter header : mHeaderAdapters) {
            adapter.addHeaderAdapter(header);
        }
        if (mStickyHolder != null) {
            // The old title view is removed; the new one comes from the new adapter's index view
            // holder.
            removeView(mStickyHolder.itemView);
        }
        mStickyHolder = adapter.onCreateIndexViewHolder(this);
        // Index 1 puts the title above the list but below the side bar, so the bar stays on top.
        addView(mStickyHolder.itemView, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Forgetting the last title makes the next updateSticky bind the new holder even if the
        // text is unchanged.
        mStickyTitle = null;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mSideBar.invalidate();
                // The update is posted instead of run at once, so it reads the first visible row
                // after this notification has been handled.
                post(new Runnable() {
                    @Override
                    public void run() {
                        updateSticky();
                    }
                });
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Runs at once so the title is shown or hidden before any scrolling.
        updateSticky();
    }

    /** Adds a section above the indexed entries (also when the adapter is set later). */
    public void addIndexHeaderAdapter(IndexHeaderFooterAdapter adapter) {
        mHeaderAdapters.add(adapter);
        if (mAdapter != null) {
            mAdapter.addHeaderAdapter(adapter);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** Shows the section of the first visible row in the title kept at the top. */
    private void updateSticky() {
        if (mAdapter == null || mStickyHolder == null) {
            return;
        }
        int first = mLayoutManager.findFirstVisibleItemPosition();
        // Before the first layout no row is visible; if there are rows, row 0 is used so a title
        // can show right away.
        if (first == RecyclerView.NO_POSITION && mAdapter.getItemCount() > 0) {
            first = 0;
        }
        String title = first == RecyclerView.NO_POSITION ? null : mAdapter.getSectionTitle(first);
        // The title is hidden when there are no rows or no index row at or above the first visible
        // row.
        mStickyHolder.itemView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        // Binding only when the title changes keeps scroll frames from rebinding the view. The
        // position passed is the first visible row, not the index row.
        if (title != null && !title.equals(mStickyTitle)) {
            mAdapter.onBindIndexViewHolder(mStickyHolder, first, title);
        }
        mStickyTitle = title;
    }

    /** Scrolls so that this letter's section starts at the top. */
    void scrollToIndex(String index) {
        // An unknown letter gives -1 from getSectionStart, and with no adapter -1 is used too, so
        // nothing scrolls.
        int start = mAdapter == null ? -1 : mAdapter.getSectionStart(index);
        if (start >= 0) {
            // Offset 0 puts the section's first row, its index row, at the top edge; the title is
            // then updated right away.
            mLayoutManager.scrollToPositionWithOffset(start, 0);
            updateSticky();
        }
    }

    /** The column of section letters. */
    private class SideBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SideBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setColor(0xFF666666);
        }

        /**
         * With no adapter the bar draws nothing and ignores touches.
         */
        private List<String> letters() {
            return mAdapter == null ? new ArrayList<String>() : mAdapter.getIndexes();
        }

        private float cellHeight(int count) {
            // Each letter gets an equal share of the height, but at most 1.6 times the text size;
            // max(1, count) avoids dividing by zero. Example: height 800, 20 letters, 30px text:
            // min(40, 48) = 40 per letter.
            return Math.min(getHeight() / (float) Math.max(1, count), paint.getTextSize() * 1.6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            List<String> letters = letters();
            float cell = cellHeight(letters.size());
            // The letter column is centred vertically; in the example above it fills all 800
            // pixels and top is 0.
            float top = (getHeight() - cell * letters.size()) / 2;
            for (int i = 0; i < letters.size(); i++) {
                // Each baseline sits three quarters of the way down its cell.
                canvas.drawText(letters.get(i), getWidth() / 2f, top + cell * i + cell * 0.75f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            List<String> letters = letters();
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                float cell = cellHeight(letters.size());
                float top = (getHeight() - cell * letters.size()) / 2;
                // Reverses the onDraw layout: with top 0 and cell 40, a touch at y 130 gives 3,
                // the fourth letter. Touches above or below the column clamp to the first or last
                // letter.
                int i = (int) ((event.getY() - top) / cell);
                scrollToIndex(letters.get(Math.max(0, Math.min(letters.size() - 1, i))));
            }
            // Consuming every event once there are letters keeps the bar receiving the moves of a
            // drag.
            return true;
        }
    }
}
