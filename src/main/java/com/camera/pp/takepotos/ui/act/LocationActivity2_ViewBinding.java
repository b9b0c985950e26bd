/*
 * Connects the layout of LocationActivity2 to its fields. The constructor looks up each required
 * view under source and stores it on target. It routes clicks on the pre_v_back, right and
 * tv_right views through debouncing listeners to the single method onClick(View). Because all
 * three share that method, the clicked view passed in is what tells them apart. unbind clears the
 * fields and listeners, and throws if it is called a second time.
 */
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.ui.view.PullToRefreshRecyclerView;
import com.liaoinstan.springview.widget.SpringView;

public class LocationActivity2_ViewBinding<T extends LocationActivity2> implements Unbinder {
  protected T target;

  /**
   * These three fields exist only so unbind can detach the click listeners set in the constructor.
   */
  private View view2131689708;

  private View view2131689534;

  private View view2131689709;

  @UiThread
  public LocationActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing pre_v_back view, or one that is not an ImageView, makes the library throw with
    // this description, which names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onClick'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    view2131689534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view under tv_right is stored in a field named ok, so the layout id and this field must
    // be changed together.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.tv_right, "field 'ok'", TextView.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Several fields come from differently named ids: recyclerview from nearby, listview from list
    // and springView from spring. The view under nearby must be a PullToRefreshRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.nearby, "field 'recyclerview'", PullToRefreshRecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edittext'", EditText.class);
    target.gaodemapView = Utils.findRequiredViewAsType(source, R.id.gaodemapView, "field 'gaodemapView'", MapView.class);
    target.loadbar = Utils.findRequiredViewAsType(source, R.id.loadbar, "field 'loadbar'", ProgressBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", ListView.class);
    target.serchlist = Utils.findRequiredViewAsType(source, R.id.serchlist, "field 'serchlist'", ListView.class);
    // spring and serchspring are bound separately, so the layout needs both ids, each holding a
    // SpringView.
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring, "field 'springView'", SpringView.class);
    target.serchspringView = Utils.findRequiredViewAsType(source, R.id.serchspring, "field 'serchspringView'", SpringView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail with IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.preVBack = null;
    target.right = null;
    target.ok = null;
    target.recyclerview = null;
    target.img = null;
    target.edittext = null;
    target.gaodemapView = null;
    target.loadbar = null;
    target.listview = null;
    target.serchlist = null;
    target.springView = null;
    target.serchspringView = null;

    // Each listener captured target, so removing it stops the view from keeping the activity
    // reachable.
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689534.setOnClickListener(null);
    view2131689534 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;

    // Cleared last, so the check at the top of unbind catches any later call.
    this.target = null;
  }
}
