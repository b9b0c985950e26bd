// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.camera.pp.takepotos.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LocationActivity's annotated view fields to views found under a root view, and routes
 * clicks on the back view and the right text to target.onViewClicked; unbind undoes both.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Keeps the back view after binding so unbind can remove its click listener.
   */
  private View view2131427450;

  /**
   * Keeps the right-text view for the same reason.
   */
  private View view2131427452;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with this description in the message, when the layout lacks
    // the view; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    // Butter Knife's debouncing listener drops a repeated tap that comes before the first one is
    // handled; the tapped view is passed on so the one handler can serve both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131427452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    // The map widget is bound like any other view; nothing here drives its lifecycle.
    target.gaodemap = Utils.findRequiredViewAsType(source, R.id.gaodemapView, "field 'gaodemap'", MapView.class);
  }

  /**
   * Allowed once: a second call finds target null and throws. Nulling the fields and clearing the
   * listeners, which capture target, stops the views and the activity from holding each other
   * after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVBack = null;
    target.right = null;
    target.tvRight = null;
    target.titleRoot = null;
    target.titleLayout = null;
    target.img = null;
    target.edSearch = null;
    target.gaodemap = null;

    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131427452.setOnClickListener(null);
    view2131427452 = null;
  }
}
