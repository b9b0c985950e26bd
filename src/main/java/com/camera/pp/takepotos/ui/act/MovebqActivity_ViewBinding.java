// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MovebqActivity's title bar, list view and btSure button; the back view, the right text and
 * btSure each send taps to target.onViewClicked(View).
 */
public class MovebqActivity_ViewBinding implements Unbinder {
  private MovebqActivity target;

  /**
   * These three fields keep the back, right-text and btSure views so unbind can remove their click
   * listeners after the target fields are gone.
   */
  private View view2131427450;

  private View view2131427452;

  private View view2131427553;

  @UiThread
  public MovebqActivity_ViewBinding(MovebqActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so the activity's
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovebqActivity_ViewBinding(final MovebqActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the view is missing; the description string names the
    // field and handler in that message.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    // Debounced so a quick double tap reaches the handler once; the handler gets the tapped view
    // to tell the three clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131427452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // Bound as a plain field only; no item or click listener is attached to the list here.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view2131427553 = view;
    // Same single handler as the title-bar views; taps on btSure arrive with btSure as the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Allowed once: target is read, checked and cleared before anything else, so a second call
   * throws instead of touching nulled fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MovebqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVBack = null;
    target.preTvTitle = null;
    target.tvRight = null;
    target.right = null;
    target.titleLayout = null;
    target.titleRoot = null;
    target.listview = null;
    target.btSure = null;

    // Removing the listeners drops the views' references to the activity that the captured target
    // would otherwise keep.
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131427452.setOnClickListener(null);
    view2131427452 = null;
    view2131427553.setOnClickListener(null);
    view2131427553 = null;
  }
}
