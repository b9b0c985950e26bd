/*
 * Shows storage use for one album. `initview` reads the album code from the "id" extra.
 * `initdata`, when that code exists, posts `ALBUMMEMORY` with it as "acode". On status 1 the
 * callback fills in the image limit, the image count, the used size and a remaining size computed
 * from two numeric strings. The back icon only closes the screen.
 */
package com.camera.pp.takepotos.ui.act;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.Basebean2;
import com.camera.pp.takepotos.bean.ZoomBean;
import com.camera.pp.takepotos.callback.JsonCallBack;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 存储空间
 */

public class RoomActivity extends BaseActivity {


    private static final String TAG = "RoomActivity";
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
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_kongjian)
    TextView tvKongjian;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.tv_picnums)
    TextView tvNums;
    private String id;

    @Override
    public int getContentViewId() {
        return R.layout.activity_room;
    }

    @Override
    public void initview() {
        preTvTitle.setText("存储空间");
        // Null when the extra is absent; `initdata` then sends no request and the text views keep
        // their layout values.
        id = getIntent().getStringExtra("id");


    }

    @Override
    public void initdata() {
        if (id != null) {
            DoNet.getInstance().donet(Api.ALBUMMEMORY).params("acode",id).execute(new JsonCallBack<Basebean2<ZoomBean>>() {
                @Override
                public void onSuccess(Basebean2<ZoomBean> basebean2, Call call, Response response) {
                    super.onSuccess(basebean2, call, response);
                    Log.i(TAG, "onSuccess: ==" + basebean2.toString());
                    // Any status other than 1 leaves all fields unchanged, with no message to the
                    // user.
                    if (basebean2.getStatus() == 1) {


                        tvAll.setText(basebean2.getData().getLimit_num());
                        tvNums.setText(basebean2.getData().getImgs_num() + "/");
                        String al = basebean2.getData().getImgs_size();
                        String shen = basebean2.getData().getLimit_size();
                        // Both sizes arrive as strings; `Double.parseDouble` throws
                        // `NumberFormatException` for non-numeric text and `NullPointerException`
                        // for null.
                        double num = Double.parseDouble(al);
                        double num1 = Double.parseDouble(shen);
                        tvKongjian.setText(al + "M");
                        // Remaining space is the limit minus the used size, as a double. For
                        // example, "500" and "120.5" give "379.5M", while "500" and "120" give
                        // "380.0M" because the double keeps its ".0".
                        tvShengyu.setText(num1 - num + "M");
                    }
                }
            });
        }


    }

    @OnClick(R.id.pre_v_back)
    public void onViewClicked() {
        finish();
    }
}
