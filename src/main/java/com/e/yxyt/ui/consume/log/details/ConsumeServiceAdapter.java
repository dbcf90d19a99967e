package com.e.yxyt.ui.consume.log.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e.yxyt.R;

import java.util.List;

/**
 * One grid of services on a consumption record: a name and, under it, what was spent on it. The
 * three service kinds of the record differ only in those two texts.
 */
abstract class ConsumeServiceAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> datas;

    ConsumeServiceAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    abstract String title(T item);

    abstract String value(T item);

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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_consume_service, null);
        }
        T item = datas.get(position);
        ((TextView) convertView.findViewById(R.id.consumeServiceName)).setText(title(item));
        ((TextView) convertView.findViewById(R.id.consumeServiceValue)).setText(value(item));
        return convertView;
    }
}
