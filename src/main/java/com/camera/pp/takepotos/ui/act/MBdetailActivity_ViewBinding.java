/*
 * Binds MBdetailActivity's views into its fields by resource id when constructed with the activity
 * and its root view. Four views (back, confirm and the two add buttons) also get click listeners
 * that forward to onViewClicked. Those four views are kept in private fields so that unbind can
 * detach their listeners. unbind nulls every bound field and the target. A second call throws
 * because the target is already null.
 */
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

public class MBdetailActivity_ViewBinding<T extends MBdetailActivity> implements Unbinder {
  /**
   * Held until unbind; its null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * other clickable views the same way.
   */
  private View view2131689708;

  private View view2131689709;

  private View view2131689752;

  private View view2131689760;

  @UiThread
  public MBdetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up with findRequiredView and then cast in a separate step,
    // because the raw view is also needed for the listener and the field above.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131689708 = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // double tap calls onViewClicked once, for example to avoid posting the confirm event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call; a missing required view makes
    // the constructor throw.
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add01, "field 'tvAdd01' and method 'onViewClicked'");
    target.tvAdd01 = Utils.castView(view, R.id.tv_add01, "field 'tvAdd01'", TextView.class);
    view2131689752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.tvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'tvZhuanfa'", TextView.class);
    target.tvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'tvCommon'", TextView.class);
    target.imgBg2 = Utils.findRequiredViewAsType(source, R.id.img_bg2, "field 'imgBg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add02, "field 'tvAdd02' and method 'onViewClicked'");
    target.tvAdd02 = Utils.castView(view, R.id.tv_add02, "field 'tvAdd02'", TextView.class);
    view2131689760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTile1 = Utils.findRequiredViewAsType(source, R.id.tv_tile1, "field 'tvTile1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvAddr1 = Utils.findRequiredViewAsType(source, R.id.tv_addr1, "field 'tvAddr1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preVBack = null;
    target.preTvTitle = null;
    target.right = null;
    target.tvRight = null;
    target.tvRight2 = null;
    target.titleRoot = null;
    target.titleLayout = null;
    target.imgBg = null;
    target.tvAdd01 = null;
    target.tvTile = null;
    target.imgAll = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvAddr = null;
    target.tvScan = null;
    target.tvZhuanfa = null;
    target.tvCommon = null;
    target.imgBg2 = null;
    target.tvAdd02 = null;
    target.tvTile1 = null;
    target.tvTime1 = null;
    target.tvAddr1 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity afterwards.
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689760.setOnClickListener(null);
    view2131689760 = null;

    this.target = null;
  }
}
