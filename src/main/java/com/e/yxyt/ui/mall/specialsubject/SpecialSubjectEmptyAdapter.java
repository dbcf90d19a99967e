/*
 * Single-cell adapter that shows an empty-state image, a message and an optional retry button in a
 * vlayout list. The two-argument constructor keeps the field defaults below, and the five-argument
 * constructor overrides all three. The cell is present whenever the adapter is attached, so
 * callers show or hide the empty state by attaching or detaching the adapter itself.
 */
package com.e.yxyt.ui.mall.specialsubject;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;

public class SpecialSubjectEmptyAdapter extends DelegateAdapter.Adapter<SpecialSubjectEmptyAdapter.RecyclerViewItemHolder> {
    private Context mContext;
    private LayoutHelper mHelper ;
    /**
     * Defaults are no retry button, the default drawable and the default no-data message.
     */
    private boolean show_retry_button = false;
    private int empty_img_resid = R.drawable.bg_default_01;
    private String empty_msg_text = "亲，暂时没有数据哦！";

    public SpecialSubjectEmptyAdapter(Context mContext, LayoutHelper mHelper) {
        this.mContext = mContext;
        this.mHelper = mHelper;
    }

    public SpecialSubjectEmptyAdapter(Context mContext, LayoutHelper mHelper,boolean show_retry_button,int empty_img_resid,String empty_msg_text) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.show_retry_button = show_retry_button;
        this.empty_img_resid = empty_img_resid;
        this.empty_msg_text = empty_msg_text;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_center_empty_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, int position) {
        // Each bind reapplies all three settings, so a recycled view always shows this adapter's
        // values.
        holder.itemEmptyRetryButton.setVisibility(show_retry_button ? View.VISIBLE:View.GONE);
        holder.itemEmptyImg.setImageResource(empty_img_resid);
        holder.itemEmptyMsg.setText(empty_msg_text);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 12 differs from the header's 13 and the grid's 2, so the shared list never
        // reuses one kind of holder for another.
        return 12;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        private ImageView itemEmptyImg;
        private TextView itemEmptyMsg,itemEmptyRetryButton;
        public RecyclerViewItemHolder(View item) {
            super(item);
            // Views are looked up by id once per holder instead of through annotated bindings.
            itemEmptyImg = (ImageView) item.findViewById(R.id.item_empty_img);
            itemEmptyMsg = (TextView) item.findViewById(R.id.item_empty_msg);
            itemEmptyRetryButton = (TextView) item.findViewById(R.id.item_empty_retry_button);
        }
    }
}
