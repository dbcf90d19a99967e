/*
 * Connects this fragment's @BindView fields to views inside the fragment's root view and clears
 * them again. The constructor looks up eight ids with Butter Knife's findRequiredViewAsType, which
 * throws when an id is missing or the view has a different type, so the shared card layout must
 * provide all of them. unbind sets every field back to null and may be called only once.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;

public class InquiryViolationAddFragment_ViewBinding implements Unbinder {
    private InquiryViolationAddFragment target;

    /**
     * source is the fragment's inflated root view. Unlike the activity binder, there is no
     * constructor that falls back to a window.
     */
    public InquiryViolationAddFragment_ViewBinding(InquiryViolationAddFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message when a lookup fails.
        target.inquiryEmpty = Utils.findRequiredViewAsType(source, R.id.inquiryEmpty, "field 'inquiryEmpty'", InquiryEmptyView.class);
        target.itemInquiryLayoutName = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutName, "field 'itemInquiryLayoutName'", CustomTextView.class);
        target.inquiryLayout = Utils.findRequiredViewAsType(source, R.id.inquiryLayout, "field 'inquiryLayout'", LinearLayout.class);
        target.itemInquiryLayoutRegulations = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutRegulations, "field 'itemInquiryLayoutRegulations'", CustomTextView.class);
        target.itemInquiryLayoutDeduction = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutDeduction, "field 'itemInquiryLayoutDeduction'", CustomTextView.class);
        target.itemInquiryLayoutFine = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayoutFine, "field 'itemInquiryLayoutFine'", CustomTextView.class);
        target.itemInquiryLayout = Utils.findRequiredViewAsType(source, R.id.itemInquiryLayout, "field 'itemInquiryLayout'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        InquiryViolationAddFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means the binder no longer holds on to the fragment once
        // unbinding has begun.
        this.target = null;

        // Every bound view is released here, so the fragment must not touch these fields after
        // unbind.
        target.inquiryEmpty = null;
        target.itemInquiryLayoutName = null;
        target.inquiryLayout = null;
        target.itemInquiryLayoutRegulations = null;
        target.itemInquiryLayoutDeduction = null;
        target.itemInquiryLayoutFine = null;
        target.itemInquiryLayout = null;
        target.cardView = null;
    }
}
