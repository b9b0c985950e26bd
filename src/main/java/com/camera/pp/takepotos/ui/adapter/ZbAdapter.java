/*
 * Shows ImageBean thumbnails in a grid-style BaseAdapter. Each cell loads getImg_thumb_url() with
 * Glide and has a marker view. The marker's visibility follows isshow and its selected state
 * follows the bean's isChose(). Taps are passed on as positions and the adapter never changes
 * isChose itself, so a change in the marks shows only after the adapter is redrawn, e.g. by
 * notifyDataSetChanged.
 */
package com.camera.pp.takepotos.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.ImageBean;

import java.util.List;

/**
 * The photo grid. While choosing is shown, each photo shows whether it is chosen.
 */
public class ZbAdapter extends BaseAdapter {
    private final List<ImageBean> datas;
    private final Context context;
    private OnimgClickListener onimgClickListener;
    private boolean isshow;
    private int tag;

    public ZbAdapter(List<ImageBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /** Which screen shows the grid. */
    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setOnimgClickListener(OnimgClickListener onimgClickListener) {
        this.onimgClickListener = onimgClickListener;
    }

    public boolean isshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        // Only updates the flag; cells already on screen change on their next getView call.
        this.isshow = isshow;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zb, parent, false);
        }
        ImageBean bean = datas.get(position);
        ImageView img = convertView.findViewById(R.id.img);
        // Glide cancels any earlier load into this recycled ImageView before starting the new one.
        Glide.with(context).load(bean.getImg_thumb_url()).centerCrop().into(img);
        ImageView chose = convertView.findViewById(R.id.img_chose);
        // GONE hides the marker without keeping its space.
        chose.setVisibility(isshow ? View.VISIBLE : View.GONE);
        chose.setSelected(bean.isChose());
        // A new listener is set on each call because a recycled cell must report its current
        // position, which the final parameter captures.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onimgClickListener != null) {
                    onimgClickListener.onclick(position);
                }
            }
        });
        return convertView;
    }

    public interface OnimgClickListener {
        void onclick(int position);
    }
}
