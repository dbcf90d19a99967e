/*
 * Renders one list row per HomePagePlatformServiceEntity, showing cover image, service name,
 * price, shop name and star rating. A tap on the row's outer layout becomes a jump using that
 * entity's id and params. Recycled rows reuse convertView and the ViewHolder stored as its tag, so
 * a layout is inflated only when no view is passed in. The list is kept by reference, and getCount
 * reads its size on every call.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.RatingBar;

import java.util.List;

/**
 * des:首页平台服务数据适配器
 */
public class HomePagePlatformServiceAdapter extends BaseAdapter {

    private Context mContext;

    private List<HomePagePlatformServiceEntity> noticeBeanList;

    public HomePagePlatformServiceAdapter(Context mContext,List<HomePagePlatformServiceEntity> noticeBeanList){
        this.mContext = mContext ;
        this.noticeBeanList = noticeBeanList ;
    }

    @Override
    public int getCount() {
        return noticeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the entity at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout, binds a ViewHolder and stores it as the tag. A recycled
        // row takes the holder back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_v3_5_home_bottom_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Glide loads the cover into the image view asynchronously, with the adapter's context as
        // its lifecycle scope.
        Glide.with(mContext).load(noticeBeanList.get(position).getCover()).into(holder.v35HomeBotShopPic);
        holder.v35HomeBotShopName.setText(noticeBeanList.get(position).getService_name());
        holder.v35HomeBotShopPrice.setText(noticeBeanList.get(position).getPrice());
        holder.v35HomeBotServiceNmae.setText(noticeBeanList.get(position).getShop_name());
        // The same star value fills both the rating text and the rating bar below.
        holder.v35HomeBotShopRatingText.setText(noticeBeanList.get(position).getStar()+"");
        holder.v35HomeBotShopRatingBar.setStar(Float.valueOf(noticeBeanList.get(position).getStar()));

        //商店点击事件
        holder.v35HomeBotShopLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpTools.getInstance(mContext).jump(noticeBeanList.get(position).getId(),"","",
                        noticeBeanList.get(position).getParams$$());
            }
        });

        return convertView;
    }

    /**
     * Plain holder with no RecyclerView base. ButterKnife fills its fields through the generated
     * binding.
     */
    class ViewHolder {
        @BindView(R.id.v35HomeBotShopPic)
        NiceImageView v35HomeBotShopPic;//服务图片
        @BindView(R.id.v35HomeBotShopName)
        TextView v35HomeBotShopName;//服务名称
        @BindView(R.id.v35HomeBotShopPrice)
        TextView v35HomeBotShopPrice;//服务价格
        @BindView(R.id.v35HomeBotServiceKM)
        TextView v35HomeBotServiceKM;
        @BindView(R.id.v35HomeBotServiceNmae)
        TextView v35HomeBotServiceNmae;//服务商店名称
        @BindView(R.id.v35HomeBotShopRatingBar)
        RatingBar v35HomeBotShopRatingBar;//服务商店的评星条
        @BindView(R.id.v35HomeBotShopRatingText)
        TextView v35HomeBotShopRatingText;//服务平均数
        @BindView(R.id.v35HomeBotShopLay)
        LinearLayout v35HomeBotShopLay;//商店外壳布局

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
