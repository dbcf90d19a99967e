/*
 * Lists the SKU options of a goods item as price labels and styles each one by its state. getView
 * reuses row views through a ViewHolder and reads each SKU's name, status and select flag.
 * setSelectedPosition writes that flag into the SKU beans and asks the list to redraw, so the
 * selection lives in the data rather than in the adapter.
 */
package com.e.yxyt.ui.mall.details;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsPriceAdapter extends BaseAdapter {
    /**
     * The adapter's own list, filled with the caller's SKU objects; the beans themselves are
     * shared, so flags set here are also seen by the caller.
     */
    private List<MallGoodsDetailsAEntity.SkusBean> skuss = new ArrayList<>();
    private Context mContext;
    private int selectedPosition = 0;

    public MallGoodsPriceAdapter(Context mContext, List<MallGoodsDetailsAEntity.SkusBean> skuss) {
        this.mContext = mContext;
        this.skuss.clear();
        this.skuss.addAll(skuss);
    }

    @Override
    public int getCount() {
        return skuss.size();
    }

    @Override
    public Object getItem(int i) {
        return skuss.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_price, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag set when it was first inflated.
            holder = (ViewHolder) view.getTag();
        }
        holder.mallPrice.setText(skuss.get(i).getName());
        // Status 0 is checked first, so an unavailable SKU stays gray with light text even if its
        // select flag is true.
        if (skuss.get(i).getStatus() == 0) {
            holder.mallPrice.setBackgroundResource(R.drawable.bg_soli_gray);
            holder.mallPrice.setTextColor(Color.parseColor("#cccccc"));
        } else {
            if (skuss.get(i).isIsselect()) {
                holder.mallPrice.setTextColor(Color.parseColor("#ffffff"));
                holder.mallPrice.setBackgroundResource(R.drawable.bg_soli_yellow);
            } else {
                holder.mallPrice.setBackgroundResource(R.drawable.bg_soli_gray);
                holder.mallPrice.setTextColor(Color.parseColor("#666666"));
            }
        }
        return view;
    }

    /**
     * Marks only the bean at selectedPosition; with four SKUs and 2 passed in, indices 0, 1 and 3
     * become false. An index outside 0..size-1 leaves every bean unselected.
     */
    public void setSelectedPosition(int selectedPosition) {
        for (int i = 0; i < skuss.size(); i++) {
            MallGoodsDetailsAEntity.SkusBean skusBean = skuss.get(i);
            if (i == selectedPosition) {
                skusBean.setIsselect(true);
            } else {
                skusBean.setIsselect(false);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.mallPrice)
        CustomTextView mallPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
