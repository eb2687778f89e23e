/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView), a wheel date picker no
 * registry serves. Hands on to android.app.DatePickerDialog (and TimePickerDialog when setType asks
 * for hours or minutes) and calls back with the chosen date; hidden time fields are 0.
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder b;

    private TimePickerView(Builder b) {
        this.b = b;
    }

    public void show() {
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog d = new DatePickerDialog(b.context, (view, y, m, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(y, m, day);
            // Only the hours and minutes flags of setType count here: the date dialog always shows
            // and seconds are always zero, whereas Android-PickerView shows just the wheels
            // setType turns on, seconds included.
            if (b.type[3] || b.type[4]) {
                TimePickerDialog t = new TimePickerDialog(b.context, (tv, h, min) -> {
                    picked.set(Calendar.HOUR_OF_DAY, b.type[3] ? h : 0);
                    picked.set(Calendar.MINUTE, b.type[4] ? min : 0);
                    b.listener.onTimeSelect(picked.getTime(), tv);
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
                style(t);
            } else {
                b.listener.onTimeSelect(picked.getTime(), view);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        style(d);
    }

    private void style(android.app.AlertDialog d) {
        d.show();
        Button ok = d.getButton(DialogInterface.BUTTON_POSITIVE), no = d.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (b.submitText != null) ok.setText(b.submitText);
        if (b.cancelText != null) no.setText(b.cancelText);
        if (b.submitColor != null) ok.setTextColor(b.submitColor);
        if (b.cancelColor != null) no.setTextColor(b.cancelColor);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText, submitText;
        private Integer cancelColor, submitColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Shown fields: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        /** Labels sit beside each wheel in the original; the system dialog has its own layout. */
        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
