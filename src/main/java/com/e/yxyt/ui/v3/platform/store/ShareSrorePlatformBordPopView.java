/*
 * Bottom popup that shows share targets in a three-column grid, each with an icon and a title,
 * plus optional top and bottom texts. Constructors and setters only store the texts, the list and
 * the listener. onCreate reads them once, binds the views, builds the grid adapter and routes item
 * taps to the listener, after which the popup closes. Tapping the bottom text closes the popup
 * without reporting a choice.
 */
package com.e.yxyt.ui.v3.platform.store;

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

public class ShareSrorePlatformBordPopView extends BottomPopupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    /**
     * Receives the tapped item and its position. When it is null, taps on grid items do nothing
     * and the popup stays open.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ShareItemInfo item, int position);
    }

    public ShareSrorePlatformBordPopView(Context context, String topLeftText, String bottomText, List<ShareItemInfo> shareItemInfoList) {
        super(context);
        this.topLeftText = topLeftText;
        this.bottomText = bottomText;
        this.shareItemInfoList = shareItemInfoList;
    }

    public ShareSrorePlatformBordPopView(Context context, List<ShareItemInfo> shareItemInfoList) {
        super(context);
        this.shareItemInfoList = shareItemInfoList;
    }

    public ShareSrorePlatformBordPopView(Context context, List<ShareItemInfo> shareItemInfoList, OnItemClickListener mOnItemClickListener) {
        super(context);
        this.shareItemInfoList = shareItemInfoList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShareSrorePlatformBordPopView(Context context, OnItemClickListener mOnItemClickListener, ShareItemInfo... shareItemInfo) {
        super(context);
        // The varargs are copied into a new ArrayList, so the stored list is resizable and
        // separate from the array passed in.
        this.shareItemInfoList = new ArrayList<>(Arrays.asList(shareItemInfo));
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShareSrorePlatformBordPopView(Context context, String topLeftText, String bottomText) {
        super(context);
        this.topLeftText = topLeftText;
        this.bottomText = bottomText;
    }

    /**
     * Returns this so calls can be chained. The text shows only if this is called before onCreate,
     * since nothing after onCreate reads the field again.
     */
    public ShareSrorePlatformBordPopView setTopLeftText(String topLeftText) {
        this.topLeftText = topLeftText;
        return this;
    }

    private String topLeftText;
    private String bottomText;

    private List<ShareItemInfo> shareItemInfoList;
    private BaseQuickAdapter<ShareItemInfo, BaseViewHolder> adapter;

    /**
     * Like the text setters, the list is read only in onCreate, where it becomes the adapter's
     * data.
     */
    public ShareSrorePlatformBordPopView setShareItemInfoList(List<ShareItemInfo> shareItemInfoList) {
        this.shareItemInfoList = shareItemInfoList;
        return this;
    }

    public ShareSrorePlatformBordPopView setTvBottomText(TextView tvBottomText) {
        this.tvBottomText = tvBottomText;
        return this;
    }

    public ShareSrorePlatformBordPopView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // A null text leaves whatever the layout itself shows in that view.
        if (topLeftText != null) {
            tvTopText.setText(topLeftText);
        }
        if (bottomText != null) {
            tvBottomText.setText(bottomText);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each grid cell shows the item's icon resource and title, using ids from the
        // item_share_somimg_to_other layout.
        adapter = new BaseQuickAdapter<ShareItemInfo, BaseViewHolder>(R.layout.item_share_somimg_to_other, shareItemInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, ShareItemInfo item) {
                helper.setImageResource(R.id.iv_share_icon, item.getResId());
                helper.setText(R.id.iv_share_name, item.getTitle());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (mOnItemClickListener != null) {
                    // The item is read through the adapter field rather than the callback's
                    // adapter1 argument. The popup is dismissed only after the listener returns.
                    mOnItemClickListener.onItemClick(adapter.getItem(position), position);
                    dismiss();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup's content, and it must contain every id bound
        // to this class.
        return R.layout.popu_share_bord;
    }

    @OnClick(R.id.tv_bottom_text)
    public void onViewClicked() {
        this.dismiss();
    }
}
