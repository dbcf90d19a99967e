/*
 * Feeds invoice records to a ListView as rows. getView inflates the row layout only when no
 * recycled view is offered, keeps a ViewHolder in the view's tag, and fills it from the DataBean
 * at that position: type, time, title, a price with a small yuan sign, and a status label whose
 * text colour and background colour both come from the record. The list is held by reference, so
 * the owner changes it in place and then calls notifyDataSetChanged.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class InvoiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the fragment that built the adapter and must be non-null, since getCount reads
     * its size.
     */
    private List<InvoiceEntity.DataBean> invoiceEntities;

    public InvoiceAdapter(Context context, List<InvoiceEntity.DataBean> invoiceEntities) {
        this.context = context;
        this.invoiceEntities = invoiceEntities;
    }

    @Override
    public int getCount() {
        return invoiceEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return invoiceEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A non-null convertView came from an earlier call and already carries its ViewHolder tag,
        // so the view lookups are skipped.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_invoice_history_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        InvoiceEntity.DataBean dataBean = invoiceEntities.get(position);
        viewHolder.itemInvoiceTitle.setText(dataBean.getExt());//类型
        viewHolder.itemInvoiceNameTime.setText(dataBean.getTime());//时间
        viewHolder.itemInvoiceName.setText(dataBean.getTitle());//标题
        // With a price of 12.5 this renders ￥12.5, with the sign in a smaller font than the
        // amount.
        viewHolder.itemInvoicePrice.setText(Html.fromHtml("<small>￥</small>"+dataBean.getPrice()));
        viewHolder.itemInvoiceStat.setText(dataBean.getStatus_text());//状态
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // record must supply colours in a form such as #RRGGBB.
        viewHolder.itemInvoiceStat.setTextColor(Color.parseColor(dataBean.getStatus_text_color()));
        // The status view's background in the row layout must be a GradientDrawable or this cast
        // throws; its fill is set on every row because a recycled row would otherwise keep the
        // previous record's colour.
        GradientDrawable drawable = (GradientDrawable) viewHolder.itemInvoiceStat.getBackground();
        drawable.setColor(Color.parseColor(dataBean.getStatus_back_color()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemInvoiceStat)
        TextView itemInvoiceStat;
        @BindView(R.id.itemInvoiceTitle)
        TextView itemInvoiceTitle;
        @BindView(R.id.itemInvoiceName)
        CustomTextView itemInvoiceName;
        @BindView(R.id.itemInvoicePrice)
        TextView itemInvoicePrice;
        @BindView(R.id.itemInvoiceNameTime)
        TextView itemInvoiceNameTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
