/*
 * Last page of the car pager, added only when fewer than five cars exist. It reuses the car card
 * layout but shows only the empty add view and hides the statistics block. Tapping it starts the
 * add-vehicle screen through the context saved in onAttach.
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
import com.e.yxyt.ui.v3.inquiryviolation.add.AddViolationActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;

public class InquiryViolationAddFragment extends BaseFragment {

    @BindView(R.id.inquiryEmpty)
    InquiryEmptyView inquiryEmpty;
    @BindView(R.id.itemInquiryLayoutName)
    CustomTextView itemInquiryLayoutName;
    @BindView(R.id.inquiryLayout)
    LinearLayout inquiryLayout;
    @BindView(R.id.itemInquiryLayoutRegulations)
    CustomTextView itemInquiryLayoutRegulations;
    @BindView(R.id.itemInquiryLayoutDeduction)
    CustomTextView itemInquiryLayoutDeduction;
    @BindView(R.id.itemInquiryLayoutFine)
    CustomTextView itemInquiryLayoutFine;
    @BindView(R.id.itemInquiryLayout)
    LinearLayout itemInquiryLayout;
    @BindView(R.id.cardView)
    FrameLayout cardView;

    /**
     * Stored in onAttach and used by the click listener to start the add screen.
     */
    private Context context;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_inquiry_violation_title_view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View rootView) {
        // The card's statistics block is hidden, so only the add view appears on this page.
        inquiryEmpty.setVisibility(View.VISIBLE);
        itemInquiryLayout.setVisibility(View.GONE);

        inquiryEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the saved context rather than from the fragment, so the new screen
                // opens from the host activity.
                Intent intent = new Intent();
                intent.setClass(context, AddViolationActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
