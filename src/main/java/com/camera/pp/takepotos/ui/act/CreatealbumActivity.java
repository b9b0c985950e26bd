/*
 * Runs a three-step form that creates a photo album, or edits one when an "albumid" extra is
 * passed. Step 0 takes the theme, start and end time and the address, which comes from a one-shot
 * location result, a picked place or the edit data. Moving from step 1 to step 2 checks task
 * staffing and shooting dates when a task is switched on. The field tab holds the step and select
 * shows its panel. The bottom button and the step headers call checkdata1 to validate before
 * moving forward, and checkdata3 checks everything again before commit posts the form; picker
 * screens report back through onActivityResult by request code.
 */
package com.camera.pp.takepotos.ui.act;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.AdrBean;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.AlbumsBean;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.Camrest;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.MBbean;
import com.camera.pp.takepotos.bean.Mmber;
import com.camera.pp.takepotos.bean.ShuiyinBean;
import com.camera.pp.takepotos.bean.SysBean;
import com.camera.pp.takepotos.bean.WarterBean;
import com.camera.pp.takepotos.bean.Yuntype;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.adapter.TimeAdapter;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.utils.TimeUtil;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.liaoinstan.springview.utils.DensityUtil;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Call;
import okhttp3.Response;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Location results arrive through onLocationChanged, which this class handles itself. Create or
 * edit mode is decided only by whether albumid is empty, and most branches below test it again
 * rather than caching a flag.
 */
public class CreatealbumActivity extends BaseActivity implements AMapLocationListener {

    private static final String TAG = "CreatealbumActivity";
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tile)
    LinearLayout tile;
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.relative01)
    RelativeLayout relative01;
    @BindView(R.id.two_img)
    ImageView twoImg;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.relative02)
    RelativeLayout relative02;
    @BindView(R.id.three_img)
    ImageView threeImg;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.relative03)
    RelativeLayout relative03;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.frag01)
    FrameLayout frag01;
    @BindView(R.id.frag02)
    FrameLayout frag02;
    @BindView(R.id.frag03)
    FrameLayout frag03;
    @BindView(R.id.bt_create)
    Button btCreate;
    /**
     * Current step, 0 to 2. The bottom button, the step headers and Back all read it to decide
     * whether to validate, advance, step back or submit. Call select together with any change so
     * the shown panel matches.
     */
    int tab = 0;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.view02)
    View view02;
    @BindView(R.id.view03)
    View view03;
    @BindView(R.id.chosemb_layout)
    LinearLayout chosembLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvcreate)
    TextView tvCreate;
    @BindView(R.id.tv_addr)
    EditText tvAddr;
    @BindView(R.id.chose_addr)
    ImageView choseAddr;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_zhubanfang)
    EditText edZhubanfang;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_zhuti)
    EditText edZhuti;
    @BindView(R.id.mmlistview)
    ListView mmlistview;
    @BindView(R.id.renwulist)
    ListView rewulist;
    @BindView(R.id.yulan_layout)
    LinearLayout yulanLayout;
    @BindView(R.id.ed_starttime)
    TextView edStarttime;
    @BindView(R.id.start_layout)
    LinearLayout startLayout;
    @BindView(R.id.ed_endtime)
    TextView edEndtime;
    @BindView(R.id.end_layout)
    LinearLayout endLayout;
    @BindView(R.id.ed_detail)
    EditText edDetail;
    @BindView(R.id.chose_img)
    ImageView choseImg;
    @BindView(R.id.img_shuiyin)
    ImageView imgShuiyin;
    @BindView(R.id.shuiyi_layout)
    LinearLayout shuiyiLayout;
    @BindView(R.id.img_shuiying)
    CircleImageView imgShuiying;
    @BindView(R.id.chose_shuiyin)
    ImageView choseShuiyin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.renwu_layout)
    LinearLayout renwuLayout;
    @BindView(R.id.check_creat)
    CheckBox checkCreat;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.time_recycler)
    RecyclerView timeRecycler;
    @BindView(R.id.chosetime_layout)
    RelativeLayout chosetimeLayout;
    /**
     * Set once step-0 data has passed validation or a later step header is tapped. While true,
     * leaving from step 0 or through the title back arrow asks for confirmation first.
     */
    boolean ischange;
    @Override
    public int getContentViewId() {
        return R.layout.activity_createalbum;
    }

    @Override
    public void initview() {
        preTvTitle.setText("创建相册");
        // Registered here and unregistered in onDestroy, so getevent receives template choices
        // only while the screen lives.
        EventBus.getDefault().register(this);
        // times is shared: this adapter shows it, the delete callback below removes from it,
        // onViewClicked() appends to it, and commit sends each entry as a mission date.
        timeAdapter = new TimeAdapter(this, times);
        timeRecycler.setAdapter(timeAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecycler.setLayoutManager(lm);
        ToolsUtils.setEditTextInhibitInputSpeChat2(edZhuti, 16);
        ToolsUtils.setEditTextInhibitInputSpeChat2(edContent, 200);
        timeAdapter.setOndelClickLisenter(new TimeAdapter.OndelClickLisenter() {
            @Override
            public void onClick(int position) {
                times.remove(position);
                timeAdapter.notifyDataSetChanged();
            }
        });
        // Rows for assigning people to each role, backed by mmdatas. In create mode mmdatas holds
        // the same Mmber objects as mmbers, so the people chosen here reach the member_roles
        // fields in commit.
        mmAdapter = new CommonAdapter<Mmber>(this, R.layout.chose_mm_item, mmdatas) {
            @Override
            protected void convert(ViewHolder viewHolder, final Mmber item, final int position) {
                // album_info is set only once the edit data arrives, so the label switches from
                // the add wording to the assigned wording in edit mode.
                if (album_info == null) {
                    viewHolder.setText(R.id.tv_name, "指定/添加" + item.getName());
                } else {
                    viewHolder.setText(R.id.tv_name, "已指定的" + item.getName());
                }
                final CircleImageView img0 = viewHolder.getView(R.id.img0);
                final CircleImageView img1 = viewHolder.getView(R.id.img1);
                final CircleImageView img2 = viewHolder.getView(R.id.img2);
                final CircleImageView img3 = viewHolder.getView(R.id.img3);
                // Hides the separator under the last row only; a recycled view shows it again.
                viewHolder.setVisible(R.id.view1, position != mmdatas.size() - 1);
                // Up to four avatars are shown, filled from the right. One person shows only img3,
                // two show img2 and img3, and so on. The loop below loads person 0 into img3,
                // person 1 into img2, person 2 into img1 and person 3 into img0.
                List<SysBean> syssdata = item.getSyssdata();
                if (syssdata != null && syssdata.size() > 0) {
                    if (syssdata.size() == 1) {
                        img0.setVisibility(View.GONE);
                        img1.setVisibility(View.GONE);
                        img2.setVisibility(View.GONE);
                        img3.setVisibility(View.VISIBLE);
                    } else if (syssdata.size() == 2) {
                        img0.setVisibility(View.GONE);
                        img1.setVisibility(View.GONE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                    } else if (syssdata.size() == 3) {
                        img0.setVisibility(View.GONE);
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                    } else if (syssdata.size() == 4) {
                        img0.setVisibility(View.VISIBLE);
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < syssdata.size(); i++) {
                        if (i == 0) {
                            ToolsUtils.Glidutils(img3, syssdata.get(i).getHead_url());
                        } else if (i == 1) {
                            ToolsUtils.Glidutils(img2, syssdata.get(i).getHead_url());
                        } else if (i == 2) {
                            ToolsUtils.Glidutils(img1, syssdata.get(i).getHead_url());
                        } else if (i == 3) {
                            ToolsUtils.Glidutils(img0, syssdata.get(i).getHead_url());
                        }
                    }
                } else {
                    // No one is chosen for this role, so every avatar slot is hidden. This also
                    // clears slots left visible by a recycled row.
                    img0.setVisibility(View.GONE);
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                }
                viewHolder.setOnClickListener(R.id.layout_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Roles cannot be reassigned when editing. In create mode the row position
                        // goes out as the request code, and onActivityResult uses it as the index
                        // into mmbers when the result code is 333.
                        if (!TextUtils.isEmpty(albumid)) {
                            showToast("编辑模式下该项不可修改");
                        } else {
                            bundle.putSerializable("type", item.getKey());
                            bundle.putSerializable("name", item.getName());
                            List<SysBean> syssdata = item.getSyssdata();
                            if (syssdata != null && syssdata.size() > 0) {
                                // The current choice is passed along only when non-empty, so the
                                // picker can start from it.
                                bundle.putSerializable("list", (Serializable) syssdata);
                            }
                            startActivityforresult(ChosesysActivity.class, bundle, position);
                        }
                    }
                });
            }
        };

        mmlistview.setAdapter(mmAdapter);
        // Task staffing counters backed by mmbers, one per role. Each row's count feeds need_roles
        // in commit and the at-least-one-person checks before step 2 and before submitting.
        mmadapter = new CommonAdapter<Mmber>(this, R.layout.layout_renwul_item, mmbers) {
            @Override
            protected void convert(ViewHolder viewHolder, final Mmber item, int position) {
                viewHolder.setText(R.id.tvadd01, item.getName());
                viewHolder.setText(R.id.tv_num01, item.getNums() + "");
                int nums = item.getNums();
                TextView tvjian = viewHolder.getView(R.id.tv_jian01);
                TextView view = viewHolder.getView(R.id.tv_jia01);
                // The minus button is disabled and greyed at zero, so the UI never takes a count
                // below zero. The plus button has no upper bound.
                if (nums > 0) {
                    tvjian.setTextColor(getResources().getColor(R.color.nomal_color));
                    tvjian.setEnabled(true);
                } else {
                    tvjian.setEnabled(false);
                    tvjian.setTextColor(getResources().getColor(R.color.line_color1));
                }
                viewHolder.setOnClickListener(R.id.tv_jian01, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int nums = item.getNums();
                        nums--;
                        item.setNums(nums);
                        // Rebinding redraws the new count and the minus button's enabled state.
                        notifyDataSetChanged();
                    }
                });
                viewHolder.setOnClickListener(R.id.tv_jia01, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int nums = item.getNums();
                        nums++;
                        item.setNums(nums);
                        notifyDataSetChanged();

                    }
                });
            }
        };
        rewulist.setAdapter(mmadapter);
        // The DAO read runs off the main thread, and the lists are changed only back on it through
        // runOnUiThread. This way the adapters never see a list change from another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Mmber> mmberss = getDaosession().getMmberDao().loadAll();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty result leaves both lists as they were.
                        if (mmberss != null && mmberss.size() > 0) {
                            mmbers.clear();
                            mmbers.addAll(mmberss);
                            // In edit mode the role rows come from the server's member_group
                            // instead. So the locally stored roles fill mmdatas only while
                            // album_info is still null, while mmbers is filled either way for the
                            // staffing counters.
                            if (album_info == null) {
                                mmdatas.clear();
                                mmdatas.addAll(mmberss);
                                mmAdapter.notifyDataSetChanged();
                                ToolsUtils.setListViewHeightBasedOnChildren(mmlistview);
                            }
                            mmadapter.notifyDataSetChanged();
                            ToolsUtils.setListViewHeightBasedOnChildren(rewulist);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Mmber objects come from the DAO session and may be handed out again. Resetting the
        // nums counters and the chosen people keeps the next screen from starting with this
        // screen's staffing.
        for (int i = 0; i < mmbers.size(); i++) {
            mmbers.get(i).setNums(0);
            mmbers.get(i).setSyssdata(null);
        }
        mmbers.clear();
        EventBus.getDefault().unregister(this);
        // The location client polls every 2 s until it is stopped, also while fixes keep failing.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getevent(EventBean event) {
        // Code "4" carries a template as two comma-separated parts, banner key first and cover key
        // second. For "b.jpg,c.jpg" the banner fields get b.jpg, the cover fields get c.jpg, and
        // the preview loads Api.HEADURL followed by b.jpg. No temp_id is set, so commit sends
        // cover_img_url and banner_url for it. Other codes are ignored.
        if (event.getCode().equals("4")) {
            String string = event.getEvent();
            String[] split = string.split(",");
            chosembbean = new MBbean();
            chosembbean.setBanner(split[0]);
            chosembbean.setBanner_show(split[0]);
            chosembbean.setCover_url(split[1]);
            chosembbean.setCover_url_show(split[1]);
            Glide.with(this).load(Api.HEADURL + split[0]).centerCrop().into(imgShuiyin);
        }
    }


    @Override
    public void initdata() {
        // Asks for fine location. The callbacks only toast or log, and in create mode the location
        // request below starts without waiting for the answer.
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "Location", R.drawable.permission_ic_location));
        HiPermission.create(this)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        showToast("您拒绝了权限申请");
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        Log.i(TAG, "onDeny" + permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        Log.i(TAG, "onGuarantee" + permission);
                    }
                });
        // Placeholder until a location result, a picked place or the edit data replaces it.
        tvAddr.setText("正在获取当前定位...");
        String tag = getIntent().getStringExtra("tag");
        albumid = getIntent().getStringExtra("albumid");
        // Edit mode: the task-creation switch and its label are hidden, the location client is
        // never started, and the form is filled from the server's album data.
        if (!TextUtils.isEmpty(albumid)) {
            checkCreat.setVisibility(View.GONE);
            tvCreate.setVisibility(View.GONE);
            DoNet.getInstance().doget(Api.ALBUMEDIT).params("acode", albumid).execute(new JsonCallBack<Basebean2<AlbumsBean>>() {
                @Override
                public void onSuccess(Basebean2<AlbumsBean> editalbumBasebean2, Call call, Response response) {
                    super.onSuccess(editalbumBasebean2, call, response);
                    Log.i(TAG, "onSuccess: ==" + editalbumBasebean2.toString());
                    // Only status 1 fills the form; any other status leaves the fields as they
                    // are.
                    if (editalbumBasebean2.getStatus() == 1) {
                        AlbumsBean data = editalbumBasebean2.getData();
                        Albumbean data1 = data.getAlbum_info();
                        album_info = data1;
                        //会员组
                        List<Mmber> member_group = data1.getMember_group();
                        // A missing or empty member_group keeps whatever role rows the local load
                        // put in mmdatas.
                        if (member_group != null && member_group.size() > 0) {
                            mmdatas.clear();
                            mmdatas.addAll(member_group);
                            mmAdapter.notifyDataSetChanged();
                            ToolsUtils.setListViewHeightBasedOnChildren(mmlistview);
                        }
                        // The template is rebuilt from the album's own cover and banner with no
                        // temp_id. Saving without picking a new template therefore resends these
                        // as cover_img_url and banner_url.
                        chosembbean = new MBbean();
                        chosembbean.setCover_url(album_info.getCover_url());
                        chosembbean.setBanner(album_info.getBanner());
                        chosembbean.setBanner_show(album_info.getBannershow());
                        chosembbean.setCover_url_show(album_info.getCover_urlshow());
                        WarterBean waterinfo = album_info.getWaterinfo();
                        // A watermark counts as present only when it has an image URL. Its scale
                        // and opacity strings are parsed as integers, and commit sends back the
                        // stored key, not the URL.
                        if (waterinfo != null && waterinfo.getWatermark_img_url() != null) {
                            shuiyinBean = new ShuiyinBean();
                            shuiyinBean.setImgurl(waterinfo.getWatermark_urlkey());
                            shuiyinBean.setScale(Integer.parseInt(waterinfo.getWatermark_scale()));
                            shuiyinBean.setOpacity(Integer.parseInt(waterinfo.getWatermark_opacity()));
                            shuiyinBean.setLocation(waterinfo.getWatermark_location());
                            Glide.with(CreatealbumActivity.this).load(waterinfo.getWatermark_img_url()).asBitmap().centerCrop().into(imgShuiying);
                        }
                        Glide.with(CreatealbumActivity.this).load(album_info.getCover_urlshow()).asBitmap().centerCrop().into(imgShuiyin);
                        //摄影
                        if (camerists != null && camerists.size() > 0) {
                            for (int i = 0; i < camerists.size(); i++) {
                            }
                        }
                        // 修图
                        if (retouchers != null && retouchers.size() > 0) {
                            for (int i = 0; i < retouchers.size(); i++) {
                            }
                        }
                        //编辑
                        if (editors != null && editors.size() > 0) {
                            for (int i = 0; i < editors.size(); i++) {
                            }
                        }
                        edZhuti.setText(album_info.getAlbum_name());
                        edStarttime.setText(album_info.getAct_stimestr());
                        edEndtime.setText(album_info.getAct_etimestr());
                        edDetail.setText(album_info.getDescription());
                        tvAddr.setText(album_info.getSimple_address());
                        edZhubanfang.setText(album_info.getCustom_tip());
                        // The stored coordinates are parsed here because no location request runs
                        // in edit mode. commit sends them unchanged unless a place is picked.
                        lat = Double.parseDouble(album_info.getLat());
                        lnt = Double.parseDouble(album_info.getLnt());

                    }
                }
            });
        } else {
            // Create mode: the album-type dialog must be answered first, while the location
            // request runs behind it.
            showdilog();
            getlocation();
        }
        checkCreat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(albumid)) {
                    showToast("此项不可编辑");
                } else {
                    // addrenwu switches on the task checks in checkdata3 and the task fields in
                    // commit. The short delay lets the newly shown section be laid out before the
                    // scroll to the bottom brings it into view.
                    addrenwu = isChecked;
                    if (isChecked) {
                        renwuLayout.setVisibility(View.VISIBLE);
                        renwuLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        }, 80);
                    } else {
                        renwuLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


    private void showdilog() {
        // The extra replaces the field's empty list. At least one entry is needed, because the
        // first type is read right away.
        yuntypes = (List<Yuntype>) getIntent().getSerializableExtra("yuntypes");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.UIAlertViewStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.chose_album_type, null);
        builder.setView(view);
        final ImageView checkBox1 = view.findViewById(R.id.checkbox1);
        final ImageView checkBox2 = view.findViewById(R.id.checkbox2);
        RelativeLayout layout1 = view.findViewById(R.id.layout01);
        RelativeLayout layout = view.findViewById(R.id.layout02);
        TextView tvcancle = view.findViewById(R.id.tv_cancle);
        TextView tvnum1 = view.findViewById(R.id.tv_num1);
        TextView tvnum2 = view.findViewById(R.id.tv_num2);
        TextView tvsure = view.findViewById(R.id.tv_sure);
        // Only the first type's remaining count is read and shown. Choosing it needs at least one
        // use left, and it stores that type's id in album_type, which commit sends as type.
        final int usable_num1 = yuntypes.get(0).getUsable_num();
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (usable_num1 < 1) {
                    showToast("次数不足，请先购买相册");
                } else {
                    album_type = yuntypes.get(0).getType_id();
                    checkBox1.setImageResource(R.mipmap.chose_img);
                    checkBox2.setImageResource(R.mipmap.chose_img2);
                }

            }
        });
        tvnum1.setText(usable_num1 + "次");
        checkBox1.setEnabled(false);
        checkBox2.setEnabled(false);
        // Back and outside touches do not dismiss the dialog. It closes only through cancel, which
        // also closes the screen, or through sure once album_type is no longer -1.
        typedialog = builder.create();
        typedialog.setCancelable(false);
        typedialog.show();
        // Set after show, once the dialog window exists, to a 300 dp width with wrap-content
        // height.
        typedialog.getWindow().setLayout(DensityUtil.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        tvcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typedialog.dismiss();
                finish();
            }
        });
        tvsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (album_type == -1) {
                    showToast("请选择相册类型");
                } else {
                    typedialog.dismiss();
                }

            }
        });

    }

    /**
     * Chosen shooting dates, date part only and without duplicates. When a task is on, an empty
     * list blocks the move to step 2 and blocks submitting.
     */
    List<String> times = new ArrayList<>();
    /**
     * Scrolls scroll so the bottom of inner lines up with its bottom edge. The work is posted to a
     * Handler on the calling thread's looper, so it runs later rather than during the call.
     */
    public static void scrollToBottom(final View scroll, final View inner) {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (scroll == null || inner == null) {
                    return;
                }
                // Example: inner measured at 1500 px in an 800 px view gives 700. An inner view
                // shorter than the view gives a negative offset, which is clamped to 0 so the view
                // never scrolls above the top.
                int offset = inner.getMeasuredHeight() - scroll.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                scroll.scrollTo(0, offset);
            }
        });
    }

    TimeAdapter timeAdapter;
    /**
     * Code of the album being edited, from the "albumid" extra. Null or empty means create mode.
     */
    String albumid;

    @OnClick({R.id.start_layout, R.id.end_layout, R.id.chose_addr, R.id.chosemb_layout, R.id.shuiyi_layout, R.id.bt_create, R.id.pre_v_back})
    public void onViewClickeds(View view) {
        switch (view.getId()) {
            case R.id.end_layout:
                // End time needs a start time first. The picked end is kept only when
                // TimeUtil.ymdToLong places it strictly after the start; otherwise the old end
                // stays and a toast explains. The selector offers times from now up to a fixed
                // far-future limit.
                long timeMillis2 = System.currentTimeMillis();
                String trim = edStarttime.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    final long stime = TimeUtil.ymdToLong(trim);
                    TimeSelector selector2 = new TimeSelector(this, new TimeSelector.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            long etime = TimeUtil.ymdToLong(time);
                            if (etime <= stime) {
                                showToast("结束时间必须在开始时间之后");
                            } else {
                                edEndtime.setText(time);
                            }
                        }
                    }, TimeUtil.getAllTime(timeMillis2), "2099-12-1 15:20");
                    selector2.show();
                } else {
                    showToast("请先选择开始时间");
                }

                break;
            case R.id.start_layout:

                // The start is taken as picked, and an end time chosen earlier is not compared
                // with it again here.
                long timeMillis = System.currentTimeMillis();
                TimeSelector selector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        edStarttime.setText(time);
                    }
                }, TimeUtil.getAllTime(timeMillis), "2099-12-1 24:00");
                selector.show();
                break;
            case R.id.chose_addr:
                // Request code 112 pairs with result code 112 in onActivityResult.
                startActivityforresult(LocationActivity2.class, 112);
                break;
            case R.id.chosemb_layout:
                // The template picker receives the form's current theme, address and times in an
                // Albumbean, and its result comes back under request code 1001.
                Albumbean album = new Albumbean();
                album.setAlbum_name(edZhuti.getText().toString().trim());
                album.setArea(tvAddr.getText().toString().trim());
                album.setAct_stime(edStarttime.getText().toString().trim());
                album.setAct_etime(edEndtime.getText().toString().trim());
                Bundle bundle = new Bundle();
                bundle.putSerializable("album", album);
                startActivityforresult(ChoseMbActivity.class, bundle, 1001);
                break;
            case R.id.shuiyi_layout:
                // The watermark comes back under request code 444 with result code 222.
                startActivityforresult(ShuiyinActivity.class, 444);
                break;
            case R.id.bt_create:
                // Step 0 to 1 goes through checkdata1, which moves on only if the base fields
                // pass.
                if (tab == 0) {
                    checkdata1(R.id.relative02, 1);
                } else if (tab == 1) {
                    // Step 1 to 2 checks staffing only when a task is on. Counts across all roles
                    // must sum to at least one, and at least one date must be chosen. Example:
                    // counts 0, 2 and 0 sum to 2 and pass.
                    int allnums = 0;
                    for (int i = 0; i < mmbers.size(); i++) {
                        Mmber mmber = mmbers.get(i);
                        int nums = mmber.getNums();
                        allnums += nums;
                    }
                    if (addrenwu && allnums == 0) {
                        showToast("创建任务至少添加一名人手");
                    } else if (addrenwu && times.size() == 0) {
                        showToast("请选择拍摄时间");
                    } else {
                        tab = 2;
                        select(R.id.relative03);
                        if (TextUtils.isEmpty(albumid)) {
                            btCreate.setText("创建相册");
                        } else {
                            btCreate.setText("修改相册");
                        }
                    }

                } else if (tab == 2) {
                    // The last step submits after checkdata3 checks every step again.
                    checkdata3();
                }
                break;

            case R.id.pre_v_back:
                // Unlike hardware Back, the title arrow never steps back. It leaves from any step
                // and asks first when ischange is set.
                if (ischange) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("是否放弃当前编辑?");
                    builder.setTitle("温馨提示");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    builder.create().show();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Staffing counter rows over mmbers.
     */
    CommonAdapter<Mmber> mmadapter;
    /**
     * Role assignment rows over mmdatas.
     */
    CommonAdapter<Mmber> mmAdapter;
    private List<SysBean> syss;
    private List<SysBean> xtss;
    private List<SysBean> wass;
    private List<String> syslist = new ArrayList<>();
    private List<String> xtslist = new ArrayList<>();
    private List<String> waslist = new ArrayList<>();
    /**
     * Coordinates of the activity address, set by a location result, a picked place or the edit
     * data. lnt is sent as the "lng" field.
     */
    double lat;
    double lnt;
    /**
     * Template for the album, filled by the template picker, the code-4 event or the edit data.
     * Submitting is refused while it is null.
     */
    MBbean chosembbean;

    private List<Camrest> camerists;
    private List<Camrest> retouchers;
    private List<Camrest> editors;
    /**
     * Roles loaded from the DAO. They carry the staffing counts and, in create mode, the people
     * picked per role; onDestroy resets and clears them.
     */
    private List<Mmber> mmbers = new ArrayList<>();
    /**
     * Watermark choice; when null, commit sends no watermark fields.
     */
    private ShuiyinBean shuiyinBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Template picked: its banner URL is loaded as given, without the Api.HEADURL prefix that
        // code-4 events use.
        if (requestCode == 1001 && resultCode == ChoseMbActivity.RESULT_CODE) {
            MBbean mbbean = (MBbean) data.getSerializableExtra("mbbean");
            if (mbbean != null) {
                chosembbean = mbbean;
                String cover_url = mbbean.getBanner();
                Glide.with(this).load(cover_url).into(imgShuiyin);
            }
        } else if (resultCode == 333) {
            List<SysBean> datas = (List<SysBean>) data.getSerializableExtra("data");
            if (datas != null && datas.size() > 0) {
                mmbers.get(requestCode).setSyssdata(datas);
            } else {
                mmbers.get(requestCode).setSyssdata(new ArrayList<SysBean>());
            }
            mmAdapter.notifyDataSetChanged();
        } else if (requestCode == 444 && resultCode == 222) {
            shuiyinBean = (ShuiyinBean) data.getSerializableExtra("shuiyin");
            // Loaded with the application context. The view shows getPath, while commit sends
            // getImgurl.
            Glide.with(App.getInstance().getApplicationContext())
                    .load(shuiyinBean.getPath())
                    .dontAnimate()
                    .into(imgShuiying);
        } else if (requestCode == 112 && resultCode == 112) {
            AdrBean adrBean = (AdrBean) data.getSerializableExtra("data");
            Log.i(TAG, "onActivityResult: " + adrBean.toString());
            if (adrBean != null) {
                // The client keeps polling while results fail, and a later success would overwrite
                // tvAddr, lat and lnt. Stopping it keeps the picked place.
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                }
                tvAddr.setText(adrBean.getAddr());
                lat = adrBean.getLat();
                lnt = adrBean.getLng();
            }
        }
    }

    /**
     * Checks the step-0 fields in order and toasts the first problem. On success, when viewid and
     * type are both non-zero, it shows that step and sets tab to type; type 2 also relabels the
     * button for create or edit. Callers pass (relative02, 1) to reach step 1 and (relative03, 2)
     * to reach step 2.
     */
    private void checkdata1(int viewid, int type) {
        String name = edZhuti.getText().toString().trim();
        String stime = edStarttime.getText().toString().trim();
        String etime = edEndtime.getText().toString().trim();
        String addr = tvAddr.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入活动主题");
        } else if (TextUtils.isEmpty(stime)) {
            showToast("请选择开始时间");
        } else if (TextUtils.isEmpty(etime)) {
            showToast("请选择结束时间");
        } else if (TextUtils.isEmpty(addr) || addr.equals("定位获取失败")) {
            showToast("请选择活动地址");
        } else {
            if (type != 0 && viewid != 0) {
                select(viewid);
                tab = type;
            }
            if (type == 2) {
                if (TextUtils.isEmpty(albumid)) {
                    btCreate.setText("创建相册");
                } else {
                    btCreate.setText("修改相册");
                }
            }
            ischange = true;
        }
    }

    /**
     * Runs the same base checks as checkdata3 plus the template, without the staffing checks. Here
     * the address check does not reject the location-failure text.
     */
    private void checkdata2() {
        String name = edZhuti.getText().toString().trim();
        String detail = edDetail.getText().toString().trim();
        String stime = edStarttime.getText().toString().trim();
        String etime = edEndtime.getText().toString().trim();
        String addr = tvAddr.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入活动主题");
        } else if (TextUtils.isEmpty(stime)) {
            showToast("请输入开始时间");
        } else if (TextUtils.isEmpty(etime)) {
            showToast("请输入结束时间");
        } else if (TextUtils.isEmpty(addr)) {
            showToast("请输入活动地址");
        } else if (chosembbean == null) {
            showToast("请选择模板");
        } else {
            commit(name, detail, stime, etime, addr, chosembbean);
        }
    }

    /**
     * Final check before commit: the base fields again, then the staffing rule from the step-1
     * button, then the template. The first failure toasts and stops.
     */
    private void checkdata3() {
        String name = edZhuti.getText().toString().trim();
        String detail = edDetail.getText().toString().trim();
        String stime = edStarttime.getText().toString().trim();
        String etime = edEndtime.getText().toString().trim();
        String addr = tvAddr.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入活动主题");
        } else if (TextUtils.isEmpty(stime)) {
            showToast("请输入开始时间");
        } else if (TextUtils.isEmpty(etime)) {
            showToast("请选择结束时间");
        } else if (TextUtils.isEmpty(addr)) {
            showToast("请输入活动地址");
        } else {
            int allnums = 0;
            for (int i = 0; i < mmbers.size(); i++) {
                Mmber mmber = mmbers.get(i);
                int nums = mmber.getNums();
                allnums += nums;
            }
            if (addrenwu && allnums == 0) {
                showToast("创建任务至少添加一名人手");
            } else if (addrenwu && times.size() == 0) {
                showToast("请添加任务时间");
            } else if (chosembbean == null) {
                showToast("请选择模板");
            } else {
                commit(name, detail, stime, etime, addr, chosembbean);
            }
        }
    }

    /**
     * With no albumid it posts to Api.ALBUMADD, including the album type and the optional task.
     * Otherwise it posts the editable fields to Api.ALBUMCHANGE under acode. Both paths share the
     * role, custom tip, template and watermark fields, show progress until the reply, and on
     * status 1 post "0000" on EventBus and close the screen.
     */
    private void commit(String name, String describ, String stime, String etime, String addr, MBbean mBbean) {
        // Only the date part of the start is taken, and only for the log line.
        String[] split1 = stime.split(" ");
        String value = split1[0];
        Log.i(TAG, "commit: " + value + "\n" + System.currentTimeMillis() + "\n" + lat + "\n" + lnt);
        showProgress("正在提交");
        if (TextUtils.isEmpty(albumid)) {
            String url = Api.ALBUMADD;
            PostRequest post = DoNet.getInstance().donet(url)
                    .params("album_name", name)
                    .params("description", describ)
                    .params("port", 2)
                    .params("act_stime", stime)
                    .params("act_etime", etime)
                    .params("type", album_type + "")
                    .params("simple_address", addr)
                    .params("lat", lat + "")
                    .params("lng", lnt + "");
            // Each chosen person adds one member_roles[key][] entry. The false flag makes OkGo
            // keep earlier values under the same key rather than replace them, so two people for
            // key k give two member_roles[k][] entries.
            if (mmdatas.size() > 0) {
                for (int i = 0; i < mmdatas.size(); i++) {
                    List<SysBean> syssdata = mmdatas.get(i).getSyssdata();
                    if (syssdata != null && syssdata.size() > 0) {
                        for (int j = 0; j < syssdata.size(); j++) {
                            post.params("member_roles[" + mmdatas.get(i).getKey() + "][]", syssdata.get(j).getMember_id(), false);
                        }
                    }
                }
            }
            String zhubanfang = edZhubanfang.getText().toString().trim();
            if (!TextUtils.isEmpty(zhubanfang)) {
                post.params("custom_tip", zhubanfang);
            }
            if (shuiyinBean != null) {
                post.params("watermark_urlkey", shuiyinBean.getImgurl());
                post.params("watermark_location", shuiyinBean.getLocation());
                post.params("watermark_scale", shuiyinBean.getScale());
                post.params("watermark_opacity", shuiyinBean.getOpacity());
            }
            // An empty temp_id means a custom cover and banner, as from the code-4 event or the
            // edit data, which are sent as image fields. A template with an id is sent by that id
            // alone.
            if (TextUtils.isEmpty(mBbean.getTemp_id())) {
                post.params("cover_img_url", mBbean.getCover_url());
                post.params("banner_url", mBbean.getBanner());
            } else {
                post.params("temp_id", mBbean.getTemp_id());
            }


            // With a task on, mission is 1 and need_roles[key] carries each non-zero role count.
            // mission_comment is sent only when filled, and each date becomes a mission_date[]
            // entry. Example: counts 0 and 3 for keys a and b send only need_roles[b] as 3.
            if (addrenwu) {
                if (times.size() == 0) {
                    showToast("请选择拍摄任务时间");
                    return;
                } else {
                    post.params("mission", 1);
                }
                if (mmbers != null && mmbers.size() > 0) {
                    for (int i = 0; i < mmbers.size(); i++) {
                        if (mmbers.get(i).getNums() > 0) {
                            Log.i(TAG, "commit: need_roles[" + mmbers.get(i).getKey() + "]");
                            post.params("need_roles[" + mmbers.get(i).getKey() + "]", mmbers.get(i).getNums() + "", false);
                        }
                    }
                }
                String content = edContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    post.params("mission_comment", content);
                }
                for (int i = 0; i < times.size(); i++) {
                    post.params("mission_date[]", times.get(i), false);
                }
            }

            post.execute(new JsonCallBack<Basebean2>() {
                @Override
                public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                    super.onSuccess(basebean2, call, response);
                    Log.i(TAG, "onSuccess: ==" + basebean2.toString());
                    // Status 1 is success. Status 0 shows the server message or an empty toast,
                    // and any other status only hides the progress.
                    if (basebean2.getStatus() == 1) {
                        showToast("相册创建成功");
                        EventBus.getDefault().post("0000");
                        finish();
                    } else if (basebean2.getStatus() == 0) {
                        showToast(TextUtils.isEmpty(basebean2.getMsg()) ? "" : basebean2.getMsg());
                    }
                    hideProgress();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    hideProgress();
                }
            });
        } else {
            Log.i(TAG, "commit: temp_id" + mBbean.getTemp_id() + "\n" + lat + "\n" + lnt);

            // The edit request names the album by acode. It sends no album type, port or task
            // data, in line with the task switch being hidden in edit mode.
            String url = Api.ALBUMCHANGE;
            PostRequest post = DoNet.getInstance().donet(url)
                    .params("acode", albumid)
                    .params("album_name", name)
                    .params("description", describ)
                    .params("act_stime", stime)
                    .params("act_etime", etime)
                    .params("simple_address", addr)
                    .params("lat", lat + "")
                    .params("lng", lnt + "");
            if (TextUtils.isEmpty(mBbean.getTemp_id())) {
                post.params("cover_img_url", mBbean.getCover_url());
                post.params("banner_url", mBbean.getBanner());
            } else {
                post.params("temp_id", mBbean.getTemp_id());
            }
            if (shuiyinBean != null) {
                Log.i(TAG, "commit: " + shuiyinBean.toString());
                post.params("watermark_urlkey", shuiyinBean.getImgurl());
                post.params("watermark_location", shuiyinBean.getLocation());
                post.params("watermark_scale", shuiyinBean.getScale());
                post.params("watermark_opacity", shuiyinBean.getOpacity());
            }
            if (mmdatas.size() > 0) {
                for (int i = 0; i < mmdatas.size(); i++) {
                    List<SysBean> syssdata = mmdatas.get(i).getSyssdata();
                    if (syssdata != null && syssdata.size() > 0) {
                        for (int j = 0; j < syssdata.size(); j++) {
                            post.params("member_roles[" + mmdatas.get(i).getKey() + "][]", syssdata.get(j).getMember_id(), false);
                        }
                    }
                }
            }
            String zhubanfang = edZhubanfang.getText().toString().trim();
            if (!TextUtils.isEmpty(zhubanfang)) {
                post.params("custom_tip", zhubanfang);
            }

            post.execute(new JsonCallBack<Basebean2>() {
                @Override
                public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                    super.onSuccess(basebean2, call, response);
                    Log.i(TAG, "onSuccess: ==" + basebean2.toString());
                    if (basebean2.getStatus() == 1) {
                        showToast("相册修改成功");
                        EventBus.getDefault().post("0000");
                        finish();
                    } else if (basebean2.getStatus() == 0) {
                        showToast(TextUtils.isEmpty(basebean2.getMsg()) ? "" : basebean2.getMsg());
                    }
                    hideProgress();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    hideProgress();
                }
            });


        }
    }

    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created only in create mode by getlocation. It stays null in edit mode, which is why
     * onDestroy and the place result check it.
     */
    public AMapLocationClient mlocationClient = null;

    /**
     * Starts high-accuracy location requests repeating every 2000 ms, with results going to
     * onLocationChanged on this activity.
     */
    public void getlocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 is a successful result.
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                // Stopped on the first success, so later results do not overwrite an address the
                // user has typed or picked.
                mlocationClient.stopLocation();
                String city = amapLocation.getCity();//城市信息
                String address = amapLocation.getAddress();
                String street = amapLocation.getStreet();
                String province = amapLocation.getProvince();
                Log.i("info", "定位成功==" + amapLocation.toString() + "\n" + amapLocation.getLatitude() + "\n" + amapLocation.getLongitude() + "\n" + province + city + street + address);
                // The address field gets the point-of-interest name rather than the full address,
                // and lat and lnt take the result's coordinates.
                tvAddr.setText(amapLocation.getPoiName());
                lat = amapLocation.getLatitude();
                lnt = amapLocation.getLongitude();
                HashMap<String, String> map = new HashMap<>();
                map.put("lat", "" + amapLocation.getLatitude());
                map.put("lnt", "" + amapLocation.getLongitude());
                hideProgress();
            } else {
                //定位失败:

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // checkdata1 rejects exactly this text as no address. The client keeps
                        // polling, so a later success replaces it.
                        tvAddr.setText("定位获取失败");
                    }
                });
                //错误码error
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

            }
        }
    }

    /**
     * Highlights the step header matching viewid and shows only its panel. An id other than the
     * three headers dims every header and hides every panel. It does not change tab, so callers
     * set that themselves.
     */
    private void select(int viewid) {
        oneImg.setImageResource(viewid == R.id.relative01 ? R.mipmap.one_c : R.mipmap.one_n);
        twoImg.setImageResource(viewid == R.id.relative02 ? R.mipmap.two_c : R.mipmap.two_n);
        threeImg.setImageResource(viewid == R.id.relative03 ? R.mipmap.three_c : R.mipmap.three_n);
        tvOne.setTextColor(viewid == R.id.relative01 ? getResources().getColor(R.color.nomal_color) : getResources().getColor(R.color.line_color1));
        tvTwo.setTextColor(viewid == R.id.relative02 ? getResources().getColor(R.color.nomal_color) : getResources().getColor(R.color.line_color1));
        tvThree.setTextColor(viewid == R.id.relative03 ? getResources().getColor(R.color.nomal_color) : getResources().getColor(R.color.line_color1));
        view01.setBackgroundResource(viewid == R.id.relative01 ? R.color.nomal_color : R.color.line_color1);
        view02.setBackgroundResource(viewid == R.id.relative02 ? R.color.nomal_color : R.color.line_color1);
        view03.setBackgroundResource(viewid == R.id.relative03 ? R.color.nomal_color : R.color.line_color1);
        frag01.setVisibility(viewid == R.id.relative01 ? View.VISIBLE : View.GONE);
        frag02.setVisibility(viewid == R.id.relative02 ? View.VISIBLE : View.GONE);
        frag03.setVisibility(viewid == R.id.relative03 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.relative01, R.id.relative02, R.id.relative03, R.id.yulan_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Going back to step 0 needs no checks.
            case R.id.relative01:
                tab = 0;
                select(view.getId());
                btCreate.setText("下一步");
                break;
            case R.id.relative02:
                // ischange is set before validating, so even a failed attempt makes leaving ask
                // for confirmation.
                ischange = true;
                checkdata1(view.getId(), 1);
                btCreate.setText("下一步");
                break;
            case R.id.relative03:
                // Jumping to step 2 applies the staffing rule from the step-1 button and then the
                // base checks, so it works from step 0 as well.
                int allnums = 0;
                for (int i = 0; i < mmbers.size(); i++) {
                    Mmber mmber = mmbers.get(i);
                    int nums = mmber.getNums();
                    allnums += nums;
                }
                if (addrenwu && allnums == 0) {
                    showToast("创建任务至少添加一名人手");
                } else if (addrenwu && times.size() == 0) {
                    showToast("请选择拍摄时间");
                } else {
                    ischange = true;
                    checkdata1(view.getId(), 2);
                }

                break;
            case R.id.yulan_layout:
                // Preview needs a template. MBdetailActivity gets the form's theme, address and
                // times, the template, and tag "111".
                if (chosembbean != null) {
                    Albumbean album = new Albumbean();
                    album.setAlbum_name(edZhuti.getText().toString().trim());
                    album.setArea(tvAddr.getText().toString().trim());
                    album.setAct_stime(edStarttime.getText().toString().trim());
                    album.setAct_etime(edEndtime.getText().toString().trim());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("album", album);
                    bundle.putString("tag", "111");
                    bundle.putSerializable("mbbean", chosembbean);
                    startActivity(MBdetailActivity.class, bundle);
                } else {
                    showToast("请先选择模板后预览");
                }

                break;
        }
    }

    /**
     * Back always consumes the key; other keys keep their usual handling. On step 0 it leaves,
     * asking first if there are edits. On later steps it moves back one step instead of leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (tab == 0) {
                if (ischange) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("是否放弃当前编辑?");
                    builder.setTitle("温馨提示");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    builder.create().show();
                } else {
                    finish();
                }

            } else if (tab == 1) {
                tab = 0;
                select(R.id.relative01);
            } else if (tab == 2) {
                tab = 1;
                select(R.id.relative02);
            }
            // The type dialog exists only in create mode; while it is showing, Back also closes
            // the screen, as the dialog's cancel button does.
            if (typedialog != null && typedialog.isShowing()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * True while the create-task switch is on. It gates the staffing checks and the task fields in
     * commit.
     */
    boolean addrenwu;
    /**
     * Role rows for assigning people, filled from the DAO in create mode or from member_group in
     * edit mode.
     */
    private List<Mmber> mmdatas = new ArrayList<>();
    /**
     * Edit data from the server. When non-null it also switches the role row labels to the
     * assigned wording.
     */
    private Albumbean album_info;
    /**
     * -1 means no type chosen, and the dialog's sure button will not close while it holds -1.
     */
    int album_type = -1;
    private AlertDialog typedialog;
    List<Yuntype> yuntypes = new ArrayList<>();
    @OnClick(R.id.chosetime_layout)
    public void onViewClicked() {
        long timeMillis = System.currentTimeMillis();
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] split1 = time.split(" ");
                boolean ischose = false;
                for (int i = 0; i < times.size(); i++) {
                    if (times.get(i).equals(split1[0])) {
                        ischose = true;
                        return;
                    }
                }
                if (!ischose) {
                    times.add(split1[0]);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        }, TimeUtil.getAllTime(timeMillis), "2099-12-1 24:00");
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.show();
    }
}
