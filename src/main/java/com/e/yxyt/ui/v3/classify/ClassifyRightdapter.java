/*
 * Lists category entries as rows with an image and a name, and passes a tapped entry to JumpTools
 * for navigation. getView binds each row through a ButterKnife holder, loading the image from the
 * entry's v value as a URI and the name from k. It then attaches a click handler that carries the
 * entry's id, v and p.
 */
package com.e.yxyt.ui.v3.classify;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ClassifyRightdapter extends BaseAdapter {

    private Context mContext;
    private List<ClassifyV3Entity> noticeBeanList;
    private int selectedPosition = 0;

    public ClassifyRightdapter(Context context, List<ClassifyV3Entity> list) {
        this.mContext = context;
        this.noticeBeanList = list;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_findplatfrom_title_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ClassifyV3Entity serviceTypeEntity = noticeBeanList.get(position);
        // A null entry leaves the reused row's old text and image in place, and its click handler
        // returns without navigating.
        if(serviceTypeEntity != null) {
            viewHolder.itemOtherServiceName.setText(noticeBeanList.get(position).getK());
            // The image view loads whatever address the v string parses to; the same v string is
            // passed to the jump call as its second argument.
            viewHolder.itemOtherServiceImg.setImageURI(Uri.parse(noticeBeanList.get(position).getV()));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(serviceTypeEntity == null){
                    return;
                }
                // The third jump argument is an empty string; any exception thrown by the jump is
                // printed and the tap does nothing further.
                try {
                    JumpTools.getInstance(mContext)
                            .jump(serviceTypeEntity.getId(),
                            noticeBeanList.get(position).getV(), "",serviceTypeEntity.getP());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Declared static, so holders keep no reference to the adapter.
     */
    static
    class ViewHolder {
        @BindView(R.id.item_other_service_img)
        SimpleDraweeView itemOtherServiceImg;
        @BindView(R.id.item_other_service_name)
        TextView itemOtherServiceName;
        @BindView(R.id.item_other_service_lay)
        LinearLayout itemOtherServiceLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
