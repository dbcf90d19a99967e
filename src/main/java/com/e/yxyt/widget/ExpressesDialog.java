/*
 * A dialog themed with AlertViewDialogStyle whose entire content is the view passed to the
 * constructor.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.e.yxyt.R;

public class ExpressesDialog extends Dialog {
  private View view;
  private Context context;

  public ExpressesDialog(Context context, View view) {
    super(context, R.style.AlertViewDialogStyle);
    this.view = view;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(view);
    // Swaps the theme's window background for a transparent one, so only the supplied view's own
    // drawing shows.
    getWindow().setBackgroundDrawableResource(R.color.transparent_background);
  }
}
