// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept only so unbind can remove the click listener from sendIv.
   */
  private View view2131427635;

  /**
   * source is the root that is searched. Every id below must be in it, or the lookup throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // sendIv is stored and also made clickable, and castView requires it to be a Button.
    view = Utils.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onViewClicked'");
    target.sendIv = Utils.castView(view, R.id.sendIv, "field 'sendIv'", Button.class);
    view2131427635 = view;
    // The tap goes to onViewClicked() with no argument, since sendIv is the only clickable view.
    // The debouncing listener drops a tap that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.circleEt = null;
    target.editTextBodyLl = null;
    target.listview = null;
    target.sendIv = null;

    // Removing the listener stops a tap after unbind from reaching a fragment whose fields are now
    // null.
    view2131427635.setOnClickListener(null);
    view2131427635 = null;
  }
}
