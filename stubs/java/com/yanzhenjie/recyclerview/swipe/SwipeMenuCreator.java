/* Part of the SwipeRecyclerView stand-in (see SwipeMenuRecyclerView.java): fills the menus for rows of one view type. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
