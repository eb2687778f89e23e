/*
 * Draws a desktop widget from the date_widget3 layout showing the current year and month, the
 * weekday, and a bitmap that counts down to Friday. When the host sends an update, onUpdate
 * attaches the last stored YearCountModel row to the first incoming id if that id is not yet
 * stored, then redraws every instance via updateAllAppWidgets and updateAppWidget. onReceive
 * forwards to the base class, stores the year/month/day extras in static fields, and toasts on the
 * custom create-result action. The remaining static methods build date and lunar strings,
 * whole-day differences and text bitmaps.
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

/**
 * 创建widget 3
 */
public class DateWidget3 extends AppWidgetProvider {
    /**
     * Tag used for LogUtils output in onEnabled and onReceive.
     */
    private static final String TAG = "WeatherAppWidget";
    /**
     * Assigned in onReceive from extras; the rendering and lunar methods use their own same-named
     * locals instead.
     */
    private static int year, month, day;
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    /**
     * Matched in onReceive to report a successful add.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Redraws every placed instance of this widget, whatever the API level or launcher.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // 获取本应用该Widget的所有ID
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, DateWidget3.class));
        // With no placed instances ids is empty and the loop does nothing; i is passed as num.
        for (int i = 0; i < ids.length; i++) {
            updateAppWidget(context, appWidgetManager, ids[i], i);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, int num) {
        List<Integer> calendarList = new ArrayList<>();
        calendarList.add(R.mipmap.dgr_img_xsdrl4);
        calendarList.add(R.mipmap.dgr_img_xsdrl5);
        // 查询数据库列表
        List<YearCountModel> all = LitePal.findAll(YearCountModel.class);
        // Built anew from date_widget3 each time; the setters only queue changes, which take
        // effect when appWidgetManager.updateAppWidget sends the views for this id.
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.date_widget3);
        for (YearCountModel wdb : all) {
            if (wdb.getAppWidgetId() == appWidgetId) break;
        }

        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(Calendar.DATE);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Calendar.MONTH is 0-based, so +1 makes January display as 1月.
        views.setTextViewText(R.id.tv_day, year + "年" + (month + 1) + "月");
        // 设置星期文本
        String currentDayOfWeek = getCurrentDayOfWeek();
        views.setTextViewText(R.id.today_date, currentDayOfWeek);

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);//获取今天是本周几
        // With Sunday=1 through Saturday=7, i2 = 6 - dayOfWeek: Tuesday (3) gives 3, Thursday (5)
        // gives 1, Saturday (7) gives -1 and then wraps to 6.
        int i2 = 5 - dayOfWeek + 1;
        // 周六距离下一个周五还有6天
        if (i2 < 0) i2 += 7;
        System.out.println("距离星期五还有 " + i2 + " 天");
        // Friday shows a fixed sentence rather than a zero countdown.
        if (dayOfWeek == Calendar.FRIDAY) {//如果今天是周五
            System.out.println("没错今天周五！");

            String 没错今天周五 = "没错今天周五！";
            // The font asset is reloaded on every refresh.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            //图片的宽度
            int wSize = 800;
            //用于统计文字宽度
            final Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(typeface);
            float width = paint.measureText(没错今天周五);
            //文字所需的行数
            final int num2 = (int) Math.ceil(width / wSize);
            //根据行数算出的图片高度
            int hSize = (int) (150 * num2 * 1.2);
            // Width is fixed at 800 px; height is 180 px times the number of started 800 px blocks
            // of text width, e.g. 900 px of text gives num2 = 2 and hSize = 360.
            Bitmap newb = Bitmap.createBitmap(wSize, hSize, Bitmap.Config.ARGB_8888);// 创建一个空的Bitmap
            // Drawing starts at x = 400 - width/2 on baseline y = 150, which centres text narrower
            // than 800 px.
            Canvas cv = new Canvas(newb);//在这个Bitmap上面创建一个画布
            // 文字水平居中
            cv.drawText(没错今天周五, wSize / 2.0f - width / 2.0f, 150, paint);
            views.setImageViewBitmap(R.id.is_weekend, newb);
        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            // For example, on a Sunday (1) this reads "周五还有 5 天".
            String 周五还有 = "周五还有 " + i2 + " 天";
            //图片的宽度
            int wSize = 800;
            //用于统计文字宽度
            final Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(typeface);
            float width = paint.measureText(周五还有);
            //文字所需的行数
            final int num2 = (int) Math.ceil(width / wSize);
            //根据行数算出的图片高度
            int hSize = (int) (150 * num2 * 1.2);
            Bitmap newb = Bitmap.createBitmap(wSize, hSize, Bitmap.Config.ARGB_8888);// 创建一个空的Bitmap
            Canvas cv = new Canvas(newb);//在这个Bitmap上面创建一个画布
            // 文字水平居中
            cv.drawText(周五还有, wSize / 2.0f - width / 2.0f, 150, paint);
            views.setImageViewBitmap(R.id.is_weekend, newb);
        }

        // 更新Widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Binds at most one new id per call, then redraws every placed instance rather than only the
     * ids passed in.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        /*当widget被添加或者激活的时候调用*/
        // 获得最新一条数据，记录挂件ID
        List<YearCountModel> wdbList = LitePal.findAll(YearCountModel.class);
        // appWidgetIds[0] is read only when rows exist, and no binding happens if some row already
        // holds that id.
        if (wdbList.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(YearCountModel.class) == 0) {
            // The final element of findAll's result is the row that gets the id.
            YearCountModel wdb = wdbList.get(wdbList.size() - 1);
            wdb.setAppWidgetId(appWidgetIds[0]);
            // Persists the new appWidgetId to the row with this id.
            wdb.update(wdb.getId());
            Log.d("删除", appWidgetIds.length + "");
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        updateAllAppWidgets(context);
    }

    /**
     * Stored rows are left untouched; only the count of removed ids is logged.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        /*当widget被删除的时候调用*/
        for (int appWidgetId : appWidgetIds) {
        }
        Log.d("删除", appWidgetIds.length + "");
    }

    /**
     * Logs the first placement and does nothing else.
     */
    @Override
    public void onEnabled(Context context) {
        /*当第一个widget添加的时候被调用*/
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }//onEnabled()

    /**
     * No cleanup runs when the last instance is removed.
     */
    @Override
    public void onDisabled(Context context) {
        /*当最后一个widget被删除的时候调用*/
    }//onDisabled()

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling the base class first keeps the standard lifecycle callbacks dispatched.
        super.onReceive(context, intent);
        // Absent extras read as 0, so each broadcast without them overwrites the fields with 0.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);
        // A null action compares as not equal, so no toast is shown.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    // 需要转为Date类型
    public static Integer getTotalDay(Date dateOneModifyDate) {
        //获取当前系统时间
        Date dateTwoModifyDate = new Date();
        // 用来格式化日期
        int days = 0;
        // Formatting and reparsing at second precision drops the milliseconds of both instants.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date1 = sdf.format(dateOneModifyDate);//dateOne 对象转成的时间;
        String date2 = sdf.format(dateTwoModifyDate);//dateTwo 对象转成的时间;
        try {
            SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            java.util.Date date = myFormatter.parse(date1); //targetDate 目标时间对象;
            java.util.Date mydate = myFormatter.parse(date2);
            // Division truncates toward zero, so 1 day 23 hours ahead counts as 1.
            long day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
            days = (int) day;
            long secondsMultiple = ((date.getTime() - mydate.getTime()) % (24 * 60 * 60 * 1000));
            //计算相差小时数
            long hour = (secondsMultiple) / (60 * 60 * 1000);
            //分钟数
            long min = ((secondsMultiple % (60 * 60 * 1000)) / (60 * 1000));
            //秒数取模运算后提取
            long s = (secondsMultiple % (60 * 60 * 1000) % (60 * 1000) / (1000));
        } catch (ParseException e) {
            // A parse failure leaves days at 0, and 0 is returned.
            e.printStackTrace();
        }
        // Always non-negative; direction is not reported.
        return Math.abs(days);
    }


    /**
     * Returns a bitmap just large enough for the string at 34 px in black, with left alignment.
     */
    private static Bitmap createTextBitmap(String content, Typeface typeface) {
        Paint textPaint = new Paint();
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(34);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float baseline = -textPaint.ascent(); // ascent() is negative
        int width = (int) (textPaint.measureText(content) + 0.5f); // round
        // ascent is negative, so baseline plus descent is the full line height, rounded to the
        // nearest pixel.
        int height = (int) (baseline + textPaint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(content, 0, baseline, textPaint);
        return image;
    }

    // 返回今天是星期几
    public static String getCurrentDayOfWeek() {
        // Index 0 is Sunday, to match DAY_OF_WEEK minus 1.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK 1 to 7 becomes index 0 to 6.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        String day = weekDays[w];
        return day;
    }

    // 返回阴历日期
    public static String getLunarDate() {
        LunarCalender lunarCalender = new LunarCalender();
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Converted to 1 to 12 for LunarCalender.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // 获取生肖
        String animalsYear = lunarCalender.animalsYear(year);
        // 返回阴历日期 [鼠年]
        String lunar = lunarCalender.getLunarString(year, month, day);
        // Yields the lunar string followed by the zodiac year in brackets and a trailing space.
        return lunar + " [" + animalsYear + "] ";
    }
}
