package com.camera.pp.takepotos.ui.view;

/**
 * Callbacks of {@link PullToRefreshRecyclerView}: a pull-down at the top of the list, and the
 * end of the list coming into view.
 */
public interface PullToRefreshListener {
    void onRefresh();

    void onLoadMore();
}
