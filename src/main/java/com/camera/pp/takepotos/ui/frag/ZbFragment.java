/*
 * Binds the views of the activity_piczb layout into fields, which gives a title bar, a recycler, a
 * grid, a checkbox and several action buttons. init does nothing, so nothing is loaded or filled
 * in. onViewClicked receives clicks from six of the bound views, but every branch only breaks, so
 * each tap has no effect.
 */
package com.camera.pp.takepotos.ui.frag;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.camera.pp.takepotos.R;

public class ZbFragment extends BaseFragment {

    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.auto_layout)
    LinearLayout autoLayout;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.bt_up)
    TextView btUp;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.bt_manager)
    TextView btManager;
    @BindView(R.id.tv_nocamera)
    TextView tvNocamera;
    Unbinder unbinder;

    @Override
    public int getContentViewId() {
        return R.layout.activity_piczb;
    }

    /**
     * Left empty, so the bound views keep whatever the layout defines.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }

    /**
     * Six ids are routed here and each case breaks at once; an id outside the list never reaches
     * this method.
     */
    @OnClick({R.id.pre_v_back, R.id.tv_right, R.id.tv_right2, R.id.bt_up, R.id.checkbox,R.id.bt_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                break;
            case R.id.tv_right:
                break;
            case R.id.tv_right2:
                break;
            case R.id.bt_up:
                break;
            case R.id.checkbox:
                break;
            case R.id.bt_manager:
                break;
        }
    }
}
