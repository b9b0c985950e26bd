/*
 * Wraps whatever adapter is set in a private WrapAdapter that adds two extra rows, and forwards
 * every change notice of the inner adapter to the wrapper with positions shifted past the header.
 * Scroll callbacks run checkLoadMore, which raises the loadingMore flag, grows the footer and
 * calls the listener. The footer row is remembered when it is bound, so later flag changes can
 * resize it in place. A caller must call setLoadMoreComplete (or switch loading off) after each
 * load, or no further load is requested.
 */
package com.camera.pp.takepotos.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A RecyclerView that puts a header row before and a footer row after the rows of the adapter
 * given to {@link #setAdapter}, so row i of that adapter sits at adapter position i + 1.
 * <p>
 * The header is empty: pull-down refresh is not offered (both lists switch it off). When the
 * last row comes into view by scrolling, the footer shows "加载中..." and
 * {@link PullToRefreshListener#onLoadMore()} is called once, until {@link #setLoadMoreComplete()}.
 */
public class PullToRefreshRecyclerView extends RecyclerView {
    /**
     * Both row types sit at the very bottom of the int range; an inner adapter that returned one
     * of these two values as its own view type would have its rows built as header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int ROW_HEIGHT_DP = 48;

    private boolean loadingMoreEnabled = true;
    /**
     * True from the moment onLoadMore is called until setLoadMoreComplete or disabling; while it
     * is true checkLoadMore returns at once, so the callback fires only once per end of list.
     */
    private boolean loadingMore;
    private PullToRefreshListener listener;
    private Adapter innerAdapter;
    private WrapAdapter wrapAdapter;
    /**
     * Null until the footer is first bound, so updateFooter does nothing before then; the footer
     * gets its height when it binds instead.
     */
    private TextView footerView;

    /**
     * Inner positions are shifted by one for the header, e.g. three rows inserted at inner
     * position 0 are announced as wrapper positions 1 to 3.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + 1, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are forwarded one item at a time, e.g. moving 2 items from 0 to 4 becomes
            // moves 1→5 and 2→6.
            for (int i = 0; i < itemCount; i++) {
                wrapAdapter.notifyItemMoved(fromPosition + 1 + i, toPosition + 1 + i);
            }
        }
    };

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Pull-down refresh is not offered; the callers only switch it off. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Switching loading off also ends a load in progress and collapses the footer.
        if (!enabled) {
            loadingMore = false;
            updateFooter();
        }
    }

    public void setPullToRefreshListener(PullToRefreshListener listener) {
        this.listener = listener;
    }

    /** Ends the current load-more (the footer is hidden and the next end of list loads again). */
    public void setLoadMoreComplete() {
        loadingMore = false;
        updateFooter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is detached first, so its later changes no longer reach the new wrapper.
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(observer);
        }
        innerAdapter = adapter;
        // Each adapter gets a fresh wrapper; a null adapter leaves the view with no adapter at
        // all.
        wrapAdapter = adapter != null ? new WrapAdapter() : null;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only downward scrolls can reach the end; a check when scrolling settles to idle catches
        // a list that stops there.
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (listener == null || !loadingMoreEnabled || loadingMore || innerAdapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = innerAdapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // lastVisible counts the header, so with 10 rows (wrapper positions 1 to 10, footer at 11)
        // a value of 10 or more means the last real row or the footer is on screen; an empty list
        // never loads.
        if (count > 0 && lastVisible >= count) {
            // The flag is raised before the listener runs, so scroll events during or after the
            // call cannot trigger a second load.
            loadingMore = true;
            updateFooter();
            listener.onLoadMore();
        }
    }

    private void updateFooter() {
        if (footerView == null) {
            return;
        }
        footerView.setText("加载中...");
        // A zero height hides the footer without removing its row, so the wrapper's item count and
        // positions stay fixed.
        setRowHeight(footerView, loadingMore ? dp(ROW_HEIGHT_DP) : 0);
    }

    private void setRowHeight(TextView row, int height) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else if (params.height == height) {
            return;
        }
        params.height = height;
        row.setLayoutParams(params);
    }

    private TextView newRow() {
        TextView row = new TextView(getContext());
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.setTextColor(Color.GRAY);
        // Rows start zero pixels high; nothing ever sizes the header, so it stays invisible.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return row;
    }

    private int dp(int dp) {
        // For example 48 dp at density 2.0 gives 96 pixels.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Puts the header before and the footer after the rows of the inner adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // The two extra rows are always counted, so an empty inner adapter still yields header
            // and footer.
            return innerAdapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return innerAdapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                // Header and footer share one plain TextView holder; only their view type tells
                // them apart.
                return new ViewHolder(newRow()) {
                };
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_FOOTER) {
                // The footer's view is recorded on every bind, since RecyclerView may bind it to a
                // different TextView after recycling.
                footerView = (TextView) holder.itemView;
                updateFooter();
            } else if (type != TYPE_HEADER) {
                innerAdapter.onBindViewHolder(holder, position - 1);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int type = getItemViewType(position);
            if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                // Header and footer ignore payloads and take the full bind.
                onBindViewHolder(holder, position);
            } else {
                innerAdapter.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Header and footer holders were never made by the inner adapter, so their recycling
            // is kept from it.
            int type = holder.getItemViewType();
            if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                innerAdapter.onViewRecycled(holder);
            }
        }
    }
}
