/*
 * Bottom popup that shows share targets in a four-column grid, with a top caption and a bottom
 * text that closes it. Constructors and chained setters store the caption, bottom text, item list
 * and item listener; onCreate then binds the views, applies whichever texts are non-null, and
 * builds an adapter that draws each item's icon and title. Tapping an item passes it and its
 * position to the listener and dismisses the popup, while tapping the bottom text only dismisses.
 * The fields are read once in onCreate, so they must be set before the popup is created.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.share.ShareItemInfo;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareBordPopView extends BottomPopupView {

    /**
     * Caption for the top text view; if it stays null, the layout's own text remains, because
     * onCreate applies it only when non-null.
     */
    private String topLeftText;
   private String bottomText;
   @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
     @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    /**
     * Rows shown in the grid; onCreate hands this list to the adapter, so it must be set by then.
     */
    private List<ShareItemInfo> shareItemInfoList;
    private BaseQuickAdapter<ShareItemInfo, BaseViewHolder> adapter;

    public ShareBordPopView(Context context) {
        super(context);
    }
    public ShareBordPopView(Context context,String topLeftText,String bottomText,List<ShareItemInfo> shareItemInfoList) {
        super(context);
        this.topLeftText = topLeftText;
        this.bottomText = bottomText;
        this.shareItemInfoList = shareItemInfoList;
    }

    public ShareBordPopView(Context context, List<ShareItemInfo> shareItemInfoList) {
        super(context);
        this.shareItemInfoList = shareItemInfoList;
    }

    public ShareBordPopView(Context context, List<ShareItemInfo> shareItemInfoList, OnItemClickListener mOnItemClickListener) {
        super(context);
        this.shareItemInfoList = shareItemInfoList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The varargs items are copied into a new ArrayList, so later changes to that list don't write
     * through to the caller's array.
     */
    public ShareBordPopView(Context context, OnItemClickListener mOnItemClickListener,ShareItemInfo ... shareItemInfos) {
        super(context);
        this.shareItemInfoList = new ArrayList<>(Arrays.asList(shareItemInfos));
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShareBordPopView(Context context, String topLeftText, String bottomText) {
        super(context);
        this.topLeftText = topLeftText;
        this.bottomText = bottomText;
    }
    /**
     * Returns this so calls can chain; the text only appears if it is set before onCreate runs.
     */
    public ShareBordPopView setTopLeftText(String topLeftText) {
        this.topLeftText = topLeftText;
        return this;
    }

    public ShareBordPopView setShareItemInfoList(List<ShareItemInfo> shareItemInfoList) {
        this.shareItemInfoList = shareItemInfoList;
        return this;
    }
    public ShareBordPopView setTvBottomText(TextView tvBottomText) {
        this.tvBottomText = tvBottomText;
        return this;
    }


    private OnItemClickListener mOnItemClickListener;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, because the three view fields are null until it runs.
        ButterKnife.bind(this);
        if(topLeftText!=null)
            tvTopText.setText(topLeftText);
        if(bottomText!=null)
            tvBottomText.setText(bottomText);
        // Four columns, so eight items fill two rows.
        GridLayoutManager gid=new GridLayoutManager(getContext(),4);

        recyclerView.setLayoutManager(gid);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ShareItemInfo, BaseViewHolder>(R.layout.item_share_somimg_to_other,shareItemInfoList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ShareItemInfo shareItemInfo) {
                baseViewHolder.setImageResource(R.id.iv_share_icon, shareItemInfo.getResId());
                baseViewHolder.setText(R.id.iv_share_name, shareItemInfo.getTitle());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // With no listener the tap is ignored and the popup stays open; otherwise the item
                // at position i is passed on, and the popup closes after the listener returns.
                if (mOnItemClickListener != null) {
                    ShareItemInfo shareItemInfo = adapter.getItem(i);
                    mOnItemClickListener.onItemClick(shareItemInfo, i);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_share_bord;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShareItemInfo shareItemInfo, int position);
    }

    /**
     * Tapping the bottom text closes the popup without notifying the item listener.
     */
    @OnClick(R.id.tv_bottom_text)
    public void onViewClicked() {
        dismiss();
    }
}
