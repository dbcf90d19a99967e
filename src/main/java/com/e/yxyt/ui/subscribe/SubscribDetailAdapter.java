/*
 * Adapts a list of content items into rows for an AdapterView, each row showing a description and
 * either an image or a web page. getView reuses recycled rows through a ViewHolder stored as the
 * view tag. It chooses the display mode from the size of the whole list, not from the item itself.
 */
package com.e.yxyt.ui.subscribe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.ResizableImageView;

import java.util.List;

public class SubscribDetailAdapter extends BaseAdapter {
    private List<SubscribeEntity.DetailBean.ContentBean> datas;
    private Context context;

    /**
     * The list is kept by reference, so callers that change it must call notifyDataSetChanged for
     * the rows to update.
     */
    public SubscribDetailAdapter(Context context, List<SubscribeEntity.DetailBean.ContentBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_d_buy_discount, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.dDteText.setText(datas.get(i).getDescription());
        // With more than three items, every row loads getImage through Glide into the image view.
        // With three or fewer, every row loads the same string as a URL in the WebView. For
        // example, 4 items give 4 image rows, and 3 items give 3 web rows.
        if (datas.size() > 3) {
            holder.buyWebView.setVisibility(View.GONE);
            holder.dDteImgView.setVisibility(View.VISIBLE);
            Glide.with(context).load(datas.get(i).getImage()).into(holder.dDteImgView);
        } else {
            holder.buyWebView.setVisibility(View.VISIBLE);
            holder.dDteImgView.setVisibility(View.GONE);
            holder.buyWebView.setVerticalScrollBarEnabled(false);
            holder.buyWebView.setHorizontalScrollBarEnabled(false);
            WebSettings settings = holder.buyWebView.getSettings();
            // Wide viewport plus overview mode scale the loaded page to fit the row width.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            holder.buyWebView.loadUrl(datas.get(i).getImage());
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.dDteText)
        TextView dDteText;
        @BindView(R.id.dDteImgView)
        ResizableImageView dDteImgView;
        @BindView(R.id.buyWebView)
        WebView buyWebView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
