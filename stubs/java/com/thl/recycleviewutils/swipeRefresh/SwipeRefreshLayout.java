/*
 * Stand-in for recycleviewutils' SwipeRefreshLayout (com.thl.recycleviewutils), a library no registry
 * serves. Hands on to androidx SwipeRefreshLayout: a pull down from the top refreshes and is reported
 * as direction TOP. Loading more at the bottom is left to the list's own scroll listener.
 */
package com.thl.recycleviewutils.swipeRefresh;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    public interface OnRefreshListener {
        void onRefresh(SwipeRefreshLayoutDirection direction);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(SwipeRefreshLayoutDirection.TOP));
    }
}
