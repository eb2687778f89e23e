/* Part of the SwipeRecyclerView stand-in (see SwipeMenuRecyclerView.java): told which menu item of which row was tapped. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
