/*
 * Shows a list of strings as tappable RecyclerView items, with one selected item held in chosen. A
 * tap on a row sets chosen to that row's adapter position, redraws the whole list so only that row
 * shows as selected, and then reports the position to the listener. After setCanclick(false), taps
 * do nothing: the selection stays and the listener is not called.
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
 * The album's tags as chips; the chosen one is marked. Taps are ignored while clicks are off.
 */
public class BiaoqianAdapter extends RecyclerView.Adapter<BiaoqianAdapter.Holder> {
    private final Context context;
    private final List<String> datas;
    private OnclickLisenler onclickLisenler;
    private boolean canclick = true;
    /**
     * Index of the selected item. It starts at 0, so the first item shows as selected before any
     * tap, and it is never checked against the list size.
     */
    private int chosen;

    public BiaoqianAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnclickLisenler(OnclickLisenler onclickLisenler) {
        this.onclickLisenler = onclickLisenler;
    }

    /**
     * Affects only later taps; the current mark stays where it is.
     */
    public void setCanclick(boolean canclick) {
        this.canclick = canclick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_biaoqian, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(datas.get(position));
        // Drives each row's selected state, e.g. with chosen at 2 only the third row is marked.
        holder.name.setSelected(position == chosen);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnclickLisenler {
        void onclick(int position);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canclick) {
                        return;
                    }
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                    // update is pending; then no row is marked and -1 is passed to the listener.
                    chosen = getAdapterPosition();
                    // The whole list is refreshed so the previously selected row loses its mark as
                    // well.
                    notifyDataSetChanged();
                    if (onclickLisenler != null) {
                        onclickLisenler.onclick(chosen);
                    }
                }
            });
        }
    }
}
