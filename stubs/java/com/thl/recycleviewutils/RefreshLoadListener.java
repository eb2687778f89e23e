/* Part of the recycleviewutils stand-in (see swipeRefresh/SwipeRefreshLayout.java): a paged list's data callbacks. */
package com.thl.recycleviewutils;

import java.util.List;

public interface RefreshLoadListener<T> {
    void showData(List<T> data, int pageIndex, int pageSize);

    void onLoadMoreData(T lastModel, int pageIndex, int pageSize);

    void noMoreData();
}
