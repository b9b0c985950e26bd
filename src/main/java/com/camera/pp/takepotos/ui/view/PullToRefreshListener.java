package com.camera.pp.takepotos.ui.view;

/**
 * Callbacks of {@link PullToRefreshRecyclerView}: the end of the list coming into view
 * ({@link #onRefresh()} is never called, the list offers no pull-down).
 */
public interface PullToRefreshListener {
    void onRefresh();

    void onLoadMore();
}
