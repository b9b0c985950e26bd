// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/**
 * Butter Knife binding for ChoseMbActivity: the constructor looks up each view in a root view,
 * stores it in the activity's fields and attaches click listeners that forward to onViewClicked,
 * and unbind undoes all of it and may run only once.
 */
public class ChoseMbActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws IllegalStateException.
   */
  private ChoseMbActivity target;

  /**
   * One of six fields, one per clickable view, kept so that unbind can remove each listener; this
   * includes views that have no field in the activity, such as tv_miaoyi.
   */
  private View view2131427450;

  private View view2131427469;

  private View view2131427455;

  private View view2131427458;

  private View view2131427461;

  private View view2131427464;

  /**
   * Binds against the activity's decor view, so each id is searched in the whole window; the
   * content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public ChoseMbActivity_ViewBinding(ChoseMbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root in which every id is looked up; all the views are required, so a missing
   * one throws at bind time instead of leaving a null field.
   */
  @UiThread
  public ChoseMbActivity_ViewBinding(final ChoseMbActivity target, View source) {
    this.target = target;

    View view;
    // pre_v_back is both stored and given a listener, so it is found once with findRequiredView
    // and then cast with castView, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    // After one click, DebouncingOnClickListener drops further clicks until it re-enables itself
    // on a later pass of the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onViewClicked, which has to tell the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: each view is checked against the named type, and a wrong type fails
    // with the field name in the message.
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // Like pre_v_back, tv_dingyi is both stored in a field and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_dingyi, "field 'tvDingyi' and method 'onViewClicked'");
    target.tvDingyi = Utils.castView(view, R.id.tv_dingyi, "field 'tvDingyi'", TextView.class);
    view2131427469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 to view4 are bound as plain View, so no cast is checked for them.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvno, "field 'tvNO'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.layoutZhanlan = Utils.findRequiredViewAsType(source, R.id.layout_zhanlan, "field 'layoutZhanlan'", LinearLayout.class);
    target.layoutJieqing = Utils.findRequiredViewAsType(source, R.id.layout_jieqing, "field 'layoutJieqing'", LinearLayout.class);
    target.layoutNianhui = Utils.findRequiredViewAsType(source, R.id.layout_nianhui, "field 'layoutNianhui'", LinearLayout.class);
    target.layoutHuiyi = Utils.findRequiredViewAsType(source, R.id.layout_huiyi, "field 'layoutHuiyi'", LinearLayout.class);
    // tv_miaoyi, tv_dingyue, tv_jinian and tv_fuli have no field in the activity; they are only
    // clickable, so only the private fields here keep them.
    view = Utils.findRequiredView(source, R.id.tv_miaoyi, "method 'onViewClicked'");
    view2131427455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingyue, "method 'onViewClicked'");
    view2131427458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinian, "method 'onViewClicked'");
    view2131427461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuli, "method 'onViewClicked'");
    view2131427464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseMbActivity target = this.target;
    // Guards against a second call, which would otherwise remove listeners from views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.preVBack = null;
    target.preTvTitle = null;
    target.tvRight = null;
    target.right = null;
    target.titleLayout = null;
    target.titleRoot = null;
    target.recyclerView = null;
    target.gridview = null;
    target.tvDingyi = null;
    target.tvNO = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.tabLayout = null;
    target.layoutZhanlan = null;
    target.layoutJieqing = null;
    target.layoutNianhui = null;
    target.layoutHuiyi = null;

    // Each listener is removed before its field is nulled, because the field is the only way to
    // reach that view here.
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131427469.setOnClickListener(null);
    view2131427469 = null;
    view2131427455.setOnClickListener(null);
    view2131427455 = null;
    view2131427458.setOnClickListener(null);
    view2131427458 = null;
    view2131427461.setOnClickListener(null);
    view2131427461 = null;
    view2131427464.setOnClickListener(null);
    view2131427464 = null;
  }
}
