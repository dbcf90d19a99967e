/*
 * List adapter for the discover page, showing FindV3Entity rows from a list owned by the caller.
 * The contents change only when the caller edits that list and calls notifyDataSetChanged. Each
 * row has two sections: a view_type of 1 shows the top section, and any other value shows the
 * second. The visible section's grid gets a fresh inner adapter over the entity's items on every
 * bind. Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.e.yxyt.ui.v3.findv3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;

import java.util.List;

public class FindV3Adapter extends BaseAdapter {
  private Context context;
  /**
   * The caller's list reference is stored as given; FindV3Fragment clears and refills this same
   * list.
   */
  private List<FindV3Entity> v3EntityList;

  public FindV3Adapter(Context context, List<FindV3Entity> v3EntityList) {
    this.context = context;
    this.v3EntityList = v3EntityList;
  }

  @Override
  public int getCount() {
    return v3EntityList.size();
  }

  @Override
  public Object getItem(int i) {
    return v3EntityList.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the id, so an id follows the position, not the entity, when data
    // changes.
    return i;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    ViewHolder viewHolder = null;
    if (view == null) {
      view = View.inflate(context, R.layout.item_fragment_v3_find_view, null);
      viewHolder = new ViewHolder(view);
      view.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) view.getTag();
    }
    FindV3Entity v3Entity = v3EntityList.get(position);
    // Both visibilities are set on every call because a recycled row may still show the other
    // section from its previous position.
    if (v3Entity.getView_type() == 1) {
      viewHolder.verAworLay.setVisibility(View.VISIBLE);
      viewHolder.verTworLay.setVisibility(View.GONE);

      viewHolder.recyTopTitleText.setText(v3Entity.getName());
      FindV3UsedCar2Adapter findV3UsedCarAdapter =
          new FindV3UsedCar2Adapter(context, v3Entity.getItems());
      viewHolder.recyTopGridView.setAdapter(findV3UsedCarAdapter);
    } else {
      viewHolder.verAworLay.setVisibility(View.GONE);
      viewHolder.verTworLay.setVisibility(View.VISIBLE);

      viewHolder.recyTitleText.setText(v3Entity.getName());
      FindV3OtherAdapter findV3OtherAdapter = new FindV3OtherAdapter(context, v3Entity.getItems());
      viewHolder.recyGridView.setAdapter(findV3OtherAdapter);
    }

    return view;
  }

  class ViewHolder {
    @BindView(R.id.recyTitleText)
    TextView recyTitleText;
    @BindView(R.id.recyTopTitleText)
    TextView recyTopTitleText;
    @BindView(R.id.recyGridView)
    CustomGridView recyGridView;
    @BindView(R.id.recyTopGridView)
    CustomGridView recyTopGridView;
    @BindView(R.id.verAworLay)
    RelativeLayout verAworLay;
    @BindView(R.id.verTworLay)
    RelativeLayout verTworLay;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
