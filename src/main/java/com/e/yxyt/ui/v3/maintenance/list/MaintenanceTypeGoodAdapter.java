/*
 * Backs a filterable, multi-select list of maintenance goods on top of ArrayAdapter. The list
 * passed in is the live backing list. getView binds each row, toggles selection on tap and writes
 * quantity changes into the item. selectDataList and isCheckArrys track what is selected, and
 * changeSelectStatus enables the confirm button once anything is. The nested filter rebuilds that
 * same list in place from name or SKU matches, while copyGoodsList keeps a full snapshot so an
 * empty query restores every item, and notiyfyByFilter tells notifyDataSetChanged whether a change
 * came from filtering.
 */
package com.e.yxyt.ui.v3.maintenance.list;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.widget.AmountVerticalView;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示所有的商品的适配器，再加筛选功能 和 选择功能
 */
public class MaintenanceTypeGoodAdapter extends ArrayAdapter<MaintenanceGoodInfo> {


    /**
     * The confirm button; its text, enabled state and background follow the selection.
     */
    private TextView tv_bottom_text;
    private Context mContext;
    /**
     * publishResults sets this just before it notifies, and the end of notifyDataSetChanged resets
     * it. While it is true, copyGoodsList is not overwritten with the filtered subset.
     */
    private boolean notiyfyByFilter;
    /**
     * This is the same list object given to ArrayAdapter, so whatever it holds is what the list
     * shows.
     */
    private List<MaintenanceGoodInfo> goodsList;
    /**
     * A full unfiltered copy, refilled from goodsList on every notify that filtering did not
     * cause.
     */
    private List<MaintenanceGoodInfo> copyGoodsList;
    private MaintenanceTypeGoodFilter goodsFilter;
    /**
     * Optional. After each filter pass it is told whether the visible list is empty.
     */
    private DataEmptyCallBack dataEmptyCallBack;

    //每项商品的选择状态
    private Boolean isCheckArrys[];
    //放选择了的商品
    private ArrayList<MaintenanceGoodInfo> selectDataList = new ArrayList<>();


    public MaintenanceTypeGoodAdapter(Context context, List<MaintenanceGoodInfo> items, TextView tv_bottom_text) {
        this(context, items, tv_bottom_text, null);
    }


    /**
     * The items list is kept by reference, not copied, and the check array is sized to its current
     * length. An empty list gives a length-0 array, which notifyDataSetChanged later rebuilds.
     */
    public MaintenanceTypeGoodAdapter(Context context, List<MaintenanceGoodInfo> items, TextView tv_bottom_text, DataEmptyCallBack dataEmptyCallBack) {
        super(context, 0, items);
        this.mContext = context;
        this.tv_bottom_text = tv_bottom_text;
        this.dataEmptyCallBack = dataEmptyCallBack;

        goodsList = items;
        copyGoodsList = new ArrayList<>();
        copyGoodsList.addAll(items);
        isCheckArrys = new Boolean[this.goodsList.size()];
    }


    @Override
    public MaintenanceGoodInfo getItem(int position) {
        // Positions past the end return null instead of throwing, and getView then leaves that row
        // unbound.
        if (position < goodsList.size()) {
            return goodsList.get(position);
        }
        return null;
    }


    /**
     * 改变确认的按钮状态
     */
    public void changeSelectStatus() {
        // With a selection the button is enabled, shows the confirm text and gets the gradient
        // background. With none it is disabled, shows a prompt and gets the gray background.
        if (hasSelect()) {
            tv_bottom_text.setText("我已经选好了，确定");
            tv_bottom_text.setEnabled(true);
            tv_bottom_text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_gradien_color5dp));
        } else {
            tv_bottom_text.setEnabled(false);
            tv_bottom_text.setText("请选择服务商品");
            tv_bottom_text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_gradiencolor2));

        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A row is inflated and tagged with a new holder only when no recycled view is given;
        // otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_change, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        final MaintenanceGoodInfo maintenanceGoodInfo = getItem(position);

        if (maintenanceGoodInfo != null) {

            // Every field is set again on each bind, because a recycled row still shows the
            // previous item's values.
            GlideUtils.loadImgWithRectPlaceHolder(mContext, maintenanceGoodInfo.getImg(), holder.eivGoodsIcon);

            //改变选择的状态
            holder.ivSelectStatus.setImageResource(maintenanceGoodInfo.getStatus() == 1 ? R.drawable.ic_circle_choice_p : R.drawable.ic_circle_choice);
            //设置商品的数量
            holder.avvAmountview.setAmountNum(maintenanceGoodInfo.getCount(),maintenanceGoodInfo.getMax_count(),1);
            //商品描述
            holder.lvItemGoodsLabels.setLabels(maintenanceGoodInfo.getLabels());
            //商品名字
            holder.tvItemGoodsName.setText(maintenanceGoodInfo.getName());
            //现价
            holder.tvItemGoodsNowprice.setText(maintenanceGoodInfo.getPrice());
            //原价
            holder.tvItemGoodsOriginprice.setText(String.format(mContext.getString(R.string.money_format), maintenanceGoodInfo.getOriginal_price()));
            //设置中划线
            holder.tvItemGoodsOriginprice.getPaint().setFlags(holder.tvItemGoodsOriginprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            //设置单击item的选择和取消选择
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Status 1 means selected, and a tap flips it while keeping selectDataList in
                    // step. An unselected item goes to status 1 and is appended; a second tap sets
                    // 0 and removes it.
                    if (maintenanceGoodInfo.getStatus() == 1) {
                        maintenanceGoodInfo.setStatus(0);
                        selectDataList.remove(maintenanceGoodInfo);
                    } else {
                        maintenanceGoodInfo.setStatus(1);
                        selectDataList.add(maintenanceGoodInfo);
                    }

                    // Mirrors the new state into the per-position array.
                    isCheckArrys[position] = maintenanceGoodInfo.getStatus() == 1;


                    // Only this row's icon is redrawn; the list itself is not notified.
                    holder.ivSelectStatus.setImageResource(maintenanceGoodInfo.getStatus() == 1 ? R.drawable.ic_circle_choice_p : R.drawable.ic_circle_choice);

                    // Recomputes the confirm button from the updated selection.
                    changeSelectStatus();
                }
            });

            //设置减号和加号
            //在AmountVerticalView设置成初始化数据，变化后就刷新到我们的实体里
            holder.avvAmountview.setOnAmountChangeListener(new AmountVerticalView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(boolean isIncrease, boolean isLimit, int amount) {
                    // Writes the quantity into the item, so it survives recycling. The item is the
                    // same object held in selectDataList, so the selection carries it too.
                    maintenanceGoodInfo.setCount(amount);
                }
            });

        }

        return convertView;
    }


    @Override
    public void notifyDataSetChanged() {
        // ArrayAdapter redraws first; the selection bookkeeping follows.
        super.notifyDataSetChanged();

        //保证了点选的多次刷新，不影响本来选择了的状态
        if (isCheckArrys == null || isCheckArrys.length == 0) {
            // The array is rebuilt only while it is missing or empty, so later notifies keep the
            // selection built from taps. For example, an adapter made with no items that later
            // holds three items with statuses 1, 0, 1 gets [true, false, true], and selectDataList
            // holds the first and third.
            isCheckArrys = new Boolean[goodsList.size()];

            //保存选择的状态的集合

            for (int i = 0; i < goodsList.size(); i++) {

                isCheckArrys[i] = goodsList.get(i).getStatus() == 1;

                //形成的selectDataList的集合
                if (isCheckArrys[i]) {
                    selectDataList.add(goodsList.get(i));
                }

            }

            //改变选择状态
            changeSelectStatus();

        }

        // A real data change refreshes the full snapshot. A change driven by the filter must not,
        // or the snapshot would shrink to the filtered subset.
        if (!notiyfyByFilter) {
            copyGoodsList.clear();
            copyGoodsList.addAll(goodsList);
        }
        // Resetting here means the next notify counts as a data change unless publishResults sets
        // the flag again.
        notiyfyByFilter = false;
    }

    /**
     * 得到选择了的集合
     *
     * @return
     */
    public ArrayList<MaintenanceGoodInfo> getSelectMaintenanceGoodInfo() {
        // Returns the live list, not a copy, so callers see later taps.
        return selectDataList;
    }


    /**
     * 是否有选择数据
     *
     * @return
     */
    public boolean hasSelect() {
        // True when at least one item is selected.
        return getSelectMaintenanceGoodInfo().size() > 0;
    }


    @Override
    public Filter getFilter() {
        // Created once and reused afterwards. It holds a reference to goodsList, the same list
        // that publishResults rewrites.
        if (goodsFilter == null) {
            //传进原数据的参考
            goodsFilter = new MaintenanceTypeGoodFilter(goodsList);
        }
        return goodsFilter;

    }


    /**
     * 按商品名称和规格名称筛选商品
     */
    public class MaintenanceTypeGoodFilter extends Filter {
        /**
         * The list searched for matches; it starts as the adapter's backing list.
         */
        List<MaintenanceGoodInfo> mOriginalValues = null;

        public MaintenanceTypeGoodFilter(List<MaintenanceGoodInfo> myList) {
            mOriginalValues = myList;
        }


        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Android runs this on Filter's worker thread; the results are applied in
            // publishResults on the UI thread.
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<>();
            }

            // A null or empty query returns the full snapshot, which restores every item.
            if (prefix == null || prefix.length() == 0) {
                List<MaintenanceGoodInfo> list = copyGoodsList;
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString();

                // Earlier filters shrink the backing list, so the larger snapshot becomes the
                // search source. For example, after a query left 2 of 10 items, the next query
                // searches all 10.
                if (copyGoodsList.size() > mOriginalValues.size()) {
                    mOriginalValues = copyGoodsList;
                }
                final int count = mOriginalValues.size();
                final ArrayList<MaintenanceGoodInfo> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final MaintenanceGoodInfo value = mOriginalValues.get(i);

                    String mallGoodsName = value.getName();
                    String skus_name = value.getSkus_name();


                    // A match is a case-sensitive substring test on the product name or the SKU
                    // name. For example, the query "oil" keeps an item named "Engine oil 4L".
                    if (mallGoodsName.contains(prefixString) || skus_name.contains(prefixString)) {
                        newValues.add(value);
                    } else {

                        //按空格拆分名称，逐词匹配
                        final String[] words = mallGoodsName.split(" ");
                        final int wordCount = words.length;

                        // A word match adds the item once and stops checking its remaining words.
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].contains(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {

            // The backing list is cleared and refilled in place, so the adapter shows exactly the
            // filter result.
            goodsList.clear();
            if (results.values != null) {
                goodsList.addAll((List<MaintenanceGoodInfo>) results.values);
            }

            // Emptiness is reported before any notify, so a query matching nothing yields
            // showEmpty(true).
            if (dataEmptyCallBack != null) {
                dataEmptyCallBack.showEmpty(goodsList.size() == 0);
            }

            // With matches, the flag stops notifyDataSetChanged from replacing the snapshot with
            // the subset. With no matches, the list is invalidated instead.
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }


    /**
     * Holds the views of one item_maintenance_change row; ButterKnife binds them in the
     * constructor.
     */
    public static class ViewHolder {

        @BindView(R.id.iv_select_status)
        ImageView ivSelectStatus;
        @BindView(R.id.eiv_goods_icon)
        EaseImageView eivGoodsIcon;
        @BindView(R.id.tv_item_goods_name)
        TextView tvItemGoodsName;
        @BindView(R.id.lv_item_goods_labels)
        LabelsView lvItemGoodsLabels;
        @BindView(R.id.tv_item_goods_nowprice)
        TextView tvItemGoodsNowprice;
        @BindView(R.id.tv_item_goods_originprice)
        TextView tvItemGoodsOriginprice;
        @BindView(R.id.avv_amountview)
        AmountVerticalView avvAmountview;
        @BindView(R.id.rl_click_layout)
        RelativeLayout relativeLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Lets the host show or hide an empty state after each filter pass.
     */
    public interface DataEmptyCallBack {
        void showEmpty(boolean isEmpty);
    }


}
