/*
 * Stand-in for loper7 DateTimePicker's CardDatePickerDialog, which no registry serves. Hands on to
 * android.app.DatePickerDialog / TimePickerDialog: the display types (0 year, 1 month, 2 day, 3 hour,
 * 4 minute; none set = all) choose which dialogs show, and the chosen moment goes back as epoch
 * millis, today's date for an hour-minute pick, seconds zero.
 */
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

public class CardDatePickerDialog {
    public interface OnChooseListener {
        void onChoose(long millis);
    }

    private final Builder b;

    private CardDatePickerDialog(Builder b) {
        this.b = b;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private boolean shows(int type) {
        return b.types == null || b.types.isEmpty() || b.types.contains(type);
    }

    public void show() {
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (shows(0) || shows(1) || shows(2)) {
            titled(new DatePickerDialog(b.context, (v, y, m, d) -> {
                cal.set(y, m, d);
                if (shows(3) || shows(4)) pickTime(cal);
                else choose(cal);
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));
        } else {
            pickTime(cal);
        }
    }

    private void pickTime(Calendar cal) {
        titled(new TimePickerDialog(b.context, (v, h, min) -> {
            if (shows(3)) cal.set(Calendar.HOUR_OF_DAY, h);
            if (shows(4)) cal.set(Calendar.MINUTE, min);
            choose(cal);
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true));
    }

    private void titled(AlertDialog d) {
        if (b.title != null) d.setTitle(b.title);
        d.show();
    }

    private void choose(Calendar cal) {
        if (b.listener != null) b.listener.onChoose(cal.getTimeInMillis());
    }

    public static class Builder {
        private final Context context;
        private String title;
        private List<Integer> types;
        private OnChooseListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /** The original's "back to now" button; the system dialogs start at now either way. */
        public Builder showBackNow(boolean show) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            this.types = types;
            return this;
        }

        public Builder setOnChoose(OnChooseListener listener) {
            this.listener = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
