/*
 * Shows the same comment list as CommentFragment, requested in hot order and without a reply box.
 * init binds an adapter over datas and fetches page 1 when an id was set beforehand; the network
 * callback refills datas in place. Each comment row shows an avatar, name, text, relative time and
 * like count, plus nested replies through a second adapter made for that row. onCreateView is
 * overridden to bind ButterKnife again on the root view the base class returns.
 */
package com.camera.pp.takepotos.ui.frag;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Beasbean;
import com.camera.pp.takepotos.bean.ReplayBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.utils.TimeUtil;
import com.lzy.okgo.request.PostRequest;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommentFragment2 extends BaseFragment {
    /**
     * The tag matches CommentFragment's, so log lines from both fragments share it.
     */
    private static final String TAG = "CommentFragment";
    Unbinder unbinder;

    /**
     * Id sent as acode; it must be set before the view is created for init to fetch.
     */
    String id;

    public void setId(String id) {
        this.id = id;
    }

    @BindView(R.id.listview)
    ListView listview;

    @Override
    public int getContentViewId() {
        return R.layout.layout_comment_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adapter = new CommonAdapter<ReplayBean>(getContext(), R.layout.comment_list_item, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, ReplayBean item, int position) {
                final String name = item.getName();
                String likes = item.getLikes();
                String msg = item.getMsg();
                String head_url = item.getHead_url();
                String add_time = item.getAdd_time();
                final List<ReplayBean.ReplyDataBean> replyData = item.getReplyData();
                ListView listView2 = viewHolder.getView(R.id.listView);
                // Rows without replies hide the nested list. Each bind of a row with replies
                // creates a new adapter, and adapter2 keeps the last one.
                if (replyData != null && replyData.size() > 0) {
                    viewHolder.setVisible(R.id.listview, true);
                    adapter2 = new CommonAdapter<ReplayBean.ReplyDataBean>(getContext(), R.layout.comment_list_item2, replyData) {
                        @Override
                        protected void convert(ViewHolder viewHolder, ReplayBean.ReplyDataBean item, int position) {
                            CircleImageView img = viewHolder.getView(R.id.icon_img);
                            Glide.with(getContext()).load(item.getHead_url()).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(img);
                            viewHolder.setText(R.id.tv_name, item.getName());
                            viewHolder.setText(R.id.tv_content, item.getMsg());
                            // Reply time is parsed with Long.parseLong; non-numeric text throws
                            // NumberFormatException, since nothing here catches it.
                            viewHolder.setText(R.id.tv_time, TimeUtil.getRecentlyTime(Long.parseLong(item.getAdd_time())));
                        }
                    };
                    listView2.setAdapter(adapter2);
                } else {
                    viewHolder.setVisible(R.id.listview, false);
                }

                CircleImageView img = viewHolder.getView(R.id.icon_img);
                // Loaded as a bitmap with the transformed result cached on disk, using the
                // fragment's context rather than the application context.
                Glide.with(getContext()).load(head_url).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(img);
                viewHolder.setText(R.id.tv_name, name);
                viewHolder.setText(R.id.tv_content, msg);


                // A null add_time skips the time view; unlike CommentFragment, the conversion is
                // not wrapped in a try.
                if (add_time != null) {
                    viewHolder.setText(R.id.tv_time, TimeUtil.getRecentlyTime(TimeUtil.ymdToLong(add_time)));
                }

                viewHolder.setText(R.id.tv_zan, likes);
            }
        };
        listview.setAdapter(adapter);

        // The fetch runs only when setId was called before the view was created.
        if (id != null) {
            getdata(id);
        }
    }

    CommonAdapter<ReplayBean.ReplyDataBean> adapter2;

    CommonAdapter<ReplayBean> adapter;
    List<ReplayBean> datas = new ArrayList<>();

    public void getdata(String id) {
        // Requests page 1 of the same endpoint as CommentFragment, ordered by hot instead of time.
        PostRequest postRequest = DoNet.getInstance().donet(Api.GETERPLAY)
                .params("acode", id)
                .params("order", "hot")
                .params("page", "1");
        postRequest.execute(new JsonCallBack<Beasbean<ReplayBean>>() {
            @Override
            public void onSuccess(Beasbean<ReplayBean> replayBeanBeasbean, Call call, Response response) {
                super.onSuccess(replayBeanBeasbean, call, response);
                Log.i(TAG, "onSuccess: 评论列表" + replayBeanBeasbean.toString());
                // Rows are replaced only when the status is 1 and the data is non-empty; otherwise
                // the previous rows remain.
                if (replayBeanBeasbean.getStatus() == 1) {
                    List<ReplayBean> data = replayBeanBeasbean.getData();
                    if (data != null && data.size() > 0) {
                        datas.clear();
                        // Refilled in place because the adapter was built over this exact list.
                        datas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class has already inflated the layout, bound the fields and run init; this
        // binds the same root view again and keeps the second Unbinder in this class's field.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
