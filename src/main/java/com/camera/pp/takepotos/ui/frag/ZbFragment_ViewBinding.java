// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ZbFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, so a second unbind throws.
   */
  private ZbFragment target;

  /**
   * One field for each view that gets a click listener, so unbind can detach all six listeners.
   */
  private View view2131427450;

  private View view2131427452;

  private View view2131427568;

  private View view2131427425;

  private View view2131427537;

  private View view2131427567;

  /**
   * Views are looked up in source in this order. The first missing id or wrong type throws
   * IllegalStateException naming the field, and fields assigned before that point stay set.
   */
  @UiThread
  public ZbFragment_ViewBinding(final ZbFragment target, View source) {
    this.target = target;

    View view;
    // pre_v_back is stored as an ImageView and also made clickable.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    // All six clickable views call the same onViewClicked(View), so the fragment tells them apart
    // by the view passed in. Debouncing drops a tap that follows the previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    // tv_right is both a field and clickable, and castView requires a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131427452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next views are only stored; no listener is set on them.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.autoLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'autoLayout'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // bt_up is looked up as a TextView even though its name suggests a button.
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", TextView.class);
    view2131427568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain click listener, not a checked-change listener, so only taps reach onViewClicked;
    // changing the box with setChecked does not call it.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131427425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right2 is stored and clickable, like tv_right.
    view = Utils.findRequiredView(source, R.id.tv_right2, "field 'tvRight2' and method 'onViewClicked'");
    target.tvRight2 = Utils.castView(view, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    view2131427537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_manager is stored as a TextView and clickable.
    view = Utils.findRequiredView(source, R.id.bt_manager, "field 'btManager' and method 'onViewClicked'");
    target.btManager = Utils.castView(view, R.id.bt_manager, "field 'btManager'", TextView.class);
    view2131427567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup; it has no listener.
    target.tvNocamera = Utils.findRequiredViewAsType(source, R.id.tv_nocamera, "field 'tvNocamera'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZbFragment target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the fragment's view references, so using one after unbind gives a
    // NullPointerException.
    target.preVBack = null;
    target.preTvTitle = null;
    target.tvRight = null;
    target.right = null;
    target.titleLayout = null;
    target.titleRoot = null;
    target.recyclerview = null;
    target.autoLayout = null;
    target.gridview = null;
    target.btUp = null;
    target.checkbox = null;
    target.tvRight2 = null;
    target.btManager = null;
    target.tvNocamera = null;

    // Each listener holds the fragment. Detaching them stops a late tap from calling onViewClicked
    // on a fragment whose fields are null.
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131427452.setOnClickListener(null);
    view2131427452 = null;
    view2131427568.setOnClickListener(null);
    view2131427568 = null;
    view2131427425.setOnClickListener(null);
    view2131427425 = null;
    view2131427537.setOnClickListener(null);
    view2131427537 = null;
    view2131427567.setOnClickListener(null);
    view2131427567 = null;
  }
}
