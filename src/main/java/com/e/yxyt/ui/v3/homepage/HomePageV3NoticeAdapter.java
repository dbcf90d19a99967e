/*
 * Renders the notice list as vlayout rows, one per NoticeBean. Each bind loads the bean's img into
 * a Fresco view by URI, loads its mark into an ImageView through Glide and shows its name as text.
 * It then makes the row container record an analytics event and pass the bean's id, url and params
 * to JumpTools when tapped. The list and layout helper come from the caller and are used as given.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HomePageV3NoticeAdapter extends DelegateAdapter.Adapter<HomePageV3NoticeAdapter.ViewHolder> {

    private LayoutHelper mHelper;
    private Context context;
    private List<HomePageV3HeaderEntity.NoticeBean> noticeBeanList;

    public HomePageV3NoticeAdapter(LayoutHelper helper, Context context, List<HomePageV3HeaderEntity.NoticeBean> noticeBeanList) {
        this.mHelper = helper;
        this.context = context;
        this.noticeBeanList = noticeBeanList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public HomePageV3NoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_new_hone_page_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The img string is parsed into a Uri for the Fresco view.
        holder.noticeImg.setImageURI(Uri.parse(noticeBeanList.get(position).getImg()));
        Glide.with(context).load(noticeBeanList.get(position).getMark()).into(holder.noticeLeftImg);
        holder.noticeText.setText(noticeBeanList.get(position).getName());
        // A new listener replaces the previous one on each bind, so a recycled holder does not
        // keep the earlier row's jump target.
        holder.bottomOtherBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records a Umeng event with id click_HomeToutiao and a fixed label before the
                // jump.
                MobclickAgent.onEvent(context, "click_HomeToutiao", "宜行头条");
                // The list is read again at click time with the position captured at bind, so the
                // item at that index when tapped decides the jump; the third argument is always an
                // empty string.
                JumpTools.getInstance(context).jump(noticeBeanList.get(position).getId(), noticeBeanList.get(position).getUrl(), "", noticeBeanList.get(position).getParams$$());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return noticeBeanList == null ? 0 : noticeBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every notice row has the same view type, 5, so all rows share one holder layout.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.noticeImg)
        SimpleDraweeView noticeImg;
        @BindView(R.id.noticeLeftImg)
        ImageView noticeLeftImg;
        @BindView(R.id.noticeText)
        TextView noticeText;
        @BindView(R.id.bottomOtherBg)
        RelativeLayout bottomOtherBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
