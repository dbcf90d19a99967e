/*
 * Backs the list of the user's own service cards, with one row per GiveCardEntity, each row having
 * a count and plus and minus buttons. Row reuse and count display work as in GiveCardAdapter. The
 * differences are that it inflates item_give_service_card_2, shows the remaining count from
 * max_count and a description line instead of prices, and also passes the plus button to its
 * callbacks. Clicks go to the ModifyCountInterface set through setCountInterface.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;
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

public class GiveMyCardAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read directly, without a copy, so changes to it show up after notifyDataSetChanged.
     */
    private List<GiveCardEntity> datas;
    /**
     * Null until setCountInterface is called. A plus or minus click before then throws
     * NullPointerException.
     */
    private ModifyCountInterface modifyCountInterface;
    public GiveMyCardAdapter(Context context, List<GiveCardEntity> datas) {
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
        GiveMyCardAdapter.ViewHolder holder = null;
        // A recycled row returns its holder from the tag and still shows the previous row's data
        // until the steps below reset it.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_give_service_card_2, null);
            holder = new GiveMyCardAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GiveMyCardAdapter.ViewHolder) view.getTag();
        }

        //卡增加/减少次数回调
        final GiveMyCardAdapter.ViewHolder finalHolder = holder;
        // Rebound on every call so that a reused row reports its current position. The callbacks
        // also receive the plus button, so the implementer can change it along with the count and
        // the minus button.
        holder.icCardGiverAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doMyIncrease(position, finalHolder.icCardGiverNum, finalHolder.icCardGiverAdd,finalHolder.icCardGiverEduce);
            }
        });
        holder.icCardGiverEduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doMyDecrease(position, finalHolder.icCardGiverNum, finalHolder.icCardGiverAdd,finalHolder.icCardGiverEduce);
            }
        });
        //删除显示
        String num = finalHolder.icCardGiverNum.getText().toString();
        // The text in the count view must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. The visibility set here is decided again from the entity below.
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
        // Shows the remaining number of cards: max_count 3 gives "剩余3张".
        holder.icCardGiveSdp.setText("剩余"  + giveCardEntity.getMax_count() + "张");

        // The entity's describe text fills the line below the remaining count.
        holder.icCardGiveSdpTime.setText(giveCardEntity.getDescribe());

        // A count below 1 writes "0" and hides the count and the minus button, so a later reuse of
        // this row parses zero above.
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
        void childMyDelete(int position);

        /**
         * Receives the row position with the count view, the plus button and the minus button of
         * that row.
         */
        void doMyIncrease(int position, View showCountView, ImageView isAdd, ImageView isSelected);

        void doMyDecrease(int position, View showCountView, ImageView isAdd, ImageView isSelected);
    }

    /**
     * Named differently from GiveCardAdapter's setter. It must be called before rows can be
     * clicked.
     */
    public void setCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * ButterKnife.bind fills these fields from the row view, including the extra icCardGiveSdpTime
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.icCardGiveBg)
        ImageView icCardGiveBg;
        @BindView(R.id.icCardGiveTtitle)
        TextView icCardGiveTtitle;
        @BindView(R.id.icCardGiveSdp)
        TextView icCardGiveSdp;
        @BindView(R.id.icCardGiveSdpTime)
        TextView icCardGiveSdpTime;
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
