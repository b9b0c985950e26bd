/*
 * Shows the tag groups passed in by the launching screen and lets the user either hand one group's
 * id back to the caller or delete it on the server. `initview` copies the "group" extra into
 * `datas`, dropping its first entry. It then builds an adapter whose rows are colored by the
 * shared `chosetag` index, and a row tap changes that index. `onViewClicked` decides what the
 * confirm button does by reading its current label. The exact text "确定" returns the selected id
 * with result code 8; any other label sends a `GROUPDEL` request. After a successful delete the
 * row is removed, the selection resets to 0, the label becomes "确定" and an `EventBean` with code
 * "6" is posted on the default `EventBus`.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.GroupsBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 移动标签页面
 */

public class MovebqActivity extends BaseActivity {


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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.bt_sure)
    Button btSure;
    /**
     * Backing list of the adapter, so every change to it must be followed by
     * `notifyDataSetChanged` for the list view to match.
     */
    List<GroupsBean> datas = new ArrayList<>();
    CommonAdapter<GroupsBean> adapter;
    /**
     * Index into `datas` of the highlighted row. Starting at 0 means the first listed group is
     * selected before any tap.
     */
    int chosetag = 0;
    boolean showcheck = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_movebq;
    }

    @Override
    public void initview() {
        // The extra is read as a serialized list with an unchecked cast. A missing or empty extra
        // leaves `datas` empty.
        List<GroupsBean> groups = (List<GroupsBean>) getIntent().getSerializableExtra("group");
        if (groups != null && groups.size() > 0) {
            // The first element is dropped before display. For example, groups [A, B, C] show as
            // [B, C], and `chosetag` 0 then refers to B.
            groups.remove(0);
            datas.clear();
            datas.addAll(groups);
        }
        tvRight.setText("删除");
        tvRight.setVisibility(View.VISIBLE);
        preTvTitle.setText("移动标签");
        adapter = new CommonAdapter<GroupsBean>(this, R.layout.chose_biao_item, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, GroupsBean item, int position) {

                TextView tv = viewHolder.getView(R.id.tv_name);
                viewHolder.setText(R.id.tv_name, item.getGroup_name());
                // Only the row whose position equals `chosetag` gets the selected color; every
                // other row is reset to the plain color, because recycled views keep their old
                // color.
                if (chosetag == position) {
                    tv.setTextColor(getResources().getColor(R.color.nomal_color));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.biaoqian));
                }
                viewHolder.setOnClickListener(R.id.boot, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped row's position and rebinds every row, so the
                        // previously highlighted row loses its color.
                        chosetag = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        listview.setAdapter(adapter);


    }

    @Override
    public void initdata() {

    }

    @OnClick({R.id.pre_v_back, R.id.tv_right, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                finish();
                break;
            case R.id.tv_right:
                // Switches the confirm button into delete mode only by changing its label, which
                // the `bt_sure` branch below reads.
                btSure.setText("确定删除");
                showcheck = true;
                adapter.notifyDataSetChanged();
                break;
            case R.id.bt_sure:
                // With no tag listed there is nothing to choose or delete.
                if (datas.isEmpty()) {
                    break;
                }
                // The label picks the mode: exactly "确定" after trimming returns the selection, and
                // any other text, including "确定删除", sends the delete request.
                if (btSure.getText().toString().trim().equals("确定")) {
                    Intent bundle = new Intent();
                    // The caller receives the selected group's id under "groupid" together with
                    // result code 8.
                    bundle.putExtra("groupid", datas.get(chosetag).getId());
                    setResult(8, bundle);
                    finish();
                } else {
                    // The request sends the selected group's album id as "acode" and its own id as
                    // "group_id".
                    PostRequest post = DoNet.getInstance().donet(Api.GROUPDEL)
                            .params("acode",datas.get(chosetag).getAlbum_id())
                            .params("group_id",datas.get(chosetag).getId());
                    post.execute(new JsonCallBack<Basebean2>() {
                        @Override
                        public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                            super.onSuccess(basebean2, call, response);
                            Log.i("", "onSuccess: "+basebean2.toString());
                            // Status 1 counts as success; any other status leaves the list
                            // untouched and only shows a toast.
                            if (basebean2.getStatus()==1) {
                                datas.remove(chosetag);
                                // The reset is needed because the old index can now be out of
                                // range. With two rows and `chosetag` 1, removing index 1 leaves
                                // one row, so index 1 no longer exists.
                                chosetag = 0;
                                adapter.notifyDataSetChanged();
                                btSure.setText("确定");
                                // Posts code "6" so that subscribers elsewhere can react to the
                                // removed group.
                                EventBus.getDefault().post(new EventBean("6",""));
                            } else {
                                showToast("标签删除失败");
                            }
                        }
                    });
                }

                break;


        }
    }
}
