/*
 * Binds the views of a NewMineFragment layout to the fragment's fields and sends taps on 28 views
 * to the fragment's single onViewClicked(View) handler, following ButterKnife's Unbinder contract.
 * The constructor looks up every view in source and casts 22 of them into target fields. It
 * attaches a DebouncingOnClickListener to each of the 28 clickable views and keeps each one in its
 * own view field. unbind() must run once, after a completed constructor: it nulls the target
 * fields and detaches every listener, and a second call throws.
 */
package com.e.yxyt.ui.v3.newmine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled in. unbind() also uses it as the already-released marker,
   * because it becomes null only inside unbind().
   */
  private NewMineFragment target;

  /**
   * Each of these view fields holds one clickable view so unbind() can detach its listener later.
   * Views that are bound only as fields, such as the two grid views, get no field here.
   */
  private View view833;

  private View view836;

  private View view839;

  private View view842;

  private View view845;

  private View view848;

  private View view851;

  private View view854;

  private View view857;

  private View view860;

  private View view863;

  private View view866;

  private View view869;

  private View view872;

  private View view875;

  private View view878;

  private View view881;

  private View view884;

  private View view887;

  private View view890;

  private View view893;

  private View view896;

  private View view898;

  private View view900;

  private View view902;

  private View view904;

  private View view906;

  private View view908;

  /**
   * The target parameter is final because every anonymous listener below captures it. The
   * listeners call the fragment through this captured parameter, not through this.target, so
   * clearing the field in unbind() alone would not stop them; that is why unbind() also detaches
   * each listener.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, so each result must be saved into its view
    // field before the next lookup overwrites it; otherwise unbind() could not reach that
    // listener.
    View view;
    // findRequiredView throws IllegalStateException, with the quoted description in the message,
    // when the id is absent from source. A layout missing any of these ids therefore makes the
    // whole construction fail.
    view = Utils.findRequiredView(source, R.id.newMineHeart, "field 'newMineHeart' and method 'onViewClicked'");
    // castView throws if the found view is not an EaseImageView. Changing a widget's type in the
    // layout therefore needs the matching field type changed in the fragment.
    target.newMineHeart = Utils.castView(view, R.id.newMineHeart, "field 'newMineHeart'", EaseImageView.class);
    view833 = view;
    // DebouncingOnClickListener uses one enabled flag shared by all such listeners: after a click
    // it posts a re-enable to the main thread and drops every click that arrives before that runs.
    // A quick tap on a second view right after the first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, so that method can tell which view
        // was tapped only from the View it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineUserName, "field 'newMineUserName' and method 'onViewClicked'");
    target.newMineUserName = Utils.castView(view, R.id.newMineUserName, "field 'newMineUserName'", CustomTextView.class);
    view836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineUserPhone, "field 'newMineUserPhone' and method 'onViewClicked'");
    target.newMineUserPhone = Utils.castView(view, R.id.newMineUserPhone, "field 'newMineUserPhone'", TextView.class);
    view839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineSetting, "field 'newMineSetting' and method 'onViewClicked'");
    target.newMineSetting = Utils.castView(view, R.id.newMineSetting, "field 'newMineSetting'", TextView.class);
    view842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // newMineVipLv, newMineVipDsp, newMineVipLay and newMineVipDetal all reach the same handler,
    // each passing a different View.
    view = Utils.findRequiredView(source, R.id.newMineVipLv, "field 'newMineVipLv' and method 'onViewClicked'");
    target.newMineVipLv = Utils.castView(view, R.id.newMineVipLv, "field 'newMineVipLv'", CustomTextView.class);
    view845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineVipDsp, "field 'newMineVipDsp' and method 'onViewClicked'");
    target.newMineVipDsp = Utils.castView(view, R.id.newMineVipDsp, "field 'newMineVipDsp'", TextView.class);
    view848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // newMinePrice and newMinePriceText get separate listeners, so a tap on either reaches
    // onViewClicked with a different view. The same pairing holds for the Coup, ServiceCrad and
    // CarTime views and their Text partners.
    view = Utils.findRequiredView(source, R.id.newMinePrice, "field 'newMinePrice' and method 'onViewClicked'");
    target.newMinePrice = Utils.castView(view, R.id.newMinePrice, "field 'newMinePrice'", CustomTextView.class);
    view851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCoup, "field 'newMineCoup' and method 'onViewClicked'");
    target.newMineCoup = Utils.castView(view, R.id.newMineCoup, "field 'newMineCoup'", CustomTextView.class);
    view854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineServiceCrad, "field 'newMineServiceCrad' and method 'onViewClicked'");
    target.newMineServiceCrad = Utils.castView(view, R.id.newMineServiceCrad, "field 'newMineServiceCrad'", CustomTextView.class);
    view857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCarTime, "field 'newMineCarTime' and method 'onViewClicked'");
    target.newMineCarTime = Utils.castView(view, R.id.newMineCarTime, "field 'newMineCarTime'", CustomTextView.class);
    view860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // newMinePaymentNum and the three other Num views get listeners of their own. These are
    // separate from the listeners on newMinePayment, newMineAlreadyPay, newMineEvaluate and
    // newMineAfterSale, which are set further down.
    view = Utils.findRequiredView(source, R.id.newMinePaymentNum, "field 'newMinePaymentNum' and method 'onViewClicked'");
    target.newMinePaymentNum = Utils.castView(view, R.id.newMinePaymentNum, "field 'newMinePaymentNum'", CustomTextView.class);
    view863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAlreadyPayNum, "field 'newMineAlreadyPayNum' and method 'onViewClicked'");
    target.newMineAlreadyPayNum = Utils.castView(view, R.id.newMineAlreadyPayNum, "field 'newMineAlreadyPayNum'", TextView.class);
    view866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineEvaluateNum, "field 'newMineEvaluateNum' and method 'onViewClicked'");
    target.newMineEvaluateNum = Utils.castView(view, R.id.newMineEvaluateNum, "field 'newMineEvaluateNum'", TextView.class);
    view869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAfterSaleNum, "field 'newMineAfterSaleNum' and method 'onViewClicked'");
    target.newMineAfterSaleNum = Utils.castView(view, R.id.newMineAfterSaleNum, "field 'newMineAfterSaleNum'", TextView.class);
    view872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMinePriceText, "field 'newMinePriceText' and method 'onViewClicked'");
    target.newMinePriceText = Utils.castView(view, R.id.newMinePriceText, "field 'newMinePriceText'", TextView.class);
    view875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCoupText, "field 'newMineCoupText' and method 'onViewClicked'");
    target.newMineCoupText = Utils.castView(view, R.id.newMineCoupText, "field 'newMineCoupText'", TextView.class);
    view878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineServiceCradText, "field 'newMineServiceCradText' and method 'onViewClicked'");
    target.newMineServiceCradText = Utils.castView(view, R.id.newMineServiceCradText, "field 'newMineServiceCradText'", TextView.class);
    view881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCarTimeText, "field 'newMineCarTimeText' and method 'onViewClicked'");
    target.newMineCarTimeText = Utils.castView(view, R.id.newMineCarTimeText, "field 'newMineCarTimeText'", TextView.class);
    view884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnMineEditPhone is both stored and clickable, while btnMinePhoneLay just below is stored
    // with no listener.
    view = Utils.findRequiredView(source, R.id.btnMineEditPhone, "field 'btnMineEditPhone' and method 'onViewClicked'");
    target.btnMineEditPhone = Utils.castView(view, R.id.btnMineEditPhone, "field 'btnMineEditPhone'", TextView.class);
    view887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These three views get no
    // listener, so they have no view field, and unbind() only nulls them in the fragment.
    target.btnMinePhoneLay = Utils.findRequiredViewAsType(source, R.id.btnMinePhoneLay, "field 'btnMinePhoneLay'", LinearLayout.class);
    target.mineServiceGridView = Utils.findRequiredViewAsType(source, R.id.mine_service_gridview, "field 'mineServiceGridView'", CustomGridView.class);
    target.mineOtherToolGridView = Utils.findRequiredViewAsType(source, R.id.mine_other_tool, "field 'mineOtherToolGridView'", CustomGridView.class);
    // From here on, views are only listened to and not stored in the fragment. The description
    // therefore names only the method, and unbind() has no target field to clear for them.
    view = Utils.findRequiredView(source, R.id.newMineUserLay, "method 'onViewClicked'");
    view890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAllOrder, "method 'onViewClicked'");
    view893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMinePayment, "method 'onViewClicked'");
    view896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAlreadyPay, "method 'onViewClicked'");
    view898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineEvaluate, "method 'onViewClicked'");
    view900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAfterSale, "method 'onViewClicked'");
    view902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCoupLay, "method 'onViewClicked'");
    view904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineVipLay, "method 'onViewClicked'");
    view906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineVipDetal, "method 'onViewClicked'");
    view908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The detach calls below assume every view field was
   * assigned, so this must follow a constructor that ran to the end.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // set to null.
    NewMineFragment target = this.target;
    // A repeated call finds null here and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its bound views so that these fields no longer hold them.
    target.newMineHeart = null;
    target.newMineUserName = null;
    target.newMineUserPhone = null;
    target.newMineSetting = null;
    target.newMineVipLv = null;
    target.newMineVipDsp = null;
    target.newMinePrice = null;
    target.newMineCoup = null;
    target.newMineServiceCrad = null;
    target.newMineCarTime = null;
    target.newMinePaymentNum = null;
    target.newMineAlreadyPayNum = null;
    target.newMineEvaluateNum = null;
    target.newMineAfterSaleNum = null;
    target.newMinePriceText = null;
    target.newMineCoupText = null;
    target.newMineServiceCradText = null;
    target.newMineCarTimeText = null;
    target.btnMineEditPhone = null;
    target.btnMinePhoneLay = null;
    target.mineServiceGridView = null;
    target.mineOtherToolGridView = null;

    // Each listener captures the fragment, so a listener left on a view would keep routing taps to
    // onViewClicked and keep the fragment reachable from that view. Setting it to null removes
    // both.
    view833.setOnClickListener(null);
    view833 = null;
    view836.setOnClickListener(null);
    view836 = null;
    view839.setOnClickListener(null);
    view839 = null;
    view842.setOnClickListener(null);
    view842 = null;
    view845.setOnClickListener(null);
    view845 = null;
    view848.setOnClickListener(null);
    view848 = null;
    view851.setOnClickListener(null);
    view851 = null;
    view854.setOnClickListener(null);
    view854 = null;
    view857.setOnClickListener(null);
    view857 = null;
    view860.setOnClickListener(null);
    view860 = null;
    view863.setOnClickListener(null);
    view863 = null;
    view866.setOnClickListener(null);
    view866 = null;
    view869.setOnClickListener(null);
    view869 = null;
    view872.setOnClickListener(null);
    view872 = null;
    view875.setOnClickListener(null);
    view875 = null;
    view878.setOnClickListener(null);
    view878 = null;
    view881.setOnClickListener(null);
    view881 = null;
    view884.setOnClickListener(null);
    view884 = null;
    view887.setOnClickListener(null);
    view887 = null;
    view890.setOnClickListener(null);
    view890 = null;
    view893.setOnClickListener(null);
    view893 = null;
    view896.setOnClickListener(null);
    view896 = null;
    view898.setOnClickListener(null);
    view898 = null;
    view900.setOnClickListener(null);
    view900 = null;
    view902.setOnClickListener(null);
    view902 = null;
    view904.setOnClickListener(null);
    view904 = null;
    view906.setOnClickListener(null);
    view906 = null;
    // Every view field is nulled right after its listener is detached, so the binding itself no
    // longer references any view.
    view908.setOnClickListener(null);
    view908 = null;
  }
}
