/*
 * Shows a pull-to-refresh list of albums, loaded page by page from the album list endpoint with
 * status "1". Each row offers shoot, detail and share, and rows whose member id is "1" also get an
 * edit/delete popup menu. init registers with EventBus, builds the row adapter over datas, creates
 * the popup once through initMenu and wires the SpringView listener. The first onResume, refresh,
 * load-more and a "0000" event all load through getdatas, whose callback replaces or appends rows
 * and adjusts page. The popup acts on choseAlbumbean, which is set when a row's menu icon is
 * tapped, so edit and delete only work after such a tap.
 */
package com.camera.pp.takepotos.ui.frag;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.act.CreatealbumActivity;
import com.camera.pp.takepotos.ui.act.PiczbActivity;
import com.camera.pp.takepotos.ui.act.ProjectDetailActivity;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaiteFragment extends BaseFragment {

    private static final String TAG = "WaiteFragment";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.spriview)
    SpringView spriview;
    List<String> datas2 = new ArrayList<>();
    CommonAdapter<String> adapter2;
    /**
     * Backing list for adapter: getdatas clears it on page 1 and appends later pages, and a
     * confirmed delete removes one row from it.
     */
    List<Albumbean> datas = new ArrayList<>();
    CommonAdapter<Albumbean> adapter;
    /**
     * Page sent with the next request, starting at 1 and sent as a string.
     */
    int page = 1;
    /**
     * Set by the first onResume so only that resume loads data; later resumes keep the list as it
     * is.
     */
    boolean isfirst = false;
    /**
     * Created once in initMenu and reused for every row, each time shown next to the icon that was
     * tapped.
     */
    private PopupWindow popupWindow;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    CompleteFragment.Onnumsgetlistner onnumsgetlistner;
    /**
     * Position of the row whose menu was opened last. Delete acts on choseAlbumbean instead,
     * because a reload between opening the menu and the answer can move the rows.
     */
    private int chosetag;
    /**
     * Album of the row whose menu icon was tapped last; it stays null until then and is read by
     * both edit and delete.
     */
    Albumbean choseAlbumbean;


    public void setOnnumsgetlistner(CompleteFragment.Onnumsgetlistner onnumsgetlistner) {
        this.onnumsgetlistner = onnumsgetlistner;
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_fragment_renwu;
    }

    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * Counts the rows in datas through the adapter; adapter is assigned in init, so this relies on
     * init having run.
     */
    public int getnums() {
        return adapter.getCount();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated init from failing; onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (datas.size()==0){
            for (int i=0;i<5;i++){

            }
        }

        // convert runs for each row as it is drawn, so every listener below captures that row's
        // own item and position.
        adapter = new CommonAdapter<Albumbean>(getContext(), R.layout.renwu_list_item, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, final Albumbean item, int position) {
                // The spacer view0 is shown only above the first row.
                if (position == 0) {
                    viewHolder.setVisible(R.id.view0, true);
                } else {
                    viewHolder.setVisible(R.id.view0, false);
                }
                String album_name = item.getAlbum_name();
                String act_stime = item.getAct_stime();
                String area = item.getSimple_address();
                String description = item.getDescription();

                Button button = viewHolder.getView(R.id.bt_paishe);
                String status = item.getStatus();

                // Only status "1" enables the button as 开始拍摄; a null, empty or any other status
                // gives the grey 审核中 label and disables it.
                if (TextUtils.isEmpty(status) || !status.equals("1")) {
                    button.setBackgroundResource(R.drawable.shape_bt_oval_n);
                    button.setText("审核中 ");
                    button.setEnabled(false);
                } else {
                    button.setBackgroundResource(R.drawable.shape_bt_oval);
                    button.setText("开始拍摄");
                    button.setEnabled(true);
                }
                // Visibility depends only on allow_shoot being 1, separately from the status
                // check, so an approved album can still have its button hidden.
                if (item.getAllow_shoot()==1){
                    viewHolder.setVisible(R.id.bt_paishe,true);
                }else {
                    viewHolder.setVisible(R.id.bt_paishe,false);
                }


                // Shows the start and end time strings joined by a wave dash.
                viewHolder.setText(R.id.tv_time, item.getAct_stimestr() + "～" + item.getAct_etimestr());

                viewHolder.setText(R.id.tv_name, album_name + "");
                // The literal text "null" is treated like a missing description and shown as
                // empty.
                if (!TextUtils.isEmpty(description) && !description.equals("null")) {
                    viewHolder.setText(R.id.tv_content, description + "");
                } else {
                    viewHolder.setText(R.id.tv_content, "");
                }
                viewHolder.setText(R.id.tv_addr, area + "");
                // Shooting opens PiczbActivity, while the detail button and the whole card both
                // open ProjectDetailActivity; each passes the album as the serializable "data"
                // extra.
                viewHolder.setOnClickListener(R.id.bt_paishe, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        startActivity(PiczbActivity.class, bundle);
                    }
                });
                viewHolder.setOnClickListener(R.id.bt_look, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        startActivity(ProjectDetailActivity.class, bundle);
                    }
                });
                viewHolder.setOnClickListener(R.id.cardview, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        startActivity(ProjectDetailActivity.class, bundle);
                    }
                });
                viewHolder.setOnClickListener(R.id.bt_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtils.doshare(item, getContext());
                    }
                });
                final ImageView img = viewHolder.getView(R.id.img_menu);
                // The menu icon exists only for albums whose member id equals "1"; for all others
                // it is removed from the layout.
                if (!TextUtils.isEmpty(item.getMember_id()) && item.getMember_id().equals("1")) {
                    //显示编辑菜单
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores both the item and its position; edit and delete read choseAlbumbean.
                        choseAlbumbean = item;
                        listview.setSelection(position);
                        // Repeats the icon's member id check, so the edit entry appears whenever
                        // the icon itself could be tapped.
                        if (!TextUtils.isEmpty(item.getMember_id()) && item.getMember_id().equals("1")) {
                            //显示编辑菜单
                            tv1.setVisibility(View.VISIBLE);
                        } else {
                            tv1.setVisibility(View.GONE);
                        }
                        chosetag = position;
                        // After 80 ms the popup is placed from the icon's screen position at that
                        // moment, e.g. an icon at (600, 300) with height 48 puts the popup's
                        // corner at (585, 333).
                        listview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
                                int[] location = new int[2];
                                img.getLocationOnScreen(location);
                                int x = location[0];
                                int y = location[1];
                                popupWindow
                                        .showAtLocation(img, Gravity.NO_GRAVITY, x - 15, y + img.getHeight() - 15);
                            }
                        }, 80);
                    }
                });
            }
        };
        // Must run before any row icon can be tapped, since the icon's click handler uses
        // popupWindow and tv1.
        initMenu();
        listview.setAdapter(adapter);
        spriview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Disabled until the callback re-enables it, so a second pull cannot start an
                // overlapping request.
                spriview.setEnable(false);
                getdatas();
            }

            @Override
            public void onLoadmore() {
                // The page counter advances before the request. A failed or empty page sets it
                // back, so the next load-more asks for that page again.
                page++;
                getdatas();
                // execute only queues the request and its callback comes back later, so disabling
                // after the call still happens before any reply.
                spriview.setEnable(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; later loads come from pull, load-more or the "0000" event.
        if (!isfirst) {
            getdatas();
            isfirst = true;
        }
    }

    private void getdatas() {
        // Asks the album list endpoint for albums with status "1" and the current page.
        PostRequest request = DoNet.getInstance().donet(
                Api.ALBUMLIST, getContext())
                .params("status", "1")
                .params("page", page + "");
        request.execute(new JsonCallBack<Beasbean<Albumbean>>() {
            @Override
            public void onSuccess(Beasbean<Albumbean> albumbeasbean, Call call, Response response) {
                super.onSuccess(albumbeasbean, call, response);
                Log.i(TAG, "onSuccess: ==" + albumbeasbean.toString());

                // A status other than 1 leaves the list and page untouched but still ends the
                // refresh below.
                if (albumbeasbean.getStatus() == 1) {
                    // An empty page 1 empties the list; an empty later page keeps it and sets page
                    // back. Either way the refresh animation ends.
                    if (albumbeasbean.getData().size() == 0) {
                        if (page == 1) {
                            datas.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Example: three pages are shown, load-more asks for page 4, and an
                            // empty reply sets page back to 3.
                            page--;
                        }
                        if (spriview != null) {
                            spriview.setEnable(true);
                            spriview.onFinishFreshAndLoad();
                        }
                        return;
                    }
                    // Page 1 replaces the whole list; later pages append to it.
                    if (page == 1) {
                        datas.clear();
                    }

                    List<Albumbean> data = albumbeasbean.getData();

                    datas.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                if (spriview != null) {
                    spriview.onFinishFreshAndLoad();
                    spriview.setEnable(true);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On error the spinner is finished and re-enabled, and a page advanced by
                // load-more is set back.
                if (spriview != null) {
                    spriview.onFinishFreshAndLoad();
                    spriview.setEnable(true);
                }
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    /**
     * Any posted string other than "0000" is ignored; "0000" reloads from page 1 on the main
     * thread, and the old rows stay until the reply replaces them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getstringCode(String tag) {
        if (tag.equals("0000")) {
            page = 1;
            getdatas();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initMenu() {

        // Uses the activity's inflater, so the fragment must be attached when this runs.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.frienddetail_pup_layout, null);

        // Width comes from dimen x284 and height wraps the content; the last argument makes the
        // popup focusable so it takes touches and the back key.
        popupWindow = new PopupWindow(contentView, (int) getResources().getDimension(R.dimen.x284), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background is set together with outside-touchable, so a tap outside
        // dismisses the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));


        tv1 = (TextView) contentView.findViewById(R.id.tv_1);
        tv2 = (TextView) contentView.findViewById(R.id.tv_2);
        tv3 = (TextView) contentView.findViewById(R.id.tv_3);
        View view1 = contentView.findViewById(R.id.view1);
        View view2 = contentView.findViewById(R.id.view2);
        // Only edit and delete are offered: the second divider here and the third entry below are
        // hidden.
        view2.setVisibility(View.GONE);

        tv1.setText("编辑相册");
        tv2.setText("删除相册");
        tv3.setText("结束拍摄");

        tv3.setVisibility(View.GONE);
        // Edit closes the menu and opens CreatealbumActivity with the chosen album's id under
        // "albumid".
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("albumid", choseAlbumbean.getAlbum_id());
                startActivity(CreatealbumActivity.class, bundle);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //删除相册
                final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(WaiteFragment.this.getActivity());
                builder.setMessage("是否确认删除该相册?");
                builder.setTitle("温馨提示");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Copies choseAlbumbean when 确定 is tapped, so a later menu tap cannot
                        // change which row the reply removes.
                        final Albumbean album = choseAlbumbean;
                        // Sends the album id as "acode" to the delete endpoint.
                        PostRequest request = DoNet.getInstance().donet(
                                Api.ALBUMDELETE)
                                .params("acode", album.getAlbum_id());

                        request.execute(new JsonCallBack<Basebean2>() {
                            @Override
                            public void onSuccess(Basebean2 stringBaseBean, Call call, Response response) {
                                super.onSuccess(stringBaseBean, call, response);
                                // The row is removed locally only after the server reports status
                                // 1, found by the id of the album chosen when the menu opened.
                                if (stringBaseBean != null && stringBaseBean.getStatus() == 1) {
                                    // Removes only the first row with the same album id, then
                                    // redraws the list.
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (datas.get(i).getAlbum_id().equals(album.getAlbum_id())) {
                                            datas.remove(i);
                                            break;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCacheSuccess(Basebean2 basebean2, Call call) {
                                super.onCacheSuccess(basebean2, call);
                                showToast("删除失败,请稍后重试",2000);
                            }
                        });
                    }
                });
                builder.create().show();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface Onnumsgetlistner {
        void getnums(int nums);
    }
}
