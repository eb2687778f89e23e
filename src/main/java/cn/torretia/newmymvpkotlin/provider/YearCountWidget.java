/*
 * Home-screen widget that shows how far the current year has gone, as a progress bar and as a
 * percentage drawn into a bitmap, over a background chosen by the YearCountModel row stored for
 * that widget id. onUpdate first binds the newest stored row to the first widget id that no row
 * holds, then updateAllAppWidgets calls updateAppWidget for every id of this provider.
 * updateAppWidget looks up the row, maps its colour index to a drawable, and derives the
 * percentage from the day of the year and isLeapYear. It then pushes a new RemoteViews.
 * getTotalDay is a separate static helper giving the whole days between a date and now.
 */
package cn.torretia.newmymvpkotlin.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.YearCountModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.litepal.LitePal;

public class YearCountWidget extends AppWidgetProvider {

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
        // Refresh runs on every API level and launcher.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Only instances of this provider are listed, so each refresh leaves the other widget
        // kinds alone.
        ComponentName appWidget = new ComponentName(context, YearCountWidget.class);
        int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(appWidget);
        for (int i = 0; i < mAppWidgetIds.length; i++) {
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
        // The stored colour is an index into this list: 0 selects shape1 and 1 to 5 select shape2
        // to shape6.
        List<Integer> list = new ArrayList();
        list.add(R.drawable.year_count_shape1);
        list.add(R.drawable.year_count_shape2);
        list.add(R.drawable.year_count_shape3);
        list.add(R.drawable.year_count_shape4);
        list.add(R.drawable.year_count_shape5);
        list.add(R.drawable.year_count_shape6);
        //get保存的数据
        List<YearCountModel> saveWidgetInfoBeans = LitePal.findAll(YearCountModel.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.year_count_widget);
        YearCountModel currentItem = null;
        for (YearCountModel item : saveWidgetInfoBeans) {
            if (item.getAppWidgetId() == appWidgetId) {
                currentItem = item;
                break;
            }
        }
        // A row with a colour outside 0 to 5 makes list.get throw IndexOutOfBoundsException before
        // anything is pushed; a widget with no row keeps the layout's background.
        if (currentItem != null) {

            // 获取保存的数据后，对其进行修改
            remoteViews.setImageViewResource(R.id.widget_color, list.get(currentItem.getColorBack()));


        }
        // The current date in the default time zone; the progress is recomputed only when an
        // update runs.
        Calendar mCalendar = Calendar.getInstance();
        //The current year
        int year = mCalendar.get(Calendar.YEAR);
        //总天数
        int totalDay = 0;
        //判断是否是闰年
        boolean isLeapYear = isLeapYear(year);
        // The year length is needed so the last day of any year reaches exactly 100 percent.
        if (isLeapYear) {
            totalDay = 366;
        } else {
            totalDay = 365;
        }
        //The current day for the year
        int DayOfYear = mCalendar.get(Calendar.DAY_OF_YEAR);
        // E.g. day 73 of a 365-day year gives 73 / 365 = 0.2, so 20.0 after scaling.
        double timeProcess = (double) DayOfYear / totalDay;
        timeProcess *= 100;

        // Locale.ROOT forces a dot as decimal separator, which Double.parseDouble below needs; the
        // example yields "20.0000000".
        String format = String.format(Locale.ROOT, "%.7f", timeProcess);
        System.out.println(format + "%");
        // The value is truncated to an int on a 0 to 100 scale, so 20.9 percent still fills 20
        // steps.
        remoteViews.setProgressBar(R.id.music_play_progress, 100, (int) Double.parseDouble(format), false);
        //自定义字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font4.ttf");
        //显示的百分比文字
        String test = format + "%";
        //创建画笔
        Paint p = new Paint();
        //设置字体
        p.setTextSize(60);
        //类型
        p.setTypeface(typeface);
        //颜色
        p.setColor(Color.parseColor("#B06262"));

        int width = 400;

        // Height is 90 px for each started 400 px of measured text width: text up to 400 px wide
        // gets a 400 x 90 bitmap.
        Bitmap background = Bitmap.createBitmap(width, (int) ((int) Math.ceil(p.measureText(test) / width) * 90), Bitmap.Config.ARGB_8888);
        //Bitmap是主要用了放文字的
        Canvas canvas = new Canvas(background);
        // The baseline sits 67.5 px from the top, leaving room above for the 60 px text size.
        float colum = (float) (40 + 27.5);

        //从左边开始画文字
        canvas.drawText(test, 0, colum, p);

        // The percentage is sent as an image, so the custom font shows on the widget.
        remoteViews.setImageViewBitmap(R.id.year_progress, background);
        //提示更新widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


    }

    public static boolean isLeapYear(int year) {
        // A year is leap when divisible by 4 but not by 100, or when divisible by 400; a year
        // divisible by 100 but not 400 gets 365 days.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //获取到保存的数据
        List<YearCountModel> yearCountModels = LitePal.findAll(YearCountModel.class);
        //获取集合中最后一个数据
        if(yearCountModels.size()>0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(YearCountModel.class) == 0) {
            YearCountModel yearCountModel = yearCountModels.get(yearCountModels.size() - 1);
            // Binds the last listed row to the first id in this broadcast while no row holds that
            // id, so at least one id must be present. With no rows, nothing is bound.
            yearCountModel.setAppWidgetId(appWidgetIds[0]);
            // update(id) saves the new appWidgetId onto the row with that primary key, letting
            // updateAppWidget find it.
            yearCountModel.update(yearCountModel.getId());
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
            // Logs how many ids this update broadcast carried, only when a binding happened.
            Log.d("删除", appWidgetIds.length + "");
        }
        // Redraws all ids of this provider, so every placed year widget gets today's percentage.
        updateAllAppWidgets(context);

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

        }
        // Only the count of removed ids is logged; rows still hold the old widget id.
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
        // The base class dispatches standard widget broadcasts to the lifecycle callbacks before
        // the custom action check.
        super.onReceive(context, intent);

        // Absent extras read as 0, so any broadcast overwrites these fields.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);


        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    /**
     * Gives the absolute whole-day distance between date and now after both are cut to second
     * precision by formatting and reparsing. A date 36 hours ahead or behind gives 129,600,000 ms,
     * which divides by 86,400,000 to 1.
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
            Date parse = simpleDateFormat1.parse(format);
            // Should either parse throw ParseException, day keeps its initial 0 and the method
            // returns 0.
            Date parse1 = simpleDateFormat1.parse(format1);
            //定义剩余天数（毫秒）
            long l = parse.getTime() - parse1.getTime();
            //定义天数
            day = l / (60 * 60 * 1000 * 24);
            // Division truncates toward zero, so a gap under 24 hours in either direction yields
            // day 0.
            hour = l / (60 * 60 * 1000) - day * 24;
            minute = l / (60 * 1000) - day * 24 * 60 - hour * 60;
            second = l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The sign is dropped, so a past date and a future date at equal distance give the same
        // number.
        return Math.abs((int) day);
    }


}
