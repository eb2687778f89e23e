/*
 * Wraps its children into rows. onMeasure and onLayout walk the visible children in the same order
 * with the same break rule, so the rows measured are the rows placed. A row ends when the next
 * child, margins included, would pass the width inside the padding, yet a child wider than that
 * still gets an empty row to itself. The row limit comes from android:maxLines in the XML
 * attributes and is 0, meaning no limit, when the view is built in code.
 */
package cn.torretia.newmymvpkotlin.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when one is full. With
 * android:maxLines set, only that many rows show and isOverFlow() tells whether more were needed.
 */
public class FlowLayout extends ViewGroup {
    private final int maxLines;
    private boolean overFlow;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLines = attrs == null ? 0 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLines", 0);
    }

    /** Whether a row limit is set. */
    public boolean isLimit() {
        return maxLines > 0;
    }

    /** Whether the children needed more rows than the limit allows. */
    public boolean isOverFlow() {
        return overFlow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int lineWidth = 0, lineHeight = 0, height = 0, lines = 0, widest = 0;
        int available = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int w = childWidth(child), h = childHeight(child);
            // For example, with 300 px available and children 120 px wide, the first two fill 240;
            // the third would make 360, so the row closes and the third starts row two.
            if (lineWidth > 0 && lineWidth + w > available) {
                lines++;
                // Rows past the limit are counted but add no height, so lines can exceed maxLines
                // and set overFlow below.
                if (!isLimit() || lines <= maxLines) height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
        }
        // The last row is still open after the loop and is counted here; with no visible children
        // the height is only the padding.
        if (lineWidth > 0) {
            lines++;
            if (!isLimit() || lines <= maxLines) height += lineHeight;
        }
        overFlow = isLimit() && lines > maxLines;
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width
                : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge of the content area in this view's own coordinates. Since x starts at the
        // left padding, x + w > available matches the measure test lineWidth + w > width minus
        // both paddings.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = childWidth(child), h = childHeight(child);
            if (x > getPaddingLeft() && x + w > available) {
                line++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (isLimit() && line > maxLines) {
                // Children on rows past the limit get an empty frame at the origin instead of
                // keeping their old position.
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Children added with other params are converted through generateLayoutParams(p), so the
        // MarginLayoutParams casts in childWidth and childHeight hold.
        return p instanceof MarginLayoutParams;
    }
}
