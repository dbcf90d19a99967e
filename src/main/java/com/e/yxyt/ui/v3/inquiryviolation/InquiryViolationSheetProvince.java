/*
 * Builds and shows a bottom sheet with a grid of province abbreviations for a plate number.
 * Tapping a grid cell stores that abbreviation in selectProvince and moves the adapter's highlight
 * to it; both the cancel and OK texts only dismiss the sheet. The dialog object is created once
 * and reused, but its content view, list and adapter are rebuilt on every initBottomSheet call.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.utils.ProvinceAbbreviationUtils;

import java.util.ArrayList;
import java.util.List;

public class InquiryViolationSheetProvince {
	private Context context;

	private BottomSheetDialog bottomSheetDialog;
	private InquiryViolationProvinceAdapter yxytMapAdapter;
	/**
	 * Keeps "川" until a grid cell is tapped.
	 */
	private String selectProvince = "川";
	private List<String> selectProvinceList;

	public InquiryViolationSheetProvince(Context context) {
		this.context = context;
	}

	/**
	 * 选择车牌省份简称
	 */
	public void initBottomSheet() {
		// Later calls reuse the same dialog and replace its content below.
		if (bottomSheetDialog == null) {
			bottomSheetDialog = new BottomSheetDialog(context);
		}
		// Inflated with no parent, since setContentView attaches it to the dialog.
		View view = LayoutInflater.from(context).inflate(R.layout.activity_inquiry_violation_province_view, null);
		TextView textNo = view.findViewById(R.id.textNo);
		TextView textOk = view.findViewById(R.id.textOk);
		textNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomSheetDialog.dismiss();
			}
		});
		textOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomSheetDialog.dismiss();
			}
		});
		GridView gridView = view.findViewById(R.id.provinceGrid);

		// A fresh copy of the abbreviations, so the grid position indexes straight into this list.
		selectProvinceList = new ArrayList<>();
		selectProvinceList.addAll(ProvinceAbbreviationUtils.getProvinceAbbreviation());
		yxytMapAdapter = new InquiryViolationProvinceAdapter(context, selectProvinceList);
		gridView.setAdapter(yxytMapAdapter);
		yxytMapAdapter.notifyDataSetChanged();
		// Each opening starts with the first cell highlighted.
		yxytMapAdapter.setSelectedPosition(0);
		yxytMapAdapter.notifyDataSetChanged();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position matches the list index because the adapter was built from this same
				// list.
				selectProvince = selectProvinceList.get(position);
				yxytMapAdapter.setSelectedPosition(position);
				yxytMapAdapter.notifyDataSetChanged();
			}
		});
		//设置内容区域
		bottomSheetDialog.setContentView(view);
		// Looks up the sheet container in the dialog window by the support library's
		// design_bottom_sheet ID, after setContentView has placed the content.
		bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
				.setBackgroundResource(R.drawable.bg_sheet_white);
		//显示
		bottomSheetDialog.show();
	}


}
