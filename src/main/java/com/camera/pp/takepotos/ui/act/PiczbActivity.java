/*
 * Hosts ZbFragment in the frame container: initview copies the Serializable "data" extra, null
 * included, into the fragment's arguments under the same key, and replace swaps out any fragment
 * already there.
 */
package com.camera.pp.takepotos.ui.act;

import android.os.Bundle;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.ui.frag.ZbFragment;

/**
 * The shooting screen: shows ZbFragment for the album given in "data".
 */
public class PiczbActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_piczb_frame;
    }

    @Override
    public void initview() {
        ZbFragment fragment = new ZbFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", getIntent().getSerializableExtra("data"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    @Override
    public void initdata() {
    }
}
