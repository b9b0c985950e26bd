// Generated code from Butter Knife. Do not modify!
package com.camera.pp.takepotos.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.camera.pp.takepotos.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CommentFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment whose listview is set. It becomes null after unbind, which marks the binding as
   * cleared.
   */
  private CommentFragment2 target;

  @UiThread
  public CommentFragment2_ViewBinding(CommentFragment2 target, View source) {
    this.target = target;

    // Required lookup: a missing listview id, or a view that is not a ListView, throws
    // IllegalStateException naming the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment2 target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the list view.
    target.listview = null;
  }
}
