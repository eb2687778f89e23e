/*
 * Home-screen widget provider that renders four lines of note text from a MyFlagModel record, each
 * as a custom-font bitmap in the record's text colour over its chosen background. It also shows
 * today's day, year.month and weekday. onUpdate, reached through onReceive, may bind the newest
 * record to the first id of the batch, after which updateAllAppWidgets rebuilds every placed
 * instance through updateAppWidget. The date fields are set even when no record is bound to the
 * widget, so an unbound instance still shows the date.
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
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.MyFlagModel;
import cn.torretia.newmymvpkotlin.tool.BitmapUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Implementation of App Widget functionality.
 */
public class MyFlag2Widget extends AppWidgetProvider {
    // 日志代码
    private static final String TAG = "MyNoteWidgetAppWidget";
    /**
     * Custom action strings. Only ACTION_WIDGET_CREATE_RESULT is checked, in onReceive.
     */
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    //动态添加Widget
    public static void updateAllAppWidgets(Context context) {
        // Refreshes every placed widget of this provider on any device.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // 获取用户已创建的卡片ID
        ComponentName widget = new ComponentName(context, MyFlag2Widget.class);
        // All ids of this provider currently placed. An empty array leaves nothing to refresh.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);
        // 更新卡片内容
        for (int appWidgetId : appWidgetIds) {
            // 更新widget
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {


        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.my_flag2_widget);

        String text;

        MyFlagModel myFlagModel = null; //与该widget绑定的数据
        // Full table load with a linear scan. The first record whose appWidgetId matches wins.
        List<MyFlagModel> myFlagModels  = LitePal.findAll(MyFlagModel.class);
        for (MyFlagModel model : myFlagModels) {
            if (model.getAppWidgetId() == appWidgetId) {
                myFlagModel = model;
                break;
            }
        }



        if (myFlagModel!=null) {//从数据库中读取，并刷新到桌面上
            // backColor holds a drawable resource id, which is applied as is.
            views.setImageViewResource(R.id.tv_image, myFlagModel.getBackColor());

            //加载自定义字体
            Typeface font = Typeface.createFromAsset(context.getAssets(), "font7.ttf");

            //标题
             text = myFlagModel.getText1();

            Paint paint = new Paint();
            paint.setTextSize(40);
            paint.setTypeface(font);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the stored textColor has to be in a form it accepts, such as #RRGGBB.
            paint.setColor(Color.parseColor(myFlagModel.getTextColor()));

            // The text must be non-null. An empty string measures 0 but still gets one row, as
            // createBitmap rejects a zero height.
            float textWidth = paint.measureText(text);
            int initialHeight = 60; // 初始高度
            int width = 800; // 宽度
            // Reserves one 60 px row per started 800 px of measured width. A width of 1700 px
            // gives ceil(2.125) = 3 rows, so the bitmap is 180 px high. The same 60 is passed to
            // drawWrappedText, along with x 0 and y 30.
            int height = (int) (initialHeight * (float) (Math.max(1, Math.ceil(textWidth / width)))); // 根据文本宽度动态调整高度
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            BitmapUtil.drawWrappedText(canvas, text, paint, width, 0, 30, initialHeight);

            views.setImageViewBitmap(R.id.tv_text1, bitmap);


            //第二段
            text = myFlagModel.getText2();

            // Text blocks 2 to 4 repeat the first block with their own Paint and bitmap but share
            // the loaded font. width and height are reassigned each time, so every bitmap is sized
            // from its own text.
            Paint paint2 = new Paint();
            paint2.setTextSize(40);
            paint2.setTypeface(font);
            paint2.setColor(Color.parseColor(myFlagModel.getTextColor()));
            float textWidth2 = paint2.measureText(text);
            width = 800; // 宽度
            height = (int) (initialHeight * (float) (Math.max(1, Math.ceil(textWidth2 / width)))); // 根据文本宽度动态调整高度
            Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            BitmapUtil.drawWrappedText(canvas2, text, paint2, width, 0, 30, initialHeight);

            views.setImageViewBitmap(R.id.tv_text2, bitmap2);

            //第三
            text = myFlagModel.getText3();

            Paint paint3 = new Paint();
            paint3.setTextSize(40);
            paint3.setTypeface(font);
            paint3.setColor(Color.parseColor(myFlagModel.getTextColor()));
            float textWidth3 = paint3.measureText(text);
            width = 800; // 宽度
            height = (int) (initialHeight * (float) (Math.max(1, Math.ceil(textWidth3 / width)))); // 根据文本宽度动态调整高度
            Bitmap bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(bitmap3);
            BitmapUtil.drawWrappedText(canvas3, text, paint3, width, 0, 30, initialHeight);

            views.setImageViewBitmap(R.id.tv_text3, bitmap3);

            //第四
            text = myFlagModel.getText4();

            Paint paint4 = new Paint();
            paint4.setTextSize(40);
            paint4.setTypeface(font);
            paint4.setColor(Color.parseColor(myFlagModel.getTextColor()));
            float textWidth4 = paint4.measureText(text);
            width = 800; // 宽度
            height = (int) (initialHeight * (float) (Math.max(1, Math.ceil(textWidth4 / width)))); // 根据文本宽度动态调整高度
            Bitmap bitmap4 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas4 = new Canvas(bitmap4);
            BitmapUtil.drawWrappedText(canvas4, text, paint4, width, 0, 30, initialHeight);

            views.setImageViewBitmap(R.id.tv_text4, bitmap4);
        }


        // 获取当前日期
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        // MONTH is zero-based, hence the +1. The date shows as year.month with no zero padding, so
        // May appears as .5.
        int month = currentDate.get(Calendar.MONTH) + 1;
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        // 获取当前星期
        int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this
        // Sunday-first array.
        String[] daysOfWeek = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String weekDay = daysOfWeek[dayOfWeek - 1];
        views.setTextViewText(R.id.tv_day, day + "");
        views.setTextViewText(R.id.tv_date, year + "." + month);
        views.setTextViewText(R.id.tv_week, weekDay);
        // Pushes the complete RemoteViews for this id, replacing everything the widget showed
        // before.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Binding happens only when at least one record exists and no record holds appWidgetIds[0]
        // yet. The last record in findAll order is the one rebound, and any id it held before is
        // replaced.
        List<MyFlagModel> myFlagModels = LitePal.findAll(MyFlagModel.class);
        if (myFlagModels.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MyFlagModel.class) == 0) {
            MyFlagModel myFlagModel = myFlagModels.get(myFlagModels.size() - 1);
            // The last record in findAll order is bound to the first id in this batch when no
            // record is bound to that id yet.
            myFlagModel.setAppWidgetId(appWidgetIds[0]);

            // Saved by primary key before the refresh below, which looks records up by this id.
            myFlagModel.update(myFlagModel.getId());
            //提示完成添加
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }

        //动态添加
        updateAllAppWidgets(context);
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
        // The base class first routes the standard widget broadcasts to onUpdate, onEnabled,
        // onDisabled and onDeleted.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // 处理接收到的广播
        if (Objects.equals(action, ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }
}
