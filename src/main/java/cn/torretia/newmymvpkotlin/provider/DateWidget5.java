/*
 * Renders a home-screen widget with the current year and month, the weekday name, and a Friday
 * countdown drawn as a bitmap in a font loaded from assets, using the date_widget5 layout. When
 * the system calls onUpdate, it links the first new id to the most recent YearCountModel record
 * stored with LitePal, then redraws all placed instances through updateAllAppWidgets and
 * updateAppWidget. onReceive lets the superclass dispatch standard broadcasts, stores date extras
 * in static fields and shows a toast for the custom create-success action. The remaining static
 * helpers compute a day distance, a text bitmap, the weekday name and a lunar label.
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

public class DateWidget5 extends AppWidgetProvider {

    /**
     * Tag used for LogUtils messages in onEnabled and onReceive.
     */
    private static final String TAG = "WeatherAppWidget";
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    /**
     * Custom action checked in onReceive to show the success toast.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Reset from the intent's "year", "month" and "day" extras on each broadcast received,
     * defaulting to 0 when absent.
     */
    private static int year;
    private static int month;
    private static int day;


    /**
     * 更新所有widget
     */
    public static void updateAllAppWidgets(Context context) {
        // Every placed instance is redrawn, whatever the API level or launcher pinning support.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);

        // Limits the lookup to instances of this provider; an empty id array means nothing is
        // redrawn.
        ComponentName provider = new ComponentName(context, DateWidget5.class);
        int[] appWidgetIds = manager.getAppWidgetIds(provider);
        for (int i = 0; i < appWidgetIds.length; i++) {
            updateAppWidget(context, manager, appWidgetIds[i], i);
        }
    }

    /**
     * 更新widget
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, int i) {

        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.dgr_img_xsdrl4);
        list.add(R.mipmap.dgr_img_xsdrl5);
        // Records are fetched from LitePal on each redraw.
        List<YearCountModel> countModel = LitePal.findAll(YearCountModel.class);
        //构建RemoteViews对象
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.date_widget5);
        for (YearCountModel model : countModel) {
            if (model.getAppWidgetId() == appWidgetId) {
                break;
            }
        }
        // The displayed date is read from the clock when the widget is redrawn.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // MONTH starts at 0, so +1 above makes month index 11 show as "12月" after the year and 年.
        views.setTextViewText(R.id.tv_day, calendar.get(Calendar.YEAR) + "年" + month + "月");
        views.setTextViewText(R.id.today_date, getCurrentDayOfWeek());

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // With Sunday 1 to Saturday 7 and Friday 6, Wednesday (4) gives 2 days; Saturday gives -1
        // and wraps to 6.
        int daysUntilFriday = Calendar.FRIDAY - dayOfWeek;
        // 周六时距离下一个周五还有6天
        if (daysUntilFriday < 0) {
            daysUntilFriday += 7;
        }
        System.out.println("距离星期五还有 " + daysUntilFriday + " 天");
        // On Friday the count is 0, so a fixed message is drawn instead.
        if (dayOfWeek == Calendar.FRIDAY) {
            System.out.println("没错今天周五！");
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            String day123 = "没错今天周五！";
            String date = day123;

            // 创建Paint对象并设置字体大小和字体样式
            Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(typeface);

            // 计算字符串长度
            float textWidth = paint.measureText(date);

            // 创建一个大块纯文本的图片bitmap对象（宽度为800，高度根据文本行数动态调整）
            int lineCount = (int) Math.ceil(textWidth / 800);
            // One 150 px band per started 800 px of text width, scaled by 1.2: a 900 px string
            // gives 2 bands and (int)(300 * 1.2) = 360 px.
            int bitmapHeight = (int) ((int) (lineCount * 150f) * 1.2);
            Bitmap bitmap = Bitmap.createBitmap(800, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // 将文本居中绘制到bitmap对象上
            float xPos = 400 - textWidth / 2;
            // Centred horizontally on x 400; y 150 is the text baseline.
            float yPos = 150;
            canvas.drawText(date, xPos, yPos, paint);

            // 将bitmap对象设置到ImageView控件中显示
            views.setImageViewBitmap(R.id.is_weekend, bitmap);
        } else {
            int day124 = daysUntilFriday;


            // 获取Typeface对象
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

            // Same rendering as the Friday branch, with the countdown text, e.g. "周五还有 2 天" on a
            // Wednesday.
            String day12 = "周五还有 " + day124 + " 天";
            String date = day12;

            // 创建Paint对象并设置字体大小和字体样式
            Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(typeface);

            // 计算字符串长度
            float textWidth = paint.measureText(date);

            // 创建一个大块纯文本的图片bitmap对象（宽度为800，高度根据文本行数动态调整）
            int lineCount = (int) Math.ceil(textWidth / 800);
            int bitmapHeight = (int) ((int) (lineCount * 150f) * 1.2);
            Bitmap bitmap = Bitmap.createBitmap(800, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // 将文本居中绘制到bitmap对象上
            float xPos = 400 - textWidth / 2;
            float yPos = 150;
            canvas.drawText(date, xPos, yPos, paint);

            // 将bitmap对象设置到ImageView控件中显示
            views.setImageViewBitmap(R.id.is_weekend, bitmap);

        }


        // Sends the finished views for this id to the launcher.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * widget 更新
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<YearCountModel> countModel = LitePal.findAll(YearCountModel.class);
        // appWidgetIds[0] is read whenever at least one record exists, so the batch is expected to
        // hold an id; the count query keeps an id that a record already holds from being assigned
        // again.
        if (countModel.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(YearCountModel.class) == 0) {
            YearCountModel yearCountModel = countModel.get(countModel.size() - 1);
            // Only the first id of the batch is stored, on the last record in list order; with no
            // records nothing is saved, but all widgets are still redrawn below.
            yearCountModel.setAppWidgetId(appWidgetIds[0]);
            yearCountModel.update(yearCountModel.getId());
            Log.d("删除", "" + appWidgetIds.length);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        updateAllAppWidgets(context);
    }

    /**
     * 当删除 widget时 回调该方法
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Deletion only logs the count; stored records are left unchanged.
        for (int appWidgetId : appWidgetIds) {
        }
        Log.d("删除", "" + appWidgetIds.length);
    }

    /**
     * 当第一次添加 widget 时回调该方法
     */
    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    /**
     * 当最后一个 widget 销毁时回调该方法
     */
    @Override
    public void onDisabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling the superclass first keeps the standard widget broadcasts reaching onUpdate,
        // onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent);
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);
        // Objects.equals handles a null action without throwing.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");

            ToastUtils.showShort("添加成功");
        }

    }

    /**
     * Gives the absolute number of whole days between out_date and now. Formatting and reparsing
     * at second precision discards milliseconds, and integer division by one day's milliseconds
     * truncates toward zero: 50 hours either way gives 2, and 47 hours gives 1. A parse failure
     * leaves 0.
     */
    public static Integer getTotalDay(Date out_date) {
        Date now = new Date();
        SimpleDateFormat sft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str1 = sft.format(out_date);
        String str2 = sft.format(now);
        int day = 0;
        try {
            sft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date time1 = sft.parse(str1);
            Date time2 = sft.parse(str2);
            long diff = time1.getTime() - time2.getTime();
            day = (int) (diff / (24 * 60 * 60 * 1000));
            long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long min = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
            long s = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Math.abs(day);
    }

    /**
     * 创建bitmap
     */
    private static Bitmap createTextBitmap(String text, Typeface typeface) {
        // Paints 34 px black text, left-aligned at x 0, onto a bitmap exactly as large as the
        // text.
        Paint textPaint = new Paint();
        textPaint.setTypeface(typeface);

        textPaint.setTextSize(34f);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Negating the negative ascent gives the baseline, so glyph tops touch y 0, and the height
        // adds the descent; both sizes are rounded by adding 0.5 before truncating.
        float baseline = -textPaint.ascent();
        Bitmap image = Bitmap.createBitmap((int) (textPaint.measureText(text) + 0.5f), (int) (
                textPaint.descent() + baseline + 0.5f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, textPaint);
        return image;
    }

    public static String getCurrentDayOfWeek() {
        String[] daysOfWeek = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, matching array indices 0 to 6.
        return daysOfWeek[dayOfWeek - 1];
    }

    /**
     * Combines LunarCalender's getLunarString for today's year, 1-based month and day with its
     * animalsYear result in brackets, ending in a space.
     */
    public static String getLunarDate() {
        LunarCalender lunarCalender = new LunarCalender();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        //注意此处获取的月份比实际月份小1，所以要+1
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //获取生肖
        String Animal = lunarCalender.animalsYear(year);
        String lunarStrings = lunarCalender.getLunarString(year, month, day);
        return lunarStrings + " [" + Animal + "] ";
    }
}
