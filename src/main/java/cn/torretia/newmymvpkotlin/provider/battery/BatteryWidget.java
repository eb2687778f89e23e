/*
 * Shows the device battery level on a home-screen widget. onUpdate ignores the ids it is handed
 * and calls updateAllAppWidgets, which asks AppWidgetManager for every instance of this provider
 * and rebuilds each one through updateAppWidget. updateAppWidget reads the level through
 * getSystemBattery and draws it as text into a bitmap with a font from assets. It then picks an
 * icon and a child layout for battery_line by level band and pushes the whole RemoteViews.
 * onReceive lets the base class dispatch first, then answers ACTION_WIDGET_CREATE_RESULT with a
 * log and a toast.
 */
package cn.torretia.newmymvpkotlin.provider.battery;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

/**
 * 电量小部件
 */
public class BatteryWidget extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";
    /**
     * Action string compared in onReceive; a broadcast carrying it only logs and shows a toast, it
     * does not redraw anything.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Passing no ids means one update broadcast refreshes every copy on the home screen; the
        // toast below shows each time the host calls onUpdate, not only when the widget is first
        // placed.
        updateAllAppWidgets(context);
        Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
    }

    //  更新所有插件
    public static void updateAllAppWidgets(Context context) {
        // Every instance is redrawn, whatever the API level or launcher.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, BatteryWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }


    }

    // 更新单个小部件
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // 配置单个小部件的UI
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.battery_widget);

        new ColorDrawable(Color.GREEN);
        // The bar's max is 100, so the percentage from getSystemBattery maps straight onto its
        // fill; each band branch below sets it again after swapping children.
        remoteViews.setProgressBar(R.id.music_play_progress, 100, getSystemBattery(context), false);
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "font8.ttf");

// 创建 Paint 对象并设置字体样式
        Paint paint = new Paint();
        paint.setTextSize(40); // 设置文本大小
        paint.setTypeface(customFont); // 设置自定义字体
        paint.setColor(Color.parseColor("#FFFFFF")); // 设置文本颜色
        // Each getSystemBattery call re-reads the battery intent, so the text, the bar and the
        // band choice come from separate reads.
        String text = getSystemBattery(context) + "%"; // 要绘制的文本
        float textWidth = paint.measureText(text); // 计算文本宽度
        int textHeight = 60; // 文本高度

        int bitmapWidth = 400; // 位图宽度
        // Height grows by 60 px per started 400 px of text width, e.g. a 90 px wide "85%" gives
        // ceil(90/400) = 1, so 60 px; the text is still drawn on a single line.
        int bitmapHeight = (int) (Math.ceil(textWidth / bitmapWidth) * textHeight); // 位图高度

// 创建 Bitmap 对象
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

// 获取 Canvas 对象
        Canvas canvas = new Canvas(bitmap);

// 在 Canvas 上绘制文本
        // 计算文本在 Bitmap 中的居中位置
        float x = (bitmapWidth - textWidth) / 2f; // 居中水平位置
        // y is the text baseline, not its top, so the glyphs' ascent sits above 30 inside the 60
        // px bitmap; x centres the text, e.g. 90 px of text gives x = (400 - 90) / 2 = 155.
        float y = 30; // 居中垂直位置
        canvas.drawText(text, x, y, paint);
        // The percentage reaches the widget as an image in tv_battery, which is how the custom
        // font drawn above is shown.
        remoteViews.setImageViewBitmap(R.id.tv_battery, bitmap);
        // Bands: 20 or less uses dl_img_20 and battery3_layout, 21 to 49 uses dl_img_50 and
        // battery2_layout, 50 and up uses dl_img_100 and battery1_layout; e.g. 20 falls in the
        // first band, 50 in the last.
        if (getSystemBattery(context) <= 20) {
            remoteViews.setImageViewResource(R.id.tv_image, R.mipmap.dl_img_20);
            // Clears battery_line so it holds only the band layout added next.
            remoteViews.removeAllViews(R.id.battery_line);
            remoteViews.addView(R.id.battery_line, new RemoteViews(context.getPackageName(), R.layout.battery3_layout));
            remoteViews.setProgressBar(R.id.music_play_progress, 100, getSystemBattery(context), false);
        } else if (getSystemBattery(context) < 50) {
            remoteViews.setImageViewResource(R.id.tv_image, R.mipmap.dl_img_50);
            remoteViews.removeAllViews(R.id.battery_line);
            remoteViews.addView(R.id.battery_line, new RemoteViews(context.getPackageName(), R.layout.battery2_layout));
            remoteViews.setProgressBar(R.id.music_play_progress, 100, getSystemBattery(context), false);
        } else {
            remoteViews.setImageViewResource(R.id.tv_image, R.mipmap.dl_img_100);
            // Like the other bands, this swaps the children of battery_line.
            remoteViews.removeAllViews(R.id.battery_line);
            remoteViews.addView(R.id.battery_line, new RemoteViews(context.getPackageName(), R.layout.battery1_layout));
            remoteViews.setProgressBar(R.id.music_play_progress, 100, getSystemBattery(context), false);
        }

        // 更新小部件
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Called when the first instance of this provider is placed; it only logs here.
     */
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
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Enter relevant functionality for when the last widget is removed from the host
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED intent: registerReceiver with a null receiver
     * returns the last broadcast without registering anything. level * 100 / scale turns it into a
     * percentage by integer division, e.g. level 45 of scale 100 gives 45, and level 91 of scale
     * 200 gives 45 after truncation.
     */
    private static int getSystemBattery(Context context) {
        // 获取当前电池电量
        int currentLevel = 0;
        Intent batteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int curPower = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int totalPower = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        currentLevel = curPower * 100 / totalPower;
        return currentLevel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so AppWidgetProvider can route the standard widget actions to onUpdate,
        // onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent);
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }
}
