/*
 * Lets the user pick an album template. Categories load into a horizontal list, and the templates
 * of the selected category fill a grid; the first category loads automatically once the categories
 * arrive. Picking a template returns it to the caller under mbbean with RESULT_CODE and closes the
 * screen. An EventBus event with code 4 also closes it. A picker result holding a single image is
 * compressed with Luban, a temporary upload token is requested, and the file is uploaded through
 * ToolsUtils.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.ImageTokenbean;
import com.camera.pp.takepotos.bean.MBbean;
import com.camera.pp.takepotos.bean.MbtypeBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.adapter.MbAdapter;
import com.camera.pp.takepotos.ui.adapter.MbimgAdapter;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChoseMbActivity extends BaseActivity {

    private static final String TAG = "ChoseMbActivity";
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
    RecyclerView recyclerView;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.tv_dingyi)
    TextView tvDingyi;
    @BindView(R.id.tvno)
    TextView tvNO;
    /**
     * Grid adapter over datas. Both adapters keep the list instances handed to them, so the lists
     * are only changed in place with clear and addAll, each followed by a notify call.
     */
    MbimgAdapter adapter;
    MbAdapter mbAdapter;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.layout_zhanlan)
    LinearLayout layoutZhanlan;
    @BindView(R.id.layout_jieqing)
    LinearLayout layoutJieqing;
    @BindView(R.id.layout_nianhui)
    LinearLayout layoutNianhui;
    @BindView(R.id.layout_huiyi)
    LinearLayout layoutHuiyi;
    /**
     * Request code checked in onActivityResult together with result code 1004 for the image picker
     * result.
     */
    private static final int CHOSEPHOTOS = 777;
    /**
     * Categories shown in the horizontal RecyclerView; the position passed to onitemclick indexes
     * into this list.
     */
    List<MbtypeBean> mbdatas = new ArrayList<>();
    /**
     * Templates of the current category shown in the grid; grid positions index into this list.
     */
    List<MBbean> datas = new ArrayList<>();
    /**
     * Album received under the album extra; it may be null, in which case it is not forwarded to
     * MBdetailActivity.
     */
    private Albumbean albumbean;
    /**
     * Result code the caller receives along with the chosen template.
     */
    public static final int RESULT_CODE = 1001;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chose_mb;
    }

    @Override
    public void initview() {
        // Registered here and unregistered in onDestroy, so getevent only receives events while
        // this screen exists.
        EventBus.getDefault().register(this);
        preTvTitle.setText("选择模板");
        albumbean = (Albumbean) getIntent().getSerializableExtra("album");
        adapter = new MbimgAdapter(datas, this);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                MBbean bean = datas.get(position);
                // The _show fields are filled from banner and cover_url on the list item itself
                // before it is sent back, so the caller receives them set.
                bean.setBanner_show(bean.getBanner());
                bean.setCover_url_show(bean.getCover_url());
                intent.putExtra("mbbean", bean);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        gridview.setAdapter(adapter);
        mbAdapter = new MbAdapter(mbdatas, this);
        mbAdapter.setOnclicklistener(new MbAdapter.Onclicklistener() {
            // Loads the tapped category's templates from ALBUMTEMPS, sending its term_id as
            // category_id.
            @Override
            public void onitemclick(int position) {
                DoNet.getInstance().donet(Api.ALBUMTEMPS)
                        .params("category_id", mbdatas.get(position).getTerm_id())
                        .execute(new JsonCallBack<Beasbean<MBbean>>() {
                            @Override
                            public void onSuccess(Beasbean<MBbean> mBbeanBeasbean, Call call, Response response) {
                                super.onSuccess(mBbeanBeasbean, call, response);
                                // Any status other than 1 leaves the grid showing the previous
                                // category's templates.
                                if (mBbeanBeasbean.getStatus() == 1) {
                                    // Clears before refilling so templates from the previously
                                    // selected category disappear; when the new list is null or
                                    // empty the grid is emptied and tvNO appears.
                                    datas.clear();
                                    List<MBbean> data = mBbeanBeasbean.getData();
                                    if (data != null && data.size() > 0) {
                                        datas.addAll(data);
                                        tvNO.setVisibility(View.GONE);
                                    }else {
                                        tvNO.setVisibility(View.VISIBLE);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        });
            }
        });
        recyclerView.setAdapter(mbAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // Horizontal orientation lays the categories out in a single sideways-scrolling row.
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(lm);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initview; EventBus would otherwise keep a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getevent(EventBean event) {
        // Only code 4 closes the screen; getCode must not be null, since equals is called on it.
        if (event.getCode().equals("4")) {
            finish();
        }
    }

    @Override
    public void initdata() {
        // Fetches categories first; the first category's template request is only sent after they
        // arrive, so the two requests run in sequence.
        DoNet.getInstance().donet(Api.CATEGORIES).execute(new JsonCallBack<Beasbean<MbtypeBean>>() {
            @Override
            public void onSuccess(Beasbean<MbtypeBean> mbtypeBeanBeasbean, Call call, Response response) {
                super.onSuccess(mbtypeBeanBeasbean, call, response);
                Log.i(TAG, "onSuccess: ==" + mbtypeBeanBeasbean.toString());
                if (mbtypeBeanBeasbean.getStatus() == 1) {
                    mbdatas.clear();
                    // getData must be non-null here, since ArrayList.addAll throws on a null
                    // collection.
                    mbdatas.addAll(mbtypeBeanBeasbean.getData());
                    mbAdapter.notifyDataSetChanged();
                    // Without any category there are no templates to load.
                    if (mbdatas.isEmpty()) {
                        tvNO.setVisibility(View.VISIBLE);
                        return;
                    }
                    // 加载第一个分类下的模板
                    DoNet.getInstance().donet(Api.ALBUMTEMPS)
                            .params("category_id", mbdatas.get(0).getTerm_id())
                            .execute(new JsonCallBack<Beasbean<MBbean>>() {
                                @Override
                                public void onSuccess(Beasbean<MBbean> mBbeanBeasbean, Call call, Response response) {
                                    super.onSuccess(mBbeanBeasbean, call, response);
                                    if (mBbeanBeasbean.getStatus() == 1) {
                                        List<MBbean> data = mBbeanBeasbean.getData();
                                        if (data != null && data.size() > 0) {
                                            // Cleared first, as the category tap handler does, so
                                            // an earlier tap's templates are not mixed in.
                                            datas.clear();
                                            datas.addAll(data);
                                            adapter.notifyDataSetChanged();
                                            tvNO.setVisibility(View.GONE);
                                        }else {
                                            tvNO.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    Log.i(TAG, "onSuccess: 模板：" + mBbeanBeasbean.toString());
                                }
                            });                }

            }
        });

    }


    @OnClick({R.id.tv_dingyi, R.id.pre_v_back, R.id.tv_miaoyi, R.id.tv_dingyue, R.id.tv_jinian, R.id.tv_fuli})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.pre_v_back:
                finish();
                break;
            // Opens MBdetailActivity with request 111, forwarding the album only when one was
            // received.
            case R.id.tv_dingyi:
                Bundle bundle = new Bundle();
                if (albumbean != null)
                    bundle.putSerializable("album", albumbean);
                startActivityforresult(MBdetailActivity.class, bundle, 111);
                break;
            case R.id.tv_miaoyi:
                break;
            case R.id.tv_dingyue:
                break;
            case R.id.tv_jinian:
                break;
            case R.id.tv_fuli:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code first: only 1004 together with request CHOSEPHOTOS is
        // handled, so any other result, including one for request 111, is ignored.
        switch (resultCode) {
            case ImagePicker.RESULT_CODE_ITEMS:
                switch (requestCode) {
                    case CHOSEPHOTOS:
                        // data and the list must be non-null and the list non-empty, because the
                        // first path is logged before the size check.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        Log.i(TAG, "onActivityResult: " + images.get(0).path);
                        // Exactly one image is processed; with two or more nothing is compressed
                        // or uploaded.
                        if (images.size() == 1) {
                            Luban.with(ChoseMbActivity.this)
                                    .load(new File(images.get(0).path))                     //传入要压缩的图片
                                    .setCompressListener(new OnCompressListener() { //设置回调
                                        @Override
                                        public void onStart() {

                                        }

                                        // Receives the compressed file, declared final so the
                                        // nested token and upload callbacks can reach it.
                                        @Override
                                        public void onSuccess(final File file) {
                                            String string = file.getPath();
                                            DoNet.getInstance().imgToken()
                                                    .params("img_type", "temp").execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    // The raw body is parsed with Gson into
                                                    // ImageTokenbean. On status 1 the compressed file is
                                                    // uploaded with the domain and upload token from the
                                                    // response; otherwise a failure toast is shown.
                                                    if (s != null) {
                                                        Gson gson = new Gson();
                                                        ImageTokenbean bean = gson.fromJson(s, ImageTokenbean.class);
                                                        if (bean.getStatus() == 1) {
                                                            ToolsUtils.uplaodimg(ChoseMbActivity.this, bean.getData().getResponse().getDomain(),
                                                                    bean.getData().getResponse().getUptoken(), file, new ToolsUtils.onUploadListener() {
                                                                        @Override
                                                                        public void onSuccess(com.camera.pp.takepotos.bean.Response img) {

                                                                        }

                                                                        @Override
                                                                        public void onError(String msg) {
                                                                            showToast("图片上传失败");
                                                                        }
                                                                    });

                                                        } else {
                                                            showToast("图片上传失败");
                                                        }
                                                    }

                                                }

                                                // A network or HTTP failure of the token request
                                                // only shows a toast, and no upload is attempted.
                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    showToast("请求失败！");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showToast("图片上传失败");
                                        }
                                    }).launch();
                        }
                        break;

                }
                break;

        }
    }
}
