/*
 * Shows a service's content entries as rows of item_d_buy_discount, each with a description and a
 * picture. Which view shows the picture depends on the size of the whole list, not on the row.
 * With more than three entries, each image URL is loaded into an ImageView through Glide; with
 * three or fewer, the same URL is loaded into a WebView.
 */
package com.e.yxyt.ui.buy;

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

public class BuyServiceDeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the adapter reflects whatever the caller's list holds when rows are
     * next drawn.
     */
    private List<BuyServiceEntity.ContentBean> datas;
    public BuyServiceDeAdapter(Context context, List<BuyServiceEntity.ContentBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates a row and stores its holder only when no view is available for reuse; otherwise
        // the stored holder is read back from the tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_d_buy_discount, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The description is set on every row, whichever picture view is used.
        holder.dDteText.setText(datas.get(i).getDescription());

        // Example: with four entries every row takes the Glide branch; with three, every row takes
        // the WebView branch. Both branches set both visibilities, so a reused row from either
        // state shows only the right view.
        if (datas.size() > 3) {
            holder.buyWebView.setVisibility(View.GONE);
            holder.dDteImgView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(datas.get(i).getImage())
                    .into(holder.dDteImgView);

        } else {
            holder.buyWebView.setVisibility(View.VISIBLE);
            holder.dDteImgView.setVisibility(View.GONE);

            // Hides the scrollbars and turns on wide viewport with overview mode, so the loaded
            // page scales to fit the row's width.
            holder.buyWebView.setVerticalScrollBarEnabled(false);
            holder.buyWebView.setHorizontalScrollBarEnabled(false);
            WebSettings settings = holder.buyWebView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            holder.buyWebView.loadUrl(datas.get(i).getImage());
        }

        return view;
    }
}
