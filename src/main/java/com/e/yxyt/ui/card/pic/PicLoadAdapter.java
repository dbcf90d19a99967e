/*
 * Drives a grid of uploaded photos followed, unless closeCar is -1, by one add cell. getView picks
 * the cell kind by comparing position with the list size. Photo cells load their path with Glide
 * and report close taps through doRemove; the add cell reports taps through doGotoPhoto.
 * setClockInterface must be called before any tap, because the listeners call it without a null
 * check. The adapter stores the caller's list itself, so after changing that list the caller must
 * call notifyDataSetChanged.
 */
package com.e.yxyt.ui.card.pic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

/**
 * 拍照上传页下方的补充照片网格：已上传的照片（可删除），其后一格“添加”。开始用车时
 * closeCar 为 -1（仪表盘照片尚未上传），只列照片，不能添加。点击与删除交给 ClockInterface。
 */
public class PicLoadAdapter extends BaseAdapter {
    private Context context;
    private List<PicEntity> datas;
    private ClockInterface clockInterface;
    private int closeCar;

    public PicLoadAdapter(Context context, List<PicEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setClockInterface(ClockInterface clockInterface) {
        this.clockInterface = clockInterface;
    }

    public void setCloseCar(int closeCar) {
        this.closeCar = closeCar;
    }

    @Override
    public int getCount() {
        // Example: with three photos this returns 3 when closeCar is -1 and 4 otherwise, the
        // fourth being the add cell. closeCar starts at 0, so the add cell shows until -1 is set.
        return closeCar == -1 ? datas.size() : datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data behind it, so its item is null.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pic_load, parent, false);
        }
        final LinearLayout panel = convertView.findViewById(R.id.picLoadItemAdd);
        final ImageView picture = convertView.findViewById(R.id.picLoadItemBg);
        ImageView close = convertView.findViewById(R.id.picLoadItemClose);
        // Both branches set all three visibilities because a recycled convertView may come from
        // the other kind of cell.
        if (position < datas.size()) {
            panel.setVisibility(View.GONE);
            picture.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
            Glide.with(context).load(datas.get(position).getPath()).into(picture);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index into datas, so the receiver can remove that entry and
                    // then refresh the grid.
                    clockInterface.doRemove(position, picture);
                }
            });
        } else {
            panel.setVisibility(View.VISIBLE);
            picture.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clockInterface.doGotoPhoto(position, panel);
                }
            });
        }
        return convertView;
    }

    public interface ClockInterface {
        void doGotoPhoto(int position, LinearLayout idcardRightPanel);

        void doRemove(int position, ImageView idcardRightPanelBg);
    }
}
