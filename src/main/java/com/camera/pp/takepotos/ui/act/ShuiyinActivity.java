/*
 * Lets the user pick one image, place it at one of six positions, preview it scaled and faded,
 * then upload it and return its settings to the caller. A tap on a position opens the image picker
 * with a request code. onActivityResult maps that code to a position index in tag, a location
 * string in shuiyinBean and a preview ImageView, which setview sizes and makes choseimage. The two
 * seek bars rescale and fade choseimage and record their progress in shuiyinBean. Saving needs a
 * path: it fetches an upload token, uploads the file, stores the returned key and finishes with
 * the bean as the result.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.ImageTokenbean;
import com.camera.pp.takepotos.bean.ShuiyinBean;
import com.camera.pp.takepotos.net.DoNet;
import com.camera.pp.takepotos.ui.view.MyRelativelayout;
import com.camera.pp.takepotos.utils.ScreenUtil;
import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Each position has a pair of views: the plain one takes taps and shows the add icon, and the one
 * whose id ends in "s" shows the picked image. Picking hides the plain views and shows the
 * matching preview, and reset reverses that.
 */
public class ShuiyinActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {


    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_size_nums)
    TextView tvSizeNums;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.seekbar2)
    SeekBar seekbar2;
    @BindView(R.id.tv_touming)
    TextView tvTouming;
    @BindView(R.id.tv_touming_nums)
    TextView tvToumingNums;
    @BindView(R.id.zoushang)
    ImageView zoushang;
    @BindView(R.id.zoushangs)
    ImageView zoushangs;
    @BindView(R.id.youshang)
    ImageView youshang;
    @BindView(R.id.youshangs)
    ImageView youshangs;
    @BindView(R.id.zuoxia)
    ImageView zuoxia;
    @BindView(R.id.zuoxias)
    ImageView zuoxias;
    @BindView(R.id.youxia)
    ImageView youxia;
    @BindView(R.id.youxias)
    ImageView youxias;
    @BindView(R.id.bt_chongzhi)
    Button btChongzhi;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    @BindView(R.id.zhongxia)
    ImageView zhongxia;
    @BindView(R.id.zhongxias)
    ImageView zhongxias;
    @BindView(R.id.img_z)
    ImageView imgZ;
    @BindView(R.id.img_centers)
    ImageView imgCenters;
    @BindView(R.id.layout_bg)
    MyRelativelayout layouBg;
    /**
     * Holds what is handed back to the caller: the picked file path, the location string, scale
     * and opacity as 0–100 progress values, and after upload the image key.
     */
    ShuiyinBean shuiyinBean;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    private static final String TAG = "ShuiyinActivity";
    /**
     * Index of the chosen position: 0 center, 1 top left, 2 top right, 3 bottom left, 4 bottom
     * right, 5 bottom center. It stays -1 until a picture is picked, so the scale pivot stays at
     * the image center and reset puts back no icon.
     */
    int tag = -1;
    private RectF rectF;
    private Matrix matrix1;
    /**
     * Preview view of the last picked image; null until the first pick, and both seek bars refuse
     * to act while it is null.
     */
    ImageView choseimage;
    /**
     * Progress of whichever seek bar moved last, divided by 100; one bar uses it as the scale
     * factor and the other as alpha.
     */
    private float scale;
    boolean first;
    double imgheigh;
    int imgwith;
    /**
     * Height cap in pixels for the preview, read in initdata; setview shrinks taller images to it.
     */
    private double height;

    @Override
    public int getContentViewId() {
        return R.layout.activity_shuiyin;
    }

    @Override
    public void initview() {
        preTvTitle.setText("水印");
    }

    @Override
    public void initdata() {
        shuiyinBean = new ShuiyinBean();
        // Both settings start at 100, matching full size and full opacity, so a save without
        // touching the bars still sends these values.
        shuiyinBean.setScale(100);
        shuiyinBean.setOpacity(100);
        seekbar.setOnSeekBarChangeListener(this);
        seekbar2.setOnSeekBarChangeListener(this);
        // getDimension returns pixels for the current display, so height can be compared directly
        // with image pixel sizes.
        height = getResources().getDimension(R.dimen.y500);
    }

    @OnClick({R.id.pre_v_back, R.id.zoushang, R.id.youshang, R.id.zuoxia, R.id.youxia, R.id.zhongxia, R.id.bt_chongzhi, R.id.bt_save, R.id.img_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_v_back:
                finish();
                break;
            case R.id.img_center:
                // Request codes 111, 222, 333, 444, 555 and 666 stand for center, top left, top
                // right, bottom left, bottom right and bottom center. onActivityResult switches on
                // the same numbers, so change both together.
                ToolsUtils.chosePics(this, 111, 1, false, false);
                break;
            case R.id.zoushang:
                ToolsUtils.chosePics(this, 222, 1, false, false);
                break;
            case R.id.youshang:
                ToolsUtils.chosePics(this, 333, 1, false, false);
                break;
            case R.id.zuoxia:
                ToolsUtils.chosePics(this, 444, 1, false, false);
                break;
            case R.id.youxia:
                ToolsUtils.chosePics(this, 555, 1, false, false);
                break;
            case R.id.zhongxia:
                ToolsUtils.chosePics(this, 666, 1, false, false);
                break;
            case R.id.bt_chongzhi:
                // Setting progress to 100 fires onProgressChanged when the value changes. That
                // puts the preview scale and alpha back to 1 and stores 100 in the bean; with no
                // picked image it shows the prompt toast instead.
                seekbar.setProgress(100);
                seekbar2.setProgress(100);
                imgCenter.setVisibility(View.VISIBLE);
                zoushang.setVisibility(View.VISIBLE);
                zuoxia.setVisibility(View.VISIBLE);
                zhongxia.setVisibility(View.VISIBLE);
                youshang.setVisibility(View.VISIBLE);
                youxia.setVisibility(View.VISIBLE);
                imgCenters.setVisibility(View.GONE);
                zoushangs.setVisibility(View.GONE);
                zuoxias.setVisibility(View.GONE);
                zhongxias.setVisibility(View.GONE);
                youshangs.setVisibility(View.GONE);
                youxias.setVisibility(View.GONE);
                // Puts the add icon back on the plain view of the last chosen position.
                if (tag == 0) {
                    imgCenter.setImageResource(R.mipmap.shuiyin_add);
                } else if (tag == 1) {
                    zoushang.setImageResource(R.mipmap.shuiyin_add);
                } else if (tag == 2) {
                    youshang.setImageResource(R.mipmap.shuiyin_add);
                } else if (tag == 3) {
                    zuoxia.setImageResource(R.mipmap.shuiyin_add);
                } else if (tag == 4) {
                    youxia.setImageResource(R.mipmap.shuiyin_add);
                } else if (tag == 5) {
                    zhongxia.setImageResource(R.mipmap.shuiyin_add);
                }
                // Clearing the path makes save refuse until a new image is picked.
                shuiyinBean.setPath("");
                break;
            case R.id.bt_save:
                // TextUtils.isEmpty covers both null and "", so save is blocked before any pick
                // and after a reset.
                if (TextUtils.isEmpty(shuiyinBean.getPath())) {
                    showToast("请选择水印后再保存");
                    return;
                }
                // Two network steps run in order. First an upload token is requested for the
                // "watermark" image type, then the local file is uploaded with the domain and
                // token from that reply; the activity finishes only after the upload succeeds.
                DoNet.getInstance().imgToken()
                        .params("img_type", "watermark")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (s != null) {
                                    ImageTokenbean imageTokenbean = new Gson().fromJson(s, ImageTokenbean.class);
                                    // A status of 1 is the only value treated as success; any
                                    // other status, or a null body, shows a failure toast and
                                    // leaves the screen open.
                                    if (imageTokenbean.getStatus() == 1) {
                                        ToolsUtils.uplaodimg(ShuiyinActivity.this, imageTokenbean.getData().getResponse().getDomain(), imageTokenbean.getData().getResponse().getUptoken(), new File(shuiyinBean.getPath()), new ToolsUtils.onUploadListener() {
                                            @Override
                                            public void onSuccess(com.camera.pp.takepotos.bean.Response img) {
                                                // The key returned by the upload is stored in the
                                                // bean, so the caller receives it along with path,
                                                // location, scale and opacity.
                                                shuiyinBean.setImgurl(img.getUrlkey());
                                                Intent intent = new Intent();
                                                intent.putExtra("shuiyin", shuiyinBean);
                                                // The caller receives the bean under the extra
                                                // "shuiyin" with result code 222.
                                                setResult(222, intent);
                                                finish();
                                            }

                                            @Override
                                            public void onError(String errormsg) {
                                                showToast("水印上传失败,请稍后重试!");
                                            }
                                        });
                                    } else {
                                        showToast("信息获取失败");
                                    }

                                } else {
                                    showToast("信息获取失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the image picker are handled; any other result code leaves every view
        // and the bean as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The picker is opened with a limit of one, so only the first item is read.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            String path = images.get(0).path;
            // The path is stored before the position is known, and a later pick replaces both path
            // and location.
            shuiyinBean.setPath(path);
            // Width is at index 0 and height at index 1, which is how setview reads them.
            int[] imageWidthHeight = ToolsUtils.getImageWidthHeight(path);
            // Each case records tag and location, loads the image into that position's preview
            // view and hides the plain views of all six positions. No other position can be tapped
            // until reset shows them again.
            switch (requestCode) {
                case 111:
                    tag = 0;
                    shuiyinBean.setLocation("CENTER");
                    imgCenter.setVisibility(View.GONE);
                    imgCenters.setVisibility(View.VISIBLE);
                    setview(imgCenters, path, imageWidthHeight);
                    zoushang.setVisibility(View.GONE);
                    zuoxia.setVisibility(View.GONE);
                    zhongxia.setVisibility(View.GONE);
                    youshang.setVisibility(View.GONE);
                    youxia.setVisibility(View.GONE);
                    break;
                case 222:
                    tag = 1;
                    shuiyinBean.setLocation("TOP_LEFT");
                    setview(zoushangs, path, imageWidthHeight);
                    zoushangs.setVisibility(View.VISIBLE);
                    imgCenter.setVisibility(View.GONE);
                    zoushang.setVisibility(View.GONE);
                    zuoxia.setVisibility(View.GONE);
                    zhongxia.setVisibility(View.GONE);
                    youshang.setVisibility(View.GONE);
                    youxia.setVisibility(View.GONE);
                    break;
                case 333:
                    tag = 2;
                    shuiyinBean.setLocation("TOP_RIGHT");
                    setview(youshangs, path, imageWidthHeight);
                    imgCenter.setVisibility(View.GONE);
                    zoushang.setVisibility(View.GONE);
                    zuoxia.setVisibility(View.GONE);
                    zhongxia.setVisibility(View.GONE);
                    youshang.setVisibility(View.GONE);
                    youshangs.setVisibility(View.VISIBLE);
                    youxia.setVisibility(View.GONE);
                    break;
                case 444:
                    tag = 3;
                    shuiyinBean.setLocation("BOTTOM_LEFT");
                    setview(zuoxias, path, imageWidthHeight);
                    imgCenter.setVisibility(View.GONE);
                    zoushang.setVisibility(View.GONE);
                    zuoxia.setVisibility(View.GONE);
                    zuoxias.setVisibility(View.VISIBLE);
                    zhongxia.setVisibility(View.GONE);
                    youshang.setVisibility(View.GONE);
                    youxia.setVisibility(View.GONE);
                    break;
                case 555:
                    tag = 4;
                    shuiyinBean.setLocation("BOTTOM_RIGHT");
                    setview(youxias, path, imageWidthHeight);
                    imgCenter.setVisibility(View.GONE);
                    zoushang.setVisibility(View.GONE);
                    zuoxia.setVisibility(View.GONE);
                    zhongxia.setVisibility(View.GONE);
                    youshang.setVisibility(View.GONE);
                    youxia.setVisibility(View.GONE);
                    youxias.setVisibility(View.VISIBLE);
                    break;
                case 666:
                    tag = 5;
                    shuiyinBean.setLocation("BOTTOM_CENTER");
                    setview(zhongxias, path, imageWidthHeight);
                    imgCenter.setVisibility(View.GONE);
                    zoushang.setVisibility(View.GONE);
                    zuoxia.setVisibility(View.GONE);
                    zhongxia.setVisibility(View.GONE);
                    zhongxias.setVisibility(View.VISIBLE);
                    youshang.setVisibility(View.GONE);
                    youxia.setVisibility(View.GONE);
                    break;
            }

        }
    }


    /**
     * Sizes the preview view to the picked image, capped at height pixels tall, and makes it the
     * target of both seek bars.
     */
    private void setview(ImageView imageview, String path, int[] imageWidthHeight) {
        this.choseimage = imageview;
        ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
        // Taller images are scaled down keeping their aspect ratio: with height 500 and a
        // 1000×2000 image, the width becomes 500 / 2000 × 1000 = 250 and the height 500. Images at
        // or under the cap keep their own pixel size, whatever their width.
        if (imageWidthHeight[1] > height) {
            imgwith = (int) (height / imageWidthHeight[1] * imageWidthHeight[0]);
            imgheigh = height;
        } else {
            imgwith = imageWidthHeight[0];
            imgheigh = imageWidthHeight[1];
        }
        Log.i(TAG, "onActivityResult: " + imageWidthHeight[0] + "\n" + imageWidthHeight[1] + "\n" + (height / imageWidthHeight[1]));
        double v = (double) ScreenUtil.dp2px(25) / imageWidthHeight[1];
        Log.i(TAG, "setview: " + imgwith + "\n" + imgheigh + "i");
        // Writes the computed size into the view's own layout params so the view box matches the
        // image.
        layoutParams.height = (int) imgheigh;
        layoutParams.width = imgwith;
        // Glide loads the file as a bitmap decoded at the same width and height that were given to
        // the view.
        Glide.with(this)
                .load(path)
                .asBitmap()
                .override(imgwith, (int) imgheigh)
                .into(imageview);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This is computed before the switch, so both bars share it: progress 50 gives 0.5 and 100
        // gives 1.0.
        scale = (progress) / 100f;
        switch (seekBar.getId()) {
            case R.id.seekbar:
                // Without a picked image there is nothing to scale, so the toast appears and
                // nothing is stored in the bean.
                if (choseimage == null) {
                    showToast("请先选择水印图片");
                    return;
                }
                Log.i(TAG, "onProgressChanged: " + scale);
                tvSizeNums.setText(progress + "");
                // 用来存放提取的图像位置信息。
                matrix1 = choseimage.getImageMatrix();
                rectF = new RectF();
                // 获取图像
                Drawable d = choseimage.getDrawable();
                // 如果图像不为空的话
                if (null != d) {
                    // 获得图像并赋给rectF。
                    rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    // 把图像区域映射到当前矩阵下的位置
                    matrix1.mapRect(rectF);
                }

                // The new matrix starts from identity and replaces the old one, so each change
                // sets an absolute scale instead of multiplying the previous one. Moving from 100
                // to 50 and back to 100 returns the drawable to its natural size.
                Matrix m = new Matrix();
                // 缩放中心默认取图像中心，再按水印位置调整
                float x = rectF.centerX();
                float y = rectF.centerY();
                // The pivot follows the chosen position, so that edge stays in place while the
                // image shrinks. For tag 1 the pivot is the top-left corner, so at 0.5 a 200×100
                // image becomes 100×50 and stays pinned at its top left.
                switch (tag) {
                    case 0:
                        x = rectF.centerX();
                        y = rectF.centerY();
                        break;
                    case 1:
                        x = rectF.left;
                        y = rectF.top;
                        break;
                    case 2:
                        x = rectF.right;
                        y = rectF.top;
                        break;
                    case 3:
                        x = rectF.left;
                        y = rectF.bottom;
                        break;
                    case 4:
                        x = rectF.right;
                        y = rectF.bottom;
                        break;
                    case 5:
                        x = rectF.centerX();
                        y = rectF.bottom;
                        break;
                    default:
                        break;
                }
                m.postScale(scale, scale, x, y);
                choseimage.setImageMatrix(m);
                // Stores the raw 0–100 progress, not the factor.
                shuiyinBean.setScale(progress);
                break;
            case R.id.seekbar2:
                if (choseimage == null) {
                    showToast("请先选择水印图片");
                    return;
                }
                // The bean keeps progress in the range 0–100, while the view takes alpha in 0–1:
                // progress 30 stores 30 and sets alpha 0.3.
                shuiyinBean.setOpacity(progress);
                choseimage.setAlpha(scale);
                tvToumingNums.setText(progress + "");
                break;
        }
    }

    /**
     * Nothing happens at drag start or end; all work is done on each progress change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 给原图添加文字水印
     */
    private Bitmap createWatermark(Bitmap target, String mark) {
        // Draws the target onto a new ARGB_8888 bitmap of the same size, then draws the text over
        // it in red at size 10. The text starts at the left edge with its baseline at half the
        // height, for example y 300 for an image 600 high, and the target itself is not changed.
        int w = target.getWidth();
        int h = target.getHeight();

        // 创建水印画布
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // 把原图画上去
        Paint p = new Paint();
        p.setColor(Color.RED);
        p.setTextSize(10);
        p.setAntiAlias(true);
        canvas.drawBitmap(target, 0, 0, p);
        // 画上水印文字
        canvas.drawText(mark, 0, h / 2, p);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bmp;
    }
}
