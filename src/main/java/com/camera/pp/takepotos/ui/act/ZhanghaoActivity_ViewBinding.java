// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ZhanghaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ZhanghaoActivity target;

  /**
   * view2131427613 and the six fields below keep the views that get a click listener, so unbind
   * can detach them. Views bound only to fields need no such reference.
   */
  private View view2131427613;

  private View view2131427450;

  private View view2131427609;

  private View view2131427602;

  private View view2131427604;

  private View view2131427607;

  private View view2131427611;

  /**
   * Searches the activity's whole window from the decor view, so the content view must already be
   * set, or every required lookup fails.
   */
  @UiThread
  public ZhanghaoActivity_ViewBinding(ZhanghaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another type, throws
   * IllegalStateException naming the field, so the layout must contain all these ids.
   */
  @UiThread
  public ZhanghaoActivity_ViewBinding(final ZhanghaoActivity target, View source) {
    this.target = target;

    View view;
    // bt_out is stored in btOut and also made clickable, and castView checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_out, "field 'btOut' and method 'onViewClicked'");
    target.btOut = Utils.castView(view, R.id.bt_out, "field 'btOut'", Button.class);
    view2131427613 = view;
    // Every clickable view in this class forwards to the same onViewClicked(View), which must tell
    // them apart by the view passed in. The debouncing listener drops a tap that comes too soon
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClicked'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131427450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next views are only stored in fields; no listener is set on them.
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.imgToicon = Utils.findRequiredViewAsType(source, R.id.img_toicon, "field 'imgToicon'", ImageView.class);
    target.imgTonick = Utils.findRequiredViewAsType(source, R.id.img_tonick, "field 'imgTonick'", ImageView.class);
    // img_tophone is the only one of the three img_to views that is clickable.
    view = Utils.findRequiredView(source, R.id.img_tophone, "field 'imgTophone' and method 'onViewClicked'");
    target.imgTophone = Utils.castView(view, R.id.img_tophone, "field 'imgTophone'", ImageView.class);
    view2131427609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The four row layouts get a click handler but no field, so only their listener fields keep
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.head_layout, "method 'onViewClicked'");
    view2131427602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_layout, "method 'onViewClicked'");
    view2131427604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'onViewClicked'");
    view2131427607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hc_layout, "method 'onViewClicked'");
    view2131427611 = view;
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
    ZhanghaoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to views, so a field used after unbind
    // gives a NullPointerException.
    target.btOut = null;
    target.preVBack = null;
    target.preTvTitle = null;
    target.right = null;
    target.titleLayout = null;
    target.titleRoot = null;
    target.imgToicon = null;
    target.imgTonick = null;
    target.imgTophone = null;
    target.imgIcon = null;
    target.tvNick = null;
    target.tvPhone = null;
    target.tvHc = null;
    target.checkbox = null;
    target.tvName = null;
    target.tvRight = null;

    // Each listener holds the activity. Removing them stops a tap after unbind from reaching an
    // activity whose fields are null.
    view2131427613.setOnClickListener(null);
    view2131427613 = null;
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131427609.setOnClickListener(null);
    view2131427609 = null;
    view2131427602.setOnClickListener(null);
    view2131427602 = null;
    view2131427604.setOnClickListener(null);
    view2131427604 = null;
    view2131427607.setOnClickListener(null);
    view2131427607 = null;
    view2131427611.setOnClickListener(null);
    view2131427611 = null;
  }
}
