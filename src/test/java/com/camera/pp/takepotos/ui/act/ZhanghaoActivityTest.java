/*
 * Tests the account screen ZhanghaoActivity with native graphics, so that bitmaps really encode,
 * decode and draw. It covers editing the nickname and name, picking an avatar through the image
 * picker, measuring and clearing the cache, and logging out. The @Before step signs in, keeps the
 * token, and saves a MemberBean whose avatar URL points at the test server. Assertions check
 * screen text, toasts and the server's member row with id 1. The avatar and logout tests open the
 * account screen from PersoninformationActivity, so that screen's reaction is checked too.
 */
package com.camera.pp.takepotos.ui.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImagePickActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZhanghaoActivityTest extends AppTest {

    private String token;

    @Before
    public void member() {
        // The token is kept so that the logout test can check the server dropped it.
        token = signIn();
        ToolsUtils.savemember(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"phone\":\"13800138000\",\"nickname\":\"小林\",\"name\":\"林晓\",\"head_url\":\""
                + server().imgUrl("head/1.png") + "\",\"albumsFinishNum\":\"2\",\"albumsWaitNum\":\"5\"}", MemberBean.class));
    }

    private JsonObject seedMember() {
        return server().find("members", "id", "1");
    }

    /** Opens the account screen from the personal centre, as the user does. */
    private ZhanghaoActivity openAccount(PersoninformationActivity person) {
        click(person.findViewById(R.id.zh_layout));
        return start(ZhanghaoActivity.class, nextStarted());
    }

    @Test
    public void nicknameAndNameAreSavedAndEmptyInputRefused() {
        ZhanghaoActivity account = start(ZhanghaoActivity.class, new Intent());
        assertEquals("小林", ((TextView) account.findViewById(R.id.tv_nick)).getText().toString());
        click(account.findViewById(R.id.nick_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.ed_text);
        // Blank input is refused, and the dialog stays open for another try.
        text.setText("   ");
        click(dialog.findViewById(R.id.bt_sure));
        assertEquals("输入不能为空", lastToast());
        assertTrue(dialog.isShowing());
        text.setText("林摄影");
        click(dialog.findViewById(R.id.bt_sure));
        assertFalse(dialog.isShowing());
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("林摄影", seedMember().get("nickname").getAsString());
        assertEquals("林摄影", ((TextView) account.findViewById(R.id.tv_nick)).getText().toString());

        click(account.findViewById(R.id.name_layout));
        // The test reuses the EditText from the first dialog, so it relies on the name row showing
        // the same dialog instance. Saving the name leaves the nickname unchanged.
        text.setText("林小晓");
        click(dialog.findViewById(R.id.bt_sure));
        waitFor(() -> "林小晓".equals(seedMember().get("name").getAsString()));
        assertEquals("林小晓", ((TextView) account.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("林摄影", seedMember().get("nickname").getAsString());
    }

    @Test
    public void avatarIsPickedCompressedUploadedAndShownInThePersonalCentre() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // A 2000×1000 picture is uploaded as 1280×640, scaled down to a 1280 width with its 2:1
        // ratio kept.
        Bitmap red = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream os = new FileOutputStream(new File(dcim, "red.jpg"))) {
            red.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        PersoninformationActivity person = start(PersoninformationActivity.class, new Intent());
        ZhanghaoActivity account = openAccount(person);
        click(account.findViewById(R.id.head_layout));
        Intent pick = nextStarted();
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ImagePickActivity.class, pick).setup().get();
        // The picker's views are reached by position: the test relies on child 0 being the control
        // that confirms and child 1 being the grid.
        LinearLayout root = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // Selects the grid's first item, the red file written above.
        grid.performItemClick(null, 0, 0);
        click(root.getChildAt(0));
        assertEquals(1004, shadowOf(picker).getResultCode());
        // The picker's result code 1004 and its intent are delivered to the account screen by
        // hand, with the request intent.
        shadowOf(account).receiveResult(pick, 1004, shadowOf(picker).getResultIntent());

        waitFor(() -> "头像修改成功".equals(lastToast()));
        String key = seedMember().get("head_url").getAsString();
        // The member's head_url is the key under which the server stored the uploaded bytes.
        byte[] uploaded = server().files.get(key);
        Bitmap sent = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(1280, sent.getWidth());
        assertEquals(640, sent.getHeight());
        // The personal centre, still open underneath, must end up drawing the new red avatar.
        waitFor(() -> isRed(((ImageView) person.findViewById(R.id.img_icon)).getDrawable()));
    }

    /** Whether the avatar drawn shows the red picture (none while Glide loads the new one). */
    private static boolean isRed(Drawable d) {
        if (d == null) {
            return false;
        }
        // Draws the drawable into an 8×8 bitmap and samples the centre pixel. The loose thresholds
        // allow for JPEG colour shifts.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 8, 8);
        d.draw(new Canvas(b));
        int c = b.getPixel(4, 4);
        return Color.red(c) > 200 && Color.green(c) < 50 && Color.blue(c) < 50;
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        ZhanghaoActivity account = start(ZhanghaoActivity.class, new Intent());
        TextView size = account.findViewById(R.id.tv_hc);
        // With nothing cached the size reads 0B, and clearing is refused with a message.
        waitFor(() -> "0B".equals(size.getText().toString()));
        click(account.findViewById(R.id.hc_layout));
        assertEquals("没有可清除的缓存", lastToast());

        File cached = new File(account.getExternalCacheDir(), "a.jpg");
        // Both the external cache directory and the gjpcompress folder count: 2048 + 1024 = 3072
        // bytes, shown as 3.00KB.
        File photos = new File(Environment.getExternalStorageDirectory(), "gjpcompress");
        photos.mkdirs();
        File photo = new File(photos, "b.jpg");
        try (FileOutputStream a = new FileOutputStream(cached); FileOutputStream b = new FileOutputStream(photo)) {
            a.write(new byte[2048]);
            b.write(new byte[1024]);
        }
        // A fresh screen is started to read the new size after the files are written.
        account = start(ZhanghaoActivity.class, new Intent());
        TextView size2 = account.findViewById(R.id.tv_hc);
        waitFor(() -> "3.00KB".equals(size2.getText().toString()));
        click(account.findViewById(R.id.hc_layout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing first asks for confirmation. The positive button deletes both files and resets
        // the size to 0B.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "缓存已清除".equals(lastToast()) && !photo.exists());
        assertFalse(cached.exists());
        assertEquals("0B", size2.getText().toString());
    }

    @Test
    public void logoutEndsTheLoginEverywhere() {
        PersoninformationActivity person = start(PersoninformationActivity.class, new Intent());
        ZhanghaoActivity account = openAccount(person);
        click(account.findViewById(R.id.bt_out));
        // Logout finishes the account and personal screens and opens login. It also removes the
        // token on the server and stores a login state with status 0.
        waitFor(account::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(person.isFinishing());
        assertFalse(server().tokens.containsKey(token));
        Loginbean stored = new Gson().fromJson(ToolsUtils.loginstate(account, null), Loginbean.class);
        assertEquals(0, stored.getStatus());
    }
}
