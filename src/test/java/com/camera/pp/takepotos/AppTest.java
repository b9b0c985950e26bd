package com.camera.pp.takepotos;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app runs against the stand-in web API (see TestApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /**
     * ButterKnife drops a click that follows another before the main looper runs again; the
     * looper's queue is emptied between tests, so its flag is set back here.
     */
    @Before
    public void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Clicks as a user would: after what is on the main looper has run. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static ApiServer server() {
        return TestApp.server;
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Logs the seed member in on the server and stores the login as LoginActivity does. */
    protected static String signIn() {
        String token = ApiServer.newToken();
        server().tokens.put(token, "1");
        App.token = token;
        Loginbean bean = new Gson().fromJson("{\"status\":1,\"token\":\"" + token + "\",\"nm\":\"13800138000\"}", Loginbean.class);
        ToolsUtils.loginstate(RuntimeEnvironment.getApplication(), bean);
        return token;
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
