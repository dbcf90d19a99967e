/*
 * Backs a ListView of give-away service cards, with one row per GiveCardEntity, each row having a
 * plus button, a minus button and a count. getView reuses rows through a ViewHolder stored as the
 * view's tag and fills the image, title and price from the entity. It shows the count and the
 * minus button only when the entity's current count is at least 1. Plus and minus clicks are not
 * handled here. They go to the ModifyCountInterface set through setModifyCountInterface, which
 * receives the row position and that row's count and minus views.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

public class GiveCardAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter keeps this list reference and reads it directly, so changes made to the list
     * show up after notifyDataSetChanged.
     */
    private List<GiveCardEntity> datas;
    /**
     * Null until setModifyCountInterface is called. A plus or minus click before then throws
     * NullPointerException.
     */
    private ModifyCountInterface modifyCountInterface;

    public GiveCardAdapter(Context context, List<GiveCardEntity> datas) {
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
        // The position doubles as the row id, so ids do not follow an entity when the list
        // changes.
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        GiveCardAdapter.ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag. A recycled row gets its holder
        // back from the tag, and its views still show the previous row's data until they are reset
        // below.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_give_service_card, null);
            holder = new GiveCardAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GiveCardAdapter.ViewHolder) view.getTag();
        }

        //卡增加/减少次数回调
        final GiveCardAdapter.ViewHolder finalHolder = holder;
        // Listeners are set again on every call because a recycled row may now stand for a
        // different position. Each listener captures the current position and holder.
        holder.icCardGiverAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(position, finalHolder.icCardGiverNum, finalHolder.icCardGiverEduce);
            }
        });
        holder.icCardGiverEduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(position, finalHolder.icCardGiverNum, finalHolder.icCardGiverEduce);
            }
        });
        //删除显示
        String num = finalHolder.icCardGiverNum.getText().toString();
        // Parses the count text already in the view, so that text must be an integer or
        // Integer.valueOf throws NumberFormatException. The visibility chosen here is set again
        // from the entity further down.
        int nums = Integer.valueOf(num);
        if (nums <= 0) {
            finalHolder.icCardGiverNum.setVisibility(View.GONE);
            finalHolder.icCardGiverEduce.setVisibility(View.GONE);
        } else {
            finalHolder.icCardGiverNum.setVisibility(View.VISIBLE);
            finalHolder.icCardGiverEduce.setVisibility(View.VISIBLE);
        }

        GiveCardEntity giveCardEntity = datas.get(position);
        Glide.with(context).load(giveCardEntity.getImg()).into(holder.icCardGiveBg);
        holder.icCardGiveTtitle.setText(giveCardEntity.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so a missing original price shows the price
        // alone. Otherwise the original price is appended after a fullwidth yen sign: price 99 and
        // original 120 give "99  (原价￥120)".
        if (TextUtils.isEmpty(giveCardEntity.getOriginal_price())) {
            holder.icCardGiveSdp.setText(giveCardEntity.getPrice()) ;
        }else  {
            holder.icCardGiveSdp.setText(giveCardEntity.getPrice() + "  (原价"+'\uffe5'+giveCardEntity.getOriginal_price() + ")") ;
        }

        // A count of 0 or less writes "0" and hides the count and the minus button. A row reused
        // later then parses a valid zero above.
        if (giveCardEntity.getCurrentCount() >= 1) {
            holder.icCardGiverNum.setText("" + giveCardEntity.getCurrentCount());
            holder.icCardGiverNum.setVisibility(View.VISIBLE);
            holder.icCardGiverEduce.setVisibility(View.VISIBLE);
        } else {
            holder.icCardGiverNum.setText("0");
            holder.icCardGiverNum.setVisibility(View.GONE);
            holder.icCardGiverEduce.setVisibility(View.GONE);
        }

        return view;
    }

    //加号减号的回调
    public interface ModifyCountInterface {
        void childDelete(int position);

        /**
         * Receives the row position together with the count view and the minus button, so the
         * implementer can update that row directly.
         */
        void doIncrease(int position, View showCountView, ImageView isSelected);

        void doDecrease(int position, View showCountView, ImageView isSelected);
    }

    /**
     * Must be called before any row can be clicked.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * ButterKnife.bind fills these package-private fields from the row view by their ids.
     */
    static class ViewHolder {
        @BindView(R.id.icCardGiveBg)
        ImageView icCardGiveBg;
        @BindView(R.id.icCardGiveTtitle)
        TextView icCardGiveTtitle;
        @BindView(R.id.icCardGiveSdp)
        TextView icCardGiveSdp;
        @BindView(R.id.icCardGiverEduce)
        ImageView icCardGiverEduce;
        @BindView(R.id.icCardGiverNum)
        TextView icCardGiverNum;
        @BindView(R.id.icCardGiverAdd)
        ImageView icCardGiverAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
