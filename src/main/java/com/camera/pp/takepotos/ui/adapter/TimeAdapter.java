/*
 * Shows a list of strings in a RecyclerView, each row with a delete control. Tapping that control
 * passes the row's adapter position to the listener. The adapter never changes the list or
 * refreshes itself, so the listener has to remove the item and notify the adapter.
 */
package com.camera.pp.takepotos.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.camera.pp.takepotos.R;

import java.util.List;

/**
 * The shooting task's dates, each with a delete button.
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.Holder> {
    private final Context context;
    private final List<String> datas;
    /**
     * Optional; without it, delete taps do nothing.
     */
    private OndelClickLisenter ondelClickLisenter;

    public TimeAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOndelClickLisenter(OndelClickLisenter ondelClickLisenter) {
        this.ondelClickLisenter = ondelClickLisenter;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_time, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.time.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OndelClickLisenter {
        void onClick(int position);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView time;

        Holder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            // Only the tv_del view is clickable, not the whole row.
            itemView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ondelClickLisenter != null) {
                        // The position is read at tap time, so it follows rows that have moved
                        // since binding. It can be RecyclerView.NO_POSITION (-1) while an update
                        // is pending.
                        ondelClickLisenter.onClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
