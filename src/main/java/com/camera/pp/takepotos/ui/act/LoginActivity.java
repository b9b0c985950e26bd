/*
 * Collects a phone number and password, keeps the login button enabled only while both trimmed
 * fields are non-empty, and on tap validates them and posts a signed login request. A status-1
 * reply stores the token in App.token and saves the reply, with the typed number added, through
 * ToolsUtils.loginstate; it then opens MainActivity and finishes. initdata reads that saved JSON
 * back to prefill the number field. The activity is registered on the default EventBus between
 * initview and onDestroy, so an "out" string posted meanwhile shows a session-expired toast.
 */
package com.camera.pp.takepotos.ui.act;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.camera.pp.takepotos.MainActivity;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.MD5;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TextWatcher so one listener instance serves both input fields; only afterTextChanged
 * does work.
 */
public class LoginActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.ed_nm)
    EditText edNm;
    @BindView(R.id.layout_nm)
    RelativeLayout layoutNm;
    @BindView(R.id.ed_pw)
    EditText edPw;
    @BindView(R.id.layout_pw)
    RelativeLayout layoutPw;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_getsign)
    TextView tvGetsign;
    @BindView(R.id.layout_zhuce)
    LinearLayout layoutZhuce;
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    private static final String TAG = "LoginActivity";


    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initview() {
        // Registration here is paired with the unregister in onDestroy; without the unregister the
        // bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        edNm.addTextChangedListener(this);
        edPw.addTextChangedListener(this);
        // Starts disabled because both fields start empty; afterTextChanged re-enables it once
        // both hold text.
        btLogin.setEnabled(false);
        ToolsUtils.setEditTextInhibitInputSpace(edNm);
        ToolsUtils.setEditTextInhibitInputSpace(edPw);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getstring(String word) {
        if (word.equals("out")) {
            showToast("登录过期请重新登录");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initdata() {
        // Called with null here, the helper returns the saved login JSON; with a bean, as in the
        // success branch, it stores one. An empty result leaves the field blank.
        String loginstate = ToolsUtils.loginstate(this, null);
        if (!TextUtils.isEmpty(loginstate)) {
            Loginbean loginbean = new Gson().fromJson(loginstate, Loginbean.class);
            edNm.setText(loginbean.getNm());
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every edit, whichever one changed, and trimmed, so
        // whitespace-only input counts as empty: a number with password "   " gives alpha 0.5 and
        // a disabled button.
        String nm = edNm.getText().toString().trim();
        String pw = edPw.getText().toString().trim();
        if (TextUtils.isEmpty(nm) | TextUtils.isEmpty(pw)) {
            btLogin.setAlpha(0.5f);
            btLogin.setEnabled(false);
        } else {
            btLogin.setAlpha(1f);
            btLogin.setEnabled(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts "kill" to other bus subscribers before finishing; the key event still goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("kill");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_getsign, R.id.bt_login, R.id.layout_zhuce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getsign:
                startActivity(PersoninformationActivity.class);
                break;
            case R.id.bt_login:
                // Validation order is phone format first, then password length, each returning
                // early with its own toast.
                final String nm = edNm.getText().toString().trim();
                final String pw = edPw.getText().toString().trim();
                if (!ToolsUtils.isMobile(nm)) {
                    showToast(getResources().getString(R.string.pleaseinputphone));
                    return;
                }
                // Length is checked after trimming: "abc12 " trims to five characters and is
                // rejected.
                if (pw.length() < 6) {
                    showToast(getString(R.string.pwiserror));
                    return;
                }
                // Time is in tenths of a second: 1234567890123 ms becomes 12345678901. The same
                // value goes into "time" and into the MD5 of Api.KEY plus that value for "sign",
                // so the two parameters always match.
                long l = System.currentTimeMillis() / 100;
                Log.i(TAG, "onViewClicked: " + l + "\n" + MD5.MD532(Api.KEY + l));
                DoNet.getInstance().login(Api.LOGIN, this)
                        .params("time", l + "")
                        .params("sign", MD5.MD532(Api.KEY + l))
                        .params("phone", nm)
                        .params("password", pw)
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                Log.i(TAG, "onBefore: "+request.getHeaders().toString());
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                Log.i(TAG, "onSuccess");
                                // A null body leads to no toast and no navigation.
                                if (s != null) {
                                    try {
                                        // Malformed JSON throws inside the try and reaches the
                                        // catch below, which shows a data-error toast.
                                        Loginbean loginbean = new Gson().fromJson(s, Loginbean.class);
                                        int status = loginbean.getStatus();
                                        switch (status) {
                                            // On success the typed number is put on the bean
                                            // before saving, which is what lets initdata prefill
                                            // it next time.
                                            case 1:
                                                App.token = loginbean.getToken();
                                                loginbean.setNm(nm);
                                                ToolsUtils.loginstate(LoginActivity.this, loginbean);
                                                startActivity(MainActivity.class);
                                                finish();
                                                break;
                                            // Status 0 shows the server's message; any other
                                            // status is silently ignored.
                                            case 0:
                                                showToast(loginbean.getMsg());
                                                break;
                                        }

                                    } catch (Exception e) {
                                        showToast("服务器数据异常，登录失败");
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // Network or HTTP failures end here with a retry toast; the fields
                                // keep their contents.
                                showToast("请求失败，请稍后重试");
                            }
                        });
                break;
            case R.id.layout_zhuce:
                startActivity(HowRegistActivity.class);
                break;
        }
    }
}
