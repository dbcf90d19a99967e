/*
 * Renders one membership privilege as a banner page. The banner library calls createView once to
 * inflate the layout and cache its child views, then calls onBind for each item to fill those
 * views. createView must run before onBind on the same holder, because onBind reads the cached
 * fields and the stored context.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.member.EquityViewEntity;
import com.e.yxyt.ui.v3.member.MemberLeverDesAdapter;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EquityItemView implements BannerViewHolder<EquityViewEntity.PrivilegesBean> {

    private TextView  mEquityViewLvIntegral;
    private CustomTextView mEquityViewLvName;
    private CustomGridView mEquityViewLvGrid;
    private RelativeLayout mEquityViewLvShow;
    /**
     * Kept from createView and handed to the grid adapter in onBind, while the title colors use
     * the context passed to onBind.
     */
    private Context mContext;

    @Override
    public View createView(Context context) {
        this.mContext = context;
        // Inflated with no parent, so the banner library decides how the page is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_equity_show_view, null);
        initView(view);
        return view;
    }

    @Override
    public void onBind(Context context, int position, EquityViewEntity.PrivilegesBean data) {
        mEquityViewLvName.setText(data.getTitle());

        mEquityViewLvIntegral.setText(data.getLevel_describe());

        // The level row shows only for a non-null, non-empty description; for example, "" or null
        // hides the whole row with GONE, so it takes no space.
        if (data.getLevel_describe()!=null&&!data.getLevel_describe().equals("")){
            mEquityViewLvShow.setVisibility(View.VISIBLE);
        }else {
            mEquityViewLvShow.setVisibility(View.GONE);
        }

        // Status 1 gets the normal title color; any other value, 0 included, gets the gray one.
        if (data.getStatus() == 1){
            mEquityViewLvName.setTextColor(context.getResources().getColor(R.color.title_color));
        }else {
            mEquityViewLvName.setTextColor( context.getResources().getColor(R.color.title_graycolor));
        }

        // A null content list becomes an empty list so the adapter always receives a list; a new
        // adapter, which also gets the status, is built on every bind.
        List<EquityViewEntity.PrivilegesBean.ContentBean> content =  data.getContent() == null? new ArrayList<EquityViewEntity.PrivilegesBean.ContentBean>():data.getContent();
        MemberLeverDesAdapter memberLeverDesAdapter = new MemberLeverDesAdapter(content,mContext,data.getStatus());
        mEquityViewLvGrid.setAdapter(memberLeverDesAdapter);

    }

    private void initView(View view ) {
        mEquityViewLvName = view.findViewById(R.id.equityViewLvName);
        mEquityViewLvShow = view.findViewById(R.id.equityViewLvShow);
        mEquityViewLvIntegral =view.findViewById(R.id.equityViewLvIntegral);
        mEquityViewLvGrid = view.findViewById(R.id.equityViewLvGrid);
    }

}
