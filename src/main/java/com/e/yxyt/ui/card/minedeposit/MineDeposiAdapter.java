/*
 * Feeds a ListView with deposit rows from a list it shares with its owner, and highlights one
 * selected row. getView reuses recycled rows through the ViewHolder kept in the view tag and fills
 * in the texts. It then applies the status-based look through setPosition, and afterwards
 * overrides that look for the selected row. Because the list is held by reference, the owner
 * changes its contents and then calls setSelectedPosition or notifyDataSetChanged to redraw. Each
 * row also gets a new child adapter for its grid of models.
 */
package com.e.yxyt.ui.card.minedeposit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class MineDeposiAdapter extends BaseAdapter {
    //记录item的点击颜色
    private int selectedPosition = 0;
    private Context context;
    /**
     * Kept by reference, not copied, so changes the owner makes show up on the next redraw; a null
     * list would make getCount throw.
     */
    private List<MineDepositEntity.DepositsBean> dates;

    public MineDeposiAdapter(Context context, List<MineDepositEntity.DepositsBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and bound only when no recycled view is passed in; the holder is
        // stored in the tag so reused rows skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_list_mine_deposit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MineDepositEntity.DepositsBean mineDeposit = dates.get(position);
        viewHolder.itemMineDepositCarName.setText(mineDeposit.getTitle());
        viewHolder.itemMineDepositCarPrice.setText(mineDeposit.getAmount());
        viewHolder.itemMineDepositCar.setText(mineDeposit.getDescribe());
        viewHolder.itemMineDepositText.setText(mineDeposit.getStatus_text());
        viewHolder.itemMineDepositLv.setText(mineDeposit.getStatus_text());
        // This runs before the selection check so that every row first gets its status-driven
        // label and icon visibility.
        setPosition(viewHolder, mineDeposit);

        //判断当前的position是否为选中的状态
        if (selectedPosition == position) {
            viewHolder.selectCharLayout.setBackgroundResource(R.drawable.bg_fillet_orger);
            viewHolder.itemMineDepositCarHList.setVisibility(View.VISIBLE);
            viewHolder.itemMineDepositLv.setVisibility(View.GONE);
            viewHolder.itemMineDepositText.setVisibility(View.GONE);
            viewHolder.itemMineDepositCarImg.setVisibility(View.VISIBLE);
            viewHolder.itemMineDepositCarImg.setBackgroundResource(R.drawable.ic_deposit_orange_p);
            // Trace for a selected row: with status 0, setPosition shows the level label, and the
            // block below hides it again and sets the orange icon, so no status label shows. With
            // status 1, setPosition shows the text label and hides the icon, and nothing overrides
            // that.
            setPosition(viewHolder, mineDeposit);

            if (mineDeposit.getStatus() == 0) {
                viewHolder.itemMineDepositCarImg.setVisibility(View.VISIBLE);
                viewHolder.itemMineDepositCarImg.setBackgroundResource(R.drawable.ic_deposit_orange_p);
                viewHolder.itemMineDepositText.setVisibility(View.GONE);
                viewHolder.itemMineDepositLv.setVisibility(View.GONE);
            }

        } else {
            // An unselected row gets a white background, a hidden grid and the plain icon; label
            // visibility stays as setPosition left it.
            viewHolder.selectCharLayout.setBackgroundResource(R.drawable.bg_fillet_white);
            viewHolder.itemMineDepositCarHList.setVisibility(View.GONE);
            viewHolder.itemMineDepositCarImg.setBackgroundResource(R.drawable.ic_deposit);
            setPosition(viewHolder, mineDeposit);
        }
        // A new child adapter is built on every getView call, from this row's models.
        MineDeposiChildAdapter mineDeposiChildAdapter = new MineDeposiChildAdapter(context, dates.get(position).getModels());
        viewHolder.itemMineDepositCarHList.setAdapter(mineDeposiChildAdapter);
        return convertView;
    }

    /**
     * Status 0 shows the level label with the item_deposit_lv_2 background and the plain icon, and
     * hides the text label; an empty status text hides the level label as well. Status 1 shows the
     * text label instead and hides the icon. Any other status changes nothing, so a recycled row
     * keeps the visibility that its previous item left.
     */
    private void setPosition(ViewHolder viewHolder, MineDepositEntity.DepositsBean mineDeposit) {
        if (mineDeposit.getStatus() == 0) {
            viewHolder.itemMineDepositLv.setVisibility(View.VISIBLE);
            viewHolder.itemMineDepositLv.setBackgroundResource(R.drawable.item_deposit_lv_2);
            viewHolder.itemMineDepositCarImg.setVisibility(View.VISIBLE);
            viewHolder.itemMineDepositCarImg.setBackgroundResource(R.drawable.ic_deposit);
            viewHolder.itemMineDepositText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mineDeposit.getStatus_text())){
                viewHolder.itemMineDepositLv.setVisibility(View.GONE);
            }

        } else if (mineDeposit.getStatus() == 1) {
            viewHolder.itemMineDepositText.setVisibility(View.VISIBLE);
            viewHolder.itemMineDepositLv.setVisibility(View.GONE);
            viewHolder.itemMineDepositText.setBackgroundResource(R.drawable.item_deposit_lv);
            viewHolder.itemMineDepositCarImg.setVisibility(View.GONE);
        }
    }


    /**
     * A position outside 0 to count-1, such as -1, leaves every row unhighlighted.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // 刷新listview和TextView的颜色
        notifyDataSetChanged();
    }


    /**
     * The generated MineDeposiAdapter$ViewHolder_ViewBinding fills these package-visible fields
     * when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.itemMineDepositCarName)
        CustomTextView itemMineDepositCarName;
        @BindView(R.id.itemMineDepositCarPrice)
        TextView itemMineDepositCarPrice;
        @BindView(R.id.itemMineDepositLv)
        TextView itemMineDepositLv;
        @BindView(R.id.itemMineDepositCarImg)
        ImageView itemMineDepositCarImg;
        @BindView(R.id.itemMineDepositText)
        TextView itemMineDepositText;
        @BindView(R.id.itemMineDepositCar)
        TextView itemMineDepositCar;
        @BindView(R.id.itemMineDepositCarHList)
        CustomGridView itemMineDepositCarHList;
        @BindView(R.id.selectCharLayout)
        LinearLayout selectCharLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
