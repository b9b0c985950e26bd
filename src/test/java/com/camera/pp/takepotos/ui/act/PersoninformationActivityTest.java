/*
 * Checks the personal centre after sign-in, with a MemberBean saved through ToolsUtils. The screen
 * shows the phone number and both album counts from that member. Its account row opens
 * ZhanghaoActivity, and its three role rows each open ChosesysActivity with that role's extras.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class PersoninformationActivityTest extends AppTest {

    private static String text(PersoninformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredMemberAndOpensAccountAndEachRole() {
        signIn();
        // The member is saved before the screen starts, because the assertions read the text right
        // after start without waiting.
        ToolsUtils.savemember(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"phone\":\"13800138000\",\"albumsFinishNum\":\"2\",\"albumsWaitNum\":\"5\"}", MemberBean.class));
        PersoninformationActivity person = start(PersoninformationActivity.class, new Intent());
        assertEquals("13800138000", text(person, R.id.tv_number));
        assertEquals("2", text(person, R.id.tv_nums1));
        assertEquals("5", text(person, R.id.tv_nums2));
        assertEquals("版本:1.0.1", text(person, R.id.tv_build));
        click(person.findViewById(R.id.zh_layout));
        assertEquals(ZhanghaoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Each row pairs with the type code and role name its intent must carry, and the tag is 1
        // for all three.
        int[] links = {R.id.sy_layout, R.id.xt_layout, R.id.wa_layout};
        String[][] roles = {{"3", "摄影师"}, {"4", "修图师"}, {"2", "文案师"}};
        for (int i = 0; i < links.length; i++) {
            click(person.findViewById(links[i]));
            Intent role = nextStarted();
            assertEquals(ChosesysActivity.class.getName(), role.getComponent().getClassName());
            assertEquals(1, role.getIntExtra("tag", 0));
            assertEquals(roles[i][0], role.getStringExtra("type"));
            assertEquals(roles[i][1], role.getStringExtra("name"));
        }
    }
}
