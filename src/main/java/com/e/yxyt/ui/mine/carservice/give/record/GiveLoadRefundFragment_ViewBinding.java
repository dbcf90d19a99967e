/*
 * Binds the three views that GiveLoadRefundFragment's layout declares to the fragment's fields,
 * and unbind releases them. The constructor fills the fields from the inflated root view, and
 * unbind clears them once.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiveLoadRefundFragment_ViewBinding implements Unbinder {
	private GiveLoadRefundFragment target;

	public GiveLoadRefundFragment_ViewBinding(GiveLoadRefundFragment target, View source) {
		this.target = target;

		// Each lookup throws, naming the field, if the id is missing from the layout or the view
		// has another type.
		target.tripList = Utils.findRequiredViewAsType(source, R.id.tripList, "field 'tripList'", ListView.class);
		target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tripRefreshLayout, "field 'tripRefreshLayout'", SmartRefreshLayout.class);
		target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
	}

	@Override
	public void unbind() {
		GiveLoadRefundFragment target = this.target;
		// A second unbind throws, because the first call already nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tripList = null;
		target.tripRefreshLayout = null;
		target.emptyView = null;
	}
}
