/*
 * Home-screen widget provider that shows today's month and day and a countdown to Friday, drawn as
 * a bitmap in a custom font, over a background taken from a YearCountModel record bound to the
 * widget. The launcher's update broadcast reaches onUpdate through onReceive. onUpdate may first
 * bind the newest stored record to the first new widget id, then updateAllAppWidgets asks
 * AppWidgetManager for every id of this provider and rebuilds each one through updateAppWidget.
 * Records are matched to widgets only by their stored appWidgetId, so the binding is saved before
 * the refresh runs. getTotalDay and createTextBitmap are helpers that are not called on that path.
 */
package cn.torretia.newmymvpkotlin.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Implementation of App Widget functionality.
 */
public class FridayWidget2 extends AppWidgetProvider {
    // 日志代码
    private static final String TAG = "WeatherAppWidget";
    /**
     * Custom action strings. Only ACTION_WIDGET_CREATE_RESULT is checked, in onReceive, where it
     * shows a success toast.
     */
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    /**
     * Each onReceive overwrites these from the year, month and day extras. They default to 0 when
     * an extra is absent, so a broadcast without them resets them. The local day in
     * updateAppWidget shadows the static one.
     */
    private static int year; // 年
    private static int month; // 月
    private static int day; // 日

    //动态添加Widget
    public static void updateAllAppWidgets(Context context) {
        // Widgets refresh on every API level, whether or not the launcher supports pinning.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // 获取用户已创建的卡片ID
        ComponentName widget = new ComponentName(context, FridayWidget2.class);
        // Returns the ids of all placed instances of this provider, including any not passed to
        // the current onUpdate. An empty array makes the loop do nothing.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);
        // 更新卡片内容
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];
            // 更新widget
            updateAppWidget(context, appWidgetManager, appWidgetId, i);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int index) {
        // List positions matter because getColorBack() is an index into this list. The year-count
        // rows are shared with screens that offer more colours, so a larger index keeps the
        // layout's own background.
        ArrayList<Integer> imglist = new ArrayList<>();
        imglist.add(R.mipmap.dgr_img_xsdrl4);
        imglist.add(R.mipmap.dgr_img_xsdrl5);

        // Loads every record and scans them in memory for the first whose appWidgetId equals this
        // widget's id. With no match, the layout keeps its default background and icon.
        List<YearCountModel> yearCountModels = LitePal.findAll(YearCountModel.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.firday_widget2);

        YearCountModel yearCountModel = null; //与该widget绑定的数据
        for (YearCountModel model : yearCountModels) {
            if (model.getAppWidgetId() == appWidgetId) {
                yearCountModel = model;
                break;
            }
        }

        if (yearCountModel!=null) {//从数据库中读取，并刷新到桌面上
            if (yearCountModel.getColorBack() < imglist.size()) {
                views.setImageViewResource(R.id.content_colorBack, imglist.get(yearCountModel.getColorBack()));
            }
            // iconBack is stored as a drawable resource id and applied directly, without the range
            // check used for colorBack.
            views.setImageViewResource(R.id.icon_back, yearCountModel.getIconBack());
        }
        // 获取当前时间日历
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. A month index of 4 and day 9 display as
        // 5月9日.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        views.setTextViewText(R.id.tv_day, (calendar.get(Calendar.MONTH) + 1) + "月" + day+"日");

        int dayOFTheWeek = calendar.get(Calendar.DAY_OF_WEEK);//星期几，获取今天是星期几
        // Calendar numbers the days from Sunday 1 to Saturday 7, with Friday as 6, so this works
        // out to 6 minus today. Monday (2) gives 4, Thursday (5) gives 1, Friday gives 0, and
        // Saturday (7) gives -1, which the next step turns into 6.
        int daysUntilFriday = 5 - dayOFTheWeek + 1;//利用星期五减去今天的星期数
        if (daysUntilFriday < 0) {//周六时顺延到下周五
            daysUntilFriday += 7;
        }
        System.out.println("距离星期五还有 "+daysUntilFriday+" 天");
        // On Friday (6) the fixed message replaces a count of 0.
        if (dayOFTheWeek == 6){//如果等于六
            System.out.println("没错今天周五！");
            Typeface font = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            String str = "没错今天周五！";
            Paint paint = new Paint();
            paint.setTextSize(100); // 设置文本大小和样式

            paint.setTypeface(font); // 设置字体
            // 计算文本宽度
            float textWidth = paint.measureText(str);
            // 创建Bitmap并绘制文本
            int width = 800;
            // One row is counted per started 800 px of measured width, and each row gets 150 × 1.2
            // = 180 px. A 700 px wide string gives v = 1, a bitmap 180 px high, and x = 50 to
            // centre it. Only one line is drawn, at baseline 150.
            float v = (float) Math.ceil(textWidth / width);
            int height = (int) (150 * v * 1.2); // 根据文本宽度动态调整Bitmap的高度
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // 计算文本的x坐标，使其居中对齐
            float x = (width - textWidth) / 2;

            // 文本基线的y坐标
            float y = 150;

            canvas.drawText(str, x, y, paint);

            // 设置ImageView的Bitmap
            views.setImageViewBitmap(R.id.is_weekend, bitmap);
        }else {
            //还不是周五
            Typeface font = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
            // Drawn the same way as the Friday branch; only the string carries the day count, e.g.
            // 周五还有 4 天 on a Monday.
            String str = "周五还有 " + daysUntilFriday + " 天"; // 要显示的文字
            Paint paint = new Paint();
            paint.setTextSize(100); // 设置文本大小和样式

            paint.setTypeface(font); // 设置字体
            // 计算文本宽度
            float textWidth = paint.measureText(str);
            // 创建Bitmap并绘制文本
            int width = 800;
            float v = (float) Math.ceil(textWidth / width);
            int height = (int) (150 * v * 1.2); // 根据文本宽度动态调整Bitmap的高度
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // 计算文本的x坐标，使其居中对齐
            float x = (width - textWidth) / 2;

            // 文本基线的y坐标
            float y = 150;

            canvas.drawText(str, x, y, paint);

            // 设置ImageView的Bitmap
            views.setImageViewBitmap(R.id.is_weekend, bitmap);

        }



        // 更新Widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * After the optional binding, every placed instance is refreshed through updateAllAppWidgets,
     * not only the ids passed to this call.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Only appWidgetIds[0] can be bound here; the other ids in the batch are left to match
        // existing records, if any.
        List<YearCountModel> yearCountModels = LitePal.findAll(YearCountModel.class);
        if (yearCountModels.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(YearCountModel.class) == 0) {
            YearCountModel yearCountModel = yearCountModels.get(yearCountModels.size() - 1);
            // The last record in findAll order is bound to the first id in this batch, but only
            // while no record is bound to that id yet, replacing any id it held before.
            yearCountModel.setAppWidgetId(appWidgetIds[0]);

            // Saves the new appWidgetId by primary key, so that the refresh below finds this
            // record when it matches ids.
            yearCountModel.update(yearCountModel.getId());
            Log.d("删除", "" + appWidgetIds.length);
            //提示完成添加
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }

        //动态添加
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

        }

        Log.d("删除", "" + appWidgetIds.length);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled. The custom action is checked only after that.
        super.onReceive(context, intent);

        //获取接收到的日期
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);

        String action = intent.getAction();



        // 处理接收到的广播
        if (Objects.equals(action, ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    /**
     * 计算给定时间与当前时间相差的天数
     *
     * @param endDate 结束时间
     * @return 相差天数的绝对值
     */
    public static Integer getTotalDay(Date endDate) {
        Date nowDate = new Date();
        // Both dates are formatted with this seconds-precision pattern and parsed back, which
        // drops milliseconds, so the difference below is in whole seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateS = simpleDateFormat.format(endDate);
        String nowDateS = simpleDateFormat.format(nowDate);
        int day = 0;//时间差，天
        String hour = "";//时间差，小时
        String min = "";//时间差，分钟
        String second = "";//时间差，秒
        try {
            SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date btime = formatDateTime.parse(dateS);
            Date etime = formatDateTime.parse(nowDateS);
            //从创建时间到现在的时间差值
            long msec = btime.getTime() - etime.getTime();
            //天
            day = (int) (msec / (1000 * 60 * 60 * 24));

            //小时  时
            hour = (msec % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60) + "";
            //分
            min = (msec % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) / (1000 * 60) + "";
            //秒
            second = ((msec % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60) / 1000 + "";

        } catch (ParseException e) {
            // On a parse failure, day keeps its initial 0, so 0 is returned.
            e.printStackTrace();
        }

        return Math.abs(day);


    }

    /**
     * Fits a bitmap tightly around one line of 34 px black text. The width comes from measureText
     * and the height from descent minus ascent, each rounded to the nearest pixel. Drawing at
     * baseline -ascent puts the top of the ascent at y = 0. For example, ascent -32 and descent 8
     * give a bitmap 40 px high with its baseline at 32.
     */
    private static Bitmap createTextBitmap(String text, Typeface font) {
        Paint paint = new Paint();
        paint.setTypeface(font);

        paint.setTextSize(34); // 设置文本大小
        paint.setColor(0xff000000); // 设置文本颜色为黑色
        paint.setTextAlign(Paint.Align.LEFT); // 设置文本对齐方式为左对齐

        // 计算文本的宽度和高度
        float textWidth = paint.measureText(text);
        float textHeight = paint.descent() - paint.ascent();

        // 创建Bitmap对象并绘制文本
        Bitmap bitmap = Bitmap.createBitmap((int) (textWidth + 0.5f), (int) (textHeight + 0.5f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, 0, -paint.ascent(), paint);
        return bitmap;
    }

}
