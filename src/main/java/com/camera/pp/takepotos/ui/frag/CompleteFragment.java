/*
 * Shows a paged list of albums fetched from Api.ALBUMLIST with status "3", loading page 1 on
 * refresh and the next page on load-more. init builds the popup menu, binds a CommonAdapter over
 * the shared datas list, attaches it to the ListView and requests the first page. getdata's
 * callbacks then replace or append rows and re-enable the SpringView. Row buttons open
 * PiczbActivity or ProjectDetailActivity with the album under the "data" key, or share it through
 * ToolsUtils. The popup offers a confirmed delete through Api.ALBUMDELETE, which removes the row
 * at chosetag from datas when the server answers with status 1.
 */
package com.camera.pp.takepotos.ui.frag;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

public class CompleteFragment extends BaseFragment {
    private static final String TAG = "CompleteFragment";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.spriview)
    SpringView spriview;
    CommonAdapter<Albumbean> adapter;
    /**
     * Backing list shared with the adapter; getdata clears or appends to it and the delete
     * callback removes from it. Each change is followed by notifyDataSetChanged so the ListView
     * redraws.
     */
    List<Albumbean> datas = new ArrayList<>();
    Unbinder unbinder;

    /**
     * Page number sent with each list request; starts at 1, reset to 1 on refresh and incremented
     * on load-more, set back when that page fails or comes back empty.
     */
    int page = 1;

    Unbinder unbinder1;


    public void setOnnumsgetlistner(Onnumsgetlistner onnumsgetlistner) {
        this.onnumsgetlistner = onnumsgetlistner;


    }

    Onnumsgetlistner onnumsgetlistner;

    @Override
    public int getContentViewId() {
        return R.layout.layout_fragment_renwu;
    }

    /**
     * Returns the adapter's row count, which equals datas.size(). It can only be called after init
     * has created the adapter, since adapter is null before that.
     */
    public int getnums() {
        return adapter.getCount();
    }





    @Override
    public void init(Bundle savedInstanceState) {


        if (datas.size() == 0) {
            for (int i = 0; i < 5; i++) {

            }
        }


        initMenu();

        // convert rebinds a recycled row view to the album at a position. For that reason every
        // visibility and listener is set on both branches, so nothing set for an earlier album
        // stays on the view.
        adapter = new CommonAdapter<Albumbean>(getContext(), R.layout.renwu_list_item, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, final Albumbean item, int position) {
                // view0 is visible only on the first row; positions 1 and beyond hide it.
                if (position == 0) {
                    viewHolder.setVisible(R.id.view0, true);
                } else {
                    viewHolder.setVisible(R.id.view0, false);
                }
                String album_name = item.getAlbum_name();
                item.getAct_stime();
                String area = item.getSimple_address();
                String description = item.getDescription();

                // Joins the two preformatted time strings with a full-width tilde, so a start of A
                // and an end of B show as "A～B".
                viewHolder.setText(R.id.tv_time, item.getAct_stimestr() + "～" + item.getAct_etimestr());
                viewHolder.setText(R.id.tv_name, "" + album_name);
                // A null or empty description and one holding the literal text "null" all show as
                // an empty line.
                if (TextUtils.isEmpty(description) || description.equals("null")) {
                    viewHolder.setText(R.id.tv_content, "");
                } else {
                    viewHolder.setText(R.id.tv_content, "" + description);
                }
                viewHolder.setText(R.id.tv_addr, "" + area);

                // The shoot button is shown only when allow_shoot is 1; any other value hides it.
                if(item.getAllow_shoot()==1){
                    viewHolder.setVisible(R.id.bt_paishe,true);
                }else{
                    viewHolder.setVisible(R.id.bt_paishe,false);

                }
                // item is final for this bind, so each listener carries the album of the row it
                // was bound for, and a rebind replaces the listener with one for the new album.
                viewHolder.setOnClickListener(R.id.bt_paishe, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle b = new Bundle();
                        b.putSerializable("data",item);
                        startActivity(PiczbActivity.class, b);
                    }
                });
                // The look button and the whole card both open ProjectDetailActivity with the same
                // "data" bundle.
                viewHolder.setOnClickListener(R.id.bt_look, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle b = new Bundle();
                        b.putSerializable("data",item);

                        startActivity(ProjectDetailActivity.class, b);
                    }
                });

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


                // The per-row menu icon is hidden on every row of this list, so rows give no way
                // to open the popup.
                ImageView img = viewHolder.getView(R.id.img_menu);
                img.setVisibility(View.GONE);


            }
        };

        // getdata runs after setAdapter because its callbacks call adapter.notifyDataSetChanged.
        listview.setAdapter(adapter);

        getdata();




        spriview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so a non-empty response clears datas before the new
                // albums are added.
                page = 1;
                getdata();
                // Disabling the SpringView blocks another pull while this request runs. Each
                // onSuccess and onError path in getdata re-enables it.
                spriview.setEnable(false);
            }

            @Override
            public void onLoadmore() {

                // Load-more advances the page before the request, e.g. 2 becomes 3; if page 3
                // comes back empty or fails, getdata brings it back to 2.
                page++;
                getdata();

                spriview.setEnable(false);


            }
        });


    }

    private void getdata() {
        DoNet.getInstance().donet(Api.ALBUMLIST, getContext()).params("status", "3")
                .params("page", page + "")
                .execute(new JsonCallBack<Beasbean<Albumbean>>() {
                    @Override
                    public void onSuccess(Beasbean<Albumbean> basebean, Call call, Response response) {
                        super.onSuccess(basebean, call, response);


                        Log.i(TAG, "onSuccess: ==" + basebean.toString());

                        // Only a status of 1 changes datas. Any other status leaves the rows as
                        // they were and only ends the SpringView animation below.
                        if (basebean.getStatus() == 1) {
                            // An empty page 1 clears the old rows; an empty later page keeps
                            // them and sets page back.
                            if (basebean.getData().size() == 0) {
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
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a page 2 of 10 albums added after 10 existing rows gives 20 rows.
                            if (page == 1) {
                                datas.clear();
                            }

                            List<Albumbean> data = basebean.getData();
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
                        // Page 1 is never lowered, so a failed refresh or first load stays on page
                        // 1.
                        if (page > 1) {
                            page--;
                        }


                    }
                });
    }

    private PopupWindow popupWindow1;
    private TextView tv1;
    /**
     * Index into datas of the album the delete request targets; the delete callback also removes
     * the row at this index.
     */
    private int chosetag;

    /**
     * Inflates the popup and wires its three entries. Only the delete entry stays visible; the
     * first and third entries are hidden.
     */
    public void initMenu() {




        View views = getActivity().getLayoutInflater().inflate(R.layout.frienddetail_pup_layout, null);

        // Width comes from the x284 dimension and height wraps the content. The last argument
        // makes the popup focusable.
        popupWindow1 = new PopupWindow(views, (int) getResources().getDimension(R.dimen.x284), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow1.setTouchable(true);
        // Touches outside the popup dismiss it.
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效

        tv1 = (TextView) views.findViewById(R.id.tv_1);
        TextView tv2 = (TextView) views.findViewById(R.id.tv_2);

        TextView tv3 = (TextView) views.findViewById(R.id.tv_3);


        tv1.setText("编辑相册");

        tv3.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);

        tv2.setText("删除相册");
        tv3.setText("结束拍摄");
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow1.dismiss();

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The popup closes before the confirmation dialog opens, so only the dialog is on
                // screen.
                popupWindow1.dismiss();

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
                        // The album id is read from datas when the user confirms, using the
                        // current chosetag index.
                        DoNet.getInstance().donet(Api.ALBUMDELETE)
                                .params("acode", datas.get(chosetag).getAlbum_id())
                                .execute(new JsonCallBack<Basebean2>() {
                                    @Override
                                    public void onSuccess(Basebean2 basebean2, Call call, Response response) {
                                        super.onSuccess(basebean2, call, response);
                                        // A null body or a status other than 1 leaves the list
                                        // unchanged.
                                        if (basebean2 != null && basebean2.getStatus() == 1) {
                                            /**
                                             * 删除成功
                                             */

                                            datas.remove(chosetag);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    // A response delivered through the cache callback only shows
                                    // the failure toast and leaves datas as it is.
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
                popupWindow1.dismiss();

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
