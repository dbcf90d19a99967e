/*
 * Binds the service cell's name text and image to their layout ids and clears them on release.
 * unbind detaches the target before nulling both fields, so a second call throws
 * IllegalStateException. A required view that is missing or of the wrong type makes construction
 * fail.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ServiceOtherTypeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ServiceOtherTypeAdapter.NormalViewHolder target;

  public ServiceOtherTypeAdapter$NormalViewHolder_ViewBinding(
      ServiceOtherTypeAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.itemOtherServiceImg = Utils.findRequiredViewAsType(source, R.id.item_other_service_img, "field 'itemOtherServiceImg'", SimpleDraweeView.class);
    target.itemOtherServiceName = Utils.findRequiredViewAsType(source, R.id.item_other_service_name, "field 'itemOtherServiceName'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceOtherTypeAdapter.NormalViewHolder target = this.target;
    // Guards against a repeated unbind, because this.target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOtherServiceImg = null;
    target.itemOtherServiceName = null;
  }
}
