/*
 * Shows a custom-template preview for the album passed in the intent: its name, a start--end date
 * range and its area, written into two parallel sets of views. With tag "111" the screen only
 * displays: the add buttons are hidden and the banner and cover from the MBbean extra are loaded.
 * Otherwise a confirm button appears. Each add button opens the picker with request code 111 or
 * 222. The chosen image is compressed by Luban, previewed, and uploaded with a token from
 * imgToken, and the returned key is kept in path01 or path02. Confirm posts both keys as EventBean
 * "4" and finishes.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.ImageTokenbean;
import com.camera.pp.takepotos.bean.MBbean;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MBdetailActivity extends BaseActivity {


    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_tile)
    TextView tvTile;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_zhuanfa)
    TextView tvZhuanfa;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.img_bg2)
    ImageView imgBg2;
    @BindView(R.id.tv_tile1)
    TextView tvTile1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_addr1)
    TextView tvAddr1;
    @BindView(R.id.tv_add01)
    TextView tvAdd01;
    @BindView(R.id.tv_add02)
    TextView tvAdd02;
    /**
     * Mode flag read from the intent; only the exact value "111" selects view-only mode, while
     * null or any other value gives edit mode.
     */
    private String tag;
    /**
     * Uploaded image key for the first image (request code 111); null until an upload succeeds,
     * and confirm needs it.
     */
    String path01;
    /**
     * Uploaded image key for the second image (request code 222); also required by confirm.
     */
    String path02;

    @Override
    public int getContentViewId() {
        return R.layout.activity_mbdetail;
    }

    @Override
    public void initview() {
        preTvTitle.setText("自定义模板");
        Albumbean album = (Albumbean) getIntent().getSerializableExtra("album");
        tag = getIntent().getStringExtra("tag");
        // The MBbean extra is read only in this branch, and its banner and cover strings are
        // dereferenced directly.
        if (!TextUtils.isEmpty(tag) && tag.equals("111")) {//查看
            tvAdd01.setVisibility(View.GONE);
            tvAdd02.setVisibility(View.GONE);
            MBbean mbbean = (MBbean) getIntent().getSerializableExtra("mbbean");
            String cover = mbbean.getCover_url_show();
            String banner = mbbean.getBanner_show();
            // A value containing "http" is loaded as is; otherwise it is treated as relative, so
            // "a/b.jpg" becomes Api.HEADURL + "a/b.jpg". thumbnail(.1f) first shows a copy at one
            // tenth of the size.
            if (banner.contains("http")) {
                Glide.with(this).load(banner).thumbnail(.1f).dontAnimate().into(imgBg);
            } else {
                Glide.with(this).load(Api.HEADURL + banner).thumbnail(.1f).dontAnimate().into(imgBg);
            }
            if (cover.contains("http")) {
                Glide.with(this).load(cover).thumbnail(.1f).dontAnimate().into(imgBg2);
            } else {
                Glide.with(this).load(Api.HEADURL + cover).thumbnail(.1f).dontAnimate().into(imgBg2);
            }
        } else {
            // Only edit mode shows the confirm button that leads to the tv_right case.
            tvRight.setText("确定");
            tvRight.setVisibility(View.VISIBLE);
        }
        if (album != null) {
            tvTile.setText(album.getAlbum_name());
            tvTile1.setText(album.getAlbum_name());
            // split(" ")[0] keeps the text before the first space, so a "day time" value shows
            // only its day part; the start and end days are joined with "--".
            tvTime.setText(album.getAct_stime().split(" ")[0] + "--" + album.getAct_etime().split(" ")[0]);
            tvTime1.setText(album.getAct_stime().split(" ")[0] + "--" + album.getAct_etime().split(" ")[0]);
            tvAddr.setText(album.getArea());
            tvAddr1.setText(album.getArea());
        }
    }

    @Override
    public void initdata() {

    }

    @OnClick({R.id.pre_v_back, R.id.tv_add01, R.id.tv_add02, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                finish();
                break;
            case R.id.tv_right:
                // Both keys must be set. Because a key is assigned only after its upload succeeds,
                // tapping confirm while an upload is still running, or after one failed, shows
                // this toast.
                if (TextUtils.isEmpty(path01) | TextUtils.isEmpty(path02)) {
                    showToast("请选择封面图片后提交");
                    return;
                }
                // Keys are sent in a fixed order, first then second, joined by a comma: keys k1
                // and k2 give "k1,k2".
                EventBus.getDefault().post(new EventBean("4", path01 + "," + path02));
                finish();
                break;
            case R.id.tv_add01:
                // The request code passed here comes back in onActivityResult and decides which
                // preview and which key the image goes to.
                ToolsUtils.chosePics(this, 111, 1, true, true);
                break;
            case R.id.tv_add02:
                ToolsUtils.chosePics(this, 222, 1, true, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's items result is handled, and only when exactly one image came back;
        // other results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            final ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images.size() == 1) {
                // Luban compresses the picked file, and the compressed file is what gets previewed
                // and uploaded.
                Luban.with(this)
                        .load(new File(images.get(0).path))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(final File file) {
                                final String path = file.getPath();
                                Glide.with(App.getInstance().getApplicationContext())
                                        .load(path)
                                        .dontAnimate()
                                        .centerCrop()
                                        .into(requestCode == 111 ? imgBg : imgBg2);
                                if (requestCode == 111) {

                                }
                                // An upload token of type "temp" is fetched first; its domain and
                                // uptoken are then passed with the compressed file to
                                // ToolsUtils.uplaodimg.
                                DoNet.getInstance().imgToken()
                                        .params("img_type", "temp")
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                if (s != null) {
                                                    ImageTokenbean imageTokenbean = new Gson().fromJson(s, ImageTokenbean.class);
                                                    if (imageTokenbean.getStatus() == 1) {
                                                        ToolsUtils.uplaodimg(MBdetailActivity.this, imageTokenbean.getData().getResponse().getDomain(), imageTokenbean.getData().getResponse().getUptoken(), file, new ToolsUtils.onUploadListener() {
                                                            @Override
                                                            public void onSuccess(com.camera.pp.takepotos.bean.Response response) {
                                                                // requestCode is captured as final from
                                                                // onActivityResult, so the key lands in the field
                                                                // matching the button that opened the picker.
                                                                switch (requestCode) {
                                                                    case 111:
                                                                        path01 = response.getImgkey();
                                                                        break;
                                                                    case 222:
                                                                        path02 = response.getImgkey();
                                                                        break;
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(String word) {
                                                                // On upload failure the key stays unset, so confirm
                                                                // remains blocked until a new pick succeeds.
                                                                showToast("图片上传失败");
                                                            }
                                                        });
                                                    } else {
                                                        // A token reply with any status other than 1 skips
                                                        // the upload and leaves the key unset.
                                                        showToast("图片上传失败");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                showToast("请求失败！");
                                            }
                                        });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression failure stops the flow before any preview or upload.
                                showToast("图片上传失败");
                            }
                        }).launch();
            }
        }
    }
}
