/*
 * Starts LocationActivity with an empty intent and checks that its map view is shown and laid out
 * with a nonzero height.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.view.View;

import com.camera.pp.takepotos.AppTest;
import com.camera.pp.takepotos.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class LocationActivityTest extends AppTest {

    @Test
    public void opensWithItsMap() {
        LocationActivity act = start(LocationActivity.class, new Intent());
        View map = act.findViewById(R.id.gaodemapView);
        assertTrue(map.isShown());
        assertTrue(map.getHeight() > 0);
    }
}
