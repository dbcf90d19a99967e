/*
 * Lists open group-buy entries, one GroupingBean per row. Each row shows the user's avatar and
 * name, how many people are still missing, a live countdown to the entry's valid time and a join
 * button. Binding fills the views and starts the countdown. Attaching a row restarts the countdown
 * from the current time, and detaching stops it, so off-screen rows stop ticking. Clicks on the
 * button go to the ItemClickListener set through setOnItemClickListener. When a countdown ends,
 * the button is relabelled and disabled until the row binds again.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.bean.GroupingBean;
import com.e.yxyt.widget.EaseImageView;

import java.util.List;

public class MallGroupPeopleAdapter extends RecyclerView.Adapter<MallGroupPeopleAdapter.MallGroupPeopleViewHolder> {


    private List<GroupingBean> mDatas = null;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public MallGroupPeopleAdapter(Context mContext, List<GroupingBean> listData) {
        this.mContext = mContext;
        mDatas = listData;
    }

    @Override
    public void onViewAttachedToWindow(MallGroupPeopleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Recomputes the remaining time on each attach because the countdown was stopped on
        // detach. NO_POSITION means the holder no longer maps to a data row, and a null entry has
        // nothing to count down.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mDatas.get(position) == null) {
            return;
        }
        // valid_time is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds; for example, a value 90000 ahead of now starts a 90-second countdown.
        long time = mDatas.get(position).getValid_time() - System.currentTimeMillis();
        holder.refreshTime(time);
    }

    @Override
    public void onViewDetachedFromWindow(MallGroupPeopleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemGroupCounttime.stop();
    }


    @Override
    public MallGroupPeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_people_info_view, parent, false);
        MallGroupPeopleViewHolder holder = new MallGroupPeopleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MallGroupPeopleViewHolder viewHolder, int position) {
        GroupingBean model = mDatas.get(position);
        // A null entry skips binding entirely, so the holder keeps whatever its previous row
        // showed.
        if (model != null) {
            viewHolder.itemUserName.setText(model.getUser_nickname());
            // Builds an HTML string with the surplus count coloured orange between two grey text
            // fragments, then renders it with Html.fromHtml.
            String text = "<font color='#aaaaaa'>还差</font><font color='#ff862f'>" + model.getSurplus_num() + "</font><font color='#aaaaaa'>人成团</font>";
            viewHolder.itemGroupCountTip.setText(Html.fromHtml(text));
            viewHolder.itemBtnToparticipatein.setText(model.getButton_text());

            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_personal_head);
            Glide.with(mContext).load(model.getUser_header()).apply(options).into(viewHolder.itemUserAvator);
            viewHolder.refreshTime(model.getValid_time() - System.currentTimeMillis());
            // Only status 1 enables the button; any other status shows it disabled.
            viewHolder.itemBtnToparticipatein.setEnabled(model.getStatus() == 1);

            // The click handler is attached only when a listener exists at bind time, so rows
            // bound before setOnItemClickListener stay without one until they are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemBtnToparticipatein.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(model);
                    }
                });
            }
            viewHolder.itemGroupCounttime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    viewHolder.itemBtnToparticipatein.setText("已结束");
                    viewHolder.itemBtnToparticipatein.setEnabled(false);
                }
            });


        }
    }

    public interface ItemClickListener {
        void onItemClick(GroupingBean data);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MallGroupPeopleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_user_avator)
        EaseImageView itemUserAvator;
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        @BindView(R.id.item_group_count_tip)
        TextView itemGroupCountTip;
        @BindView(R.id.item_group_counttime)
        CountdownView itemGroupCounttime;
        @BindView(R.id.item_btn_toparticipatein)
        TextView itemBtnToparticipatein;

        public MallGroupPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A positive time starts the countdown from that many milliseconds. Zero or a negative
         * time stops it and shows all zeros; for example, an entry that expired 5 s ago passes
         * -5000.
         */
        public void refreshTime(long time) {
            if (time > 0) {
                itemGroupCounttime.start(time);
            } else {
                itemGroupCounttime.stop();
                itemGroupCounttime.allShowZero();
            }
        }
    }
}
