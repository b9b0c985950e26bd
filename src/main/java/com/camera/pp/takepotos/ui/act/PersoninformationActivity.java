/*
 * Shows the stored member's profile: phone, avatar, two album counts and an app version label.
 * Taps open an account screen, or `ChosesysActivity` with one of three role types. `initview`
 * registers with `EventBus` and `onDestroy` unregisters, so while the screen is alive it reloads
 * the avatar from an `EventBean` with code "3" and closes on the String event "out". `initdata`
 * fills the views from `ToolsUtils.savemember` and leaves them unchanged when that returns null.
 */
package com.camera.pp.takepotos.ui.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.utils.ToolsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class PersoninformationActivity extends BaseActivity {

    private static final String TAG = "PersoninformationActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_nums1)
    TextView tvNums1;
    @BindView(R.id.tv_nums2)
    TextView tvNums2;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.layout01)
    RelativeLayout layout01;
    @BindView(R.id.view1)
    ImageView view1;
    @BindView(R.id.zh_layout)
    RelativeLayout zhLayout;
    @BindView(R.id.view2)
    ImageView view2;
    @BindView(R.id.sy_layout)
    RelativeLayout syLayout;
    @BindView(R.id.view3)
    ImageView view3;
    @BindView(R.id.xt_layout)
    RelativeLayout xtLayout;
    @BindView(R.id.view4)
    ImageView view4;
    @BindView(R.id.wa_layout)
    RelativeLayout waLayout;
    @BindView(R.id.tv_build)
    TextView tvbuild;

    @Override
    public int getContentViewId() {
        return R.layout.activity_personinformation;
    }

    @Override
    public void initview() {

        // Paired with the unregister in `onDestroy`; without it the bus would keep delivering
        // events to, and referencing, a finished activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getevent(EventBean event) {
        // Only code "3" is handled, and its payload is loaded as the new avatar image source.
        // `DiskCacheStrategy.RESULT` caches the transformed image rather than the original.
        if (event.getCode().equals("3")) {

            Glide.with(this).load(event.getEvent())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imgIcon);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String event) {
        // Lets another screen close this one by posting "out"; any other string is ignored.
        if (event.equals("out")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initdata() {
        // Joins version name and version code. For example, name "1.2" and code 5 give "版本:1.2.5".
        tvbuild.setText("版本:" + ToolsUtils.getLocalVersionName(this) + "." + ToolsUtils.getLocalVersion(this));
        // Called with null, and its return value is used as the stored member; a null result skips
        // all profile fields.
        MemberBean member = ToolsUtils.savemember(this, null);
        if (member != null) {
            // Concatenating with "" makes the argument a `String`, so the `CharSequence` overload
            // of `setText` is used.
            tvNumber.setText(member.getPhone() + "");
            String url = member.getHead_url();

            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imgIcon);
            tvNums1.setText(member.getAlbumsFinishNum());
            tvNums2.setText(member.getAlbumsWaitNum());
        }
    }

    @OnClick({R.id.img_back, R.id.zh_layout, R.id.sy_layout, R.id.xt_layout, R.id.wa_layout})
    public void onViewClicked(View view) {
        // One `Bundle` is built per click with "tag" set to 1. Only the three role branches pass
        // it on, each adding a "type" code and a display "name".
        Bundle b = new Bundle();
        b.putInt("tag", 1);
        switch (view.getId()) {
            case R.id.img_back:

                finish();
                break;
            case R.id.zh_layout:
                startActivity(ZhanghaoActivity.class);
                break;
            case R.id.sy_layout:
                b.putString("type", "3");
                b.putString("name", "摄影师");
                startActivity(ChosesysActivity.class, b);
                break;
            case R.id.xt_layout:
                b.putString("type", "4");
                b.putString("name", "修图师");
                startActivity(ChosesysActivity.class, b);
                break;
            case R.id.wa_layout:
                b.putString("type", "2");
                b.putString("name", "文案师");
                startActivity(ChosesysActivity.class, b);
                break;
        }
    }
}
