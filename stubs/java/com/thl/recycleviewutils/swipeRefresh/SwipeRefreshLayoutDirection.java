/* Part of the recycleviewutils stand-in (see SwipeRefreshLayout.java): where a refresh was pulled from. */
package com.thl.recycleviewutils.swipeRefresh;

public enum SwipeRefreshLayoutDirection {
    TOP, BOTH, BOTTOM
}
