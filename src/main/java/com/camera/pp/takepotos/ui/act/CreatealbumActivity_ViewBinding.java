/*
 * Connects the album-creation layout to a CreatealbumActivity. The constructor looks up each
 * required view under source, stores it in the matching field of target, and wires twelve
 * clickable views to the activity's handlers through debouncing listeners. Most of those views
 * call onViewClickeds(View). relative01 to relative03 and yulanLayout call onViewClicked(View),
 * and chosetimeLayout calls the no-argument onViewClicked(). Each clickable view is also kept in a
 * private field so unbind can later detach its listener. unbind can succeed only once, and
 * afterwards the activity's view fields are null.
 */
package com.camera.pp.takepotos.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camera.pp.takepotos.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T can be CreatealbumActivity or a subclass, because the binding only reads and writes members
 * visible on CreatealbumActivity.
 */
public class CreatealbumActivity_ViewBinding<T extends CreatealbumActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it for null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, only so that
   * unbind can clear its click listener. The same object is also stored on the activity.
   */
  private View view2131689708;

  private View view2131689669;

  private View view2131689691;

  private View view2131689647;

  private View view2131689651;

  private View view2131689655;

  private View view2131689663;

  private View view2131689665;

  private View view2131689682;

  private View view2131689685;

  private View view2131689688;

  private View view2131689676;

  @UiThread
  public CreatealbumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is needed three times: cast into the field, kept for
    // unbind, and given a listener.
    View view;
    // findRequiredView returns a plain View, which castView then checks against ImageView, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onViewClickeds'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view2131689708 = view;
    // DebouncingOnClickListener forwards a click to doClick. It then ignores further clicks until
    // a re-enable step it posts to the main thread has run, so a fast double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind removes the listener.
        target.onViewClickeds(p0);
      }
    });
    // Views with no click handler are bound in one call, because findRequiredViewAsType does the
    // lookup and the class check together.
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edZhuti = Utils.findRequiredViewAsType(source, R.id.ed_zhuti, "field 'edZhuti'", EditText.class);
    target.edDetail = Utils.findRequiredViewAsType(source, R.id.ed_detail, "field 'edDetail'", EditText.class);
    // edStarttime and edEndtime are typed as TextView, so any TextView under these ids satisfies
    // the cast.
    target.edStarttime = Utils.findRequiredViewAsType(source, R.id.ed_starttime, "field 'edStarttime'", TextView.class);
    target.edEndtime = Utils.findRequiredViewAsType(source, R.id.ed_endtime, "field 'edEndtime'", TextView.class);
    // tvAddr is cast to EditText, so the view under tv_addr must be an EditText or a subclass of
    // it.
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chose_addr, "field 'choseAddr' and method 'onViewClickeds'");
    target.choseAddr = Utils.castView(view, R.id.chose_addr, "field 'choseAddr'", ImageView.class);
    view2131689669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    // The cast accepts CircleImageView or any subclass, so the layout must use that class for
    // img_shuiying.
    target.imgShuiying = Utils.findRequiredViewAsType(source, R.id.img_shuiying, "field 'imgShuiying'", CircleImageView.class);
    target.choseShuiyin = Utils.findRequiredViewAsType(source, R.id.chose_shuiyin, "field 'choseShuiyin'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.imgShuiyin = Utils.findRequiredViewAsType(source, R.id.img_shuiyin, "field 'imgShuiyin'", ImageView.class);
    target.choseImg = Utils.findRequiredViewAsType(source, R.id.chose_img, "field 'choseImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onViewClickeds'");
    target.btCreate = Utils.castView(view, R.id.bt_create, "field 'btCreate'", Button.class);
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", LinearLayout.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneImg'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // view01 to view03 keep the plain View type, so no class check is applied to them.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    // relative01 to relative03 all call onViewClicked(View). The view passed in is the only thing
    // that tells the three calls apart.
    view = Utils.findRequiredView(source, R.id.relative01, "field 'relative01' and method 'onViewClicked'");
    target.relative01 = Utils.castView(view, R.id.relative01, "field 'relative01'", RelativeLayout.class);
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoImg'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
    view = Utils.findRequiredView(source, R.id.relative02, "field 'relative02' and method 'onViewClicked'");
    target.relative02 = Utils.castView(view, R.id.relative02, "field 'relative02'", RelativeLayout.class);
    view2131689651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'threeImg'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.view03 = Utils.findRequiredView(source, R.id.view03, "field 'view03'");
    view = Utils.findRequiredView(source, R.id.relative03, "field 'relative03' and method 'onViewClicked'");
    target.relative03 = Utils.castView(view, R.id.relative03, "field 'relative03'", RelativeLayout.class);
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_layout, "field 'startLayout' and method 'onViewClickeds'");
    target.startLayout = Utils.castView(view, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_layout, "field 'endLayout' and method 'onViewClickeds'");
    target.endLayout = Utils.castView(view, R.id.end_layout, "field 'endLayout'", LinearLayout.class);
    view2131689665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    target.frag01 = Utils.findRequiredViewAsType(source, R.id.frag01, "field 'frag01'", FrameLayout.class);
    target.checkCreat = Utils.findRequiredViewAsType(source, R.id.check_creat, "field 'checkCreat'", CheckBox.class);
    target.renwuLayout = Utils.findRequiredViewAsType(source, R.id.renwu_layout, "field 'renwuLayout'", LinearLayout.class);
    target.frag02 = Utils.findRequiredViewAsType(source, R.id.frag02, "field 'frag02'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.chosemb_layout, "field 'chosembLayout' and method 'onViewClickeds'");
    target.chosembLayout = Utils.castView(view, R.id.chosemb_layout, "field 'chosembLayout'", LinearLayout.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuiyi_layout, "field 'shuiyiLayout' and method 'onViewClickeds'");
    target.shuiyiLayout = Utils.castView(view, R.id.shuiyi_layout, "field 'shuiyiLayout'", LinearLayout.class);
    view2131689685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    // yulanLayout also goes to onViewClicked(View), not onViewClickeds, unlike the other layouts
    // in this group.
    view = Utils.findRequiredView(source, R.id.yulan_layout, "field 'yulanLayout' and method 'onViewClicked'");
    target.yulanLayout = Utils.castView(view, R.id.yulan_layout, "field 'yulanLayout'", LinearLayout.class);
    view2131689688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frag03 = Utils.findRequiredViewAsType(source, R.id.frag03, "field 'frag03'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // chosetimeLayout uses the no-argument overload of onViewClicked, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.chosetime_layout, "field 'chosetimeLayout' and method 'onViewClicked'");
    target.chosetimeLayout = Utils.castView(view, R.id.chosetime_layout, "field 'chosetimeLayout'", RelativeLayout.class);
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.timeRecycler = Utils.findRequiredViewAsType(source, R.id.time_recycler, "field 'timeRecycler'", RecyclerView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // The field rewulist is bound to the id renwulist, and tvCreate to tvcreate. Field and id
    // names differ, so renaming either side must keep these pairs matched.
    target.rewulist = Utils.findRequiredViewAsType(source, R.id.renwulist, "field 'rewulist'", ListView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvcreate, "field 'tvCreate'", TextView.class);
    target.edZhubanfang = Utils.findRequiredViewAsType(source, R.id.ed_zhubanfang, "field 'edZhubanfang'", EditText.class);
    target.mmlistview = Utils.findRequiredViewAsType(source, R.id.mmlistview, "field 'mmlistview'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads target into a local once, so the null check and all the clearing use the same
    // reference.
    T target = this.target;
    // A second call finds target null and throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references into the view hierarchy. Code
    // reading these fields after unbind sees null.
    target.preVBack = null;
    target.preTvTitle = null;
    target.right = null;
    target.titleRoot = null;
    target.edName = null;
    target.edPhone = null;
    target.edZhuti = null;
    target.edDetail = null;
    target.edStarttime = null;
    target.edEndtime = null;
    target.tvAddr = null;
    target.choseAddr = null;
    target.imgShuiying = null;
    target.choseShuiyin = null;
    target.checkbox = null;
    target.imgShuiyin = null;
    target.choseImg = null;
    target.btCreate = null;
    target.tvRight = null;
    target.tile = null;
    target.oneImg = null;
    target.tvOne = null;
    target.view01 = null;
    target.relative01 = null;
    target.twoImg = null;
    target.tvTwo = null;
    target.view02 = null;
    target.relative02 = null;
    target.threeImg = null;
    target.tvThree = null;
    target.view03 = null;
    target.relative03 = null;
    target.tabLayout = null;
    target.startLayout = null;
    target.endLayout = null;
    target.frag01 = null;
    target.checkCreat = null;
    target.renwuLayout = null;
    target.frag02 = null;
    target.chosembLayout = null;
    target.shuiyiLayout = null;
    target.yulanLayout = null;
    target.frag03 = null;
    target.scrollView = null;
    target.chosetimeLayout = null;
    target.timeRecycler = null;
    target.edContent = null;
    target.rewulist = null;
    target.tvCreate = null;
    target.edZhubanfang = null;
    target.mmlistview = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity. Nulling the field then drops this binding's own reference to the view.
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689685.setOnClickListener(null);
    view2131689685 = null;
    view2131689688.setOnClickListener(null);
    view2131689688 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;

    // Cleared last, so the check at the top of unbind catches any later call.
    this.target = null;
  }
}
