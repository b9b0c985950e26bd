// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds LoginActivity's two images, name and password inputs with their layouts, and background
 * layout, and makes three views clickable: btLogin, tvGetsign and layoutZhuce. Each of the three
 * sends its taps to the same target.onViewClicked(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These three fields keep the login button, tvGetsign and layoutZhuce views so unbind can remove
   * their click listeners.
   */
  private View view2131427534;

  private View view2131427535;

  private View view2131427536;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the decor view is the lookup root, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Stored so unbind can check it has not already run and can reach the fields to clear.
    this.target = target;

    View view;
    // Finds and casts in one step; throws IllegalStateException if the id is missing or the view
    // has another type, so a layout that drops one of these views fails at bind time instead of
    // leaving a null field.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.edNm = Utils.findRequiredViewAsType(source, R.id.ed_nm, "field 'edNm'", EditText.class);
    target.layoutNm = Utils.findRequiredViewAsType(source, R.id.layout_nm, "field 'layoutNm'", RelativeLayout.class);
    target.edPw = Utils.findRequiredViewAsType(source, R.id.ed_pw, "field 'edPw'", EditText.class);
    target.layoutPw = Utils.findRequiredViewAsType(source, R.id.layout_pw, "field 'layoutPw'", RelativeLayout.class);
    // Clickable views use the two-step form because the found view is both cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131427534 = view;
    // The debouncing listener ignores a repeated tap that comes before the first is handled, so a
    // quick double tap on login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getsign, "field 'tvGetsign' and method 'onViewClicked'");
    target.tvGetsign = Utils.castView(view, R.id.tv_getsign, "field 'tvGetsign'", TextView.class);
    view2131427535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhuce, "field 'layoutZhuce' and method 'onViewClicked'");
    target.layoutZhuce = Utils.castView(view, R.id.layout_zhuce, "field 'layoutZhuce'", LinearLayout.class);
    view2131427536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Background layout bound last; order does not matter since every lookup starts from the same
    // source view.
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  /**
   * Allowed once: a second call throws because target was set to null first.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.edNm = null;
    target.layoutNm = null;
    target.edPw = null;
    target.layoutPw = null;
    target.btLogin = null;
    target.tvGetsign = null;
    target.layoutZhuce = null;
    target.layoutBg = null;

    // Listeners are cleared on the stored views because they capture target; leaving them would
    // keep the activity reachable from its views.
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131427536.setOnClickListener(null);
    view2131427536 = null;
  }
}
