/*
 * Adapter for a list of self-pickup community entries. It adds one header row that shows the city
 * name and one trailing footer row, so adapter positions are shifted by one from list indexes.
 * Selection lives on the entities themselves through their select flag. Tapping a row marks that
 * entry as selected, clears the others, redraws, then informs the registered listener. The list
 * given to the constructor is kept by reference, so an owner that appends to its own list and
 * calls notifyDataSetChanged updates this adapter too.
 */
package com.e.yxyt.ui.mall.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.selfmention.SelfMentionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区地址适配器
 */
public class CommunityAddressAdatpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int NORMAL_VIEW = 0;
    private static final int FOOT_VIEW = 1;
    private static final int HEAD_VIEW = 2;
    private List<SelfMentionEntity> selfMentionEntityList = new ArrayList<>();
    private ItemClickLisenner itemClickLisenner;
    private boolean hasmoreData = true;
    private Context context;
    /**
     * Text shown in the header row. It starts empty until setLocation_city_name is called.
     */
    private String location_city_name = "";
    public CommunityAddressAdatpter(Context context, List<SelfMentionEntity> selfMentionEntityList) {
        this.context = context;
        // The caller's list is stored directly, not copied, so both sides see the same entries.
        this.selfMentionEntityList = selfMentionEntityList;


    }

    public void setLocation_city_name(String location_city_name) {
        this.location_city_name = location_city_name;
        // Only the header uses this text, but every row is redrawn.
        notifyDataSetChanged();
    }

    public void addDataList(List<SelfMentionEntity> selfMentionEntities) {
        // Appends to the shared list, so the owner's list grows as well.
        this.selfMentionEntityList.addAll(selfMentionEntities);

        notifyDataSetChanged();
    }
    public void setHasmoreData(boolean hasmoreData) {
        this.hasmoreData = hasmoreData;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // The header check comes first. With an empty list the count is 2: position 0 is the
        // header and position 1 the footer.
        if (position == 0){
            return  HEAD_VIEW;
        }
        // The last position is always the footer. With 3 entries the count is 5, positions 1 to 3
        // are entries, and position 4 is the footer.
        if (position == getItemCount() - 1 ) {
            return FOOT_VIEW;
        } else {
            return NORMAL_VIEW;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (FOOT_VIEW == viewType) {
            // The footer uses its own layout and is given no data when bound.
            return new CommunityAddressFootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nocommunity_address, parent, false));
        }  if (HEAD_VIEW == viewType) {
            return new CommunityAddressHeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_address_head_layout, parent, false));
        }
        return new CommunityAddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_address, parent, false));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the position so that the holder can be cast to the
        // matching class.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEAD_VIEW:
                CommunityAddressHeadViewHolder communityAddressHeadViewHolder = (CommunityAddressHeadViewHolder) holder;

                communityAddressHeadViewHolder.locationAddress.setText(location_city_name);
                break;



            case NORMAL_VIEW:
                // Subtracting one skips the header. For example, adapter position 1 shows list
                // entry 0.
                SelfMentionEntity selfMentionEntity = selfMentionEntityList.get(position-1);

                CommunityAddressViewHolder communityAddressViewHolder = (CommunityAddressViewHolder) holder;
                communityAddressViewHolder.itemCommunityAddressName.setText(selfMentionEntity.getName());

                String  ext = selfMentionEntity.getExt();
                communityAddressViewHolder.itemCommunityAddressDistance.setText(ext);

                // The mark image follows the entity's select flag, so a recycled view always shows
                // the current state.
                if (selfMentionEntity.isSelect()){
                    communityAddressViewHolder.itemCommunityAddressSelectStatus.setImageResource(R.drawable.ic_time_choice_p);
                }else{
                    communityAddressViewHolder.itemCommunityAddressSelectStatus.setImageResource(R.drawable.ic_time_choice);
                }
                // A new click listener is set on every bind and captures the entry shown at that
                // moment.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection is updated before the listener runs, so the listener sees the
                        // new flags.
                        setSelectedPosition(selfMentionEntity);
                        if (itemClickLisenner != null){
                            itemClickLisenner.clickCallBack(selfMentionEntity);
                        }
                    }
                });
                break;

            case FOOT_VIEW:


                break;
        }

    }


    /**
     * Matches by id rather than by object, so an entity that came from elsewhere, such as an
     * intent extra, still selects the matching row. Every entry with the same id is marked and
     * every other entry is cleared, then all rows are redrawn.
     */
    public void setSelectedPosition(SelfMentionEntity selfMentionEntity){
        for (int i = 0; i < selfMentionEntityList.size(); i++) {
            SelfMentionEntity selfMentionEntitylist = selfMentionEntityList.get(i);

            if (selfMentionEntitylist.getId() == selfMentionEntity.getId()) {
                selfMentionEntitylist.setSelect(true);
            }else{
                selfMentionEntitylist.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two extra rows, one header and one footer, are always present, even when the list is
        // empty.
        return selfMentionEntityList.size()+2;
    }





    /**
     * Holder for an entry row. ButterKnife fills its three views in the constructor.
     */
    class CommunityAddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_community_address_name)
        TextView itemCommunityAddressName;
        @BindView(R.id.item_community_address_distance)
        TextView itemCommunityAddressDistance;
        @BindView(R.id.item_community_address_select_status)
        ImageView itemCommunityAddressSelectStatus;



        public CommunityAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Holder for the header row that shows the city name.
     */
    class CommunityAddressHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.location_address)
        TextView locationAddress;
        public CommunityAddressHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for the footer row. It binds no views.
     */
    class CommunityAddressFootViewHolder extends RecyclerView.ViewHolder {
        public CommunityAddressFootViewHolder(View view) {
            super(view);

        }

    }

    /**
     * Receives the entity of a tapped row after its selection has been applied.
     */
    interface ItemClickLisenner {
        void clickCallBack(SelfMentionEntity selfMentionEntity);

    }
    public void setItemClickLisenner(ItemClickLisenner itemClickLisenner) {
        this.itemClickLisenner = itemClickLisenner;
    }
}
