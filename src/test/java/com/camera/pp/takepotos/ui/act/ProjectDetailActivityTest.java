/*
 * Exercises the album detail screen for the test server's album A1001. It covers the tag strip,
 * the paged photo grid, adding tags, deleting and moving chosen photos, deleting tags from
 * MovebqActivity, the full-screen viewer and the description toggle. open() signs in, starts the
 * screen with the album as extra "data", and waits for 3 tag items and a first page of 10 photos.
 * The tests then scroll, use the 选项 popup menu and dialogs, and check both the grid and the
 * server's tables. Results from MovebqActivity are handed back by hand through receiveResult.
 */
package com.camera.pp.takepotos.ui.act;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.ImageBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProjectDetailActivityTest extends AppTest {

    private ProjectDetailActivity detail;
    private GridView grid;
    private RecyclerView tags;

    /** Signs in and opens album A1001 as its row in the album list does. */
    static ProjectDetailActivity open() {
        signIn();
        // The extra is built from the server's own album row, so its code and title match what the
        // server returns.
        Albumbean album = new Gson().fromJson(server().find("albums", "acode", "A1001"), Albumbean.class);
        ProjectDetailActivity a = start(ProjectDetailActivity.class, new Intent().putExtra("data", album));
        RecyclerView tags = a.findViewById(R.id.recyclerview);
        GridView grid = a.findViewById(R.id.gridview);
        waitFor(() -> tags.getAdapter().getItemCount() == 3 && grid.getCount() == 10);
        return a;
    }

    private void openDetail() {
        detail = open();
        grid = detail.findViewById(R.id.gridview);
        tags = detail.findViewById(R.id.recyclerview);
    }

    private void scrollToEnd() {
        ScrollView scroll = detail.findViewById(R.id.scrollview);
        // Going to the top first makes the move to the bottom a real position change. This matters
        // when the view already sits at the end after an earlier call.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
    }

    /** Opens the 选项 menu and picks one of its entries. */
    private void menu(int entry) {
        click(detail.findViewById(R.id.tv_right));
        // The menu is a PopupWindow, so its entry is looked up in the latest popup's content, not
        // in the activity.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    private String group(String imgId) {
        // Reads the image's group_id from the server. This fails if the image row no longer
        // exists, because find returns null for missing rows.
        return server().find("images", "id", imgId).get("group_id").getAsString();
    }

    @Test
    public void showsAlbumTagsAndPagesPhotos() {
        openDetail();
        assertEquals("2026春季新品发布会", ((TextView) detail.findViewById(R.id.tv_tile)).getText().toString());
        assertEquals("签到", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals("15", ((ImageBean) grid.getItemAtPosition(0)).getId());
        // With no tag chosen, the second page brings the grid to 15 photos. Tag 1 then restarts at
        // 10 and stops at 12, tag 2 holds 2, and tag 0 brings back the first page of 10.
        scrollToEnd();
        waitFor(() -> grid.getCount() == 15);
        click(tags.getChildAt(1));
        waitFor(() -> grid.getCount() == 10);
        scrollToEnd();
        waitFor(() -> grid.getCount() == 12);
        click(tags.getChildAt(2));
        waitFor(() -> grid.getCount() == 2);
        click(tags.getChildAt(0));
        waitFor(() -> grid.getCount() == 10);
    }

    @Test
    public void addsATagAndRefusesEmptyAndExistingNames() {
        openDetail();
        click(tags.getChildAt(1));
        waitFor(() -> grid.getCount() == 10);
        scrollToEnd();
        waitFor(() -> grid.getCount() == 12);
        click(detail.findViewById(R.id.img_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.ed_text);
        click(dialog.findViewById(R.id.bt_sure));
        assertEquals("输入不能为空", lastToast());
        // Even padded with spaces, the name still matches the existing tag.
        name.setText(" 签到 ");
        click(dialog.findViewById(R.id.bt_sure));
        assertEquals("标签已经存在", lastToast());
        name.setText("合影");
        click(dialog.findViewById(R.id.bt_sure));
        waitFor(() -> tags.getAdapter().getItemCount() == 4);
        assertEquals("添加标签成功", lastToast());
        assertFalse(dialog.isShowing());
        // The new group row belongs to album A1001.
        assertEquals("A1001", server().find("groups", "group_name", "合影").get("acode").getAsString());
        // the reload lists the first page of the tag still chosen
        waitFor(() -> grid.getCount() == 10);
        // Every photo shown is in group 1, which is the tag still selected.
        for (int i = 0; i < 10; i++) {
            assertEquals("1", group(((ImageBean) grid.getItemAtPosition(i)).getId()));
        }
    }

    @Test
    public void movingPhotosIsRefusedWhileTheAlbumHasNoTags() {
        signIn();
        JsonObject gone = server().find("albums", "acode", "A1001");
        // The album row is removed from the server before the screen starts, and the move entry is
        // then refused with a message.
        server().table("albums").remove(gone);
        detail = start(ProjectDetailActivity.class, new Intent().putExtra("data", new Gson().fromJson(gone, Albumbean.class)));
        menu(R.id.tv_3);
        assertEquals("无可移动的标签", lastToast());
    }

    @Test
    public void deletesChosenPhotosAtMostNine() {
        openDetail();
        menu(R.id.tv_2);
        TextView manager = detail.findViewById(R.id.tv_manager);
        assertEquals("确定删除", manager.getText().toString());
        click(manager);
        assertEquals("请先选择图片", lastToast());
        // Selection stops at nine, so the tenth tap is refused. Tapping 0 deselects it, and
        // tapping 9 then selects the tenth child, keeping nine chosen.
        for (int i = 0; i < 10; i++) {
            click(grid.getChildAt(i));
        }
        assertEquals("最多选择9张", lastToast());
        click(grid.getChildAt(0));
        click(grid.getChildAt(9));
        assertTrue(grid.getChildAt(9).findViewById(R.id.img_chose).isSelected());
        click(manager);
        // 15 photos minus 9 deleted leaves 6 after the reload. Photo 15 survives because child 0
        // was deselected.
        waitFor(() -> "删除成功".equals(lastToast()) && grid.getCount() == 6);
        assertEquals(View.GONE, detail.findViewById(R.id.layout_manager).getVisibility());
        assertNull(server().find("images", "id", "6"));
        assertEquals("15", ((ImageBean) grid.getItemAtPosition(0)).getId());
    }

    @Test
    public void movesChosenPhotosToTheTagPicked() {
        openDetail();
        scrollToEnd();
        waitFor(() -> grid.getCount() == 15);
        menu(R.id.tv_3);
        // The first two photos (15 and 14) are chosen. MovebqActivity lists 2 tags, and its row 1
        // moves them into group 2.
        click(grid.getChildAt(0));
        click(grid.getChildAt(1));
        click(detail.findViewById(R.id.tv_manager));
        Intent pick = nextStarted();
        MovebqActivity movebq = start(MovebqActivity.class, pick);
        ListView list = movebq.findViewById(R.id.listview);
        assertEquals(2, list.getCount());
        click(list.getChildAt(1));
        click(movebq.findViewById(R.id.bt_sure));
        // Result code 8 is passed to the detail screen by hand, together with the request intent
        // and the picker's result intent.
        assertEquals(8, shadowOf(movebq).getResultCode());
        shadowOf(detail).receiveResult(pick, 8, shadowOf(movebq).getResultIntent());
        waitFor(() -> "已移动至标签".equals(lastToast()));
        // the reload starts again from the first page
        waitFor(() -> grid.getCount() == 10);
        assertEquals("2", group("15"));
        assertEquals("2", group("14"));
        assertEquals("1", group("12"));
    }

    @Test
    public void deletingATagReloadsTheDetail() {
        openDetail();
        menu(R.id.tv_3);
        click(grid.getChildAt(0));
        click(detail.findViewById(R.id.tv_manager));
        MovebqActivity movebq = start(MovebqActivity.class, nextStarted());
        ListView list = movebq.findViewById(R.id.listview);
        // tv_right switches MovebqActivity to delete mode, and its button then reads 确定删除 (confirm
        // delete).
        click(movebq.findViewById(R.id.tv_right));
        Button sure = movebq.findViewById(R.id.bt_sure);
        assertEquals("确定删除", sure.getText().toString());
        click(list.getChildAt(1));
        click(sure);
        // Deleting a tag removes it from both the list and the detail screen's tag strip. Its
        // photos fall back to group "0", as photo 13 shows, and the button text returns to 确定.
        waitFor(() -> list.getCount() == 1 && tags.getAdapter().getItemCount() == 2);
        assertEquals("确定", sure.getText().toString());
        assertNull(server().find("groups", "group_name", "颁奖"));
        assertEquals("0", group("13"));
        // after the last row is gone the choice is the first row again
        click(movebq.findViewById(R.id.tv_right));
        click(sure);
        waitFor(() -> list.getCount() == 0);
        assertNull(server().find("groups", "group_name", "签到"));
        // with no row left the button does nothing
        click(sure);
        assertFalse(movebq.isFinishing());
    }

    @Test
    public void photoOpensFullScreenAndDescriptionToggles() {
        openDetail();
        click(grid.getChildAt(2));
        Intent viewer = nextStarted();
        ImagePagerActivity pager = start(ImagePagerActivity.class, viewer);
        // The viewer opens at the tapped child, counting from 1 within the 10 photos loaded: child
        // 2 shows 3/10.
        assertEquals("3/10", ((TextView) pager.findViewById(R.id.tv_indicator)).getText().toString());
        View content = detail.findViewById(R.id.tv_content);
        // img_all hides and then shows the album description.
        click(detail.findViewById(R.id.img_all));
        assertEquals(View.GONE, content.getVisibility());
        click(detail.findViewById(R.id.img_all));
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
