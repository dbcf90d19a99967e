/*
 * Shows one vehicle's card in the violation title layout: the add view is hidden, the card shows
 * the plate number, and tapping it opens EditViolationActivity with the vehicle's fields as
 * extras. After init, the fragment listens on the default EventBus for ViolationEvent and fills
 * the name, count, fine and points from the event's JSON. Registration happens only when a vehicle
 * was passed in, and unregistration happens in onDestroyView. The context used for the click comes
 * from onAttach.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.ViolationEvent;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.ui.v3.inquiryviolation.edit.EditViolationActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryViolationShowFragment extends BaseFragment {

	@BindView(R.id.inquiryEmpty)
	InquiryEmptyView inquiryEmpty;
	@BindView(R.id.itemInquiryLayoutName)
	CustomTextView itemInquiryLayoutName; //名称
	@BindView(R.id.inquiryLayout)
	LinearLayout inquiryLayout;
	@BindView(R.id.itemInquiryLayoutRegulations)
	CustomTextView itemInquiryLayoutRegulations; //违章次数
	@BindView(R.id.itemInquiryLayoutDeduction)
	CustomTextView itemInquiryLayoutDeduction;  //扣分
	@BindView(R.id.itemInquiryLayoutFine)
	CustomTextView itemInquiryLayoutFine; //罚款
	@BindView(R.id.itemInquiryLayout)
	LinearLayout itemInquiryLayout;
	@BindView(R.id.cardView)
	FrameLayout cardView;

	/**
	 * Set in onAttach and used when the card is tapped.
	 */
	private Context context;
	/**
	 * Null when the no-argument constructor is used, in which case init does nothing.
	 */
	private InquiryViolationEntity violationEntity;

	public InquiryViolationShowFragment() {
	}

	public InquiryViolationShowFragment(InquiryViolationEntity violationEntity) {
		this.violationEntity = violationEntity;
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.activity_inquiry_violation_title_view;
	}

	@Override
	protected void init(View mainView) {
		// Without a vehicle the fragment neither registers on the bus nor wires the card.
		if (violationEntity == null) {
			return;
		}
		// init may run again for the same instance, so registration is checked first.
		if (!EventBus.getDefault().isRegistered(this)) { //避免重复注册
			EventBus.getDefault().register(this);
		}
		inquiryEmpty.setVisibility(View.GONE);
		itemInquiryLayout.setVisibility(View.VISIBLE);

		//编辑按钮
		try {
			inquiryLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("id", violationEntity.getId());
					intent.putExtra("car_number", violationEntity.getCar_number());
					intent.putExtra("car_code", violationEntity.getCar_code());
					intent.putExtra("car_engine_code", violationEntity.getCar_engine_code());
					intent.putExtra("car_type", violationEntity.getCar_type());
					intent.setClass(context, EditViolationActivity.class);
					context.startActivity(intent);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Only the plate is set here; the count, points and fine are filled when a ViolationEvent
		// arrives.
		itemInquiryLayoutName.setText(violationEntity.getCar_number());
	}

	//注销EventBus
	@Override
	public void onDestroyView() {
		// Unregisters before the views go away, so no event handler writes to them afterwards.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	/**
	 * Delivered on the main thread, so the handler can set view text directly; each registered
	 * instance receives every posted ViolationEvent.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDataSynEvent(ViolationEvent event) {
		// The event message is parsed as JSON into a ViolationShowEntity.
		ViolationShowEntity showEntity = EntityUtils.getJsonObjToBean(event.getMsg(), ViolationShowEntity.class);

		itemInquiryLayoutName.setText(showEntity.getCar_number());
		// "" + int turns a count such as 2 into the text "2"; the money total is already text.
		itemInquiryLayoutRegulations.setText("" + showEntity.getTotal_count());
		itemInquiryLayoutFine.setText(showEntity.getTotal_money());
		itemInquiryLayoutDeduction.setText("" + showEntity.getTotal_degree());
	}

}
