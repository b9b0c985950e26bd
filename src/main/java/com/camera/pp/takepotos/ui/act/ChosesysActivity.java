package com.camera.pp.takepotos.ui.act;

import com.camera.pp.takepotos.R;

/**
 * The people of a staff role.
 */
public class ChosesysActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_chosesys;
    }

    @Override
    public void initview() {
    }

    @Override
    public void initdata() {
    }
}
