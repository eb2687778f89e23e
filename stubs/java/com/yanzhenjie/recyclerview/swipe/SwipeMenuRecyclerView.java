/*
 * Stand-in for SwipeRecyclerView's old API (com.yanzhenjie.recyclerview.swipe), whose served build
 * sits on the support library, not androidx. Built on androidx RecyclerView: dragging a row sideways
 * slides it over the menu the SwipeMenuCreator made for its view type (right menu when dragged left,
 * left menu when dragged right); past half the menu's width it stays open. While a menu is open, a
 * tap on one of its items goes to the SwipeMenuItemClickListener and any other touch closes it.
 * Menu items are drawn under the rows, in the space the slid row leaves.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator creator;
    private SwipeMenuItemClickListener clickListener;
    private final SparseArray<SwipeMenu[]> menus = new SparseArray<>();
    private final int slop;
    private View openView, touched;
    private float downX, downY, startX;
    /** 0 idle, 1 dragging the touched row, 2 a gesture that began while a menu was open. */
    private int mode;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
        menus.clear();
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        clickListener = listener;
    }

    /** The row's right or left menu, made once per view type; null when it has no items. */
    private SwipeMenu menu(View row, boolean right) {
        if (creator == null || row == null) return null;
        int type = getChildViewHolder(row).getItemViewType();
        SwipeMenu[] m = menus.get(type);
        if (m == null) {
            m = new SwipeMenu[]{new SwipeMenu(), new SwipeMenu()};
            creator.onCreateMenu(m[0], m[1], type);
            menus.put(type, m);
        }
        SwipeMenu side = m[right ? 1 : 0];
        return side.items.isEmpty() ? null : side;
    }

    void closeMenu() {
        if (openView != null) slide(openView, 0);
        openView = null;
    }

    private void slide(View row, float x) {
        row.animate().translationX(x).setDuration(200).setUpdateListener(a -> invalidate()).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            mode = openView != null ? 2 : 0;
            if (mode == 2) return true;
            touched = findChildViewUnder(downX, downY);
        } else if (startDrag(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    /** Starts dragging the touched row once the finger has moved sideways more than up or down. */
    private boolean startDrag(MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || mode != 0 || touched == null) return false;
        float dx = e.getX() - downX;
        if (Math.abs(dx) <= slop || Math.abs(dx) <= Math.abs(e.getY() - downY) || menu(touched, dx < 0) == null) return false;
        mode = 1;
        startX = e.getX();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mode == 0 && !startDrag(e)) return super.onTouchEvent(e);
        int action = e.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (mode == 1) {
            SwipeMenu right = menu(touched, true), left = menu(touched, false);
            float x = Math.max(right == null ? 0 : -right.width(), Math.min(left == null ? 0 : left.width(), e.getX() - startX));
            if (!end) {
                touched.setTranslationX(x);
                invalidate();
            } else {
                SwipeMenu m = x < 0 ? right : left;
                boolean open = m != null && Math.abs(x) > m.width() / 2f;
                slide(touched, open ? Math.signum(x) * m.width() : 0);
                openView = open ? touched : null;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            boolean tap = Math.abs(e.getX() - downX) < slop && Math.abs(e.getY() - downY) < slop;
            if (tap && clickListener != null && openView != null && itemAt(openView, e.getX(), e.getY()) >= 0) {
                clickListener.onItemClick(new SwipeMenuBridge(this, getChildAdapterPosition(openView)));
            } else {
                closeMenu();
            }
        }
        if (end) mode = 0;
        return true;
    }

    /** Index of the menu item under (x, y) beside the slid row, or -1. */
    private int itemAt(View row, float x, float y) {
        float tx = row.getTranslationX();
        SwipeMenu m = tx == 0 ? null : menu(row, tx < 0);
        if (m == null || y < row.getTop() || y > row.getBottom()) return -1;
        float start = tx < 0 ? row.getRight() - m.width() : row.getLeft();
        for (int i = 0; i < m.items.size(); i++) {
            int w = m.items.get(i).width();
            if (x >= start && x < start + w) return i;
            start += w;
        }
        return -1;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            float tx = row.getTranslationX();
            SwipeMenu m = tx == 0 ? null : menu(row, tx < 0);
            if (m == null) continue;
            c.save();
            if (tx < 0) c.clipRect(row.getRight() + tx, row.getTop(), row.getRight(), row.getBottom());
            else c.clipRect(row.getLeft(), row.getTop(), row.getLeft() + tx, row.getBottom());
            int start = tx < 0 ? row.getRight() - m.width() : row.getLeft();
            for (SwipeMenuItem item : m.items) {
                int w = item.width(), h = item.height > 0 ? item.height : row.getHeight();
                if (item.image != null) {
                    int iw = item.image.getIntrinsicWidth() > 0 ? Math.min(item.image.getIntrinsicWidth(), w) : w;
                    int ih = item.image.getIntrinsicHeight() > 0 ? Math.min(item.image.getIntrinsicHeight(), h) : h;
                    int left = start + (w - iw) / 2, top = row.getTop() + (row.getHeight() - ih) / 2;
                    item.image.setBounds(left, top, left + iw, top + ih);
                    item.image.draw(c);
                }
                start += w;
            }
            c.restore();
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        child.animate().cancel();
        child.setTranslationX(0);
        if (child == openView) openView = null;
        if (child == touched && mode == 1) mode = 0;
    }
}
