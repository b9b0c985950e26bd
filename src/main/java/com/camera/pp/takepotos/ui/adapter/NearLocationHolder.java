/*
 * Holds the views of one nearby-location row and forwards a tap on the whole row to the adapter's
 * click listener. The listener is fixed at construction and may be null; when it is null, taps do
 * nothing.
 */
package com.camera.pp.takepotos.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.camera.pp.takepotos.R;

public class NearLocationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView address;
    public final ImageView select_address;
    public final TextView addr;

    public final View mView;
    private NearLocationAdpter.NearListClickListener mNearListClickListener;
    public NearLocationHolder(View view, NearLocationAdpter.NearListClickListener newNearListClickListener) {
        super(view);
        mView = view;
        mNearListClickListener = newNearListClickListener;
        select_address= (ImageView) view.findViewById(R.id.select_address);
        address = (TextView) view.findViewById(R.id.address);
        addr = (TextView) view.findViewById(R.id.tv_addr);
        // The whole row view is the click target, not only the select icon.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (null != mNearListClickListener) {
            // The position passed on is the adapter position less one, so a tap on the row at
            // index 3 reports 2.
            mNearListClickListener.onSelectClick(v, getAdapterPosition()-1);
        }
    }
}
