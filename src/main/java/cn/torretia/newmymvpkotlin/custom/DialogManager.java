/*
 * Builds each dialog either from a layout binding or in code, as a vertical box of views, and
 * reports back through one of three listener interfaces. The two binding dialogs share
 * confirmDialog, where each button closes the dialog and then calls the listener. The water and
 * weight dialogs share inputDialog, which runs a Result check and keeps the dialog open with a
 * toast until it gets a list. Dates from pickDate and today share the form "yyyy-MM-dd", so a
 * picked day and a default day look alike.
 */
package cn.torretia.newmymvpkotlin.custom;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.torretia.newmymvpkotlin.databinding.DialogGoVipBinding;
import cn.torretia.newmymvpkotlin.databinding.DialogSetPaperBinding;

/** The small confirm and input dialogs of the wallpaper, login, personal, health and to-do screens. */
public class DialogManager {

    public interface OnConfirmManualListener {
        void confirm();

        void tryOut();
    }

    /**
     * In this class clickCancel always receives null. clickFirm receives a String date from
     * addTime or a List<String> from inputDialog.
     */
    public interface OnDialogListeners {
        void clickFirm(Object o);

        void clickCancel(Object o);
    }

    /**
     * Receives the day, the note text and the reminder text, in that order, from showNoteDialog.
     */
    public interface OnConfirmAddNoteListener {
        void confirm(String date, String conent, String text);

        void tryOut();
    }

    /** Asks to set the wallpaper: confirm() on 确定, tryOut() on 取消. */
    public static void setPaperDialog(Context context, String title, OnConfirmManualListener l) {
        DialogSetPaperBinding binding = DialogSetPaperBinding.inflate(LayoutInflater.from(context));
        binding.textTitle.setText(title);
        confirmDialog(context, binding.getRoot(), binding.tvConfirm, binding.tvCancel, l).show();
    }

    /** Asks whether to show the test login: confirm() on 确定, tryOut() on 取消. */
    public static void testVipDialog(Context context, OnConfirmManualListener l) {
        DialogGoVipBinding binding = DialogGoVipBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = confirmDialog(context, binding.getRoot(), binding.tvConfirm, binding.tvCancel, l);
        dialog.setTitle("测试登录");
        dialog.show();
    }

    /**
     * Returns the dialog without showing it, so a caller can set a title first, as testVipDialog
     * does. Each button dismisses before calling the listener.
     */
    private static Dialog confirmDialog(Context context, View content, View ok, View cancel, OnConfirmManualListener l) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            l.confirm();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            l.tryOut();
        });
        return dialog;
    }

    /** Picks a date (the birthday); clickFirm gets it as "yyyy-MM-dd". */
    public static void addTime(Context context, OnDialogListeners l) {
        // l::clickFirm fits DateCall because clickFirm takes an Object. Cancelling the picker
        // reports clickCancel(null).
        pickDate(context, l::clickFirm, () -> l.clickCancel(null));
    }

    /**
     * Asks for a to-do note: its day (today unless picked), text and reminder; confirm gets the day
     * as "yyyy-MM-dd". The type (1 = a new note) is the only kind there is.
     */
    public static void showNoteDialog(FragmentActivity activity, int type, OnConfirmAddNoteListener l) {
        LinearLayout box = box(activity);
        TextView day = new TextView(activity);
        day.setPadding(0, 16, 0, 16);
        day.setText(today());
        // Tapping the day replaces its text with the picked date. No cancel callback is passed, so
        // a cancelled picker leaves today's date in place.
        day.setOnClickListener(v -> pickDate(activity, day::setText, null));
        box.addView(day);
        EditText note = edit(box, "内容", InputType.TYPE_CLASS_TEXT, "");
        EditText notify = edit(box, "提醒", InputType.TYPE_CLASS_TEXT, "");
        // The AlertDialog buttons close it directly, with no validation, so empty fields reach
        // confirm as "".
        new AlertDialog.Builder(activity).setTitle("添加待办").setView(box)
                .setNegativeButton("取消", (d, w) -> l.tryOut())
                .setPositiveButton("确定", (d, w) -> l.confirm(day.getText().toString(),
                        note.getText().toString(), notify.getText().toString()))
                .show();
    }

    /** Asks for the daily water target in ml (flag: true); clickFirm gets a one-item list with it. */
    public static void showWaterDialog(Context context, boolean flag, OnDialogListeners l) {
        LinearLayout box = box(context);
        // TYPE_CLASS_NUMBER allows digits only, with no sign or decimal point.
        EditText target = edit(box, "每日目标(ml)", InputType.TYPE_CLASS_NUMBER, "");
        inputDialog(context, "饮水目标", box, l, () -> {
            String ml = target.getText().toString().trim();
            // A whole number above 0, such as "2000", gives ["2000"]. "0", an empty field or a
            // value beyond int range gives null, and inputDialog then shows the toast.
            return positive(ml, true) ? new ArrayList<>(Arrays.asList(ml)) : null;
        });
    }

    /**
     * Asks for today's weight in kg (pre-filled with text); clickFirm gets [date "yyyy-MM-dd",
     * weight, change since the initial weight of the personal screen, e.g. "-1.5"].
     */
    public static void addWeightDialog(FragmentActivity activity, String text, OnDialogListeners l) {
        // With no activity, no dialog is shown and the listener is never called.
        if (activity == null) return;
        LinearLayout box = box(activity);
        EditText weight = edit(box, "体重(kg)", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, text);
        inputDialog(activity, "记录体重", box, l, () -> {
            String kg = weight.getText().toString().trim();
            if (!positive(kg, false)) return null;
            // Reads the initial weight from the userinfo_preferences file, falling back to "60"
            // when the key is unset.
            String initial = activity.getSharedPreferences("userinfo_preferences", Context.MODE_PRIVATE)
                    .getString("WeightInit", "60");
            // A stored initial that is not a positive number counts as 0, so the change then
            // equals the weight itself.
            double since = Double.parseDouble(kg) - (positive(initial, false) ? Double.parseDouble(initial) : 0);
            // "%+.1f" always prints a sign and one decimal: 62 against an initial 60 gives "+2.0".
            // Locale.CHINA keeps '.' as the decimal mark.
            return new ArrayList<>(Arrays.asList(today(), kg, String.format(Locale.CHINA, "%+.1f", since)));
        });
    }

    /**
     * get() returns null to mean the input is invalid.
     */
    private interface Result {
        List<String> get();
    }

    /** clickFirm with the result when it is valid (the dialog then closes), else a toast. */
    private static void inputDialog(Context context, String title, View content, OnDialogListeners l, Result result) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setNegativeButton("取消", (d, w) -> l.clickCancel(null))
                .setPositiveButton("确定", null)
                .show();
        // The button's click listener can only be set after show(), once getButton returns the
        // button. It replaces AlertDialog's own dismiss on click, so invalid input leaves the
        // dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            List<String> data = result.get();
            if (data == null) {
                ToastUtils.showShort("请输入大于0的数字");
                return;
            }
            dialog.dismiss();
            l.clickFirm(data);
        });
    }

    /**
     * With whole true, Integer.parseInt rejects "1.5", while Double accepts it. Unparseable text
     * is caught and counts as not positive.
     */
    private static boolean positive(String number, boolean whole) {
        try {
            return whole ? Integer.parseInt(number) > 0 : Double.parseDouble(number) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private interface DateCall {
        void on(String date);
    }

    private static void pickDate(Context context, DateCall call, Runnable cancel) {
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months count from 0, hence m + 1; month 0 prints as "01". The picker
        // opens on today.
        DatePickerDialog picker = new DatePickerDialog(context, (v, y, m, d) ->
                call.on(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // showNoteDialog passes no cancel action, so no listener is set.
        if (cancel != null) picker.setOnCancelListener(d -> cancel.run());
        picker.show();
    }

    private static String today() {
        Calendar c = Calendar.getInstance();
        // Uses the same format as pickDate, so the default day and a picked day compare alike.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so the margins look smaller on denser screens.
        box.setPadding(48, 16, 48, 0);
        return box;
    }

    private static EditText edit(LinearLayout box, String hint, int inputType, String text) {
        EditText edit = new EditText(box.getContext());
        edit.setHint(hint);
        edit.setInputType(inputType);
        // An empty text leaves the field blank, so its hint shows.
        edit.setText(text);
        box.addView(edit);
        return edit;
    }
}
