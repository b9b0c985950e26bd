/*
 * Covers the login screen against the test server. It checks the redirect from MainActivity when
 * no login is stored, a good login that stores the login state and opens the home screen, the rule
 * that enables the button, each error message, and the link to registration. Each call of type()
 * starts a fresh LoginActivity, fills in phone and password, taps login, and leaves that activity
 * in the field the assertions read.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.MainActivity;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    private LoginActivity login;

    private void type(String phone, String password) {
        // A new activity is started on every call, so earlier input never carries over.
        login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.ed_nm)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_pw)).setText(password);
        click(login.findViewById(R.id.bt_login));
    }

    @Test
    public void startWithoutLoginOpensLogin() {
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void goodLoginStoresStateAndOpensHome() {
        type("13800138000", "123456");
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stored state is JSON read back with Gson. Status 1 and a token equal to App.token
        // show that the token is kept both in memory and in storage, and the server knows it.
        Loginbean stored = new Gson().fromJson(ToolsUtils.loginstate(RuntimeEnvironment.getApplication(), null), Loginbean.class);
        assertEquals(1, stored.getStatus());
        assertEquals(App.token, stored.getToken());
        assertTrue(server().tokens.containsKey(App.token));
        // A fresh login screen shows the phone number from the last login.
        LoginActivity again = start(LoginActivity.class, new Intent());
        assertEquals("13800138000", ((EditText) again.findViewById(R.id.ed_nm)).getText().toString());
    }

    @Test
    public void buttonWaitsForBothFields() {
        login = start(LoginActivity.class, new Intent());
        Button button = login.findViewById(R.id.bt_login);
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.ed_nm)).setText("13800138000");
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.ed_pw)).setText("  ");
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.ed_pw)).setText("123456");
        assertTrue(button.isEnabled());
    }

    @Test
    public void mistakesGiveTheirMessages() {
        // Ten digits fail the phone check and five characters fail the password check, each with
        // its own string resource. A wrong password reaches the server, and the server's message
        // is shown.
        type("1380013800", "123456");
        assertEquals(login.getString(R.string.pleaseinputphone), lastToast());
        type("13800138000", "12345");
        assertEquals(login.getString(R.string.pwiserror), lastToast());
        type("13800138000", "654321");
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        String url = Api.LOGIN;
        // Pointing the static Api.LOGIN at a missing path makes the request fail. It is restored
        // in finally because later tests share the field.
        Api.LOGIN = server().base() + "/missing";
        try {
            type("13800138000", "123456");
            waitFor(() -> "请求失败，请稍后重试".equals(lastToast()));
        } finally {
            Api.LOGIN = url;
        }
        // None of the failed attempts stored a login state.
        assertNull(ToolsUtils.loginstate(RuntimeEnvironment.getApplication(), null));
    }

    @Test
    public void registrationStepsOpen() {
        login = start(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.layout_zhuce));
        assertEquals(HowRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
