/*
 * Shows an album's comments in two tabs, newest and hottest, as two fragments stacked in one
 * container. initview passes the "id" extra to both fragments, then adds both in one transaction
 * with the hot one hidden. The radio group afterwards only flips visibility and never replaces
 * either fragment, so each keeps what it has already loaded across tab switches.
 */
package com.camera.pp.takepotos.ui.act;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.ui.frag.CommentFragment;
import com.camera.pp.takepotos.ui.frag.CommentFragment2;

/**
 * 相册评论：最新（可回复）和最热两个标签，extra "id" 是相册的 acode
 */
public class CommentActivity extends BaseActivity {

    /**
     * Both fragments are created with the activity so initview can call setId on them before they
     * are attached.
     */
    CommentFragment newFragment = new CommentFragment();
    CommentFragment2 hotFragment = new CommentFragment2();

    @Override
    public int getContentViewId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initview() {
        String id = getIntent().getStringExtra("id");
        newFragment.setId(id);
        hotFragment.setId(id);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, newFragment)
                .add(R.id.container, hotFragment)
                .hide(hotFragment)
                .commit();
        findViewById(R.id.pre_v_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((RadioGroup) findViewById(R.id.rg_tab)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_time selects the hot tab, and the other fragment is
                // always the one hidden.
                Fragment show = checkedId == R.id.rb_time ? newFragment : hotFragment;
                Fragment hide = checkedId == R.id.rb_time ? hotFragment : newFragment;
                getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
            }
        });
    }

    @Override
    public void initdata() {

    }
}
