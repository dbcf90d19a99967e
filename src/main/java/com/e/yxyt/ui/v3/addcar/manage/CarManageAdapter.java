/*
 * Feeds a ListView with the user's cars, one row per LoveCarEntity, and sends edit and delete
 * operations for a car to the server. getView fills a recycled row from the entity and its car
 * detail and wires two taps. The default selector posts an "edit" with is_default 1. The delete
 * button opens a confirmation dialog, and its OK posts a "del". Both requests go through
 * setEditCar, which on success broadcasts the action "car_manage_activity"; the adapter never
 * changes its own list.
 */
package com.e.yxyt.ui.v3.addcar.manage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusTextView;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.addcar.love.LoveCarEntity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.EaseImageView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class CarManageAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Kept by reference, not copied, and read on every getCount and getView call, so whoever
	 * changes this list must call notifyDataSetChanged.
	 */
	private List<LoveCarEntity> shopsBeans;
	private int selectedPosition = 0;
	/**
	 * The most recently opened delete dialog; its own listener dismisses it through this field.
	 */
	private AuthLockDialog authLockDialog;

	public CarManageAdapter(Context context, List<LoveCarEntity> shopsBeans) {
		this.context = context;
		this.shopsBeans = shopsBeans;
	}

	@Override
	public int getCount() {
		return shopsBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return shopsBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself is the id, so an id follows the slot, not the car, when the list
		// changes.
		return position;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when the ListView has none to recycle; a recycled row carries its
		// ViewHolder in its tag, so the child views are looked up once per row view.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_love_list_car_view, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final LoveCarEntity.CarDetailBean detailBean = shopsBeans.get(position).getCar_detail();
		final LoveCarEntity loveCarEntity = shopsBeans.get(position);
		Glide.with(context).load(detailBean.getBrand_icon()).into(holder.PagerCarImg);
		holder.pagerCarDsc.setText(detailBean.getBrand_name()+" "+detailBean.getSecond_brand_name());
		holder.pagerCarName.setText(shopsBeans.get(position).getCar_number());
		// Both branches set all three views because a recycled row may still show another car's
		// default state.
		if(shopsBeans.get(position).getIs_default()==1){//是否默认车辆 （1是 0 否）
			holder.pagerCarDeft.setVisibility(View.VISIBLE);
			holder.isNewText.setText("已设为默认车");
			holder.isNew.setBackgroundResource(R.drawable.ic_break_choice_p);
		}else{
			holder.pagerCarDeft.setVisibility(View.GONE);
			holder.isNewText.setText("设为默认车");
			holder.isNew.setBackgroundResource(R.drawable.ic_break_choice);
		}

		// Listeners are set again on every bind so a recycled row acts on its current position,
		// not the one it was first built for.
		holder.delectCar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showBackMineDeposit(shopsBeans.get(position));
			}
		});
		holder.selectdef.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resends the car's stored fields with op_type "edit" and is_default 1, which asks
				// the server to make this car the default; brand_icon goes out as an empty string.
				setEditCar("edit",loveCarEntity.getId(),
						detailBean.getBrand_ids(),
						detailBean.getBrand_name(),
						"",
						loveCarEntity.getCar_number(),
						loveCarEntity.getCar_engine_code(),
						loveCarEntity.getCar_code(),
						loveCarEntity.getDriving_License_pic(),
						loveCarEntity.getRegister_date(),
						1);
			}
		});
		return convertView;
	}
	/**
	 * Posts one car operation to Api.SELECT_CAR_ADD_OP. The token goes both as the Authorization
	 * header and as a form field, and op_type selects the action: this class sends "edit" or
	 * "del". Only success has an effect here; start, failure and finish do nothing, so a failed
	 * request leaves the screen as it was.
	 */
	public void setEditCar(String Optype, int id, String brand_ids, String brand_name, String brand_icon,
						   String car_number, String car_engine_code, String car_code, String driving_License_pic, String register_date, int is_default) {
		StringRequest request = new StringRequest(Api.SELECT_CAR_ADD_OP, RequestMethod.POST);
		request.addHeader("Authorization", AppController.authToken);//op_type 编辑edit/删除del
		request.add("authorization", AppController.authToken);
		request.add("op_type", Optype);
		request.add("id", id);
		request.add("brand_ids", brand_ids);
		request.add("brand_names", brand_name);
		request.add("brand_icon", brand_icon);
		request.add("car_number", car_number);//车牌号
		request.add("car_engine_code", car_engine_code);//发动机号
		request.add("car_code", car_code);//车架号
		request.add("driving_License_pic", driving_License_pic);//行驶证照片图片地址
		request.add("register_date", register_date);//注册日期
		request.add("is_default", is_default);
		CallServer.getInstance().add(context, 0, request, true, new HttpListener<String>() {

			@Override
			public void onStart(int what) {
			}

			@Override
			public void onSucceed(int what, Response<String> response) {
				// The broadcast carries no extras, so a receiver for this action learns only that
				// some edit or delete succeeded.
				Intent act = new Intent("car_manage_activity");
				context.sendBroadcast(act);
			}

			@Override
			public void onFailed(int what, Response<String> response) {
			}

			@Override
			public void onFinish(int what) {
			}
		});
	}
	static class ViewHolder {
		@BindView(R.id.PagerCarImg)
		EaseImageView PagerCarImg;
		@BindView(R.id.pagerCarName)
		TextView pagerCarName;
		@BindView(R.id.pagerCarDeft)
		RadiusTextView pagerCarDeft;
		@BindView(R.id.pagerCarDsc)
		TextView pagerCarDsc;
		@BindView(R.id.isNew)
		ImageView isNew;
		@BindView(R.id.isNewText)
		TextView isNewText;
		@BindView(R.id.delectCar)
		LinearLayout delectCar;
		@BindView(R.id.selectdef)
		LinearLayout selectdef;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	//删除车辆确认弹窗
	private void showBackMineDeposit(final LoveCarEntity loveCarEntity) {
		// A new dialog is built on every delete tap and replaces the field. The listener captures
		// this entity, so OK deletes the car of the row that was tapped, even if the row is
		// recycled meanwhile.
		authLockDialog = new AuthLockDialog(context,R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
			@Override
			public void onClick(View view) {
				// Taps on views other than OK and Cancel are ignored.
				switch (view.getId()){
					case R.id.authOk:
						// Dismissed before the request is sent, so the dialog closes whether or
						// not the delete succeeds.
						authLockDialog.dismiss();
						setEditCar("del",loveCarEntity.getId(),
								loveCarEntity.getCar_detail().getBrand_ids(),
								loveCarEntity.getCar_detail().getBrand_name(),
								loveCarEntity.getCar_detail().getBrand_icon(),
								loveCarEntity.getCar_number(),
								loveCarEntity.getCar_engine_code(),
								loveCarEntity.getCar_code(),
								loveCarEntity.getDriving_License_pic(),
								loveCarEntity.getRegister_date(),
								loveCarEntity.getIs_default());
						break;
					case R.id.authCancel:
						authLockDialog.dismiss();
						break;
				}
			}
		});
		authLockDialog.show();
		authLockDialog.setTitle("车辆信息删除后无法恢复")
				.setMsg("确认删除？")
				.setTitleSize()
				.setAuthBkg(R.drawable.ic_pop_deletcar)
				.setOkBkg("确定")
				.setNoBkg("取消");
	}
}
