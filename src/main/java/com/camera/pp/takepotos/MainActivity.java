package com.camera.pp.takepotos;

import android.text.TextUtils;

import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.ui.act.BaseActivity;
import com.camera.pp.takepotos.ui.act.LoginActivity;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

/**
 * The launcher: without a stored login of status 1 it hands over to LoginActivity.
 */
public class MainActivity extends BaseActivity {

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
        }
    }

    @Override
    public void initdata() {
    }
}
