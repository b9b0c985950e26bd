/*
 * Tests ChosesysActivity, the screen that lists people for one member role, in its two modes.
 * Opened from the personal centre, it adds people by phone search and deletes them, and each
 * change is checked on the server's "friends" table. Opened with a "list" extra for an album, its
 * rows can be selected, and bt_sure returns the chosen SysBean list with result code 333 and
 * finishes. The @Before method signs in for every test.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.SysBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChosesysActivityTest extends AppTest {

    @Before
    public void login() {
        signIn();
    }

    private static List<String> names(ListView list) {
        // Reads every adapter item, not only the shown rows, and keeps the order of the list.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((SysBean) list.getItemAtPosition(i)).getName());
        }
        return names;
    }

    private static void search(ChosesysActivity staff, String phone) {
        ((EditText) staff.findViewById(R.id.ed_phone)).setText(phone);
        click(staff.findViewById(R.id.tv_search));
    }

    /** Whether member 1 has the person for the role on the server. */
    private static boolean onServer(String type, String friendId) {
        // The match is on the table's JSON text, so it depends on the fields being written in the
        // order member_id, type, friend_id with string values.
        return server().table("friends").toString().contains("\"member_id\":\"1\",\"type\":\"" + type + "\",\"friend_id\":\"" + friendId + "\"");
    }

    @Test
    public void personalCentreManagesThePeopleOfARole() {
        PersoninformationActivity person = start(PersoninformationActivity.class, new Intent());
        // The person row opens the chooser for role "3". The recorded intent is started by hand
        // and then reused to open the screen again at the end.
        click(person.findViewById(R.id.sy_layout));
        Intent open = nextStarted();
        ChosesysActivity staff = start(ChosesysActivity.class, open);
        assertEquals("摄影师", ((TextView) staff.findViewById(R.id.pre_tv_title)).getText().toString());
        // The confirm button is hidden in this management mode.
        assertEquals(View.GONE, staff.findViewById(R.id.bt_sure).getVisibility());
        ListView list = staff.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 1);
        assertEquals("王杰", names(list).get(0));

        // A ten-digit number is refused locally with the pleaseinputphone toast, so no wait is
        // needed. A well-formed number that is not found is refused by the server.
        search(staff, "1380013800");
        assertEquals(staff.getString(R.string.pleaseinputphone), lastToast());
        search(staff, "13600136003");
        waitFor(() -> "没有找到该手机号的摄影师".equals(lastToast()));
        search(staff, "13700137002");
        // A found person is appended to the list and saved on the server for type 3.
        waitFor(() -> list.getCount() == 2);
        assertEquals("陈敏", names(list).get(1));
        assertTrue(onServer("3", "3"));

        click(list.getChildAt(0).findViewById(R.id.tv_del));
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(Collections.singletonList("陈敏"), names(list));
        // Opening the screen again with the same intent shows that the deletion was kept on the
        // server.
        ListView again = start(ChosesysActivity.class, open).findViewById(R.id.listview);
        waitFor(() -> again.getCount() == 1);
        assertEquals("陈敏", names(again).get(0));
    }

    @Test
    public void choosingForAnAlbumReturnsTheChosenPeople() {
        SysBean chen = new Gson().fromJson("{\"member_id\":\"3\",\"name\":\"陈敏\",\"head_url\":\"" + server().imgUrl("head/3.png") + "\"}", SysBean.class);
        // The "list" extra holds the people already picked for the album, which switches the
        // screen to choosing mode.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChosesysActivity.class)
                .putExtra("type", "3").putExtra("name", "摄影师").putExtra("list", new ArrayList<>(Collections.singletonList(chen)));
        ChosesysActivity staff = start(ChosesysActivity.class, open);
        ListView list = staff.findViewById(R.id.listview);
        // In choosing mode delete is hidden, and a person passed in starts selected.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_del).getVisibility());
        assertTrue(list.getChildAt(0).findViewById(R.id.boot).isSelected());
        waitFor(() -> list.getCount() == 2);
        // Searching for someone already in the list clears the phone field but must not add a
        // second row, so the count stays 2.
        search(staff, "13700137002");
        EditText phone = staff.findViewById(R.id.ed_phone);
        waitFor(() -> phone.getText().length() == 0);
        assertEquals(2, list.getCount());

        // The order of the two rows is not fixed, so the index is found by name. The other row is
        // then 1 - wang, that is 0 or 1.
        int wang = names(list).indexOf("王杰");
        list.performItemClick(list.getChildAt(wang), wang, wang);
        // The first click selects one person and the second deselects the one passed in, so only
        // member "2" comes back.
        list.performItemClick(list.getChildAt(1 - wang), 1 - wang, 1 - wang);
        click(staff.findViewById(R.id.bt_sure));
        assertEquals(333, shadowOf(staff).getResultCode());
        List<SysBean> chosen = (List<SysBean>) shadowOf(staff).getResultIntent().getSerializableExtra("data");
        assertEquals(1, chosen.size());
        assertEquals("2", chosen.get(0).getMember_id());
        assertTrue(staff.isFinishing());
    }
}
