/*
 * Shows a paged list of albums fetched from Api.ALBUMLIST with status "2", with the same refresh
 * and load-more paging as the completed list. Its first request is made in onResume, not in init.
 * Each row has a shoot button whose label and enabled state follow the album's status, and a menu
 * icon shown only when member_id is "1". Tapping the icon stores the album and its position in
 * choseAlbumbean and chosetag, then shows the popup beside it. The popup's visible entry opens
 * CreatealbumActivity with the album id. Its delete entry, when shown, confirms and calls
 * Api.ALBUMDELETE, removing the row at chosetag on success.
 */
package com.camera.pp.takepotos.ui.frag;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DoingFragment extends BaseFragment {
    private static final String TAG = "DoingFragment";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.spriview)
    SpringView spriview;
    CommonAdapter<Albumbean> adapter;
    /**
     * Backing list shared with the adapter. getdata clears or appends to it and the delete
     * callback removes from it, each change followed by notifyDataSetChanged.
     */
    List<Albumbean> datas = new ArrayList<>();
    Unbinder unbinder;

    Unbinder unbinder1;


    /**
     * Takes the listener type declared in CompleteFragment, the same type the field below holds.
     */
    public void setOnnumsgetlistner(CompleteFragment.Onnumsgetlistner onnumsgetlistner) {
        this.onnumsgetlistner = onnumsgetlistner;


    }

    CompleteFragment.Onnumsgetlistner onnumsgetlistner;

    @Override
    public int getContentViewId() {
        return R.layout.layout_fragment_renwu;
    }

    /**
     * Returns the adapter's row count, equal to datas.size(). It can only be called after init has
     * created the adapter.
     */
    public int getnums() {
        return adapter.getCount();
    }

    /**
     * Page number sent with each list request. Refresh resets it to 1 and load-more increments it;
     * getdata sets it back when a later page is empty or fails.
     */
    int page = 1;




    @Override
    public void init(Bundle savedInstanceState) {


        if (datas.size() == 0) {
            for (int i = 0; i < 5; i++) {

            }
        }


        initMenu();

        // Each bind resets visibility, label, enabled state and listeners on the recycled row
        // view, so nothing from the album it showed earlier remains.
        adapter = new CommonAdapter<Albumbean>(getContext(), R.layout.renwu_list_item, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, final Albumbean item, final int position) {
                if (position == 0) {
                    viewHolder.setVisible(R.id.view0, true);
                } else {
                    viewHolder.setVisible(R.id.view0, false);
                }
                String album_name = item.getAlbum_name();
                item.getAct_stime();
                String area = item.getSimple_address();
                String description = item.getDescription();

                // Joins the two preformatted time strings with a full-width tilde, e.g. start A
                // and end B show as "A～B".
                viewHolder.setText(R.id.tv_time, item.getAct_stimestr() + "～" + item.getAct_etimestr());
                viewHolder.setText(R.id.tv_name, "" + album_name);
                // A null or empty description and one holding the literal text "null" all show as
                // an empty line.
                if (TextUtils.isEmpty(description) || description.equals("null")) {
                    viewHolder.setText(R.id.tv_content, "");
                } else {
                    viewHolder.setText(R.id.tv_content, "" + description);
                }
                Button bt_1  = viewHolder.getView(R.id.bt_paishe);

                String status = item.getStatus();

                // A missing status, or any value other than "1", gives the grey drawable, the
                // pending label and a disabled button; for example, status "0" disables it. Only
                // "1" enables the button with the shoot label.
                if(TextUtils.isEmpty(status)||!status.equals("1")){

                    bt_1.setBackgroundResource(R.drawable.shape_bt_oval_n);
                    bt_1.setText("审核中 ");
                    bt_1.setEnabled(false);

                }else{
                    bt_1.setBackgroundResource(R.drawable.shape_bt_oval);
                    bt_1.setText("开始拍摄");
                    bt_1.setEnabled(true);


                }
                // Visibility is set after the label, so an allow_shoot other than 1 hides the
                // button whatever the status.
                if(item.getAllow_shoot()==1){
                    viewHolder.setVisible(R.id.bt_paishe,true);
                }else{
                    viewHolder.setVisible(R.id.bt_paishe,false);

                }

                viewHolder.setText(R.id.tv_addr, "" + area);

                // A disabled button receives no clicks, so this listener fires only on rows whose
                // status is "1".
                viewHolder.setOnClickListener(R.id.bt_paishe, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle b = new Bundle();
                        b.putSerializable("data",item);
                        startActivity(PiczbActivity.class, b);
                    }
                });
                viewHolder.setOnClickListener(R.id.bt_look, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle b = new Bundle();
                        b.putSerializable("data",item);

                        startActivity(ProjectDetailActivity.class, b);
                    }
                });

                // The card and the look button both open ProjectDetailActivity with the same
                // "data" bundle.
                viewHolder.setOnClickListener(R.id.cardview, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Bundle b = new Bundle();
                        b.putSerializable("data",item);


                        startActivity(ProjectDetailActivity.class, b);


                    }
                });

                viewHolder.setOnClickListener(R.id.bt_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToolsUtils.doshare(item,getContext());

                    }
                });

                final ImageView img = viewHolder.getView(R.id.img_menu);

                // The menu icon shows only when member_id is exactly "1". A null, empty or other
                // value hides it.
                if (TextUtils.isEmpty(item.getMember_id()) || !item.getMember_id().equals("1")) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                }





                // Records the tapped album and its adapter position, so the popup's edit and
                // delete entries act on that row.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        choseAlbumbean = item;
                        chosetag = position;
                        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
                        int[] location = new int[2];
                        img.getLocationOnScreen(location);
                        int x = location[0];
                        int y = location[1];
                        // Places the popup's top-left corner 15 px left of the icon and 15 px
                        // above its bottom edge. For example, an icon at (600, 400) with height 48
                        // puts the popup at (585, 433).
                        popupWindow.showAtLocation(img, Gravity.NO_GRAVITY, x - 15, y + img.getHeight() - 15);

                    }
                });


            }
        };

        // No request is made here; the first onResume calls getdata to fill the list.
        listview.setAdapter(adapter);




        spriview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so a non-empty response replaces datas instead of
                // appending to it.
                page = 1;
                getdata();
                spriview.setEnable(false);
            }

            @Override
            public void onLoadmore() {

                // Load-more advances the page first, e.g. 3 becomes 4. An empty or failed page 4
                // brings it back to 3.
                page++;
                getdata();
                spriview.setEnable(false);

            }
        });


    }
    private PopupWindow popupWindow;

    /**
     * Inflates the popup once per init. Only the edit entry stays visible; the delete and end
     * entries and the view1 and view2 views are hidden.
     */
    public void initMenu() {
        View views = getActivity().getLayoutInflater().inflate(R.layout.frienddetail_pup_layout, null);

        // Width comes from the x284 dimension and height wraps the content. The last argument
        // makes the popup focusable.
        popupWindow = new PopupWindow(views, (int) getResources().getDimension(R.dimen.x284), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效

        TextView tv1 = (TextView) views.findViewById(R.id.tv_1);
        TextView tv2 = (TextView) views.findViewById(R.id.tv_2);

        TextView tv3 = (TextView) views.findViewById(R.id.tv_3);


        tv1.setText("编辑相册");
        tv2.setText("删除相册");
        tv3.setText("结束拍摄");
        View view1 = views.findViewById(R.id.view1);
        View view2 = views.findViewById(R.id.view2);

        view2.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);

        tv3.setVisibility(View.GONE);




        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {





                popupWindow.dismiss();

                Bundle b = new Bundle();
                // Passes only the chosen album's id under "albumid". The id is read from
                // choseAlbumbean, which the last menu tap set.
                b.putString("albumid",choseAlbumbean.getAlbum_id());
                startActivity(CreatealbumActivity.class,b);

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The popup closes before the confirmation dialog opens.
                popupWindow.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("是否确认删除该相册?");
                builder.setTitle("温馨提示");
                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The album id is read from datas at the chosetag index when the user
                        // confirms.
                        DoNet.getInstance().donet(Api.ALBUMDELETE)
                                .params("acode", datas.get(chosetag).getAlbum_id())
                                .execute(new JsonCallBack<Basebean2>() {
                                    @Override
                                    public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                                        super.onSuccess(basebean2, call, response);
                                        Log.i(TAG, "onSuccess: "+basebean2);

                                        // A null body and any status other than 1 both show the
                                        // failure toast. Only status 1 removes the row at chosetag
                                        // and redraws the list.
                                        if (basebean2 == null ) {


                                            showToast("删除失败,请稍后重试", 2000);

                                        } else if(basebean2.getStatus() == 1){

                                            /**
                                             * 删除成功
                                             */



                                            datas.remove(chosetag);
                                            adapter.notifyDataSetChanged();
                                        }else{
                                            showToast("删除失败,请稍后重试", 2000);
                                        }
                                    }

                                    // A response delivered through the cache callback only shows
                                    // the failure toast and leaves datas unchanged.
                                    @Override
                                    public void onCacheSuccess(Basebean2 basebean2, Call call) {
                                        super.onCacheSuccess(basebean2, call);
                                        showToast("删除失败,请稍后重试", 2000);

                                    }
                                });
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();










            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

    }
    /**
     * Album whose menu icon was tapped last; the edit entry reads its id.
     */
    Albumbean choseAlbumbean;

    /**
     * Adapter position of that album. It is the index for the delete request and for removing the
     * row.
     */
    private int chosetag;

    /**
     * Starts false, so the first onResume fetches page 1 and sets it. Later resumes do not reload;
     * the rows stay until a pull refresh.
     */
    boolean isfirst;
    @Override
    public void onResume() {
        super.onResume();
        if(!isfirst){
            getdata();
            isfirst = true;
        }

    }

    /**
     * Requests albums with status "2" for the current page; page 1 replaces datas, later pages
     * append, an empty or failed later page sets page back.
     */
    private void getdata() {

        DoNet.getInstance().donet(Api.ALBUMLIST, getContext()).params("status", "2")
                .params("page", page + "")
                .execute(new JsonCallBack<Beasbean<Albumbean>>() {
                    @Override
                    public void onSuccess(Beasbean<Albumbean> basebean, Call call, Response response) {
                        super.onSuccess(basebean, call, response);

                        Log.i(TAG, "onSuccess: ==" + basebean.toString());

                        // Only status 1 changes datas. Any other status only ends the SpringView
                        // animation below.
                        if (basebean.getStatus() == 1) {


                            List<Albumbean> data = basebean.getData();
                            // An empty page 1 clears the old rows; an empty later page keeps them
                            // and sets page back.
                            if (data.size() == 0) {
                                if (page == 1) {
                                    datas.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    page--;
                                }

                                if (spriview != null) {
                                    spriview.onFinishFreshAndLoad();
                                    spriview.setEnable(true);
                                }
                                return;
                            }
                            // Page 1 replaces the list and later pages append, e.g. 10 existing
                            // rows plus a page 2 of 10 albums gives 20 rows.
                            if (page == 1) {
                                datas.clear();
                            }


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

                        // Ends the animation and sets back a page that load-more advanced.
                        if (spriview != null) {
                            spriview.onFinishFreshAndLoad();
                            spriview.setEnable(true);
                        }
                        // Page 1 is never lowered, so a failed first load or refresh stays on page
                        // 1.
                        if (page > 1) {
                            page--;
                        }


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
