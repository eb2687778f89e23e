/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a plain
 * FrameLayout so layouts that name it inflate. Only a binding names it; no code calls it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
