/*
 * Feeds a ListView with a fixed 12 rows, each inflated from item_auto_service, and binds no data
 * to them. getView inflates a view only when the ListView offers none to recycle, and attaches a
 * NewsAutoServiceListVid to it as its tag. On reuse it reads that tag back and returns the same
 * view.
 */
package com.e.yxyt.ui.v3.autoservice.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.home.AutoStorServiceEntity;

import java.util.ArrayList;

@Deprecated
public class NewsAutoServiceListViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AutoStorServiceEntity> storServices = new ArrayList<>();

    public NewsAutoServiceListViewAdapter(ArrayList<AutoStorServiceEntity> storServices, Context mContext) {
        this.storServices = storServices;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Always 12, whatever the list passed to the constructor holds.
        return 12;
    }

    @Override
    public Object getItem(int position) {
        // The item is the boxed position itself, not an entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsAutoServiceListVid vid = null;

        if (convertView == null){

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_auto_service,parent,false);
            // The tag lets the else branch get the holder back when this view is recycled.
            convertView.setTag(new NewsAutoServiceListVid(convertView));

        }else {
            vid = (NewsAutoServiceListVid)convertView.getTag();
        }

        return convertView;

    }

    class NewsAutoServiceListVid{

        public NewsAutoServiceListVid(View itemView) {
            // The holder declares no bound fields, so binding attaches nothing.
            ButterKnife.bind(this, itemView);
        }
    }
}
