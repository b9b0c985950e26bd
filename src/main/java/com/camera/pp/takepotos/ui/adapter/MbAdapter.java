/*
 * Shows the names of MbtypeBean items as RecyclerView rows, with one selected row held in chosen.
 * Tapping a row stores its adapter position in chosen, redraws every row so only that one is
 * selected, and then passes the position to the listener if one is set.
 */
package com.camera.pp.takepotos.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.camera.pp.takepotos.R;
import com.camera.pp.takepotos.bean.MbtypeBean;

import java.util.List;

/**
 * The template categories as a row of tabs; the tapped one is marked.
 */
public class MbAdapter extends RecyclerView.Adapter<MbAdapter.Holder> {
    private final List<MbtypeBean> datas;
    private final Context context;
    private Onclicklistener onclicklistener;
    /**
     * Starts at 0, so the first item is selected before any tap.
     */
    private int chosen;

    public MbAdapter(List<MbtypeBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setOnclicklistener(Onclicklistener onclicklistener) {
        this.onclicklistener = onclicklistener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mb_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(datas.get(position).getName());
        // Only the row whose position equals chosen is drawn selected.
        holder.name.setSelected(position == chosen);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface Onclicklistener {
        void onitemclick(int position);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before the listener runs, so the listener sees the new selection. Every
                    // tap refreshes the list and calls the listener, even a tap on the row that is
                    // already selected.
                    chosen = getAdapterPosition();
                    // A full refresh is needed to clear the mark from the row that was selected
                    // before.
                    notifyDataSetChanged();
                    if (onclicklistener != null) {
                        onclicklistener.onitemclick(chosen);
                    }
                }
            });
        }
    }
}
