/*
 * Shows one ViewPager page per vehicle in mData, plus an extra trailing "add" page unless the list
 * already holds five vehicles. Each page is inflated in instantiateItem and shows one of two
 * states: the empty view, whose click opens AddViolationActivity, or the vehicle card with its
 * plate number, whose click opens EditViolationActivity with that vehicle's fields as extras. The
 * inflated View is itself the page key, which isViewFromObject and destroyItem rely on.
 * setPrimaryItem remembers the page ViewPager reports as current, and getPrimaryItem hands it out.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.inquiryviolation.add.AddViolationActivity;
import com.e.yxyt.ui.v3.inquiryviolation.edit.EditViolationActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;

import java.util.List;

@Deprecated
public class InquiryViolationPagerAdapter extends PagerAdapter {
	//PagerAdapter提供了靠ViewPager来的对数据项的增删改查的回调函数。

	private Context context;
	/**
	 * Held by reference from the constructor, so getCount and instantiateItem read the caller's
	 * list as it is at each call.
	 */
	private List<InquiryViolationEntity> mData;

	/**
	 * Overwritten on every instantiateItem call, so these point at the views of the most recently
	 * inflated page, which ViewPager may have built for a neighbouring page rather than the one on
	 * screen.
	 */
	private TextView itemInquiryLayoutRegulations, itemInquiryLayoutDeduction, itemInquiryLayoutFine, 
			itemInquiryLayoutName;
	/**
	 * Set only in setPrimaryItem.
	 */
	private View mCurrentView;
	private ModifyCountInterface modifyCountInterface;

	private View customView;


	/**
	 * Example: 3 vehicles give 4 pages (positions 0-2 are cars, 3 is the add page); 5 vehicles
	 * give 5 pages and no add page.
	 */
	@Override
	public int getCount() {
		//满5辆车时不再显示添加页
		if (mData.size() == 5) {
			return mData.size();
		} else {
			return mData.size() + 1;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Works because instantiateItem returns the inflated View itself as the page key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		//做了两件事，第一：将当前视图添加到container中，第二：返回当前View
		customView =  LayoutInflater.from(container.getContext()).inflate(R.layout.activity_inquiry_violation_title_view,
				container, false);
		// Inflated with attachToRoot false and then added by hand, so the same View is both placed
		// in the container and returned as the key.
		container.addView(customView);

		InquiryEmptyView inquiryEmpty = customView.findViewById(R.id.inquiryEmpty);
		LinearLayout itemInquiryLayout = customView.findViewById(R.id.itemInquiryLayout);
		LinearLayout inquiryLayout = customView.findViewById(R.id.inquiryLayout);
		itemInquiryLayoutName = customView.findViewById(R.id.itemInquiryLayoutName);
		itemInquiryLayoutRegulations = customView.findViewById(R.id.itemInquiryLayoutRegulations);
		itemInquiryLayoutDeduction = customView.findViewById(R.id.itemInquiryLayoutDeduction);
		itemInquiryLayoutFine = customView.findViewById(R.id.itemInquiryLayoutFine);
		//如果当前的条目长度==5，就不需要添加占位符,直接显示查询的数据
		if (mData.size() == 5) {
			inquiryEmpty.setVisibility(View.GONE);
			itemInquiryLayout.setVisibility(View.VISIBLE);
			try {
				itemInquiryLayoutName.setText(mData.get(position).getCar_number()); //车牌号等数据
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Position equal to the list size is the trailing add page; with 3 vehicles, position
			// 3.
			if (position == mData.size()) {
				inquiryEmpty.setVisibility(View.VISIBLE);
				itemInquiryLayout.setVisibility(View.GONE);
			} else {
				inquiryEmpty.setVisibility(View.GONE);
				itemInquiryLayout.setVisibility(View.VISIBLE);
				try {
					itemInquiryLayoutName.setText(mData.get(position).getCar_number());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		//添加按钮
		try {
			inquiryEmpty.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					//添加车辆
					Intent intent = new Intent();
					intent.setClass(context, AddViolationActivity.class);
					context.startActivity(intent);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		//编辑按钮
		try {
			// The listener keeps the page position and reads the entity from mData only when
			// tapped, passing its five fields under their own names as extras.
			inquiryLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					InquiryViolationEntity entity = mData.get(position);
					Intent intent = new Intent();
					intent.putExtra("id", entity.getId());
					intent.putExtra("car_number", entity.getCar_number());
					intent.putExtra("car_code", entity.getCar_code());
					intent.putExtra("car_engine_code", entity.getCar_engine_code());
					intent.putExtra("car_type", entity.getCar_type());
					intent.setClass(context, EditViolationActivity.class);
					context.startActivity(intent);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This View is the object ViewPager later hands back to isViewFromObject, setPrimaryItem
		// and destroyItem.
		return customView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		//将不在显示范围内的view从container中移除
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		//PagerAdapter的setPrimaryItem()
		//container(container一般为viewpager)-显示页面 ,position-显示的页面在viewpager中的位置,object-显示的页面的对象
		super.setPrimaryItem(container, position, object);
		// ViewPager may call this many times while scrolling; only the latest object is kept.
		mCurrentView = (View) object;
	}

	/**
	 * Returns null until ViewPager has called setPrimaryItem at least once.
	 */
	public View getPrimaryItem() {
		return mCurrentView;
	}

	public InquiryViolationPagerAdapter(Context context, List<InquiryViolationEntity> data) {
		this.mData = data;
		this.context = context;
	}


	/**
	 * 改变数据
	 * @param addRegulations      addRegulations
	 * @param addDeduction        addDeduction
	 * @param addFine             addFine
	 */
	private void setPagerAdapterData(int addRegulations, int addDeduction, String addFine) {
		try {
			// Writes to the fields of the last inflated page; "" + int turns a number such as 3
			// into the text "3".
			itemInquiryLayoutRegulations.setText("" + addRegulations);
			itemInquiryLayoutFine.setText(addFine);
			itemInquiryLayoutDeduction.setText("" + addDeduction);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
		this.modifyCountInterface = modifyCountInterface;
	}

	/**
	 * 对外提供接口
	 */
	public interface ModifyCountInterface {
		void doRegulationsIncrease(int position, TextView itemInquiryLayoutRegulations);

		void doDeductionIncrease(int position, TextView itemInquiryLayoutDeduction);

		void doFineIncrease(int position, TextView itemInquiryLayoutFine);
	}


}
