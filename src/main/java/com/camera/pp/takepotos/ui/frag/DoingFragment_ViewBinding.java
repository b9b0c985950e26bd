// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import com.liaoinstan.springview.widget.SpringView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DoingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, and a second call then throws.
   */
  private DoingFragment target;

  @UiThread
  public DoingFragment_ViewBinding(DoingFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type throws IllegalStateException naming
    // the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Fails unless the view with this id is a SpringView.
    target.spriview = Utils.findRequiredViewAsType(source, R.id.spriview, "field 'spriview'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so only the field references are dropped.
    target.listview = null;
    target.spriview = null;
  }
}
