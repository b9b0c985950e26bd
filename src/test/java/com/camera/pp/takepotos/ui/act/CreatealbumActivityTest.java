/*
 * Walks CreatealbumActivity's three-step form (basics, then staff and tasks, then template and
 * watermark) and the screens it opens for results. Each of those results is passed back by hand
 * with the code the form expects: 333 for people, 1001 for a template, 222 for a watermark, 112
 * for a place and 1004 for the image picker. The test instance is registered on EventBus around
 * each test, and codes records every String posted, so a test can see whether "0000" was sent. The
 * form is opened only after prepare(), which signs in and stores the three roles. The checks read
 * the form's views, toasts, and the server's albums, types and files.
 */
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.AdrBean;
import com.camera.pp.takepotos.bean.MBbean;
import com.camera.pp.takepotos.bean.Mmber;
import com.camera.pp.takepotos.bean.ShuiyinBean;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode lets picture() really draw and compress a Bitmap into JPEG bytes, so the
 * picked images can be decoded and uploaded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatealbumActivityTest extends AppTest {

    private final List<String> codes = new ArrayList<>();
    private CreatealbumActivity form;
    private ActivityController<CreatealbumActivity> controller;

    @Subscribe
    public void onCode(String code) {
        // Receives every String posted on the default bus while this instance is registered.
        codes.add(code);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering stops later tests from delivering events to a finished test instance.
        EventBus.getDefault().unregister(this);
    }

    /** Signs in, stores the three roles as the home screen does and, if asked, gives the device a fix. */
    private void prepare(boolean located) {
        signIn();
        // The insert order sets the rows of the staff list: row 0 is key "3", row 1 key "4" and
        // row 2 key "2".
        App.getDaoInstant().getMmberDao().insertInTx(new Mmber(null, "3", "摄影师", 0),
                new Mmber(null, "4", "修图师", 0), new Mmber(null, "2", "文案师", 0));
        if (located) {
            locate();
        }
    }

    /** Lets the app locate and gives the device a fix at Tian'anmen. */
    private static void locate() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this permission the form reports that locating failed, as the second test
        // expects.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9032);
        fix.setLongitude(116.3978);
        // The fix is stamped with the current time, so it is as fresh as the device clock.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(CreatealbumActivity.class, intent).setup();
        form = controller.get();
        // The staff list is filled from the stored roles, so three rows mean the form is ready.
        waitFor(() -> staff().getAdapter().getCount() == 3);
    }

    private static Intent creating(int usable) {
        // One album type with type_id 1 and the given usable count. For example, creating(0) makes
        // the type dialog show "0次".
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
        // With days 0 the picker keeps the date it offered. Otherwise it is set to today plus days
        // by the device calendar, not to the offered day plus days.
        if (days > 0) {
            DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, days);
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the form handle the confirmed date before the test reads its toasts.
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that returns the first view of the type and null if none is found.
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
        // The start is one day ahead and the end two days ahead, so the end falls after the start.
        pickTime(1);
        click(form.findViewById(R.id.end_layout));
        pickTime(2);
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A 400×300 image filled with one colour and saved as a JPEG of quality 90 in the app's
        // files directory.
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
        // The request code is the one the activity used to start the picker. The list goes under
        // "extra_result_items" with result code 1004.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", items));
    }

    @Test
    public void createsAlbumThroughTheThreeSteps() throws Exception {
        prepare(true);
        open(creating(3));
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
        // Returns one person, member "2", as the chooser would with result code 333.
        shadowOf(form).receiveResult(chosesys, 333, new Intent().putExtra("data", people));
        // Ticking check_creat adds task rows. tv_jia01 raises the first role's needed count to 1,
        // which need_roles "3" stores later.
        click(form.findViewById(R.id.check_creat));
        ListView task = form.findViewById(R.id.renwulist);
        click(task.getAdapter().getView(0, null, task).findViewById(R.id.tv_jia01));
        click(form.findViewById(R.id.chosetime_layout));
        pickTime(3);
        next();
        // template from the template screen
        click(form.findViewById(R.id.chosemb_layout));
        Intent chosemb = shadowOf(form).getNextStartedActivityForResult().intent;
        // The template screen is started with the form's own intent. Picking grid item 1 sets
        // result 1001, which is handed back to the form.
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
        // Saving uploads the watermark first, so the screen finishes only after that.
        waitFor(watermark::isFinishing);
        shadowOf(form).receiveResult(shuiyin, 222, shadowOf(watermark).getResultIntent());
        // On the third step this click submits the album.
        next();
        waitFor(form::isFinishing);
        assertEquals("相册创建成功", lastToast());
        assertTrue(codes.contains("0000"));
        List<JsonObject> albums = server().table("albums");
        // New albums are appended, so the last row of the table is the one just created.
        JsonObject album = albums.get(albums.size() - 1);
        assertEquals("新品发布会", album.get("album_name").getAsString());
        assertEquals("天安门广场", album.get("simple_address").getAsString());
        assertEquals("template/banner2.jpg", album.get("banner").getAsString());
        assertEquals("[\"2\"]", album.getAsJsonObject("staff").get("3").toString());
        assertEquals("BOTTOM_RIGHT", album.get("watermark_location").getAsString());
        assertTrue(server().files.containsKey(album.get("watermark_urlkey").getAsString()));
        assertEquals(1, album.getAsJsonObject("mission").getAsJsonObject("need_roles").get("3").getAsInt());
        assertEquals(1, album.getAsJsonObject("mission").getAsJsonArray("dates").size());
        // Creating used one album use, so the server's usable count for member 1 must be 2.
        assertEquals(2, server().find("types", "member_id", "1").get("usable_num").getAsInt());
        // the roles are handed to the next album's form without this album's people
        controller.destroy();
        open(creating(2));
        // A fresh form gets the stored roles with no people attached, so the choice from the first
        // album does not carry over.
        assertNull(((Mmber) staff().getAdapter().getItem(0)).getSyssdata());
    }

    @Test
    public void eachStepRefusesWhatIsMissing() {
        prepare(false);
        open(creating(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no uses left, choosing the type is refused, confirming with no type chosen is
        // refused, and cancelling closes the form.
        assertEquals("0次", ((TextView) dialog.findViewById(R.id.tv_num1)).getText().toString());
        click(dialog.findViewById(R.id.layout01));
        assertEquals("次数不足，请先购买相册", lastToast());
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请选择相册类型", lastToast());
        click(dialog.findViewById(R.id.tv_cancle));
        assertTrue(form.isFinishing());
        controller.destroy();
        // The closed form's address view is kept to check at the end that it no longer takes
        // location fixes.
        TextView closedAddr = form.findViewById(R.id.tv_addr);

        // the app still counts one left, the server none
        server().find("types", "member_id", "1").addProperty("usable_num", 0);
        open(creating(1));
        chooseType();
        // No location permission was granted here, so the address shows the locating-failed text.
        assertEquals("定位获取失败", text(form, R.id.tv_addr));
        next();
        // The first step checks its fields in order: theme, start time, end time after start, then
        // address. An end time cannot be opened before a start time is set.
        assertEquals("请输入活动主题", lastToast());
        ((EditText) form.findViewById(R.id.ed_zhuti)).setText("年会");
        click(form.findViewById(R.id.end_layout));
        assertEquals("请先选择开始时间", lastToast());
        next();
        assertEquals("请选择开始时间", lastToast());
        click(form.findViewById(R.id.start_layout));
        pickTime(1);
        next();
        assertEquals("请选择结束时间", lastToast());
        click(form.findViewById(R.id.end_layout));
        // With 0 days the end keeps the offered date, which the form refuses as not after the
        // one-day-ahead start.
        pickTime(0);
        assertEquals("结束时间必须在开始时间之后", lastToast());
        click(form.findViewById(R.id.end_layout));
        pickTime(2);
        next();
        assertEquals("请选择活动地址", lastToast());
        click(form.findViewById(R.id.chose_addr));
        Intent place = shadowOf(form).getNextStartedActivityForResult().intent;
        // A picked place comes back with result code 112 as an AdrBean holding latitude, longitude
        // and a name.
        shadowOf(form).receiveResult(place, 112, new Intent().putExtra("data", new AdrBean(39.999, 116.392, "国家会议中心")));
        // the failing location client keeps retrying, and must not take the picked place back
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("国家会议中心", text(form, R.id.tv_addr));
        next();
        assertEquals(View.VISIBLE, form.findViewById(R.id.frag02).getVisibility());

        click(form.findViewById(R.id.check_creat));
        next();
        // A task with no people is refused. Adding one person on the second role's row lets the
        // check move on to the shooting time.
        assertEquals("创建任务至少添加一名人手", lastToast());
        ListView task = form.findViewById(R.id.renwulist);
        click(task.getAdapter().getView(1, null, task).findViewById(R.id.tv_jia01));
        next();
        assertEquals("请选择拍摄时间", lastToast());
        for (int i = 0; i < 2; i++) {
            click(form.findViewById(R.id.chosetime_layout));
            pickTime(1);
        }
        // Picking the same date twice leaves one entry, so repeated dates are not added.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.time_recycler)).getAdapter().getItemCount());
        next();
        assertEquals("创建相册", text(form, R.id.bt_create));
        click(form.findViewById(R.id.yulan_layout));
        // Preview and submit both need a template first. This one is built from JSON and returned
        // with code 1001.
        assertEquals("请先选择模板后预览", lastToast());
        next();
        assertEquals("请选择模板", lastToast());
        click(form.findViewById(R.id.chosemb_layout));
        Intent chosemb = shadowOf(form).getNextStartedActivityForResult().intent;
        MBbean template = new Gson().fromJson("{\"temp_id\":\"1\",\"banner\":\"b\",\"cover_url\":\"c\"}", MBbean.class);
        shadowOf(form).receiveResult(chosemb, 1001, new Intent().putExtra("mbbean", template));
        int albums = server().table("albums").size();
        next();
        // The server has no uses left, so submitting is refused. The form stays open, no album is
        // added and no "0000" is posted.
        waitFor(() -> "次数不足，请先购买相册".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertEquals(albums, server().table("albums").size());
        assertFalse(codes.contains("0000"));
        // the closed first form has stopped locating, and takes no later fix
        locate();
        // Five seconds of looper time give a still-running location client the chance to update
        // the closed form; its text must not change.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("定位获取失败", closedAddr.getText().toString());
    }

    @Test
    public void templateScreenWithoutCategoriesShowsNoTemplates() {
        signIn();
        // With the categories table empty, the template screen shows its tvno empty view.
        server().table("categories").clear();
        ChoseMbActivity templates = start(ChoseMbActivity.class, new Intent());
        waitFor(() -> templates.findViewById(R.id.tvno).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editingFillsTheFormAndSavesTheChanges() {
        JsonObject album = server().find("albums", "acode", "A1001");
        // The watermark fields are set on the live server row before the form loads it, and album
        // is then read again after saving.
        album.addProperty("watermark_urlkey", "watermark/1.png");
        album.addProperty("watermark_location", "TOP_LEFT");
        album.addProperty("watermark_scale", "80");
        album.addProperty("watermark_opacity", "60");
        prepare(false);
        open(new Intent().putExtra("albumid", "A1001"));
        // The form loads the album asynchronously, so the name is awaited.
        waitFor(() -> "2026春季新品发布会".equals(text(form, R.id.ed_zhuti)));
        assertEquals("国家会议中心", text(form, R.id.tv_addr));
        // In edit mode task creation is hidden and the staff rows are locked, as the toast on
        // clicking one shows.
        assertEquals(View.GONE, form.findViewById(R.id.check_creat).getVisibility());
        View row = staff().getAdapter().getView(1, null, staff());
        assertEquals("已指定的修图师", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.img3).getVisibility());
        click(row.findViewById(R.id.layout_item));
        assertEquals("编辑模式下该项不可修改", lastToast());
        ((EditText) form.findViewById(R.id.ed_zhuti)).setText("春季新品发布会改期");
        // Two clicks pass the first and second steps unchanged; the third step's button reads as
        // an edit.
        next();
        next();
        assertEquals("修改相册", text(form, R.id.bt_create));
        next();
        waitFor(form::isFinishing);
        assertEquals("相册修改成功", lastToast());
        assertTrue(codes.contains("0000"));
        assertEquals("春季新品发布会改期", album.get("album_name").getAsString());
        // Staff, cover, watermark and location stay as loaded, and only the name changes.
        assertEquals("{\"3\":[\"1\"],\"4\":[\"3\"],\"2\":[\"4\"]}", album.get("staff").toString());
        assertEquals("cover/1.jpg", album.get("cover_url").getAsString());
        assertEquals("80", album.get("watermark_scale").getAsString());
        assertEquals("39.999", album.get("lat").getAsString());
    }

    @Test
    public void customTemplateIsUploadedAndUsed() throws Exception {
        prepare(true);
        open(creating(3));
        chooseType();
        waitFor(() -> "天安门广场".equals(text(form, R.id.tv_addr)));
        fillBasics("婚礼");
        next();
        // The second step is passed without people or tasks.
        next();
        click(form.findViewById(R.id.chosemb_layout));
        ChoseMbActivity templates = start(ChoseMbActivity.class, shadowOf(form).getNextStartedActivityForResult().intent);
        GridView grid = templates.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        RecyclerView tabs = templates.findViewById(R.id.recyclerview);
        // Gives the RecyclerView time to lay out its tab rows, so findViewHolderForAdapterPosition
        // returns a holder.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        click(tabs.findViewHolderForAdapterPosition(1).itemView);
        // Category tab 1 holds one template and tab 2 none, which shows tvno with an empty grid.
        waitFor(() -> grid.getAdapter().getCount() == 1);
        click(tabs.findViewHolderForAdapterPosition(2).itemView);
        waitFor(() -> templates.findViewById(R.id.tvno).getVisibility() == View.VISIBLE);
        assertEquals(0, grid.getAdapter().getCount());
        click(templates.findViewById(R.id.tv_dingyi));
        // The custom template screen, started from the template screen, is titled with the album's
        // theme.
        MBdetailActivity custom = start(MBdetailActivity.class, shadowOf(templates).getNextStartedActivityForResult().intent);
        assertEquals("婚礼", text(custom, R.id.tv_tile));
        click(custom.findViewById(R.id.tv_right));
        assertEquals("请选择封面图片后提交", lastToast());
        click(custom.findViewById(R.id.tv_add01));
        pick(custom, "banner.jpg");
        click(custom.findViewById(R.id.tv_add02));
        pick(custom, "cover.jpg");
        // path01 and path02 are set once each picked image has been uploaded, so submitting waits
        // for both.
        waitFor(() -> custom.path01 != null && custom.path02 != null);
        click(custom.findViewById(R.id.tv_right));
        assertTrue(custom.isFinishing());
        // Submitting the custom template closes both the custom screen and the template screen.
        assertTrue(templates.isFinishing());
        click(form.findViewById(R.id.yulan_layout));
        Intent preview = nextStarted();
        // Preview opens MBdetailActivity with tag "111", a view-only mode that hides the add
        // buttons.
        assertEquals("111", preview.getStringExtra("tag"));
        MBdetailActivity shown = start(MBdetailActivity.class, preview);
        assertEquals(View.GONE, shown.findViewById(R.id.tv_add01).getVisibility());
        next();
        waitFor(form::isFinishing);
        List<JsonObject> albums = server().table("albums");
        JsonObject album = albums.get(albums.size() - 1);
        // The album uses the uploaded banner and cover keys, and the cover file is on the server.
        assertEquals(custom.path01, album.get("banner").getAsString());
        assertEquals(custom.path02, album.get("cover_url").getAsString());
        assertNotNull(server().files.get(custom.path02));
    }

    @Test
    public void watermarkSizeOpacityResetAndSave() throws Exception {
        signIn();
        ShuiyinActivity mark = start(ShuiyinActivity.class, new Intent());
        SeekBar size = mark.findViewById(R.id.seekbar);
        SeekBar opacity = mark.findViewById(R.id.seekbar2);
        // Size starts at 100. Saving or resizing before a picture is chosen gives a toast.
        assertEquals(100, size.getProgress());
        click(mark.findViewById(R.id.bt_save));
        assertEquals("请选择水印后再保存", lastToast());
        size.setProgress(30);
        assertEquals("请先选择水印图片", lastToast());
        click(mark.findViewById(R.id.zoushang));
        // zoushang is the position button for the chosen corner. Picking for it shows the
        // zoushangs preview and hides the center one.
        pick(mark, "mark.jpg");
        View shown = mark.findViewById(R.id.zoushangs);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, mark.findViewById(R.id.img_center).getVisibility());
        size.setProgress(50);
        opacity.setProgress(40);
        assertEquals("50", text(mark, R.id.tv_size_nums));
        // Opacity progress 40 becomes alpha 0.4 on the preview, and size progress 50 is shown as
        // "50".
        assertEquals(0.4f, shown.getAlpha(), 0.001);
        // Reset puts size back to 100 and alpha to 1, hides the preview and shows the position
        // button again, so a picture is needed again.
        click(mark.findViewById(R.id.bt_chongzhi));
        assertEquals(100, size.getProgress());
        assertEquals(1f, shown.getAlpha(), 0.001);
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(View.VISIBLE, mark.findViewById(R.id.zoushang).getVisibility());
        click(mark.findViewById(R.id.bt_save));
        assertEquals("请选择水印后再保存", lastToast());
        click(mark.findViewById(R.id.img_center));
        pick(mark, "mark2.jpg");
        size.setProgress(60);
        click(mark.findViewById(R.id.bt_save));
        waitFor(mark::isFinishing);
        assertEquals(222, shadowOf(mark).getResultCode());
        ShuiyinBean bean = (ShuiyinBean) shadowOf(mark).getResultIntent().getSerializableExtra("shuiyin");
        assertEquals("CENTER", bean.getLocation());
        assertEquals(60, bean.getScale());
        // Opacity stays at 100 after the reset; the watermark is uploaded under a "watermark/"
        // key, and result 222 carries position, scale and key.
        assertEquals(100, bean.getOpacity());
        assertTrue(bean.getImgurl().startsWith("watermark/"));
        assertNotNull(server().files.get(bean.getImgurl()));
    }
}
