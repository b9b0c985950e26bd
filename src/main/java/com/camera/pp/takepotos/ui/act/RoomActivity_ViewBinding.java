// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RoomActivity's title bar and four text fields, tvAll, tvKongjian, tvShengyu and tvNums;
 * the back view is the one view given a click handler.
 */
public class RoomActivity_ViewBinding implements Unbinder {
  private RoomActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131427450;

  @UiThread
  public RoomActivity_ViewBinding(RoomActivity target) {
    // With only the activity given, lookups start at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomActivity_ViewBinding(final RoomActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method, if the layout has no pre_v_back
    // view.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    // Debounced so a quick double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked: with a single clickable view, the handler needs no
        // view to tell taps apart.
        target.onViewClicked();
      }
    });
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    // Unlike on other screens, the right text here is only found and cast; taps on it reach no
    // handler from this class.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvKongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tvKongjian'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    // Field tvNums is bound to id tv_picnums, so a search by field name will not find the id.
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_picnums, "field 'tvNums'", TextView.class);
  }

  /**
   * Allowed once: a second call finds target null and throws. Fields are nulled and the back
   * listener, which captured target, removed so the views stop holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVBack = null;
    target.preTvTitle = null;
    target.tvRight = null;
    target.right = null;
    target.titleLayout = null;
    target.titleRoot = null;
    target.tvAll = null;
    target.tvKongjian = null;
    target.tvShengyu = null;
    target.tvNums = null;

    view2131427450.setOnClickListener(null);
    view2131427450 = null;
  }
}
