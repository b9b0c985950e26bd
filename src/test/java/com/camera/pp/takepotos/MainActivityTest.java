/*
 * Drives the home screen, MainActivity, with Robolectric against the test web API held by
 * server(). Each test calls open() first: it signs in, builds the activity and waits until the
 * three tab lists hold 6, 3 and 3 albums. The helpers reach each tab's list through the fragment
 * tagged "tab0" to "tab2", find shown rows, pick popup menu entries, and send finger drags that
 * refresh a list or load its next page. The tests then change rows in the server's tables and
 * check the lists, the started intents, the dialogs and the server data that result. The fields
 * main, home and started are set by open() or inside a test and are read by the helpers.
 */
package com.camera.pp.takepotos;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.bean.Mmber;
import com.camera.pp.takepotos.bean.Yuntype;
import com.camera.pp.takepotos.ui.act.CreatealbumActivity;
import com.camera.pp.takepotos.ui.act.PersoninformationActivity;
import com.camera.pp.takepotos.ui.act.PiczbActivity;
import com.camera.pp.takepotos.ui.act.ProjectDetailActivity;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.ui.frag.ZbFragment;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private MainActivity main;
    private ActivityController<MainActivity> home;
    /**
     * Set from inside a waitFor lambda, which cannot assign a local variable, so the intent is
     * kept in a field.
     */
    private Intent started;

    private ListView list(int tab) {
        // The tab is 0, 1 or 2, matching the fragment tags. If that fragment is not added or has
        // no view yet, this call throws a NullPointerException.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + tab).getView().findViewById(R.id.listview);
    }

    private Albumbean album(int tab, int position) {
        // The position counts over the whole adapter, so it also reaches rows that are scrolled
        // out of view.
        return (Albumbean) list(tab).getItemAtPosition(position);
    }

    /** The shown row of the first list at that position. */
    private View row(int position) {
        // getChildAt indexes only the shown children, so the adapter position is shifted by the
        // first visible one. For example, position 3 with row 1 at the top gives child 2. It
        // returns null for a row that is off screen.
        return list(0).getChildAt(position - list(0).getFirstVisiblePosition());
    }

    private void open() {
        // Signing in comes before the build so that the activity starts as a signed-in member.
        signIn();
        // setup() runs create, start and resume; home keeps the controller so a test can drive the
        // lifecycle later.
        home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = home.get();
        // The three lists fill asynchronously from the server; these counts are the first pages
        // the seed data yields.
        waitFor(() -> list(0).getCount() == 6 && list(1).getCount() == 3 && list(2).getCount() == 3);
    }

    /** Opens a row's menu (it shows a moment later) and chooses one entry. */
    private void menu(int position, int entry) {
        click(row(position).findViewById(R.id.img_menu));
        // The popup is shown after a short delay, so the main looper is advanced 100 ms before it
        // is looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The entry is a view id inside the popup's content, such as R.id.tv_1 for edit or
        // R.id.tv_2 for delete.
        click(popup.getContentView().findViewById(entry));
    }

    /** A finger drag on the view: down, move, up at these heights. */
    private static void drag(View view, float down, float move, float up) {
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t and are 50 ms apart at x = 100, so they form one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, down, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, move, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, up, 0));
    }

    /** Shows the tab and pulls its list down (refresh) or, at its end, up (load more). */
    private void pull(int tab, boolean down) {
        // The index into the array of tab buttons selects the tab, so tab 2 clicks R.id.tab_3.
        click(main.findViewById(new int[]{R.id.tab_1, R.id.tab_2, R.id.tab_3}[tab]));
        // Selecting the first or the last row puts the list at the edge where a pull is allowed.
        list(tab).setSelection(down ? 0 : list(tab).getCount() - 1);
        // Lets the selection and the layout take effect before the drag starts.
        ShadowLooper.idleMainLooper();
        View spring = main.getSupportFragmentManager().findFragmentByTag("tab" + tab).getView();
        // A pull down moves 100→300→400, which is 300 px downward. A pull up from the end moves
        // 600→500→300, which is 300 px upward.
        drag(spring, down ? 100 : 600, down ? 300 : 500, down ? 400 : 300);
    }

    /** The same pull while the web API answers with an error; its animation must end. */
    private void pullFailing(int tab, boolean down) {
        String api = App.BESE_URL;
        // Only requests made while pull runs go to this failing path under the server base.
        App.BESE_URL = server().base() + "/down/";
        try {
            pull(tab, down);
        } finally {
            // The address is restored in finally, so later pulls and tests reach the normal API
            // even if pull throws.
            App.BESE_URL = api;
        }
        waitFor(() -> {
            // Each check advances the looper 300 ms. A translationY back at 0 means the list has
            // sprung back after the failed load.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return list(tab).getTranslationY() == 0;
        });
    }

    @Test
    public void homeShowsTheListsAndLoadsMemberRolesAndTypes() {
        open();
        assertEquals("A1001", album(0, 0).getAlbum_id());
        assertEquals("A1009", album(1, 0).getAlbum_id());
        assertEquals("A1012", album(2, 0).getAlbum_id());
        // Switching to the third tab must show fragment "tab2" and hide "tab0". The click back to
        // the first tab restores it for the row checks.
        click(main.findViewById(R.id.tab_3));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        click(main.findViewById(R.id.tab_1));

        // The member and the three roles are stored asynchronously, so the test waits for both
        // before reading them.
        waitFor(() -> ToolsUtils.savemember(main, null) != null && App.getDaoInstant().getMmberDao().count() == 3);
        MemberBean member = ToolsUtils.savemember(main, null);
        assertEquals("13800138000", member.getPhone());
        assertEquals("8", member.getAlbumsWaitNum());
        assertEquals("3", member.getAlbumsFinishNum());
        assertEquals(server().imgUrl("head/1.png"), member.getHead_url());
        List<Mmber> roles = App.getDaoInstant().getMmberDao().loadAll();
        assertEquals("3", roles.get(0).getKey());
        assertEquals("摄影师", roles.get(0).getName());
        // a change made on another screen is loaded once the home screen is back
        server().find("members", "id", "1").addProperty("nickname", "林摄影");
        // The full pause, stop, restart and resume cycle makes the screen come back to the front,
        // which should reload the member.
        home.pause().stop().restart().resume();
        waitFor(() -> "林摄影".equals(ToolsUtils.savemember(main, null).getNickname()));

        // Album 2 waits for approval; album 4 belongs to another member, who alone may edit it.
        Button shoot = row(1).findViewById(R.id.bt_paishe);
        assertFalse(shoot.isEnabled());
        assertEquals("审核中 ", shoot.getText().toString());
        assertTrue(((Button) row(0).findViewById(R.id.bt_paishe)).isEnabled());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.img_menu).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.img_menu).getVisibility());

        // The click is repeated on every check until an activity start is recorded, because it may
        // do nothing while the album types are still loading.
        waitFor(() -> {
            click(main.findViewById(R.id.tv_create));
            started = nextStarted();
            return started != null;
        });
        assertEquals(CreatealbumActivity.class.getName(), started.getComponent().getClassName());
        // An unchecked cast of the serializable extra. The one type is expected to carry a usable
        // count of 3.
        List<Yuntype> types = (List<Yuntype>) started.getSerializableExtra("yuntypes");
        assertEquals(1, types.size());
        assertEquals(3, types.get(0).getUsable_num());
        click(main.findViewById(R.id.tv_person));
        assertEquals(PersoninformationActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Posting the string "out" on the default EventBus must finish the home screen.
        EventBus.getDefault().post("out");
        assertTrue(main.isFinishing());
    }

    @Test
    public void pullLoadsTheNextPageAndRefreshes() {
        open();
        View spring = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // Row 5 is the last of the first six, so the list is at its end and an upward drag loads
        // the next page.
        list(0).setSelection(5);
        ShadowLooper.idleMainLooper();
        drag(spring, 600, 500, 300);
        // The second page adds two albums, giving 8, with A1008 last at index 7.
        waitFor(() -> list(0).getCount() == 8);
        assertEquals("A1008", album(0, 7).getAlbum_id());

        // Renaming album 1 on the server shows whether the downward refresh really refetches. The
        // refreshed list drops back to the first 6 rows.
        server().find("albums", "id", "1").addProperty("album_name", "春季发布会");
        list(0).setSelection(0);
        ShadowLooper.idleMainLooper();
        drag(spring, 100, 300, 400);
        waitFor(() -> list(0).getCount() == 6 && album(0, 0).getAlbum_name().equals("春季发布会"));
    }

    @Test
    public void rowActionsOpenDetailShootingAndEdit() {
        open();
        click(row(0).findViewById(R.id.bt_look));
        Intent look = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), look.getComponent().getClassName());
        // The detail screen receives the whole Albumbean in the "data" extra, while the edit form
        // further on gets only its id as "albumid".
        assertEquals("A1001", ((Albumbean) look.getSerializableExtra("data")).getAlbum_id());

        click(row(0).findViewById(R.id.bt_paishe));
        Intent shoot = nextStarted();
        assertEquals(PiczbActivity.class.getName(), shoot.getComponent().getClassName());
        // The recorded shooting intent is started for real, to check that it opens ZbFragment in
        // R.id.frame with the album in its arguments.
        PiczbActivity piczb = start(PiczbActivity.class, shoot);
        Fragment zb = piczb.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(zb instanceof ZbFragment && zb.isVisible());
        assertNotNull(zb.getView().findViewById(R.id.bt_manager));
        assertEquals("A1001", ((Albumbean) zb.getArguments().getSerializable("data")).getAlbum_id());

        menu(0, R.id.tv_1);
        Intent edit = nextStarted();
        assertEquals(CreatealbumActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("A1001", edit.getStringExtra("albumid"));
    }

    @Test
    public void shareIsCountedWhenDone() {
        open();
        click(row(2).findViewById(R.id.bt_share));
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the first item of the share dialog must make the server count this share for
        // A1003, so its share field reaches "3".
        shadowOf(panel).clickOnItem(0);
        waitFor(() -> server().find("albums", "acode", "A1003").get("share").getAsString().equals("3"));
    }

    @Test
    public void deleteAsksFirst() {
        open();
        menu(0, R.id.tv_2);
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling must leave A1001 on the server. Confirming on the second try removes it, and
        // A1002 moves to the top of the five remaining rows.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNotNull(server().find("albums", "acode", "A1001"));

        menu(0, R.id.tv_2);
        confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> list(0).getCount() == 5);
        assertEquals("A1002", album(0, 0).getAlbum_id());
        assertNull(server().find("albums", "acode", "A1001"));
    }

    @Test
    public void aFailedPullEndsAndItsPageLoadsLater() {
        open();
        // A failed load-more must not block the next one: the following pull still grows the list
        // to 8.
        pullFailing(0, false);
        pull(0, false);
        waitFor(() -> list(0).getCount() == 8);
        pullFailing(1, true);
        // four more ended albums: a second page of them
        for (int i = 15; i <= 18; i++) {
            // Each copy of album 12 gets a new id and an acode made by appending i to "A10", for
            // example i = 15 gives A1015.
            JsonObject a = server().find("albums", "id", "12").deepCopy();
            a.addProperty("id", "" + i);
            a.addProperty("acode", "A10" + i);
            server().table("albums").add(a);
        }
        pullFailing(2, true);
        pull(2, true);
        // The ended tab now has 3 + 4 = 7 albums. After the failed refresh, the successful refresh
        // shows the first page of 6, and after a failed load-more the next one adds the seventh,
        // A1018.
        waitFor(() -> list(2).getCount() == 6);
        pullFailing(2, false);
        pull(2, false);
        waitFor(() -> list(2).getCount() == 7);
        assertEquals("A1018", album(2, 6).getAlbum_id());
    }

    @Test
    public void refreshShowsThatNoAlbumIsLeftAndDeleteTakesTheChosenOne() {
        open();
        // A1001 is removed only on the server, so the list still shows it and row 1 is A1002 when
        // its menu opens.
        server().table("albums").remove(server().find("albums", "acode", "A1001"));
        menu(1, R.id.tv_2);
        // an album was created or edited meanwhile: the list reloads
        EventBus.getDefault().post("0000");
        // The reload triggered by "0000" shifts the rows, so A1002 is now first, while the
        // confirmation dialog stays open.
        waitFor(() -> list(0).getCount() == 6 && album(0, 0).getAlbum_id().equals("A1002"));
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes the album chosen before the reload (A1002), not whatever row is at
        // position 1 now.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> list(0).getCount() == 5);
        assertEquals("A1003", album(0, 0).getAlbum_id());
        assertNull(server().find("albums", "acode", "A1002"));

        // act_stime is in seconds, hence currentTimeMillis / 1000. Dropping every album that
        // starts later than now must leave the first tab empty after a refresh.
        server().table("albums").removeIf(a -> a.get("act_stime").getAsLong() > System.currentTimeMillis() / 1000);
        pull(0, true);
        waitFor(() -> list(0).getCount() == 0);
    }
}
