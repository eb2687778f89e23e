/*
 * Home-screen widget that shows how many days remain until Saturday, with a background and icon
 * taken from the WeekendModel row stored for that widget id. onUpdate first binds the newest
 * stored row to the first widget id that no row holds, then updateAllAppWidgets walks every id of
 * this provider and calls updateAppWidget. That method resolves the row, maps its colour index to
 * a drawable and computes the day count from the current calendar before pushing a new
 * RemoteViews. The count is only recomputed when an update runs, so what is shown stays as it is
 * between updates. getTotalDay is a separate static helper that works out the whole days between a
 * given date and now.
 */
package cn.torretia.newmymvpkotlin.provider;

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
import cn.torretia.newmymvpkotlin.bean.WeekendModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class WeekendWidget extends AppWidgetProvider {

    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    private static final String TAG = "WeatherAppWidget";
    private static int year;
    private static int month;
    private static int day;

    /**
     * 更新所有已添加的widget 小部件
     *
     * @param context
     */
    public static void updateAllAppWidgets(Context context) {
        // Every placed widget is redrawn, whatever the API level or launcher pin support.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName appWidget = new ComponentName(context, WeekendWidget.class);
        int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(appWidget);
        for (int i = 0; i < mAppWidgetIds.length; i++) {
            // Each call rereads the table, so N placed widgets mean N full reads per refresh.
            updateAppWidget(context, appWidgetManager, mAppWidgetIds[i], i);
        }

    }


    /**
     * 更新应用widget 小部件
     *
     * @param context
     * @param appWidgetManager
     * @param appWidgetId
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int i) {
        // The stored colour is an index into this list, in the order WeekendWidgetActivity offers
        // them: 0 picks shape71, 1 shape7 and 2 to 6 pick shape2 to shape6.
        List<Integer> list = new ArrayList();
        list.add(R.drawable.year_count_shape71);
        list.add(R.drawable.year_count_shape7);
        list.add(R.drawable.year_count_shape2);
        list.add(R.drawable.year_count_shape3);
        list.add(R.drawable.year_count_shape4);
        list.add(R.drawable.year_count_shape5);
        list.add(R.drawable.year_count_shape6);
        //get保存的数据
        List<WeekendModel> saveWidgetInfoBeans = LitePal.findAll(WeekendModel.class);
        // A fresh RemoteViews per call: texts and images not set below fall back to the layout's
        // own values.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.weekend_widget);
        WeekendModel currentItem = null;
        // The first row whose appWidgetId matches wins; a widget with no row skips the colour and
        // icon but still gets the day count.
        for (WeekendModel item : saveWidgetInfoBeans) {
            if (item.getAppWidgetId() == appWidgetId) {
                currentItem = item;
                break;
            }
        }
        // A stored colour outside 0 to 6 makes list.get throw IndexOutOfBoundsException and the
        // widget is not updated.
        if (currentItem != null) {

            // 获取保存的数据后，对其进行修改
            remoteViews.setImageViewResource(R.id.widget_backColor, list.get(currentItem.getColorBack()));
            // The icon value, unlike the colour, is used directly as a drawable resource id.
            remoteViews.setImageViewResource(R.id.icon_back, currentItem.getIconBack());


        }

        //距离周六的天数，周六周日为0
        Calendar cal = Calendar.getInstance();
        // Read in the device's default time zone and locale, at the moment of this update.
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
        int weekend = 0;
        if (day_of_week == Calendar.SUNDAY || day_of_week == Calendar.SATURDAY) {
            weekend = 0;
        } else {
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so Monday (2) gives 7 - 2 = 5 and
            // Friday (6) gives 1.
            weekend = Calendar.SATURDAY - day_of_week;
        }

        // On Saturday and Sunday the count and the second label are blanked and only is_weekend1
        // shows the message; on weekdays both labels keep their layout text.
        if (weekend == 0) {
            remoteViews.setTextViewText(R.id.is_weekend1, "没错今天周末！");
            remoteViews.setTextViewText(R.id.tv_day, "");
            remoteViews.setTextViewText(R.id.is_weekend2, "");
        } else {
            // The empty-string prefix turns the int into text, e.g. "5" on a Monday.
            remoteViews.setTextViewText(R.id.tv_day, "" + weekend);
        }
        //提示更新widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //获取到保存的数据
        List<WeekendModel> weekendModels = LitePal.findAll(WeekendModel.class);
        //获取集合中最后一个数据
        if(weekendModels.size()>0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(WeekendModel.class) == 0) {
            WeekendModel weekendModel = weekendModels.get(weekendModels.size() - 1);
            // Binds the last listed row to the first id in this broadcast while no row holds that
            // id, so at least one id must be present. With no rows, nothing is bound.
            weekendModel.setAppWidgetId(appWidgetIds[0]);
            // update(id) stores the new appWidgetId on the row with that primary key, which makes
            // the row visible to the lookup in updateAppWidget.
            weekendModel.update(weekendModel.getId());
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Redraws all ids of this provider, which also refreshes the weekday count of widgets not
        // in this broadcast.
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

        }
        // Only the number of removed ids is logged; rows keep the old widget id.
        Log.d("删除", appWidgetIds.length + "");
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled.
        super.onReceive(context, intent);

        // Missing extras read as 0, so every broadcast overwrites these fields.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);


        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    /**
     * Returns the absolute number of whole days between date and now. Both values are formatted to
     * second precision and parsed back, which drops milliseconds before subtracting. For example,
     * a date 36 hours ahead gives 129,600,000 ms, divided by 86,400,000 gives 1. A date 36 hours
     * in the past also gives 1.
     */
    public static Integer getTotalDay(Date date) {

        Date nowDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //格式化目标时间和当前时间
        String format = simpleDateFormat.format(date);
        String format1 = simpleDateFormat.format(nowDate);

        long second = 0;
        long minute = 0;
        long hour = 0;
        long day = 0;

        try {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Parsing text this method just produced with the same pattern; should ParseException
            // occur, day stays 0 and the method returns 0.
            Date parse = simpleDateFormat1.parse(format);
            Date parse1 = simpleDateFormat1.parse(format1);
            //定义剩余天数（毫秒）
            long l = parse.getTime() - parse1.getTime();
            //定义天数
            day = l / (60 * 60 * 1000 * 24);
            // Division truncates toward zero, so any gap under 24 hours on either side yields day
            // 0.
            hour = l / (60 * 60 * 1000) - day * 24;
            minute = l / (60 * 1000) - day * 24 * 60 - hour * 60;
            second = l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The sign is dropped, so past and future dates at the same distance return the same
        // count.
        return Math.abs((int) day);
    }


}
