/* Part of the SwipeRecyclerView stand-in (see SwipeMenuRecyclerView.java): the items on one side of a row. */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    int width() {
        int w = 0;
        for (SwipeMenuItem i : items) w += i.width();
        return w;
    }
}
