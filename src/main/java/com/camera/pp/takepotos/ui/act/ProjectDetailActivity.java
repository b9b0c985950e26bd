/*
 * Shows one album's detail screen: a header filled from the Serializable "data" intent extra, a
 * horizontal row of tag names, and a paged grid of the album's images filtered by the selected
 * tag. initview binds the header, adapters and listeners, and getimages loads image pages into
 * datas's neighbour list datass. initdata reloads page 1 and the album info that supplies the
 * tags; it is called again on EventBus code "6", after a tag is added and after a move. Shared
 * fields carry the state between callbacks: groudid (selected tag, null for the first tab), page,
 * datass, managerTag (1 delete, 2 move) and change_param. A move request is built on confirm, held
 * in change_param, and sent in onActivityResult once MovebqActivity returns a group id.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.AlbumsBean;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.bean.EventBean;
import com.camera.pp.takepotos.bean.GroupsBean;
import com.camera.pp.takepotos.bean.ImageBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.adapter.BiaoqianAdapter;
import com.camera.pp.takepotos.ui.adapter.ZbAdapter;
import com.camera.pp.takepotos.ui.app.App;
import com.camera.pp.takepotos.ui.view.MyGridView;
import com.camera.pp.takepotos.utils.TimeUtil;
import com.liaoinstan.springview.utils.DensityUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.abslistview.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectDetailActivity extends BaseActivity {


    private static final String TAG = "ProjectDetailActivity";
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.img_bg)
    ImageView imgbg;
    @BindView(R.id.tv_tile)
    TextView tvTile;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gridview)
    MyGridView gridview;

    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_zhuanfa)
    TextView tvZhuanfa;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.layout_manager)
    RelativeLayout layoutManager;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    private int scrollviewheith;


    BiaoqianAdapter adapter;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.img_null)
    ImageView imgNull;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    /**
     * Tag groups from the latest album info reply, in the same order as the tab names in datas, so
     * a tab position indexes both; null until the first successful reply.
     */
    private List<GroupsBean> groups;
    /**
     * Album from the intent; its album id is the "acode" parameter on every request this screen
     * sends.
     */
    private Albumbean albumbean;
    private PopupWindow popupWindow;
    /**
     * Move request built when the move is confirmed, holding the chosen image ids;
     * onActivityResult adds "group_id" and only then sends it.
     */
    private PostRequest change_param;
    /**
     * Assigned from album_info each time sharing is attempted; it keeps its last value if
     * album_info is still null.
     */
    private String share_url;
    /**
     * Album from the last successful ALBUMINFO reply; null until then and never reset to null
     * afterwards.
     */
    private Albumbean album_info;
    /**
     * Id of the selected tag, or null for the first tab, in which case getimages leaves out
     * "group_id" and loads all images.
     */
    private String groudid;

    @Override
    public int getContentViewId() {
        return R.layout.activity_project_detail;
    }

    /**
     * Tag names shown by BiaoqianAdapter, rebuilt from groups in the same order.
     */
    List<String> datas = new ArrayList<>();

    /**
     * The scroll listener set below uses View.setOnScrollChangeListener, which needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initview() {

        // Registered here and unregistered in onDestroy, so getevent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
        tvRight.setText("选项");
        right.setVisibility(View.GONE);
        // Builds the popup before the adapters exist; its click handlers read zbAdapter and
        // adapter only when tapped, by which time this method has created both.
        initMenu();
        albumbean = (Albumbean) getIntent().getSerializableExtra("data");


        if (albumbean != null) {
            // Any exception while filling the header, such as a non-numeric time string in
            // parseLong, shows a toast and skips the remaining header lines, but the adapter and
            // listener setup below still runs.
            try {
                preTvTitle.setText(albumbean.getAlbum_name());
                tvTile.setText(albumbean.getAlbum_name());//相册主题
                tvAddr.setText(albumbean.getArea());//地点

                String actStime = albumbean.getAct_stime();
                String actEtime = albumbean.getAct_etime();
                // Times arrive in seconds and are turned into milliseconds; 1000 * Long gives a
                // long product, so "1500000000" becomes 1500000000000 without int overflow.
                String actStime1 = TimeUtil.getYMdTimedian(1000 * Long.parseLong(actStime));
                String actEtime1 = TimeUtil.getYMdTimedian(1000 * Long.parseLong(actEtime));
                tvTime.setText(actStime1 + "～" + actEtime1);

                tvContent.setText(albumbean.getDescription() + "");//内容
                String banner = albumbean.getAlbum_img();/*活动banner*/
                tvScan.setText("浏览(" + albumbean.getHits() + ")");
                String share = albumbean.getShare();
                // The server may send the literal text "null"; both that and an empty value show a
                // count of 0.
                if (TextUtils.isEmpty(share) || share.equals("null")) {
                    tvZhuanfa.setText("转发(0)");
                } else {
                    tvZhuanfa.setText("转发(" + share + ")");
                }


                // TextUtils.isEmpty is true for null and for "", so either shows 0 likes.
                tvCommon.setText("点赞(" + (TextUtils.isEmpty(albumbean.getLikes()) ? "0" : albumbean.getLikes()) + ")");
                if (banner != null) {
                    Log.i(TAG, "initview: "+banner);
                    // Loads a 10% size thumbnail first, then the full banner, cropped to fill the
                    // view.
                    Glide.with(getApplicationContext())
                            .load(banner)
                            .thumbnail(0.1f)
                            .dontAnimate() .centerCrop()//去除glide的渐变效果
                            .into(imgbg);

                }
            } catch (Exception e) {
                showToast("数据解析异常");
            }
        }

        /*
         * 设置标签 adapter 和 layoutmanager
         */
        adapter = new BiaoqianAdapter(this, datas);
        recyclerview.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        /*
         * 设置横向滚动
         */
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);

        // The adapter holds the same datass list the callbacks mutate, so notifyDataSetChanged
        // shows their edits directly.
        zbAdapter = new ZbAdapter(datass, this);


        // Tab 0 shows every image; any other tab filters by that group's id.
        adapter.setOnclickLisenler(new BiaoqianAdapter.OnclickLisenler() {
            @Override
            public void onclick(int position) {


                tabposition = position;
                // Tabs come only from groups, so the position indexes it; the first tab then
                // overrides this id with null.
                groudid = groups.get(position).getId();
                // The grid is emptied at once by the notify below, before the new page arrives.
                datass.clear();
                if (position == 0) {
                    // Resetting to page 1 makes the reply replace the list instead of appending to
                    // it.
                    page = 1;
                    groudid = null;
                    getimages(null);
                } else {
                    page = 1;
                    getimages(groudid);
                }


                zbAdapter.notifyDataSetChanged();
            }
        });


        zbAdapter.setTag(3);
        zbAdapter.setOnimgClickListener(new ZbAdapter.OnimgClickListener() {
            @Override
            public void onclick(int position) {
                // Taps toggle a choice only in selection mode and only on images whose isUp is
                // false; every other tap, including on such an image in selection mode, opens the
                // image pager at that position.
                if (zbAdapter.isshow() && !datass.get(position).isUp()) {
                    if (datass.get(position).isChose()) {
                        datass.get(position).setChose(false);
                    } else {
                        // Counts current choices so at most 9 can be chosen: with 9 already chosen
                        // a tenth tap only shows a toast, while deselecting is always allowed.
                        int tag = 0;
                        for (int i = 0; i < datass.size(); i++) {
                            if (datass.get(i).isChose()) {
                                tag++;
                            }
                        }
                        if (tag == 9) {
                            showToast("最多选择9张");
                        } else {
                            datass.get(position).setChose(true);
                        }
                    }
                    zbAdapter.notifyDataSetChanged();

                } else {
                    if (datass != null) {
                        App.getInstance().setImgs(datass);
                        ImagePagerActivity.startImagePagerActivity(ProjectDetailActivity.this, datass, position, new ImagePagerActivity.ImageSize(0, 0), 1);
                    }
                }
            }
        });
        // The title bar background starts fully transparent and fades in as the page scrolls.
        titleAnima(0);
        gridview.setAdapter(zbAdapter);


        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                titleAnima(scrollY);
                Log.i(TAG, "onScrollChange: " + scrollY + "\n" + oldScrollY + "\n" + scrollView.getChildAt(0).getHeight());
                //滑到底部时加载下一页
                if (scrollView.getScrollY() != 0 && (scrollView.getScrollY() + scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getHeight())) {

                    // Each exact bottom hit loads the next page for the current tag; the reply
                    // appends because page is no longer 1.
                    page++;
                    getimages(groudid);
                }
            }
        });

    }

    /**
     * 标题栏 变换
     */
    public void titleAnima(int y) {
        // Alpha ramps linearly over the first 400 px of scroll and then stays opaque: y = 100
        // gives 0.25 and alpha (int) 63.75 = 63; y = 400 or more gives 255.
        float v = y / (float) 400;
        if (v > 1) {
            v = 1;
        }
        titleLayout.getBackground().setAlpha((int) (255 * v));
    }

    /**
     * Index of the last tapped tag; a successful delete uses it to decide whether to reload all
     * images or only the selected tag.
     */
    private int tabposition;

    ZbAdapter zbAdapter;

    public void initMenu() {
        //设置contentView
        View popupView = getLayoutInflater().inflate(R.layout.frienddetail_pup_layout, null);
        // Width comes from the x284 dimension and height wraps the content; the last argument
        // makes the popup focusable.
        popupWindow = new PopupWindow(popupView, (int) getResources().getDimension(R.dimen.x284), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置 setTouchable
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // A transparent background drawable lets taps outside the popup dismiss it together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        TextView tv1 = (TextView) popupView.findViewById(R.id.tv_1);
        TextView tv2 = (TextView) popupView.findViewById(R.id.tv_2);
        TextView tv3 = (TextView) popupView.findViewById(R.id.tv_3);
        tv1.setText("分享");
        tv2.setText("删除照片");
        tv3.setText("移动标签");

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showShare();
            }
        });
        // Enters delete mode: the grid shows choice marks, tag taps are disabled and the manager
        // bar appears; the real delete happens when tv_manager is tapped with managerTag 1.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                zbAdapter.setIsshow(true);
                managerTag = 1;
                tvManager.setText("确定删除");
                adapter.setCanclick(false);
                layoutManager.setVisibility(View.VISIBLE);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // A single tag means there is no other tag to move to; before the album info has
                // loaded there are no tags at all.
                if (groups == null || groups.size() == 1) {
                    showToast("无可移动的标签");
                } else {
                    // Enters move mode the same way, with managerTag 2 so tv_manager builds a move
                    // request instead.
                    zbAdapter.setIsshow(true);
                    managerTag = 2;
                    adapter.setCanclick(false);
                    tvManager.setText("移动至");
                    layoutManager.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 收到事件后刷新标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getevent(EventBean envent) {
        // Only code "6" reloads the tags and images; other codes are ignored.
        if (envent.getCode().equals("6")) {
            initdata();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initdata() {
        // Page 1 makes the image reply replace the current list rather than extend it.
        page = 1;
        if (albumbean != null) {
            // Reloads images for the tag still selected, or all images when groudid is null.
            getimages(groudid);
        }
        // Album info refreshes the share count and the tag list; it needs albumbean, since its id
        // is sent.
        DoNet.getInstance().donet(Api.ALBUMINFO)
                .params("acode", albumbean.getAlbum_id())
                .execute(new JsonCallBack<Basebean2<AlbumsBean>>() {
                    @Override
                    public void onSuccess(Basebean2<AlbumsBean> albumsBeanBeasbean, Call call, Response response) {
                        super.onSuccess(albumsBeanBeasbean, call, response);
                        Log.i(TAG, "onSuccess: ==" + albumsBeanBeasbean.toString());
                        // Status 1 marks success; any other status leaves the header and tags as
                        // they were.
                        if (albumsBeanBeasbean.getStatus() == 1) {

                            album_info = albumsBeanBeasbean.getData().getAlbum_info();

                            String share = album_info.getShare();
                            if (TextUtils.isEmpty(share) || share.equals("null")) {
                                tvZhuanfa.setText("转发(0)");
                            } else {
                                tvZhuanfa.setText("转发(" + share + ")");
                            }
                            groups = albumsBeanBeasbean.getData().getGroups();
                            // The tab names are rebuilt only when the reply has at least one
                            // group.
                            if (groups.size() > 0) {
                                datas.clear();
                                for (int i = 0; i < groups.size(); i++) {
                                    datas.add(groups.get(i).getGroup_name());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

    }

    /**
     * Selection mode set by the popup: 1 means tv_manager deletes, 2 means it starts a move.
     */
    int managerTag = 0;
    /**
     * Kept in step with datass: cleared on page 1 and given the same data on every successful
     * reply.
     */
    List<ImageBean> imagess = new ArrayList<>();
    List<ImageBean> datass = new ArrayList<>();
    CommonAdapter<ImageBean> gridadapter;
    /**
     * One-based page number sent with each image request; reset to 1 for a fresh list, raised by
     * one at the scroll bottom.
     */
    int page = 1;

    /**
     * The parameter shadows the field so the callback can compare the tag this request was for
     * with the tag selected when the reply lands; e.g. tap tag "A" then the first tab, and A's
     * late reply is dropped because "A" no longer equals null.
     */
    private void getimages(final String groudid) {
        PostRequest params = DoNet.getInstance().donet(Api.IMAGES)
                .params("acode", albumbean.getAlbum_id())
                .params("page", page);
        // An empty or null id sends no "group_id", which asks for all images.
        if (!TextUtils.isEmpty(groudid)) {
            params.params("group_id", groudid);
        }
        params.execute(new JsonCallBack<Beasbean<ImageBean>>() {
            @Override
            public void onSuccess(Beasbean<ImageBean> imageBeanBasebean2, Call call, Response response) {
                super.onSuccess(imageBeanBasebean2, call, response);
                Log.i(TAG, "onSuccess: " + imageBeanBasebean2.toString());
                // An answer for a tag that is no longer selected is dropped.
                if (!TextUtils.equals(groudid, ProjectDetailActivity.this.groudid)) {
                    return;
                }
                if (imageBeanBasebean2.getStatus() == 1) {
                    List<ImageBean> data = imageBeanBasebean2.getData();
                    if (data != null) {
                        // page is read when the reply arrives: at 1 the lists are replaced,
                        // otherwise the new page is appended.
                        if (page == 1) {
                            imagess.clear();
                            datass.clear();

                        }
                        imagess.addAll(data);
                        datass.addAll(data);
                        // The empty placeholder shows only when the whole list, not just this
                        // page, has no images.
                        if (datass.size() == 0) {
                            imgNull.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.VISIBLE);

                        } else {
                            imgNull.setVisibility(View.GONE);
                            tvNull.setVisibility(View.GONE);
                        }
                        zbAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * ButterKnife routes taps on all seven bound views to this one method.
     */
    @OnClick({R.id.pre_v_back, R.id.tv_right, R.id.tv_common,R.id.img_add, R.id.img_all,R.id.tv_manager, R.id.tv_zhuanfa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                finish();
                break;
            case R.id.tv_right:
                popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
                // Drops the popup under the options button, raised 50 px.
                popupWindow.showAsDropDown(view, 0, -50);
                break;
            case R.id.tv_common:
                Bundle comment = new Bundle();
                // The comment screen receives the album id under the key "id".
                comment.putString("id", albumbean.getAlbum_id());
                startActivity(CommentActivity.class, comment);
                break;
            case R.id.img_add:
                initDialog();
                break;
            case R.id.img_all:
                // Toggles the description text and swaps the arrow icon to match.
                int visibility = tvContent.getVisibility();
                if (visibility == View.VISIBLE) {
                    imgAll.setImageResource(R.mipmap.icon_all_2);
                    tvContent.setVisibility(View.GONE);
                } else {
                    imgAll.setImageResource(R.mipmap.icon_all);
                    tvContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_manager:
                if (managerTag == 1) {
                    boolean ischose = false;
                    PostRequest acode = DoNet.getInstance().deletePic()
                            .params("acode", albumbean.getAlbum_id());

                    for (int i = 0; i < datass.size(); i++) {
                        if (datass.get(i).isChose()) {
                            ischose = true;
                            // The false argument keeps earlier values under the same key, so every
                            // chosen id goes out as a repeated "img_ids[]" parameter.
                            acode.params("img_ids[]", datass.get(i).getId(), false);
                        }
                    }
                    // With nothing chosen the method returns before the reset at the end, so
                    // selection mode stays on for another try.
                    if (!ischose) {
                        showToast("请先选择图片");
                        return;
                    }

                    acode.execute(new JsonCallBack<Basebean2>() {
                        @Override
                        public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                            super.onSuccess(basebean2, call, response);
                            Log.i(TAG, "onSuccess: " + basebean2.toString());
                            if (basebean2.getStatus() == 1) {
                                showToast("删除成功");
                                // After a delete, the list is cleared and reloaded from page 1 for
                                // the tab last tapped, which also drops all choice marks.
                                datass.clear();
                                if (tabposition == 0) {
                                    page = 1;
                                    groudid = null;
                                    getimages(null);
                                } else {
                                    page = 1;
                                    getimages(groudid);
                                }
                            } else {
                                showToast("删除失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showToast("删除失败");
                        }
                    });
                } else if (managerTag == 2) {
                    boolean ischose = false;
                    // The move request is only built here; it is sent later in onActivityResult
                    // after a target tag is picked.
                    change_param = DoNet.getInstance().donet(Api.MOVEBQ).params("acode", albumbean.getAlbum_id());

                    for (int i = 0; i < datass.size(); i++) {
                        if (datass.get(i).isChose()) {
                            ischose = true;

                            change_param.params("img_ids[]", datass.get(i).getId(), false);
                            // Choices are cleared while their ids are collected, so the grid shows
                            // none once selection mode ends below.
                            datass.get(i).setChose(false);
                        }
                    }

                    //标签数据给过去
                    if (!ischose) {
                        showToast("请先选择图片");
                        return;
                    } else {
                        Bundle bundle = new Bundle();
                        // The cast requires the groups list object itself to be Serializable, so
                        // the move screen can receive the tags.
                        bundle.putSerializable("group",(Serializable) groups);
                        // Request code 8; onActivityResult acts only when the result code is also
                        // 8.
                        startActivityforresult(MovebqActivity.class,bundle,8);

                    }
                }


                // Reached after a delete is sent or the move screen is started, and also when
                // managerTag is 0; it leaves selection mode and re-enables tag taps.
                adapter.setCanclick(true);
                zbAdapter.setIsshow(false);
                layoutManager.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }


    /**
     * 分享
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // share_url is only ever set from album_info, which once set is never cleared, so a
        // non-empty url below means album_info is available.
        if (album_info!=null){
            share_url = album_info.getShare_url();
        }
        // Without a share url no share UI appears, only a toast.
        if (TextUtils.isEmpty(share_url)) {
            showToast("该相册暂无分享连接");
        } else {
                Log.i(TAG, "showShare: "+album_info.getCover_urlshow());
            OnekeyShare oks2 = new OnekeyShare();
            //关闭sso授权
            oks2.disableSSOWhenAuthorize();
            // After a share completes, the album id is reported to Api.SHARE; the reply is only
            // logged, and errors or a cancelled share are ignored.
            oks2.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    DoNet.getInstance().donet(Api.SHARE)
                            .params("acode", album_info.getAlbum_id())
                            .execute(new StringCallback() {


                                @Override
                                public void onBefore(BaseRequest request) {
                                    super.onBefore(request);

                                    Log.i(TAG, "onBefore: "+request.getParams().toString()+"\n"+request.getHeaders().toString());
                                }

                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    Log.i(TAG, "onSuccess: " + s.toString());
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                }
                            });

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });

            // 分享到微信好友和朋友圈时以网页形式分享
            oks2.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                    // Both platform names get identical web page parameters built from album_info
                    // and share_url; other platforms receive nothing set here.
                    if ("WechatMoments".equals(platform.getName())) {
                        paramsToShare.setTitle(album_info.getAlbum_name());
                        paramsToShare.setUrl(share_url);
                        paramsToShare.setText(album_info.getDescription());
                        paramsToShare.setImageUrl(album_info.getThem_logo());
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                    }
                    if ("Wechat".equals(platform.getName())) {
                        paramsToShare.setTitle(album_info.getAlbum_name());
                        paramsToShare.setUrl(share_url);
                        paramsToShare.setText(album_info.getDescription());
                        paramsToShare.setImageUrl(album_info.getThem_logo());
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                        Log.d("ShareSDK", paramsToShare.toMap().toString());
                    }
                }
            });
            // Opens the share panel; the callbacks above run later on the user's choice.
            oks2.show(this);
        }
    }
    /**
     * 创建标签dialog
     */
    private void initDialog() {
        // Dialog for creating a tag, using a custom layout with a text field and two buttons.
        AlertDialog.Builder name = new AlertDialog.Builder(this, R.style.UIAlertViewStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_edit_dialog, null);
        final EditText editText = (EditText) view.findViewById(R.id.ed_text);
        Button btcancle = (Button) view.findViewById(R.id.bt_cancle);
        final Button btsure = (Button) view.findViewById(R.id.bt_sure);
        name.setView(view);
        final AlertDialog dialog = name.create();
        dialog.show();
        // The window size is set after show(), giving the dialog a width of 300 dp.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        btcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button is disabled while a request may be running so it cannot send
                // twice; the duplicate, empty and both status paths enable it again.
                btsure.setEnabled(false);
                String trim = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    // The trimmed name is compared exactly, case included, with the current tag
                    // names; a match stops before any request.
                    for (int i = 0; i < datas.size(); i++) {
                        if (trim.equals(datas.get(i))){
                            showToast("标签已经存在",2000);
                            btsure.setEnabled(true);
                            return;
                        }
                    }
                    DoNet.getInstance().donet(Api.GROUPADD)
                            .params("acode", albumbean.getAlbum_id())
                            .params("group_name", trim)
                            .execute(new JsonCallBack<Beasbean>() {
                                @Override
                                public void onSuccess(Beasbean beasbean, Call call, Response response) {
                                    super.onSuccess(beasbean, call, response);
                                    Log.i(TAG, "onSuccess: ==" + beasbean.toString());
                                    if (beasbean.getStatus() == 1) {
                                        showToast("添加标签成功");
                                        page = 1;
                                        // On success the tag list and images reload, so the new
                                        // tag appears as a tab.
                                        initdata();
                                        btsure.setEnabled(true);
                                        dialog.dismiss();
                                    } else {
                                        showToast(beasbean.getMsg());
                                        btsure.setEnabled(true);
                                    }
                                }
                            });
                }else {
                    showToast("输入不能为空",2000);
                    btsure.setEnabled(true);
                }

            }
        });
    }

    /**
     * 重写 onKeyDown
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the manager bar visible, back leaves selection mode, clears every choice and is
            // consumed by returning true instead of closing the screen.
            if (layoutManager.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < datass.size(); i++) {
                    if (datass.get(i).isChose()){
                        datass.get(i).setChose(false);
                    }
                }
                zbAdapter.setIsshow(false);
                layoutManager.setVisibility(View.GONE);
                adapter.setCanclick(true);

                b = true;
            } else {
                //没有拦截功能时 交给系统源码处理
                b = super.onKeyDown(keyCode, event);
            }
        } else {
            //没拦截功能 交给系统源码处理
            b = super.onKeyDown(keyCode, event);
        }
        return b;

    }


    /**
     * 选择目标标签返回后提交移动请求
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the move screen's request code 8 with result 8; the chosen target's
        // "groupid" from data completes the held change_param.
        if (requestCode == 8 && resultCode == 8) {
            adapter.setCanclick(true);
            String groupid = data.getStringExtra("groupid");
            change_param.params("group_id",groupid).execute(new JsonCallBack<Basebean2>() {
                @Override
                public void onSuccess(Basebean2 baesBean, Call call, Response response) {
                    super.onSuccess(baesBean, call, response);
                    Log.i(TAG, "onSuccess: "+baesBean.toString());
                    // On status 1 the screen reloads tags and images through initdata; the moved
                    // images then show under their new tag.
                    if (baesBean.getStatus()==1){
                        showToast("已移动至标签");
                        initdata();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });
        }
    }


}
