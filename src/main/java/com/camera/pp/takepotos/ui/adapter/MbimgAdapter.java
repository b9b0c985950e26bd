/*
 * Supplies rows of MBbean items to a list-style view through BaseAdapter. Each row shows the
 * bean's getTemp_name() text and its getCover_url() image, loaded by Glide and cropped to fill the
 * image view.
 */
package com.camera.pp.takepotos.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.MBbean;

import java.util.List;

/**
 * The templates of a category: cover and name.
 */
public class MbimgAdapter extends BaseAdapter {
    private final List<MBbean> datas;
    private final Context context;

    public MbimgAdapter(List<MBbean> datas, Context context) {
        this.datas = datas;
        this.context = context;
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
        // Ids are plain positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given. The text and image are set on every call,
        // and Glide cancels an earlier load into the same ImageView, so an old cover does not
        // stay.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mb_img, parent, false);
        }
        MBbean bean = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getTemp_name());
        Glide.with(context).load(bean.getCover_url()).centerCrop().into((ImageView) convertView.findViewById(R.id.img));
        return convertView;
    }
}
