/*
 * Shows the registration-steps layout through BaseActivity, with the view and data setup hooks
 * left empty.
 */
package com.camera.pp.takepotos.ui.act;

import com.camera.pp.takepotos.R;

/**
 * function: 注册步骤
 */
public class HowRegistActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_how_regist;
    }

    @Override
    public void initview() {

    }

    @Override
    public void initdata() {

    }
}
