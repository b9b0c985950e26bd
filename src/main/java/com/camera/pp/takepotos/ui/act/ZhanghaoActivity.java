/*
 * Runs the account screen: it shows the stored member profile, edits the nickname or real name,
 * changes the avatar, clears local image caches and logs out. One edit dialog and its text field
 * are built once in initview, and every later edit reuses them. Each field-editing click stores a
 * code in tag, sets the hint and shows the dialog. The confirm button reads tag to decide which
 * field to post to Api.MEMBEREDIT. A new avatar moves through several callbacks: the picker result
 * is compressed by Luban, previewed, uploaded with a fetched token, then saved to the profile.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.ImageTokenbean;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.FileUtils;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.liaoinstan.springview.utils.DensityUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The overrides below give BaseActivity the layout id and the setup steps; the fields are views
 * bound by Butter Knife from activity_zhanghao.
 */
public class ZhanghaoActivity extends BaseActivity {
    private static final String TAG = "ZhanghaoActivity";
    @BindView(R.id.bt_out)
    Button btOut;


    /**
     * Request code handed to ToolsUtils.chosePics on an avatar click and matched again in
     * onActivityResult; it only has to differ from this activity's other request codes.
     */
    private static final int CHOSEPHOTOS = 777;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.img_toicon)
    ImageView imgToicon;
    @BindView(R.id.img_tonick)
    ImageView imgTonick;
    @BindView(R.id.img_tophone)
    ImageView imgTophone;
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hc)
    TextView tvHc;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Shared edit dialog for the nickname, name and phone clicks, created once in initDialog; only
     * its hint and tag change between uses.
     */
    private AlertDialog dialog;
    /**
     * Input field inside that dialog, read by the confirm button.
     */
    private EditText editText;


    @Override
    public int getContentViewId() {
        return R.layout.activity_zhanghao;
    }

    /**
     * The dialog is built here, so it must exist before any click in onViewClicked calls
     * dialog.show().
     */
    @Override
    public void initview() {
        preTvTitle.setText("账号管理");
        initDialog();
    }

    /**
     * Fills the profile views at once, then sizes the cache on a worker thread so that file
     * walking stays off the main thread.
     */
    @Override
    public void initdata() {
       getdata();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //先得到缓存的大小 先获取File对象  然后得到size
                    File file = getExternalCacheDir();
                    // Adds the app's external cache folder to the gjpcompress folder on external
                    // storage, the same two folders that delete() empties. If
                    // getExternalCacheDir() returns null, getPath throws, the catch below swallows
                    // it, and the label keeps its layout text.
                    long size = FileUtils.getAutoFileOrFilesSize(file.getPath());
                    long photosize = FileUtils.getAutoFileOrFilesSize(Environment
                            .getExternalStorageDirectory() + File.separator + "gjpcompress");
                    final String formetFileSize = FileUtils.FormetFileSize(size + photosize);
                    // TextView updates must run on the main thread, so the formatted total is
                    // posted back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvHc.setText(formetFileSize);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * ToolsUtils.savemember is called with null and its return is used as the stored member; when
     * that is null, every view keeps its layout defaults.
     */
    private void getdata() {
        MemberBean memberBean = ToolsUtils.savemember(this, null);
        if (memberBean != null) {
            // Concatenating with an empty string gives text whatever type getPhone returns; a null
            // value shows as the text "null".
            tvPhone.setText(memberBean.getPhone()+"");

            String nickname = memberBean.getNickname();
            tvNick.setText(nickname);

            String name = memberBean.getName();
            tvName.setText(name);

            String head_url = memberBean.getHead_url();
            // The avatar URL is loaded into the round image view; DiskCacheStrategy.RESULT keeps
            // the transformed image in Glide's disk cache.
            Glide.with(this).load(head_url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imgIcon);
        }
    }

    /**
     * Inflates layout_edit_dialog and wires its two buttons; the confirm button branches on tag,
     * so tag must be set before the dialog is shown.
     */
    private void initDialog() {
//        装载自定义布局文件
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.UIAlertViewStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout
                .layout_edit_dialog, null);
        editText = (EditText) inflate.findViewById(R.id.ed_text);
        Button btcancle = (Button) inflate.findViewById(R.id.bt_cancle);
        Button btsure = (Button) inflate.findViewById(R.id.bt_sure);

        builder.setView(inflate);
        dialog = builder.create();
        btcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed first, so a field of only spaces counts as empty and the dialog
                // stays open with a toast.
                String trim = editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("输入不能为空");
                } else {
                    // The label shows the new value only once the server has saved it (status 1).
                    if (tag == 1) { //修改昵称
                        // Only the edited field is sent to MEMBEREDIT, under the key "nickname".
                        PostRequest<Basebean2> donet = DoNet.getInstance().donet(Api.MEMBEREDIT).params("nickname", trim);
                        donet.execute(new JsonCallBack<Basebean2>() {

                            @Override
                            public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                                super.onSuccess(basebean2, call, response);
                                Log.i(TAG, "onSuccess: ==" + basebean2.toString());
                                if (basebean2.getStatus() == 1) {
                                    showToast("修改成功");
                                    // trim is effectively final, so the anonymous callback can
                                    // capture it and write the same text the user confirmed.
                                    tvNick.setText(trim);
                                } else {
                                    showToast("修改失败");
                                }
                            }
                        });


                    } else if (tag == 3) { //修改姓名
                        // Same flow as the nickname branch, but posts under the key "name" and
                        // updates tvName.
                        PostRequest<Basebean2> donet = DoNet.getInstance().donet(Api.MEMBEREDIT).params("name", trim);
                        donet.execute(new JsonCallBack<Basebean2>() {

                            @Override
                            public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                                super.onSuccess(basebean2, call, response);
                                Log.i(TAG, "onSuccess: ==" + basebean2.toString());
                                if (basebean2.getStatus() == 1) {
                                    showToast("修改成功");
                                    tvName.setText(trim);
                                } else {
                                    showToast("修改失败");
                                }
                            }
                        });
                    }


                    // Closes the dialog as soon as the request is queued, without waiting for the
                    // response; the toast reports the outcome later.
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Starts a background thread and returns at once, so the caller goes on while files are still
     * being deleted.
     */
    public void delete() throws Exception {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each child is deleted with everything under it. listFiles() returns null when
                // the path is missing or is not a directory; without external storage there is
                // no cache folder at all.
                File dir = getExternalCacheDir();
                File[] files = dir == null ? null : dir.listFiles();
                if (files == null) {
                    Log.e("error", "空目录");
                } else {
                    for (int i = 0; i < files.length; i++) {
                        File childFile = files[i];
                        FileUtils.deleteAll(childFile);
                        // The toast is posted only after the last child of this folder; an empty
                        // folder skips the loop and posts none.
                        if (i == files.length - 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("缓存已清除");
                                }
                            });
                        }
                    }
                }

                //删除拍照照片
                File dirs = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "gjpcompress");
                // The photo folder may not exist yet; listFiles() then returns null and the log
                // branch runs instead of the loop.
                File[] files2 = dirs.listFiles();
                if (files2 == null) {
                    Log.e("error", "空目录");
                } else {
                    for (int i = 0; i < files2.length; i++) {
                        File childFile2 = files2[i];
                        FileUtils.deleteAll(childFile2);
                        if (i == files2.length - 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("缓存已清除");
                                }
                            });
                        }
                    }
                }
            }
        }).start();

    }

    /**
     * Which field the shared dialog edits: 1 for nickname, 3 for name, 2 for phone, and -1 before
     * any edit click. It is written in onViewClicked before show and read by the confirm button.
     */
    int tag = -1;

    /**
     * Butter Knife routes clicks on all these view ids to this one method, which tells them apart
     * by view.getId().
     */
    @OnClick({R.id.pre_v_back, R.id.head_layout, R.id.nick_layout, R.id.name_layout, R.id.img_tophone, R.id.hc_layout,
    R.id.bt_out})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                finish();
                break;
            case R.id.name_layout: //名字
                tag = 3;
                // clearComposingText only drops the input method's composing state; text typed
                // earlier stays in the field, and only the hint changes.
                editText.clearComposingText();
                editText.setHint("请输入您的真实姓名");
                dialog.show();

                // After show, the dialog window is set to 300dp wide, converted to pixels for this
                // screen, while its height follows the content.
                dialog.getWindow().setLayout(DensityUtil.dip2px(this, 300), WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.nick_layout: //修改昵称

                tag = 1;
                editText.clearComposingText();
                editText.setHint("请输入您的昵称");
                dialog.show();

                dialog.getWindow().setLayout(DensityUtil.dip2px(this, 300), WindowManager.LayoutParams.WRAP_CONTENT);


                break;

            case R.id.img_tophone: //改手机
                tag = 2;
                editText.setHint("请输入您的手机号");
                dialog.show();

                dialog.getWindow().setLayout(DensityUtil.dip2px(this, 300), WindowManager.LayoutParams.WRAP_CONTENT);

                break;


            case R.id.head_layout:
                ToolsUtils.chosePics(ZhanghaoActivity.this, CHOSEPHOTOS, 1, true, true);
                break;


            case R.id.hc_layout:  //缓存清除
                // "0B" is the label that the confirm branch below writes after clearing. Any other
                // text, including a label the size thread has not filled yet, leads to the
                // confirmation dialog.
                String hcmsg = tvHc.getText().toString().trim();
                if (hcmsg.equals("0B")) {
                    showToast("没有可清除的缓存");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    AlertDialog alertDialog = builder
                            .setTitle("温馨提示")
                            .setMessage("清除缓存将清除所有已同步到本地的图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    try {
                                        delete();
                                        // The label is reset as soon as delete() has started its
                                        // thread, not when the files are actually gone.
                                        tvHc.setText("0B");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    alertDialog.show();


                }

                break;


            case R.id.bt_out: //退出登录
                // The logout request is sent to Api.LOGINOUT. On status 1 the stored login record
                // is marked logged out and the login screen opens; any other status leaves the
                // user here with no message.
                DoNet.getInstance().donet(Api.LOGINOUT).execute(new JsonCallBack<Basebean2>() {
                    @Override
                    public void onSuccess(Basebean2 o, Call call, Response response) {
                        super.onSuccess(o, call, response);
                        if (o.getStatus() == 1) {
                            // Here loginstate is called with null and its result parsed as login
                            // JSON; the same call with a Loginbean writes the record back once its
                            // status is set to 0.
                            String s = ToolsUtils.loginstate(ZhanghaoActivity.this, null);
                            Gson gson = new Gson();
                            Loginbean loginbean = gson.fromJson(s, Loginbean.class);
                            loginbean.setStatus(0);
                            // Posts the string "out" on the default EventBus before the login
                            // screen opens, so that subscribers elsewhere can react to the logout.
                            EventBus.getDefault().post("out");
                            ToolsUtils.loginstate(ZhanghaoActivity.this, loginbean);
                            startActivity(LoginActivity.class);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's result code is handled; a cancel or any other result code leaves
        // the avatar unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case CHOSEPHOTOS:  //照片
                    ArrayList<ImageItem> ima_list = null;
                    // The picked images come back as a serializable list under
                    // "extra_result_items"; only a list of exactly one image goes on to
                    // compression.
                    ima_list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    Log.i("ZhanghaoActivity", "onActivityResult: " + ima_list.get(0).path);
                    if (ima_list.size() == 1) {
                        // Each stage starts in the previous stage's success callback: compress
                        // with Luban, preview, fetch an upload token, upload the compressed file,
                        // then save the returned key as head_url.
                        Luban.with(this)
                                .load(new File(ima_list.get(0).path))                     //传人要压缩的图片
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        // 压缩开始前调用，可以在方法内启动 loading UI
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的图片文件
                                        final String filePath = file.getPath();
                                        // The compressed file is shown as the avatar before any
                                        // upload, and this preview stays even if a later step
                                        // fails.
                                        Glide.with(App.getInstance().getApplicationContext()).load(filePath)
                                                .dontAnimate()
                                                .centerCrop()
                                                .into(imgIcon);

                                        //上传头像
                                        GetRequest<String> stringGetRequest = DoNet.getInstance().imgToken().params("img_type", "temp");
                                        stringGetRequest.execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                // StringCallback hands over raw text, so the token
                                                // response is parsed here with Gson; a status other
                                                // than 1 ends the flow with a toast.
                                                if (s != null) {
                                                    Gson gson = new Gson();
                                                    ImageTokenbean imageTokenbean = gson.fromJson(s, ImageTokenbean.class);
                                                    if (imageTokenbean.getStatus() == 1) {
                                                        // The domain and upload token from the response are
                                                        // passed with the compressed file, not the picked
                                                        // original, to ToolsUtils.uplaodimg.
                                                        ToolsUtils.uplaodimg(ZhanghaoActivity.this, imageTokenbean.getData().getResponse().getDomain(),
                                                                imageTokenbean.getData().getResponse().getUptoken(), file, new ToolsUtils.onUploadListener() {
                                                                    @Override
                                                                    public void onSuccess(final com.camera.pp.takepotos.bean.Response img) {
                                                                        Log.i("ZhanghaoActivity", "onSuccess: " + img);
                                                                        //保存到个人信息里

                                                                        PostRequest<Beasbean> donet = DoNet.getInstance().donet(Api.MEMBEREDIT).params("head_url", img.getImgkey());
                                                                        donet.execute(new JsonCallBack<Beasbean>() {
                                                                            @Override
                                                                            public void onSuccess(Beasbean beasbean, Call call, Response response) {
                                                                                super.onSuccess(beasbean, call, response);
                                                                                if (beasbean.getStatus() == 1) {
                                                                                    showToast("头像修改成功");
                                                                                    // Posts an EventBean of type "3" with the image
                                                                                    // value to any subscribers elsewhere once the server
                                                                                    // has accepted the new avatar.
                                                                                    EventBus.getDefault().post(new EventBean("3",img.getImg()));
                                                                                } else {
                                                                                    showToast("修改失败");
                                                                                }

                                                                            }
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void onError(String errormsg) {
                                                                        // An upload failure shows a toast, but the local
                                                                        // preview set earlier is not reverted.
                                                                        showToast("图片上传失败");
                                                                    }
                                                                });
                                                    } else {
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

                                    // A compression error stops the chain silently: no preview, no
                                    // upload and no toast.
                                    @Override
                                    public void onError(Throwable e) {
                                        // 当压缩过程出现问题时调用
                                    }
                                }).launch();    //启动压缩
                    }

                    break;

            }
        }
    }

}
