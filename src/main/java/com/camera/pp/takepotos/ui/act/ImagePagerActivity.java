/*
 * Full-screen paging viewer for a list of pictures. The list travels through App's shared holder,
 * not the Intent: startImagePagerActivity stores it and passes only the start position, and
 * initview reads it back, so the holder must be filled before the activity starts. Each page is a
 * new ImageView that Glide fills from the bean's image URL, and a text indicator shows the
 * one-based position over the list size.
 */
package com.camera.pp.takepotos.ui.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.ImageBean;
import com.camera.pp.takepotos.ui.app.App;

import java.util.List;

/**
 * Full-screen pictures, paged, starting at the tapped one.
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * The list read from App in initview; the adapter and both indicator updates take its size
     * from here.
     */
    private List<ImageBean> imgs;

    public static void startImagePagerActivity(Context context, List<ImageBean> imgs, int position, ImageSize imageSize, int tag) {
        App.getInstance().setImgs(imgs);
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void initview() {
        // Must be set before setAdapter below, because the adapter calls getCount on it straight
        // away.
        imgs = App.getInstance().getImgs();
        final ViewPager pager = findViewById(R.id.pager);
        final TextView indicator = findViewById(R.id.tv_indicator);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are the ImageViews themselves, so instantiateItem returns the view and
                // identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(ImagePagerActivity.this);
                Glide.with(ImagePagerActivity.this).load(imgs.get(position).getImg_url()).into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Drops a page the pager no longer keeps; if the user pages back, instantiateItem
                // builds and loads a new view.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page to one-based text: page 0 of a 5-picture list reads
                // "1/5", page 4 reads "5/5".
                indicator.setText((position + 1) + "/" + imgs.size());
            }
        });
        // Defaults to the first picture when no position was passed.
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // Set directly because for position 0 setCurrentItem leaves the page unchanged and no
        // onPageSelected arrives to fill the indicator.
        indicator.setText((position + 1) + "/" + imgs.size());
    }

    @Override
    public void initdata() {
    }

    /** The size of the tapped thumbnail. */
    public static class ImageSize {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
