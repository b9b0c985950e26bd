package com.camera.pp.takepotos.ui.act;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Mmber;
import com.camera.pp.takepotos.bean.SysBean;
import com.camera.pp.takepotos.bean.Yuntype;
import com.camera.pp.takepotos.ui.app.App;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatealbumActivityTest extends AppTest {

    private final List<String> codes = new ArrayList<>();
    private CreatealbumActivity form;

    @Subscribe
    public void onCode(String code) {
        codes.add(code);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** Signs in, stores the three roles as the home screen does and gives the device a fix. */
    private void open(Intent intent, boolean located) {
        signIn();
        App.getDaoInstant().getMmberDao().insertInTx(new Mmber(null, "3", "摄影师", 0),
                new Mmber(null, "4", "修图师", 0), new Mmber(null, "2", "文案师", 0));
        Application app = RuntimeEnvironment.getApplication();
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9032);
            fix.setLongitude(116.3978);
            fix.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        form = start(CreatealbumActivity.class, intent);
        waitFor(() -> staff().getAdapter().getCount() == 3);
    }

    private static Intent creating(int usable) {
        ArrayList<Yuntype> types = new Gson().fromJson("[{\"type_id\":1,\"usable_num\":" + usable + "}]", new TypeToken<ArrayList<Yuntype>>() {
        }.getType());
        return new Intent().putExtra("yuntypes", types);
    }

    private ListView staff() {
        return form.findViewById(R.id.mmlistview);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void next() {
        click(form.findViewById(R.id.bt_create));
    }

    /** Confirms the time dialog, days after the offered day. */
    private static void pickTime(int days) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (days > 0) {
            DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, days);
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the album type in the dialog the form opens with. */
    private void chooseType() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.layout01));
        click(dialog.findViewById(R.id.tv_sure));
    }

    private void fillBasics(String name) {
        ((EditText) form.findViewById(R.id.ed_zhuti)).setText(name);
        click(form.findViewById(R.id.start_layout));
        pickTime(1);
        click(form.findViewById(R.id.end_layout));
        pickTime(2);
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Answers the picture picker the activity opened last with one picture. */
    private static void pick(Activity activity, String name) throws Exception {
        ImageItem item = new ImageItem();
        item.path = picture(name).getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /** Runs the started screen and hands its result back to the form. */
    private Activity answer(Class<? extends Activity> type, Intent started) {
        return start(type, started);
    }

    @Test
    public void createsAlbumThroughTheThreeSteps() throws Exception {
        open(creating(3), true);
        chooseType();
        waitFor(() -> "天安门广场".equals(text(form, R.id.tv_addr)));
        fillBasics("新品发布会");
        next();
        // staff: a photographer for the first role, and a shooting task needing one of them
        click(staff().getAdapter().getView(0, null, staff()).findViewById(R.id.layout_item));
        Intent chosesys = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("3", chosesys.getSerializableExtra("type"));
        ArrayList<SysBean> people = new Gson().fromJson("[{\"member_id\":\"2\",\"name\":\"王杰\"}]", new TypeToken<ArrayList<SysBean>>() {
        }.getType());
        shadowOf(form).receiveResult(chosesys, 333, new Intent().putExtra("data", people));
        click(form.findViewById(R.id.check_creat));
        ListView task = form.findViewById(R.id.renwulist);
        click(task.getAdapter().getView(0, null, task).findViewById(R.id.tv_jia01));
        click(form.findViewById(R.id.chosetime_layout));
        pickTime(3);
        next();
        // template from the template screen
        click(form.findViewById(R.id.chosemb_layout));
        Intent chosemb = shadowOf(form).getNextStartedActivityForResult().intent;
        ChoseMbActivity templates = start(ChoseMbActivity.class, chosemb);
        GridView grid = templates.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        assertEquals(1001, shadowOf(templates).getResultCode());
        shadowOf(form).receiveResult(chosemb, 1001, shadowOf(templates).getResultIntent());
        // watermark from the watermark screen
        click(form.findViewById(R.id.shuiyi_layout));
        Intent shuiyin = shadowOf(form).getNextStartedActivityForResult().intent;
        ShuiyinActivity watermark = start(ShuiyinActivity.class, shuiyin);
        click(watermark.findViewById(R.id.youxia));
        pick(watermark, "mark.jpg");
        click(watermark.findViewById(R.id.bt_save));
        waitFor(watermark::isFinishing);
        shadowOf(form).receiveResult(shuiyin, 222, shadowOf(watermark).getResultIntent());
        next();
        waitFor(form::isFinishing);
        assertEquals("相册创建成功", lastToast());
        assertTrue(codes.contains("0000"));
        List<JsonObject> albums = server().table("albums");
        JsonObject album = albums.get(albums.size() - 1);
        assertEquals("新品发布会", album.get("album_name").getAsString());
        assertEquals("天安门广场", album.get("simple_address").getAsString());
        assertEquals("template/banner2.jpg", album.get("banner").getAsString());
        assertEquals("[\"2\"]", album.getAsJsonObject("staff").get("3").toString());
        assertEquals("BOTTOM_RIGHT", album.get("watermark_location").getAsString());
        assertTrue(server().files.containsKey(album.get("watermark_urlkey").getAsString()));
        assertEquals(1, album.getAsJsonObject("mission").getAsJsonObject("need_roles").get("3").getAsInt());
        assertEquals(1, album.getAsJsonObject("mission").getAsJsonArray("dates").size());
        assertEquals(2, server().find("types", "member_id", "1").get("usable_num").getAsInt());
    }
}
