/*
 * Shows AMap points of interest in a RecyclerView, one row per PoiItem, with its title and an
 * address joined from province, city, district and snippet. refresh replaces the whole list.
 * setShowPosition marks a single row whose selection icon is visible. Both calls rebind every row.
 * Taps are not handled here: the listener is passed to each NearLocationHolder when the holder is
 * created, so setItemClickListener must run before rows are inflated for those rows to report
 * clicks.
 */
package com.camera.pp.takepotos.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.camera.pp.takepotos.R;

import java.util.List;

public class NearLocationAdpter extends RecyclerView.Adapter<NearLocationHolder> {

    private List<PoiItem> mPoiInfos;

    private Context context;
    private NearListClickListener mItemClickListener;
    private int type=0;
    /**
     * Index of the row whose select icon is shown; -1 matches no row, so every icon stays hidden.
     */
    private int showPosition=-1;

public void setShowPosition(int position){
    this.showPosition=position;
    // A full data-set change rebinds every visible row, so the icon on the previously marked row
    // is hidden and the icon on the new row is shown.
    notifyDataSetChanged();
}


    /**
     * 刷新适配器
     *
     * @param mPoiInfos
     */
    public void refresh(List<PoiItem> mPoiInfos) {
        // The adapter keeps the caller's list reference, so later edits to that list appear only
        // after another notify call.
        this.mPoiInfos = mPoiInfos;
        notifyDataSetChanged();
    }

    /**
     * 添加监听器
     *
     * @param mItemClickListener
     */
    public void setItemClickListener(NearListClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public NearLocationAdpter(Context context) {
        this.context = context;
    }

    public NearLocationAdpter(Context context, List<PoiItem> mPoiInfos) {
        this.context = context;
        this.mPoiInfos = mPoiInfos;
    }

    public NearLocationAdpter(Context context, List<PoiItem> mPoiInfos, int type) {
        this.context = context;
        this.mPoiInfos = mPoiInfos;
        this.type = type;
    }

    @Override
    public NearLocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nearby_item_layout, parent, false);
        // Each holder keeps the listener that was set when it was created; holders built before a
        // later setItemClickListener keep the old one.
        return new NearLocationHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(NearLocationHolder holder, int position) {
        PoiItem poiItem = mPoiInfos.get(position);
        Log.i("info", "适配器中 item== " + poiItem.getTitle());
        holder.address.setText(poiItem.getTitle());
        // The four parts are concatenated with no separator between them.
        holder.addr.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
       if(showPosition==position){
           holder.select_address.setVisibility(View.VISIBLE);
       }else  {
           holder.select_address.setVisibility(View.INVISIBLE);
       }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mPoiInfos != null ? mPoiInfos.size(): 0;
    }

    /**
     * 创建点击接口监听类
     */
    public interface NearListClickListener {
        void onSelectClick(View view, int position);
    }
}
