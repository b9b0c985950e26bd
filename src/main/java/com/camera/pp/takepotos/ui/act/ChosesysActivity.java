/*
 * Builds one list, datas, from three sources in turn: people passed in from the intent, the role's
 * people loaded by initdata, and each person found by a phone search, while add keeps member ids
 * unique across all of them. What is chosen is kept apart as member ids in choseids, and the
 * adapter reads both lists each time it redraws. 确定 filters datas by choseids in list order, and
 * in tag 1 a removal goes to the server and drops the row only after status 1.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.bean.SysBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 人员列表: the member's people of one staff role ("type", titled "name"); a phone search adds a
 * member of that role. With "tag" 1 (from the personal centre) people can be removed; otherwise
 * they are chosen, those in "list" start chosen, and 确定 returns them with result 333 in "data".
 */
public class ChosesysActivity extends BaseActivity {
    private static final String TAG = "ChosesysActivity";
    /**
     * 1 means manage mode, with delete buttons and no choosing; any other value, including the
     * default 0, means choose mode.
     */
    private int tag;
    /**
     * The role key sent with every request: loading, searching and deleting.
     */
    private String type;
    private EditText edPhone;
    private List<SysBean> datas = new ArrayList<>();
    /**
     * Holds member ids rather than beans, so a person stays chosen when the same id comes back
     * from the server as a different object.
     */
    private List<String> choseids = new ArrayList<>();
    private CommonAdapter<SysBean> adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chosesys;
    }

    @Override
    public void initview() {
        tag = getIntent().getIntExtra("tag", 0);
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.pre_tv_title)).setText(getIntent().getStringExtra("name"));
        edPhone = (EditText) findViewById(R.id.ed_phone);
        // An unchecked cast of the extra; when the extra is missing the result is null and the
        // loop is skipped.
        List<SysBean> list = (List<SysBean>) getIntent().getSerializableExtra("list");
        if (list != null) {
            for (SysBean item : list) {
                // People passed in are added first, so they head the list and stay in it even when
                // the server's list leaves them out.
                add(item);
                choseids.add(item.getMember_id());
            }
        }
        // The adapter works on datas itself, so changes to datas appear after
        // notifyDataSetChanged.
        adapter = new CommonAdapter<SysBean>(this, R.layout.chosesys_item, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, final SysBean item, int position) {
                viewHolder.setText(R.id.tv_name, item.getName());
                ToolsUtils.Glidutils((CircleImageView) viewHolder.getView(R.id.img_icon), item.getHead_url());
                // Just one of the two is shown: the choose mark outside tag 1, the delete button
                // in tag 1.
                viewHolder.setVisible(R.id.boot, tag != 1);
                viewHolder.setVisible(R.id.tv_del, tag == 1);
                viewHolder.getView(R.id.boot).setSelected(choseids.contains(item.getMember_id()));
                viewHolder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(item);
                    }
                });
            }
        };
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (tag != 1) {
                    String memberId = datas.get(position).getMember_id();
                    // A toggle: remove returns false when the id was not in the list, and only
                    // then is it added. With choseids [a], tapping a gives [] and tapping b gives
                    // [a, b].
                    if (!choseids.remove(memberId)) {
                        choseids.add(memberId);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // In manage mode nothing is chosen, so the confirm button is hidden.
        findViewById(R.id.bt_sure).setVisibility(tag == 1 ? View.GONE : View.VISIBLE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pre_v_back:
                        finish();
                        break;
                    case R.id.tv_search:
                        search();
                        break;
                    case R.id.bt_sure:
                        // Built from datas rather than from choseids, so the result keeps list
                        // order and holds whole beans; an id that has no row in datas is left out.
                        ArrayList<SysBean> chosen = new ArrayList<>();
                        for (SysBean item : datas) {
                            if (choseids.contains(item.getMember_id())) {
                                chosen.add(item);
                            }
                        }
                        // The result code is 333 and not RESULT_OK, so the caller has to check for
                        // 333.
                        setResult(333, new Intent().putExtra("data", chosen));
                        finish();
                        break;
                }
            }
        };
        findViewById(R.id.pre_v_back).setOnClickListener(listener);
        findViewById(R.id.tv_search).setOnClickListener(listener);
        findViewById(R.id.bt_sure).setOnClickListener(listener);
    }

    @Override
    public void initdata() {
        // Loads the role's people; the callback appends them through add, so anyone passed in
        // through the intent is not listed twice.
        PostRequest<Beasbean<SysBean>> post = DoNet.getInstance()
                .donet(Api.MEMBERFOLE).params("type", type);
        post.execute(new JsonCallBack<Beasbean<SysBean>>() {
            @Override
            public void onSuccess(Beasbean<SysBean> beasbean, Call call, Response response) {
                Log.i(TAG, "onSuccess: " + beasbean);
                if (beasbean.getStatus() == 1) {
                    for (SysBean item : beasbean.getData()) {
                        add(item);
                    }
                    // The list is refreshed once, after all rows have been added.
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(beasbean.getMsg());
                }
            }
        });
    }

    /** Adds the person unless already listed. */
    private void add(SysBean item) {
        // A linear scan by member id, where the first copy wins, so a bean passed in is kept over
        // the server's copy; every listed person needs a non-null member_id, since equals is
        // called on it.
        for (SysBean d : datas) {
            if (d.getMember_id().equals(item.getMember_id())) {
                return;
            }
        }
        datas.add(item);
    }

    private void search() {
        String phone = edPhone.getText().toString().trim();
        // The number is checked before any request goes out; an invalid number only shows a toast.
        if (!ToolsUtils.isMobile(phone)) {
            showToast(getString(R.string.pleaseinputphone));
            return;
        }
        PostRequest<Basebean2<SysBean>> post = DoNet.getInstance()
                .donet(Api.MEMBERROLE).params("phone", phone).params("type", type);
        post.execute(new JsonCallBack<Basebean2<SysBean>>() {
            @Override
            public void onSuccess(Basebean2<SysBean> basebean2, Call call, Response response) {
                if (basebean2.getStatus() == 1) {
                    // The found person goes through add and is not marked as chosen, so searching
                    // someone already listed changes nothing except clearing the field.
                    add(basebean2.getData());
                    adapter.notifyDataSetChanged();
                    // The field is cleared only on success, so after a failure the number can be
                    // corrected.
                    edPhone.setText("");
                } else {
                    showToast(basebean2.getMsg());
                }
            }
        });
    }

    private void delete(final SysBean item) {
        // The raw Basebean2 is enough, as only status and msg are read.
        DoNet.getInstance().donet(Api.DELEMEMBER).params("type", type).params("member_id", item.getMember_id())
                .execute(new JsonCallBack<Basebean2>() {
                    @Override
                    public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                        if (basebean2.getStatus() == 1) {
                            // SysBean has no equals, so remove matches by identity; that works
                            // because item is the very bean that the adapter took from datas.
                            datas.remove(item);
                            adapter.notifyDataSetChanged();
                            showToast("删除成功");
                        } else {
                            showToast(basebean2.getMsg());
                        }
                    }
                });
    }
}
