/*
 * Checks the album storage screen for A1001 after the test sets the album's limit_size to "6.00"
 * on the server. The screen shows 3.75M used and 2.25M remaining (6.00 − 3.75), and 15 photos out
 * of 2000.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RoomActivityTest extends AppTest {

    @Test
    public void showsLimitUsedAndRemaining() {
        signIn();
        server().find("albums", "acode", "A1001").addProperty("limit_size", "6.00");
        RoomActivity room = start(RoomActivity.class, new Intent().putExtra("id", "A1001"));
        TextView used = room.findViewById(R.id.tv_kongjian);
        // The values arrive from the server, so the test waits for text to appear first.
        waitFor(() -> used.getText().length() > 0);
        assertEquals("3.75M", used.getText().toString());
        assertEquals("2.25M", ((TextView) room.findViewById(R.id.tv_shengyu)).getText().toString());
        assertEquals("15/", ((TextView) room.findViewById(R.id.tv_picnums)).getText().toString());
        assertEquals("2000", ((TextView) room.findViewById(R.id.tv_all)).getText().toString());
    }
}
