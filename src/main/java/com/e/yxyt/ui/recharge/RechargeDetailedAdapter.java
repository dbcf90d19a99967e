/*
 * Shows balance records in a RecyclerView, one row per entry with title, date and amount. It reads
 * the list reference from RechargeDetailedActivity, so rows change only when that activity appends
 * or clears the list and notifies.
 */
package com.e.yxyt.ui.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class RechargeDetailedAdapter extends RecyclerView.Adapter<RechargeDetailedAdapter.ViewHolder>{

    private List<RechargeDetailedEntity> entities;

    private Context context;

    public RechargeDetailedAdapter(Context context,List<RechargeDetailedEntity> entities){
        this.context = context;
        this.entities = entities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance_price,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.balanceName.setText(entities.get(position).getTitle());
        holder.balanceTime.setText(entities.get(position).getDate());
        // The amount is shown as the entry supplies it, with no formatting here.
        holder.balancePrice.setText(entities.get(position).getMoney());

        // Type 0 gets title_color, and every other type, not just 1, gets price_color.
        if (entities.get(position).getType() == 0){

            holder.balancePrice.setTextColor(context.getResources().getColor(R.color.title_color));
        }else {
            holder.balancePrice.setTextColor(context.getResources().getColor(R.color.price_color));
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView balanceName;
        private TextView balanceTime;
        private CustomTextView balancePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            balanceName = (TextView) itemView.findViewById(R.id.balanceName);
            balanceTime = (TextView) itemView.findViewById(R.id.balanceTime);
            balancePrice = (CustomTextView) itemView.findViewById(R.id.balancePrice);
        }
    }
}
