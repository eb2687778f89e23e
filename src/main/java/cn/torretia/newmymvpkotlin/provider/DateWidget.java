/*
 * Fills a calendar widget with the Gregorian year and month, the day number, the lunar date with
 * its zodiac animal, the Chinese weekday, and the day and week of the year. It also shows a
 * font-rendered bitmap counting the days to Friday. Widgets change only when onUpdate runs. It
 * ties the newest stored YearCountModel row to the first widget id if that id is unbound, then
 * updateAllAppWidgets redraws each placed widget once from the current Calendar. onReceive also
 * copies year, month and day extras from each broadcast into static fields. getTotalDay and
 * createTextBitmap compute day spans and tightly sized text images.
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
import cn.torretia.newmymvpkotlin.tool.LunarCalender;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class DateWidget extends AppWidgetProvider {
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    private static final String TAG = "WeatherAppWidget";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";


    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // No timer here: each call redraws every placed widget once and returns.
        int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context, DateWidget.class));


        for (int i = 0; i < ids.length; i++) {


            updateAppWidget(context, widgetManager, ids[i], i);

        }




    }


    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int position) {
        //设置Widget 背景
        List<Integer> bimaps = new ArrayList<>();
        bimaps.add(R.mipmap.dgr_img_xsdrl4);
        bimaps.add(R.mipmap.dgr_img_xsdrl5);

        List<YearCountModel> yearCounts = LitePal.findAll(YearCountModel.class);


        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.date_widget);
        YearCountModel yearCountModel = null;

        for (YearCountModel model : yearCounts) {
            if (model.getAppWidgetId() == appWidgetId) {
                yearCountModel = model;
                break;
            }
        }


        // One snapshot in the default zone and locale feeds the header, day number and
        // year-progress lines; the lunar and weekday helpers read their own Calendar.
        Calendar a = Calendar.getInstance();
        int day = a.get(Calendar.DATE);

        // MONTH counts from 0, so March (2) shows as 3月.
        remoteViews.setTextViewText(R.id.tv_day, a.get(Calendar.YEAR) + "年" + (a.get(Calendar.MONTH) + 1) + "月");
        remoteViews.setTextViewText(R.id.iv_day, day + "");
        remoteViews.setTextViewText(R.id.today_date, getLunarDate() + getCurrentDayOfWeek());
        // WEEK_OF_YEAR follows the default locale's first day of week and minimal days in the
        // first week, so the same date can give different week numbers under different locales.
        remoteViews.setTextViewText(R.id.all_day, "第" + a.get(Calendar.DAY_OF_YEAR) + "天  第" + a.get(Calendar.WEEK_OF_YEAR) + "周");

        int dayOfWeek = a.get(Calendar.DAY_OF_WEEK); // 获取今天是星期几
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so 6 - dayOfWeek gives Sunday 5,
        // Tuesday 3, Thursday 1, Friday 0 and Saturday -1, the only negative case.
        int daysUntilFriday = 5 - dayOfWeek + 1; // 计算距离下一个星期五还有多少天
        if (daysUntilFriday < 0) daysUntilFriday += 7; // 周六距离下一个周五还有6天

        System.out.println("距离星期五还有 " + daysUntilFriday + " 天");
        // Friday shows a fixed message instead of a count of 0.
        if (dayOfWeek == Calendar.FRIDAY) {
            System.out.println("没错今天周五！");
            // 创建 Typeface 对象
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            String yourText = "没错今天周五！";
            Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(tf);
            float width = paint.measureText(yourText);
            int wid = 800;

            // rows only sets the bitmap height: a text measuring 1000 px gives rows = 2, high =
            // 300 and a bitmap 360 px tall.
            int rows = (int) Math.ceil(width / wid);


            int high = (int) (150 * rows);
            Bitmap bitmap = Bitmap.createBitmap(800, (int) (high * 1.2), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);


            // The text is still drawn as one line at baseline y = 150 and centred on x = 400 (wid
            // / 2 is integer division), so a line wider than 800 px runs off both sides. Paint's
            // default colour is black.
            canvas.drawText(yourText, wid / 2 - width / 2, 150, paint);

            remoteViews.setImageViewBitmap(R.id.is_weekend, bitmap);
        } else {
            // 创建 Typeface 对象
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            // On a Tuesday this reads 周五还有 3 天.
            String yourText = "周五还有 " + daysUntilFriday + " 天";
            Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(tf);
            float width = paint.measureText(yourText);
            int wid = 800;

            int rows = (int) Math.ceil(width / wid);


            int high = (int) (150 * rows);
            Bitmap bitmap = Bitmap.createBitmap(800, (int) (high * 1.2), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);


            canvas.drawText(yourText, wid / 2 - width / 2, 150, paint);

            remoteViews.setImageViewBitmap(R.id.is_weekend, bitmap);

        }


        // Replaces the whole widget view with this RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private static int year = 0;
    private static int month = 0;
    private static int day = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<YearCountModel> yearCountModels = LitePal.findAll(YearCountModel.class);
        // Unlike in the other providers, the toast shows whenever any row exists, even if the id
        // was already bound.
        if (yearCountModels.size() > 0) {
            YearCountModel yearCountModel = yearCountModels.get(yearCountModels.size() - 1);
            if (LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(YearCountModel.class) == 0) {
                yearCountModel.setAppWidgetId(appWidgetIds[0]);
                yearCountModel.update(yearCountModel.getId());
            }

            Log.d("删除", "" + appWidgetIds.length);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }


        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int i :appWidgetIds
        ) {

        }
        Log.d("删除", "" + appWidgetIds.length);
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");


    }

    @Override
    public void onDisabled(Context context) {


    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Runs for every broadcast this provider receives, standard updates included; a missing
        // extra resets its field to 0.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");



        }
    }


    /**
     * Both times are formatted to second precision and parsed back, which drops milliseconds. The
     * span is divided by 86,400,000 ms with truncation toward zero and then made positive, so 36
     * hours ahead and 36 hours behind both give 1. A parse failure returns 0.
     */
    public static Integer getTotalDay(Date endTime) {
        Date nowTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date1 = sdf.format(endTime);
        String date2 = sdf.format(nowTime);
        int day = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = simpleDateFormat.parse(date1);
            Date d2 = simpleDateFormat.parse(date2);
            long diff = d1.getTime() - d2.getTime();
            day = (int) (diff / (1000 * 60 * 60 * 24));
            long hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            long minute = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
            long second = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Math.abs(day);

    }

    /**
     * Sizes the bitmap to the text. ascent is negative, so -ascent puts the baseline just below
     * the tallest glyph, and the height is that plus descent; both sizes are rounded by adding
     * 0.5. The text must measure at least 0.5 px wide, because Bitmap.createBitmap rejects a zero
     * width.
     */
    private static Bitmap createTextBitmap(String text, Typeface typeface) {
        // 创建画笔
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(34); // 设置字体大小
        paint.setColor(Color.BLACK); // 设置文字颜色
        paint.setTextAlign(Paint.Align.LEFT); // 设置文字对齐方式

        // 计算文本位置
        float baseline = -paint.ascent(); // 计算基线位置
        int width = (int) (paint.measureText(text) + 0.5f); // 计算文本宽度
        int height = (int) (baseline + paint.descent() + 0.5f); // 计算文本高度

        // 创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制文本
        canvas.drawText(text, 0, baseline, paint);

        return bitmap;
    }

    /**
     * Reads its own Calendar; the default branch only covers values outside 1 to 7, which
     * DAY_OF_WEEK does not return.
     */
    public static String getCurrentDayOfWeek() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // 星期日是1，星期一是2，以此类推
        switch (dayOfWeek) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "未知";
        }
    }

    /**
     * Passes the Gregorian year, the 1-based month and the day to the lunar conversion; the
     * trailing space separates the result from the weekday that updateAppWidget appends.
     */
    public static String getLunarDate() {
        LunarCalender calender = new LunarCalender();
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        month++; // 因为month从0开始
        String animal = calender.animalsYear(year);
        return calender.getLunarString(year, month, day) + " [" + animal + "] ";
    }
}
