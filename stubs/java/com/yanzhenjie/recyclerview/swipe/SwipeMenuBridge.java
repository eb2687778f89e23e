/* Part of the SwipeRecyclerView stand-in (see SwipeMenuRecyclerView.java): the tapped menu item's row, and a way to close its menu. */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int adapterPosition) {
        this.recyclerView = recyclerView;
        this.adapterPosition = adapterPosition;
    }

    public void closeMenu() {
        recyclerView.closeMenu();
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
