/*
 * Countdown widget backed by MemoModel rows: each instance shows the whole-day distance between
 * its bound row's date and now, plus the row's text and an image resource. On an update, the last
 * stored row is bound to the batch's first id if no row holds that id, then every instance is
 * redrawn through updateAppWidget. The appWidgetId column in the LitePal table is the state that
 * links rows to widgets. onReceive lets the base class dispatch first, then stores date extras in
 * static fields and toasts on the create-success action.
 */
package cn.torretia.newmymvpkotlin.provider.memo;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.MemoModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class MemoWidget extends AppWidgetProvider {
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    private static final String TAG = "WeatherAppWidget";
    private static int year;
    private static int month;
    private static int day;

    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);

        // Redraws every widget of this provider, whatever the launcher.
        ComponentName provider = new ComponentName(context, MemoWidget.class);
        int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(provider);
        for (int i = 0; i < appWidgetIds.length; i++) {
            updateAppWidget(context, mAppWidgetManager, appWidgetIds[i], i);
        }
    }

    /**
     * Takes the first MemoModel row bound to this id; later rows with the same id are not read.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, int i) {

        List<MemoModel> memoModelList = LitePal.findAll(MemoModel.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.memo_widget);
        MemoModel model = null;
        for (MemoModel data : memoModelList) {
            if (data.getAppWidgetId() == appWidgetId) {
                model = data;
                break;
            }
        }
        if (model != null) {
            // getTotalDay gives an absolute count, so dates before and after today read the same;
            // a day suffix is appended.
            remoteViews.setTextViewText(R.id.tv_day, getTotalDay(model.getDate())+"天。");
            remoteViews.setTextViewText(R.id.tv_name, model.getText());
            remoteViews.setImageViewResource(R.id.iv_icon, model.getBackColor());
        }
        // Pushed whether or not a row matched, so an unbound widget shows memo_widget with its
        // default texts and image.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    //第一次创建
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<MemoModel> memoModelList = LitePal.findAll(MemoModel.class);
        // Once the table has rows, appWidgetIds must hold at least one id. Only the last row
        // returned is bound, and only to the first id when no row holds that id yet.
        if (memoModelList.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MemoModel.class) == 0) {
            MemoModel memoModel = memoModelList.get(memoModelList.size() - 1);
            memoModel.setAppWidgetId(appWidgetIds[0]);
            memoModel.update(memoModel.getId());
            Log.d("删除", appWidgetIds.length + "");
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
        }
        // Only the count is logged; rows bound to the removed ids keep those ids in the table.
        Log.d("删除", appWidgetIds.length + "");
    }

    @Override
    public void onDisabled(Context context) {
        // 这块是关闭
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first turns system widget broadcasts into calls to onUpdate, onDeleted,
        // onEnabled or onDisabled; the extras and action check below then run for every broadcast
        // this receiver gets.
        super.onReceive(context, intent);

        // Each broadcast overwrites these statics, and a missing extra gives 0.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);

        // Objects.equals also copes with a broadcast that has no action.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }


    }


    /**
     * Both dates are formatted to seconds and parsed back, dropping milliseconds; the gap is
     * divided by 86,400,000 ms, truncating toward zero, then made positive. Example: a date 2 days
     * 12 hours ahead gives 216,000,000 ms, so 2; one 1 day 12 hours behind gives -129,600,000 ms,
     * so -1, returned as 1.
     */
    public static Integer getTotalDay(Date date) {
        //创建对象
        Date dat = new Date();
//设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
//将时间进行转换成字符串
        String time = sdf.format(date);
        String time2 = sdf.format(dat);
//创建SimpleDateFormat对象，并指定时间格式
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        int totalDay = 0;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            //将时间转化成Date
            d1 = sdfs.parse(time);
            d2 = sdfs.parse(time2);
            //做差求出两个时间相差的毫秒数
            long diff = d1.getTime() - d2.getTime();
            //将差值毫秒数转化成天数
            day = diff / (24 * 60 * 60 * 1000);
            totalDay = (int) day;
            //将天数转化成小时数
            diff %= (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000);
            //剩下的毫秒数就是分钟数
            diff %= (60 * 60 * 1000);
            min = diff / (60 * 1000);
            //剩下的毫秒数就是秒钟数
            diff %= (60 * 1000);
            sec = diff / 1000;
        } catch (ParseException e) {
            // If parsing fails, totalDay is still 0, so the widget shows 0 days.
            e.printStackTrace();
        }

        return Math.abs(totalDay);
    }

}
