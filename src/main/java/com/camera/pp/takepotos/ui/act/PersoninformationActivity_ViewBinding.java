/*
 * Binds `PersoninformationActivity`'s annotated fields to views under a source view and routes
 * clicks on five of them to `target.onViewClicked`. The constructor looks up each id, fails
 * through ButterKnife if a required view is missing or has the wrong type, and keeps the clickable
 * views in fields. `unbind` nulls every bound field on the target, removes those click listeners
 * and then clears `target`. It must follow the constructor and can run only once; a second call
 * throws `IllegalStateException`.
 */
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camera.pp.takepotos.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersoninformationActivity_ViewBinding<T extends PersoninformationActivity> implements Unbinder {
  /**
   * Kept so `unbind` can reach the target's fields; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view from the constructor so that `unbind` can detach
   * its listener.
   */
  private View view2131689767;

  private View view2131689769;

  private View view2131689770;

  private View view2131689771;

  private View view2131689772;

  @UiThread
  public PersoninformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails if the id is absent, and the quoted description appears in the
    // library's error; `castView` then checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689767 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap does not run `onViewClicked` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use `findRequiredViewAsType`, which combines the lookup and the
    // type check and keeps no extra reference.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNums1 = Utils.findRequiredViewAsType(source, R.id.tv_nums1, "field 'tvNums1'", TextView.class);
    target.tvNums2 = Utils.findRequiredViewAsType(source, R.id.tv_nums2, "field 'tvNums2'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.layout01 = Utils.findRequiredViewAsType(source, R.id.layout01, "field 'layout01'", RelativeLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zh_layout, "field 'zhLayout' and method 'onViewClicked'");
    target.zhLayout = Utils.castView(view, R.id.zh_layout, "field 'zhLayout'", RelativeLayout.class);
    view2131689769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sy_layout, "field 'syLayout' and method 'onViewClicked'");
    target.syLayout = Utils.castView(view, R.id.sy_layout, "field 'syLayout'", RelativeLayout.class);
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xt_layout, "field 'xtLayout' and method 'onViewClicked'");
    target.xtLayout = Utils.castView(view, R.id.xt_layout, "field 'xtLayout'", RelativeLayout.class);
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wa_layout, "field 'waLayout' and method 'onViewClicked'");
    target.waLayout = Utils.castView(view, R.id.wa_layout, "field 'waLayout'", RelativeLayout.class);
    view2131689772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvbuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvbuild'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second `unbind`, because `target` is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.imgIcon = null;
    target.tvNumber = null;
    target.tvNums1 = null;
    target.tvNums2 = null;
    target.statusLayout = null;
    target.layout01 = null;
    target.view1 = null;
    target.zhLayout = null;
    target.view2 = null;
    target.syLayout = null;
    target.view3 = null;
    target.xtLayout = null;
    target.view4 = null;
    target.waLayout = null;
    target.tvbuild = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target activity.
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131689772.setOnClickListener(null);
    view2131689772 = null;

    // Cleared last, so the null check above rejects any later call.
    this.target = null;
  }
}
