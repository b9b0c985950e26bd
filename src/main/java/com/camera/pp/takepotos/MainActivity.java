package com.camera.pp.takepotos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.bean.Mmber;
import com.camera.pp.takepotos.bean.Yuntype;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.act.BaseActivity;
import com.camera.pp.takepotos.ui.act.CreatealbumActivity;
import com.camera.pp.takepotos.ui.act.LoginActivity;
import com.camera.pp.takepotos.ui.act.PersoninformationActivity;
import com.camera.pp.takepotos.ui.frag.CompleteFragment;
import com.camera.pp.takepotos.ui.frag.DoingFragment;
import com.camera.pp.takepotos.ui.frag.WaiteFragment;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: the albums not started, running and ended as three tabs, a button to create an
 * album and one to the personal centre. At start it loads the member, the staff roles and the
 * album types. Without a stored login of status 1 it hands over to LoginActivity.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    private final int[] tabids = {R.id.tab_1, R.id.tab_2, R.id.tab_3};
    private final Fragment[] fragments = new Fragment[3];
    private List<Yuntype> yuntypes = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initview() {
        String loginstate = ToolsUtils.loginstate(this, null);
        if (TextUtils.isEmpty(loginstate) || new Gson().fromJson(loginstate, Loginbean.class).getStatus() != 1) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < 3; i++) {
            // After a restart the manager gives back the fragments it kept.
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? new WaiteFragment() : i == 1 ? new DoingFragment() : new CompleteFragment();
                transaction.add(R.id.frame, fragments[i], "tab" + i);
            }
            findViewById(tabids[i]).setOnClickListener(this);
        }
        transaction.commit();
        showtab(0);
        findViewById(R.id.tv_create).setOnClickListener(this);
        findViewById(R.id.tv_person).setOnClickListener(this);
    }

    private void showtab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 3; i++) {
            findViewById(tabids[i]).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void initdata() {
        if (isFinishing()) {
            return;
        }
        getmember();
        gettypes();
        DoNet.getInstance().donet(Api.GETMEMBERS, this).execute(new JsonCallBack<Beasbean<Mmber>>() {
            @Override
            public void onSuccess(Beasbean<Mmber> beasbean, Call call, Response response) {
                super.onSuccess(beasbean, call, response);
                // The roles are kept in the database, where the album form reads them.
                if (beasbean.getStatus() == 1) {
                    getDaosession().getMmberDao().deleteAll();
                    getDaosession().getMmberDao().insertInTx(beasbean.getData());
                }
            }
        });
    }

    private void getmember() {
        DoNet.getInstance().donet(Api.USERINFO, this).execute(new JsonCallBack<Basebean2<MemberBean>>() {
            @Override
            public void onSuccess(Basebean2<MemberBean> basebean2, Call call, Response response) {
                super.onSuccess(basebean2, call, response);
                if (basebean2.getStatus() == 1) {
                    ToolsUtils.savemember(MainActivity.this, basebean2.getData());
                }
            }
        });
    }

    private void gettypes() {
        DoNet.getInstance().donet(Api.MEMBERDATA, this).execute(new JsonCallBack<Beasbean<Yuntype>>() {
            @Override
            public void onSuccess(Beasbean<Yuntype> beasbean, Call call, Response response) {
                super.onSuccess(beasbean, call, response);
                if (beasbean.getStatus() == 1) {
                    yuntypes = beasbean.getData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create:
                // The album form offers the first type, so it needs the types loaded.
                if (yuntypes == null || yuntypes.isEmpty()) {
                    showToast("正在获取相册类型,请稍后重试");
                    gettypes();
                    return;
                }
                Bundle b = new Bundle();
                b.putSerializable("yuntypes", (Serializable) yuntypes);
                startActivity(CreatealbumActivity.class, b);
                break;
            case R.id.tv_person:
                startActivity(PersoninformationActivity.class);
                break;
            default:
                for (int i = 0; i < 3; i++) {
                    if (v.getId() == tabids[i]) {
                        showtab(i);
                    }
                }
                break;
        }
    }

    /**
     * "out" (logged out) closes the home; "0000" (an album created or edited) reloads the member's
     * counts and the usable album types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getstring(String event) {
        if (event.equals("out")) {
            finish();
        } else if (event.equals("0000")) {
            getmember();
            gettypes();
        }
    }

    /**
     * Back on the home screen the member is loaded again, so the screens that read the stored
     * member show what was changed elsewhere.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getmember();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
