// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.ui.view.MyGridView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ProjectDetailActivity's title bar, scroll view, header image, text fields, grid, recycler,
 * empty-state views and manager area. Seven views send taps to target.onViewClicked(View):
 * preVBack, tvRight, imgAll, tvZhuanfa, imgAdd, tvManager and tvCommon.
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  /**
   * This and the six fields below keep the seven clickable views, so unbind can remove their
   * listeners after nulling the activity's fields.
   */
  private View view2131427450;

  private View view2131427452;

  private View view2131427541;

  private View view2131427544;

  private View view2131427572;

  private View view2131427576;

  private View view2131427545;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    // Kept so unbind can detect a second call and reach the fields it must clear.
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method from this string, if the layout
    // has no such view; castView then throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    // Butter Knife's debouncing listener drops a repeated tap that comes before the first one is
    // handled, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    // The recycler is only found and cast here; no adapter or layout manager is attached by this
    // class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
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
    // The field is scrollView while the id is scrollview; the activity refers to the field name.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    // Field imgbg, id img_bg: field names and ids do not always follow one pattern, so look up
    // both when renaming.
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgbg'", ImageView.class);
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // imgAll is both a field and a click source, unlike the other header views, which are only
    // found and cast.
    view = Utils.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
    target.imgAll = Utils.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
    view2131427541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The cast requires the layout to declare the project's MyGridView; a plain GridView there
    // fails here with IllegalStateException.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuanfa, "field 'tvZhuanfa' and method 'onViewClicked'");
    target.tvZhuanfa = Utils.castView(view, R.id.tv_zhuanfa, "field 'tvZhuanfa'", TextView.class);
    view2131427544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131427572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout named layoutManager, not a RecyclerView layout manager, despite the
    // recycler bound above.
    target.layoutManager = Utils.findRequiredViewAsType(source, R.id.layout_manager, "field 'layoutManager'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    view2131427576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tvNull and imgNull are bound like the rest; nothing here shows or hides them.
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.imgNull = Utils.findRequiredViewAsType(source, R.id.img_null, "field 'imgNull'", ImageView.class);
    // The seventh and last click source; its listener is removed in unbind along with the others.
    view = Utils.findRequiredView(source, R.id.tv_common, "field 'tvCommon' and method 'onViewClicked'");
    target.tvCommon = Utils.castView(view, R.id.tv_common, "field 'tvCommon'", TextView.class);
    view2131427545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; order does not matter because every lookup starts from the same source view.
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  /**
   * Allowed once: target is cleared first, so a second call finds null and throws. The 23 fields
   * set in the constructor are each nulled so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVBack = null;
    target.preTvTitle = null;
    target.recyclerview = null;
    target.right = null;
    target.tvRight = null;
    target.scrollView = null;
    target.imgbg = null;
    target.tvTile = null;
    target.tvAddr = null;
    target.tvTime = null;
    target.imgAll = null;
    target.tvContent = null;
    target.gridview = null;
    target.tvScan = null;
    target.tvZhuanfa = null;
    target.imgAdd = null;
    target.layoutManager = null;
    target.tvManager = null;
    target.titleLayout = null;
    target.tvNull = null;
    target.imgNull = null;
    target.tvCommon = null;
    target.titleRoot = null;

    // Each of the seven stored views loses its listener, which captured target, so the views stop
    // keeping the activity reachable.
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131427452.setOnClickListener(null);
    view2131427452 = null;
    view2131427541.setOnClickListener(null);
    view2131427541 = null;
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
    view2131427572.setOnClickListener(null);
    view2131427572 = null;
    view2131427576.setOnClickListener(null);
    view2131427576 = null;
    view2131427545.setOnClickListener(null);
    view2131427545 = null;
  }
}
