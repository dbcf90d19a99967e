/*
 * Feeds a vlayout DelegateAdapter section with one row per footer entry, showing each entry's name
 * and mark. The caller supplies the LayoutHelper, which onCreateLayoutHelper hands back unchanged,
 * and the list, which is stored by reference and read again on every bind. Rows are inflated from
 * a fixed layout, and their views are filled in by ViewHolder's ButterKnife call.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;

import java.util.List;

@Deprecated
public class HomePageV3BottomMoreAdapter extends DelegateAdapter.Adapter<HomePageV3BottomMoreAdapter.ViewHolder> {
    private LayoutHelper mHelper;
    private Context context;
    private List<HomePageV3BottomEntity.FootersBean> stores;

    public HomePageV3BottomMoreAdapter(LayoutHelper mHelper, Context context, List<HomePageV3BottomEntity.FootersBean> stores) {
        this.mHelper = mHelper;
        this.context = context;
        this.stores = stores;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot false
        // leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_new_hone_page_lay_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Here position is within 0 to stores.size()-1 because getItemCount reports the list size;
        // only the two text views are set.
        holder.bottomMoreOtherName.setText(stores.get(position).getName());
        holder.bottomMoreOtherScp.setText(stores.get(position).getMark());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return stores == null ? 0 : stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one layout and one holder kind.
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottomMoreOtherName)
        TextView bottomMoreOtherName;
        @BindView(R.id.bottomMoreOtherScp)
        TextView bottomMoreOtherScp;
        @BindView(R.id.bottomMoreOtherBg)
        ImageView bottomMoreOtherBg;
        @BindView(R.id.bottomOtherBg)
        RelativeLayout bottomOtherBg;

        /**
         * ButterKnife.bind fills the four annotated fields through the matching ViewBinding class
         * and throws if any id is missing.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
