package cn.torretia.newmymvpkotlin.helper

import com.thl.recycleviewutils.RefreshLoadListener
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayout
import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayoutDirection

/**
 * Paging for a list screen: pages of mPageSize rows, counted from 1. When the list is scrolled to
 * its end, onRefreshMore shows the refresh indicator and asks the listener for the next page.
 */
class MyRecycleHelper<T>(
    private val listener: RefreshLoadListener<T>,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    direction: SwipeRefreshLayoutDirection
) {
    var mPageSize = 10
    private var mPageIndex = 1

    fun onRefreshMore() {
        swipeRefreshLayout.setRefreshing(true)
        mPageIndex++
        listener.onLoadMoreData(null, mPageIndex, mPageSize)
    }
}
