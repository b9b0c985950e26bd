/*
 * Drives the place picker LocationActivity2 under Robolectric. A granted fine-location permission
 * and a last known GPS fix put the device at a fixed spot, and the screen opens with the places
 * around it. The tests pick a nearby place, pick a searched place, check the refusals when nothing
 * is chosen, and check that search paging restarts for a new keyword. The setup keeps the activity
 * and both lists in fields that every test reads. The helpers count data rows and read titles by
 * stepping past the header item, and the chosen place comes back from the finishing activity's
 * result intent under the key "data".
 */
package com.camera.pp.takepotos.ui.act;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.AdrBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationActivity2Test extends AppTest {

    private LocationActivity2 act;
    private RecyclerView nearby;
    private RecyclerView found;

    /** The device stands on the Bund; the screen opens and lists the places around it. */
    @Before
    public void openAtTheBund() {
        // The permission is granted and the fix is set before the activity starts, because the
        // setup waits for the nearby list without any further action.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        stand(31.2403, 121.4903);
        act = start(LocationActivity2.class, new Intent());
        nearby = act.findViewById(R.id.nearby);
        found = act.findViewById(R.id.serchrecyclerview);
        waitFor(() -> rows(nearby) == 3 && row(nearby, 0) != null);
    }

    /**
     * Sets the GPS provider's last known location on the shadow LocationManager, with the current
     * time. Calling it again later moves the device for the next location request, as
     * pickNearbyPlace does.
     */
    private static void stand(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static int rows(RecyclerView list) {
        // Two adapter items are not data: the header at position 0 and one more item. An adapter
        // of 5 items therefore holds 3 data rows.
        return list.getAdapter().getItemCount() - 2;
    }

    /** The row of data index i (adapter position i + 1, after the header). */
    private static View row(RecyclerView list, int i) {
        // Null while the row has no bound view holder, for example before layout. The waitFor
        // conditions rely on this to wait until the first row is actually laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + 1);
        return holder == null ? null : holder.itemView;
    }

    private static String title(RecyclerView list, int i) {
        View row = row(list, i);
        return row == null ? null : ((TextView) row.findViewById(R.id.address)).getText().toString();
    }

    private void search(String keyword, int count) {
        ((EditText) act.findViewById(R.id.ed_search)).setText(keyword);
        waitFor(() -> rows(found) == count && row(found, 0) != null);
    }

    /**
     * Valid only after a pick: it asserts that the activity is finishing with result code 112,
     * then reads the AdrBean.
     */
    private AdrBean result() {
        assertTrue(act.isFinishing());
        assertEquals(112, shadowOf(act).getResultCode());
        return (AdrBean) shadowOf(act).getResultIntent().getSerializableExtra("data");
    }

    @Test
    public void pickNearbyPlace() {
        assertEquals("外滩", title(nearby, 0));
        assertEquals("和平饭店", title(nearby, 1));
        // Moving the fix and pressing the locate button reloads the nearby list for the new spot,
        // which has 2 places.
        stand(31.2304, 121.4737);
        click(act.findViewById(R.id.location_bt));
        waitFor(() -> rows(nearby) == 2 && "人民广场".equals(title(nearby, 0)));
        // Tapping a nearby row only marks it as chosen. The tv_right confirm returns it.
        click(row(nearby, 1));
        assertEquals(View.VISIBLE, row(nearby, 1).findViewById(R.id.select_address).getVisibility());
        click(act.findViewById(R.id.tv_right));
        AdrBean adr = result();
        assertEquals("上海博物馆", adr.getAddr());
        assertEquals(31.228254, adr.getLat(), 1e-6);
        assertEquals(121.47552, adr.getLng(), 1e-6);
    }

    @Test
    public void pickSearchedPlace() {
        search("广场", 2);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, nearby.getVisibility());
        // While a search is shown, tv_right reads 取消 (cancel) instead of confirming.
        assertEquals("取消", ((TextView) act.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("正大广场", title(found, 0));
        // A searched row returns at once, without the confirm tap that nearby rows need.
        click(row(found, 1));
        AdrBean adr = result();
        assertEquals("人民广场", adr.getAddr());
        assertEquals(31.230416, adr.getLat(), 1e-6);
        assertEquals(121.473701, adr.getLng(), 1e-6);
    }

    @Test
    public void confirmingWithNothingChosenIsRefused() {
        TextView ok = act.findViewById(R.id.tv_right);
        click(ok);
        assertEquals("请选择位置", lastToast());
        // The right button gives its own message, distinct from the one for tv_right.
        click(act.findViewById(R.id.right));
        assertEquals("请先选择位置", lastToast());
        search("广场", 2);
        // During a search, tv_right cancels: it clears the keyword, shows the nearby list again
        // and returns nothing.
        click(ok);
        assertEquals(View.GONE, found.getVisibility());
        assertEquals(View.VISIBLE, nearby.getVisibility());
        assertEquals("", ((EditText) act.findViewById(R.id.ed_search)).getText().toString());
        click(ok);
        assertEquals("请选择位置", lastToast());
        // With still nothing chosen, the activity keeps running and its result stays
        // RESULT_CANCELED.
        assertFalse(act.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(act).getResultCode());
    }

    @Test
    public void searchPagesOnAndNewKeywordStartsAgain() {
        search("市", 21);
        // All 21 matches are already loaded, so scrolling past the end must add no rows. The
        // always-true wait gives any load started by the scroll a chance to run before the count.
        found.scrollBy(0, 100000);
        waitFor(() -> true);
        assertEquals(21, rows(found));
        // The new keyword replaces the 21 rows instead of appending to them.
        search("广场", 2);
        assertEquals("人民广场", title(found, 1));
    }
}
