/*
 * Application subclass that sets up process-wide services at startup and holds state shared across
 * screens, such as camera connection fields and image lists. onCreate first records the singleton
 * and optionally repoints the server URLs. It then gives OkGo 10-second timeouts, starts MobSDK,
 * LeakCanary and Bugly, opens the greenDAO database and restores the login token from saved JSON.
 * Other code reaches this state through getInstance and getDaoInstant, which return null until
 * onCreate has run.
 */
package com.camera.pp.takepotos.ui.app;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.usb.UsbDevice;
import android.mtp.MtpDevice;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.rainx.ptp.usbcamera.BaselineInitiator;

import com.camera.pp.takepotos.bean.ImageBean;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.dao.DaoMaster;
import com.camera.pp.takepotos.dao.DaoSession;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.ptp.MtpClient;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class App extends MultiDexApplication {

    public  boolean cUSB;
    public boolean isstart = false;
    public UsbDevice usbDevice;
    /**
     * Mutable lists exposed both directly and through getters and setters; a setter swaps the list
     * reference, so code still holding the old list keeps seeing the old contents.
     */
    public List<ImageBean> imgs=new ArrayList<>();
    public List<ImageBean> mtpimgs=new ArrayList<>();
    public List<ImageBean> getMtpimgs() {
        return mtpimgs;
    }

    public void setMtpimgs(List<ImageBean> mtpimgs) {
        this.mtpimgs = mtpimgs;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }
   public MtpDevice mDevice;
    public BaselineInitiator bi;
    public int state;
    public String camername;
    /**
     * Base API URL, which pointHosts may rewrite once at startup.
     */
    public static String BESE_URL="http://api.example/App/";
    /**
     * Restored from saved login state in onCreate; stays null when nothing is saved.
     */
    public static String token;
    public static boolean auto = false;
    public MtpClient mClient;

    public boolean isOpenConnected;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for anything the later startup steps call.
        mApp = this;
        // Runs before OkGo is set up or any request is made, so every Api URL is already rewritten
        // when first used.
        pointHosts(System.getProperty("takepotos.server"));
        OkGo.init(this);
       OkGo.getInstance().setConnectTimeout(10000).setReadTimeOut(10000).setWriteTimeOut(10000);
        MobSDK.init(this);
        LeakCanary.install(this);
        setupDatabase();
        String loginstate = ToolsUtils.loginstate(App.this, null);
        // A null or empty saved state leaves token unset.
        if ( !TextUtils.isEmpty(loginstate)){
                Gson gson = new Gson();
                Loginbean loginbean = gson.fromJson(loginstate, Loginbean.class);
                token = loginbean.getToken();
            }
        Bugly.init(getApplicationContext(), "BUGLY_APP_ID", false);
    }

    /**
     * The setting takepotos.server (such as http://127.0.0.1:8080) points the API host, and the
     * image host under /img, at that server; without it the given URLs stay.
     */
    private static void pointHosts(String server) {
        // Returns when no server is given or when BESE_URL no longer starts with the placeholder
        // host, so a second call changes nothing.
        if (TextUtils.isEmpty(server) || !BESE_URL.startsWith("http://api.example")) {
            return;
        }
        BESE_URL = BESE_URL.replace("http://api.example", server);
        try {
            for (Field f : Api.class.getFields()) {
                if (f.getType() == String.class) {
                    f.set(null, ((String) f.get(null)).replace("http://api.example", server)
                            .replace("http://img.example", server + "/img"));
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure, such as writing a final field, is rethrown unchecked and stops
            // onCreate.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized App getInstance() {
        return mApp;
    }

    private static App mApp;

    private static DaoSession daoSession;

    /**
     * 设置greenDao
     */
    private void setupDatabase() {
        // Opens or creates takephoto.db; the session is stored statically so getDaoInstant can
        // hand it out.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "takephoto.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
