/*
 * Checks CommentActivity, whose newest and hot comment lists are fragments the activity exposes as
 * fields. One test reaches it from the album detail screen and checks names, relative times,
 * nested replies and likes in both tabs. The other checks that an empty reply is refused.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommentActivityTest extends AppTest {

    private static String text(View row, int id) {
        // Reads the text of a TextView found by id inside a row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void detailOpensCommentsNewestAndHot() {
        // Reuses the detail screen opened by ProjectDetailActivityTest, which is assumed to have
        // signed in already.
        ProjectDetailActivity detail = ProjectDetailActivityTest.open();
        click(detail.findViewById(R.id.tv_common));
        Intent intent = nextStarted();
        assertEquals("A1001", intent.getStringExtra("id"));
        CommentActivity comments = start(CommentActivity.class, intent);
        ListView newest = comments.newFragment.getView().findViewById(R.id.listview);
        ListView hot = comments.hotFragment.getView().findViewById(R.id.listview);
        // The hot list is hidden at first, so its adapter count is checked instead of its shown
        // children. Its children are awaited only after its tab is shown.
        waitFor(() -> newest.getChildCount() == 3 && hot.getAdapter().getCount() == 3);
        assertTrue(comments.newFragment.isVisible() && comments.hotFragment.isHidden());
        assertEquals("修图小陈", text(newest.getChildAt(0), R.id.tv_name));
        assertEquals("20分钟前", text(newest.getChildAt(0), R.id.tv_time));
        View second = newest.getChildAt(1);
        assertEquals("阿杰", text(second, R.id.tv_name));
        assertEquals("3小时前", text(second, R.id.tv_time));
        // Replies sit in a nested list whose id is R.id.listView, not the outer R.id.listview; the
        // second comment has two replies.
        ListView replies = second.findViewById(R.id.listView);
        assertEquals(2, replies.getChildCount());
        assertEquals("原图稍后上传", text(replies.getChildAt(1), R.id.tv_content));
        assertEquals("1小时前", text(replies.getChildAt(1), R.id.tv_time));
        assertEquals(View.GONE, newest.getChildAt(0).findViewById(R.id.listview).getVisibility());

        click(comments.findViewById(R.id.rb_hot));
        assertTrue(comments.hotFragment.isVisible() && comments.newFragment.isHidden());
        // The hot list orders rows differently: the comment that comes first in the newest list is
        // third here.
        waitFor(() -> hot.getChildCount() == 3);
        assertEquals("文案张", text(hot.getChildAt(0), R.id.tv_name));
        assertEquals("9", text(hot.getChildAt(0), R.id.tv_zan));
        assertEquals("2天前", text(hot.getChildAt(0), R.id.tv_time));
        assertEquals("修图小陈", text(hot.getChildAt(2), R.id.tv_name));
    }

    @Test
    public void emptyReplyIsRefused() {
        signIn();
        CommentActivity comments = start(CommentActivity.class, new Intent().putExtra("id", "A1001"));
        View root = comments.newFragment.getView();
        ListView newest = root.findViewById(R.id.listview);
        waitFor(() -> newest.getChildCount() == 3);
        View box = root.findViewById(R.id.editTextBodyLl);
        // The reply box stays hidden until a comment's reply button is clicked. Sending it with no
        // text gives the empty-reply toast.
        assertEquals(View.GONE, box.getVisibility());
        click(newest.getChildAt(1).findViewById(R.id.tv_replay));
        assertEquals(View.VISIBLE, box.getVisibility());
        click(root.findViewById(R.id.sendIv));
        assertEquals("回复内容不能为空", lastToast());
    }
}
