/*
 * Wires CarKnowActivity's views: the constructor finds six title-bar views and eight menu rows
 * under a source view and stores them in the activity's fields. It gives each row a debouncing
 * click listener that calls onViewClicked with the tapped view. Each row view is also kept in a
 * private field here so unbind can detach its listener. unbind then nulls both the activity's
 * fields and these row references, and it may run only once.
 */
package com.e.yxyt.ui.v3.carknow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CarKnowActivity_ViewBinding implements Unbinder {
  private CarKnowActivity target;

  /**
   * Row views are kept apart from the activity's fields so unbind can still remove their listeners
   * after clearing the activity's references.
   */
  private View chargingLayView;

  private View AgreementLayView;

  private View UseLayView;

  private View AccidentLayView;

  private View intersectionMethodLayView;

  private View newUseLayView;

  private View commonLayView;

  private View otherLayView;

  public CarKnowActivity_ViewBinding(CarKnowActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity's layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CarKnowActivity_ViewBinding(final CarKnowActivity target, View source) {
    this.target = target;

    // Reused for each row: the row is found once, cast to RelativeLayout for the field, then given
    // its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops or retypes one of these ids fails at bind time.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    // The description names both the field and the method, so an error message points at every
    // binding that needs this id.
    view = Utils.findRequiredView(source, R.id.chargingLay, "field 'chargingLay' and method 'onViewClicked'");
    // castView checks the already-found view against RelativeLayout; the uncast view is the one
    // that receives the listener.
    target.chargingLay = Utils.castView(view, R.id.chargingLay, "field 'chargingLay'", RelativeLayout.class);
    chargingLayView = view;
    // DebouncingOnClickListener filters out repeated taps in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView lets the single onViewClicked switch on its id; each row below
        // repeats this same find, cast, store and listen sequence.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.AgreementLay, "field 'AgreementLay' and method 'onViewClicked'");
    target.AgreementLay = Utils.castView(view, R.id.AgreementLay, "field 'AgreementLay'", RelativeLayout.class);
    AgreementLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.UseLay, "field 'UseLay' and method 'onViewClicked'");
    target.UseLay = Utils.castView(view, R.id.UseLay, "field 'UseLay'", RelativeLayout.class);
    UseLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.AccidentLay, "field 'AccidentLay' and method 'onViewClicked'");
    target.AccidentLay = Utils.castView(view, R.id.AccidentLay, "field 'AccidentLay'", RelativeLayout.class);
    AccidentLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.intersectionMethodLay, "field 'intersectionMethodLay' and method 'onViewClicked'");
    target.intersectionMethodLay = Utils.castView(view, R.id.intersectionMethodLay, "field 'intersectionMethodLay'", RelativeLayout.class);
    intersectionMethodLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newUseLay, "field 'newUseLay' and method 'onViewClicked'");
    target.newUseLay = Utils.castView(view, R.id.newUseLay, "field 'newUseLay'", RelativeLayout.class);
    newUseLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonLay, "field 'commonLay' and method 'onViewClicked'");
    target.commonLay = Utils.castView(view, R.id.commonLay, "field 'commonLay'", RelativeLayout.class);
    commonLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherLay, "field 'otherLay' and method 'onViewClicked'");
    target.otherLay = Utils.castView(view, R.id.otherLay, "field 'otherLay'", RelativeLayout.class);
    otherLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CarKnowActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds views after unbind.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.chargingLay = null;
    target.AgreementLay = null;
    target.UseLay = null;
    target.AccidentLay = null;
    target.intersectionMethodLay = null;
    target.newUseLay = null;
    target.commonLay = null;
    target.otherLay = null;

    // Listener removal uses the privately kept row views, because the activity's matching fields
    // were just nulled. Each listener captured target, so removing it also drops that reference.
    chargingLayView.setOnClickListener(null);
    chargingLayView = null;
    AgreementLayView.setOnClickListener(null);
    AgreementLayView = null;
    UseLayView.setOnClickListener(null);
    UseLayView = null;
    AccidentLayView.setOnClickListener(null);
    AccidentLayView = null;
    intersectionMethodLayView.setOnClickListener(null);
    intersectionMethodLayView = null;
    newUseLayView.setOnClickListener(null);
    newUseLayView = null;
    commonLayView.setOnClickListener(null);
    commonLayView = null;
    otherLayView.setOnClickListener(null);
    otherLayView = null;
  }
}
