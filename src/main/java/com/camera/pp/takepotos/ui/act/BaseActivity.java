/*
 * Common base for screens. onCreate inflates the layout from getContentViewId, binds ButterKnife
 * views, then calls initview and initdata in that order, so subclasses can use bound views in
 * both. It also owns one reusable progress dialog guarded by a destroyed flag. It adds thin
 * wrappers for starting activities and showing toasts, and small helpers for JSON, number
 * comparison, network type and the DAO session.
 */
package com.camera.pp.takepotos.ui.act;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.camera.pp.takepotos.dao.DaoSession;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.AndroidWorkaround;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {
    public static int LONG_TIME = 4000;
    public static int SHORT_TIME = 2000;
    public List<String> strings = new ArrayList<>();
    public ProgressDialog progressDialog;
    private static final String TAG = "baseactivty";
    /**
     * Set true in onDestroy; showProgress(String) checks it so no dialog is shown for a destroyed
     * activity.
     */
    private boolean isFilish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFilish = false;
        setContentView(getContentViewId());
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Must follow setContentView, since binding looks up views in the inflated layout;
        // initview relies on the bound fields.
        ButterKnife.bind(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Makes sp units scale like dp, so text sizes from these resources ignore the system
        // font-size setting.
        dm.scaledDensity = dm.density;
        initview();
        initdata();
    }


    public void startActivity(Class act) {
        startActivity(new Intent(this, act));
    }

    public void startActivity(Class act, Bundle bundle) {
        Intent i = new Intent(this, act);
        i.putExtras(bundle);
        startActivity(i);
    }

    public void startActivityforresult(Class act, Bundle bundle, int request) {
        Intent i = new Intent(this, act);
        i.putExtras(bundle);
        startActivityForResult(i, request);
    }

    public void startActivityforresult(Class act, int request) {
        Intent i = new Intent(this, act);
        startActivityForResult(i, request);
    }

    public abstract int getContentViewId();

    public abstract void initview();

    public abstract void initdata();

    /**
     * Creates the dialog on first use and reuses it afterwards; a null message becomes loading....
     * Cancelable is only set when the dialog is created, so it keeps whatever the first creating
     * call chose.
     */
    public void showProgress(String msg) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(msg == null ? "loading..." : msg);
                if (!isFilish)
                    progressDialog.show();
            }
        } else {
            //this在Activity/Fragment中使用
            progressDialog = new ProgressDialog(this);
            //设置提示框的风格为转动的圆圈
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            //设置提示框是否可以被返回键取消
            progressDialog.setCancelable(true);
            //设置提示框的信息
            progressDialog.setMessage(msg == null ? "loading..." : msg);
            //显示
            if (isFilish == false && progressDialog.isShowing() == false) {
                progressDialog.show();
            }
        }

    }

    /**
     * Same as showProgress(String), but cancle takes effect only when this call creates the
     * dialog, and isFilish is not checked here.
     */
    public void showProgress(String msg, boolean cancle) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(msg == null ? "loading..." : msg);
                progressDialog.show();
            }
        } else {
            //this在Activity/Fragment中使用
            progressDialog = new ProgressDialog(this);
            //设置提示框的风格为转动的圆圈
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            //设置提示框是否可以被返回键取消
            progressDialog.setCancelable(cancle);
            //设置提示框的信息
            progressDialog.setMessage(msg == null ? "loading..." : msg);
            //显示
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    public void showToast(String txt, int second) {
        ToolsUtils.showToast(getApplicationContext(), txt, second);
    }

    /**
     * Uses a fixed duration of 2000, the same value as SHORT_TIME; the two-argument form passes
     * its second argument straight through.
     */
    public void showToast(String txt) {
        ToolsUtils.showToast(getApplicationContext(), txt, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the activity destroyed before dismissing, so any later showProgress(String) call
        // skips showing.
        isFilish = true;
        hideProgress();
    }

    /**
     * Returns a new empty HashMap on every call, so callers never share parameter maps.
     */
    public Map<String, String> getMap() {
        return new HashMap<>();
    }

    public String tojsonstring(Object object) {
        return new Gson().toJson(object);
    }

    public JSONObject toJson(Map<String, String> map) {
        return new JSONObject(map);
    }

    public String getTextstring(TextView textView) {
        return textView.getText().toString();
    }

    public String getEditstring(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * True for null or a value exactly equal to zero; the Double is unboxed for the comparison, so
     * -0.0 also counts.
     */
    public boolean isEmpty(Double di) {
        if (di == null || di == 0)
            return true;
        return false;
    }

    /**
     * Returns true only when the list has at least one element; null and empty both give false.
     */
    public boolean listisempty(List<Object> list) {
        if (list == null || list.size() == 0)
            return false;
        return true;
    }

    /**
     * Treats values within an open band of 0.000001 as equal. For example, 0.1 + 0.2 against 0.3
     * differ by about 5.6e-17 and give true, while 1.0 against 1.00001 differ by 1e-5 and give
     * false.
     */
    public boolean equal(double d1, double d2) {
        if ((d1 - d2 > -0.000001 && d1 - d2 < 0.000001)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取当前的网络状态 ，0：没有网络
     * 1：WIFI网络2：wap网络3：net网络
     */
    public int GetNetype(Context context) {
        // Wi-Fi maps to 1. A mobile connection maps to 3 only when its extra info is cmnet,
        // ignoring case, and to 2 otherwise, including null extra info. No active network or any
        // other type, such as Ethernet, stays 0.
        int netType = 0;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }

    /**
     * Returns null instead of throwing when App.getDaoInstant fails, so callers must check for
     * null.
     */
    public DaoSession getDaosession() {
        DaoSession daosession = null;
        try {
            daosession = App.getDaoInstant();
        } catch (Exception e) {
            Log.i(TAG, "getDaosession: ", e);
        }
        return daosession;
    }
}
