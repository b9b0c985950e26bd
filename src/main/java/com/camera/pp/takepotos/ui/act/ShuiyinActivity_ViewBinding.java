// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.ui.view.MyRelativelayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShuiyinActivity's two seek bars with their labels, a set of position images, reset and
 * save buttons, the MyRelativelayout background and the title bar. Nine views send taps to
 * target.onViewClicked(View): zoushang, youshang, zuoxia, youxia, zhongxia, imgCenter, btChongzhi,
 * btSave and preVBack.
 */
public class ShuiyinActivity_ViewBinding implements Unbinder {
  private ShuiyinActivity target;

  /**
   * This and the eight fields below keep the nine clickable views so unbind can remove their
   * listeners; each is assigned next to its field in the constructor.
   */
  private View view2131427582;

  private View view2131427584;

  private View view2131427588;

  private View view2131427592;

  private View view2131427600;

  private View view2131427601;

  private View view2131427586;

  private View view2131427590;

  private View view2131427450;

  @UiThread
  public ShuiyinActivity_ViewBinding(ShuiyinActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiyinActivity_ViewBinding(final ShuiyinActivity target, View source) {
    // Kept so unbind can detect a second call and reach the 27 fields it must clear.
    this.target = target;

    View view;
    // Both seek bars and their four labels are only found and cast; no change listener is attached
    // by this class.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvSizeNums = Utils.findRequiredViewAsType(source, R.id.tv_size_nums, "field 'tvSizeNums'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.seekbar2 = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar2'", SeekBar.class);
    target.tvTouming = Utils.findRequiredViewAsType(source, R.id.tv_touming, "field 'tvTouming'", TextView.class);
    target.tvToumingNums = Utils.findRequiredViewAsType(source, R.id.tv_touming_nums, "field 'tvToumingNums'", TextView.class);
    // Throws IllegalStateException, naming the field and method, if the layout lacks the view;
    // castView then throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.zoushang, "field 'zoushang' and method 'onViewClicked'");
    target.zoushang = Utils.castView(view, R.id.zoushang, "field 'zoushang'", ImageView.class);
    view2131427582 = view;
    // Butter Knife's debouncing listener drops a repeated tap that comes before the first is
    // handled; the handler gets the tapped view so it can tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable position view has an unclickable partner named with a trailing s: zoushangs,
    // youshangs, zuoxias, youxias, zhongxias and imgCenters. The partners are bound without
    // listeners.
    target.zoushangs = Utils.findRequiredViewAsType(source, R.id.zoushangs, "field 'zoushangs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.youshang, "field 'youshang' and method 'onViewClicked'");
    target.youshang = Utils.castView(view, R.id.youshang, "field 'youshang'", ImageView.class);
    view2131427584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youshangs = Utils.findRequiredViewAsType(source, R.id.youshangs, "field 'youshangs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zuoxia, "field 'zuoxia' and method 'onViewClicked'");
    target.zuoxia = Utils.castView(view, R.id.zuoxia, "field 'zuoxia'", ImageView.class);
    view2131427588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zuoxias = Utils.findRequiredViewAsType(source, R.id.zuoxias, "field 'zuoxias'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.youxia, "field 'youxia' and method 'onViewClicked'");
    target.youxia = Utils.castView(view, R.id.youxia, "field 'youxia'", ImageView.class);
    view2131427592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youxias = Utils.findRequiredViewAsType(source, R.id.youxias, "field 'youxias'", ImageView.class);
    // Reset and save use the same handler as the position views; the view passed in is how taps on
    // them can be told apart.
    view = Utils.findRequiredView(source, R.id.bt_chongzhi, "field 'btChongzhi' and method 'onViewClicked'");
    target.btChongzhi = Utils.castView(view, R.id.bt_chongzhi, "field 'btChongzhi'", Button.class);
    view2131427600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131427601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right text is bound without a click listener, so taps on it reach no handler from this
    // class.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The centre view's id is img_center while the others use plain names such as zoushang, so
    // search by id as well as field name when renaming.
    view = Utils.findRequiredView(source, R.id.img_center, "field 'imgCenter' and method 'onViewClicked'");
    target.imgCenter = Utils.castView(view, R.id.img_center, "field 'imgCenter'", ImageView.class);
    view2131427586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongxia, "field 'zhongxia' and method 'onViewClicked'");
    target.zhongxia = Utils.castView(view, R.id.zhongxia, "field 'zhongxia'", ImageView.class);
    view2131427590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhongxias = Utils.findRequiredViewAsType(source, R.id.zhongxias, "field 'zhongxias'", ImageView.class);
    // imgZ is only found and cast; it has no click handler and no s partner.
    target.imgZ = Utils.findRequiredViewAsType(source, R.id.img_z, "field 'imgZ'", ImageView.class);
    target.imgCenters = Utils.findRequiredViewAsType(source, R.id.img_centers, "field 'imgCenters'", ImageView.class);
    // Field layouBg, id layout_bg; the cast requires the layout to declare the project's
    // MyRelativelayout, so a plain RelativeLayout there fails here.
    target.layouBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layouBg'", MyRelativelayout.class);
    // The back view is bound late in the list; order does not matter because every lookup starts
    // from the same source view.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    // Bound last; the title bar views here follow the same pattern as on the other screens.
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  /**
   * Allowed once: target is read, checked and cleared before anything else, so a second call
   * throws. Each of the 27 fields set in the constructor is then nulled so the activity holds none
   * of its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShuiyinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbar = null;
    target.tvSizeNums = null;
    target.tvSize = null;
    target.seekbar2 = null;
    target.tvTouming = null;
    target.tvToumingNums = null;
    target.zoushang = null;
    target.zoushangs = null;
    target.youshang = null;
    target.youshangs = null;
    target.zuoxia = null;
    target.zuoxias = null;
    target.youxia = null;
    target.youxias = null;
    target.btChongzhi = null;
    target.btSave = null;
    target.tvRight = null;
    target.imgCenter = null;
    target.zhongxia = null;
    target.zhongxias = null;
    target.imgZ = null;
    target.imgCenters = null;
    target.layouBg = null;
    target.preVBack = null;
    target.preTvTitle = null;
    target.right = null;
    target.titleRoot = null;

    // The nine listeners are removed in the order their views were stored, ending with the back
    // view; they captured target, so clearing them stops the views from keeping the activity
    // reachable.
    view2131427582.setOnClickListener(null);
    view2131427582 = null;
    view2131427584.setOnClickListener(null);
    view2131427584 = null;
    view2131427588.setOnClickListener(null);
    view2131427588 = null;
    view2131427592.setOnClickListener(null);
    view2131427592 = null;
    view2131427600.setOnClickListener(null);
    view2131427600 = null;
    view2131427601.setOnClickListener(null);
    view2131427601 = null;
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
    view2131427590.setOnClickListener(null);
    view2131427590 = null;
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
  }
}
