/*
 * Shows a countdown stored as a LitePal CountDownModel row on a widget. Rows are tied to widget
 * instances through their appWidgetId column. onUpdate assigns the newest row to the first
 * incoming id, then updateAllAppWidgets redraws every instance. updateAppWidget looks up the row
 * holding each instance's id and draws the value BaseCalendar.getBirthday returns for its date
 * into a bitmap, using the row's icon and text colour. A row must already be saved when the widget
 * is added, since with an empty table nothing is bound and the instance is drawn bare.
 */
package cn.torretia.newmymvpkotlin.provider.countdown;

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
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.CountDownModel;
import cn.torretia.newmymvpkotlin.tool.BaseCalendar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 倒数日小部件
 */
public class CountDownWidget extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";

    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";

    /**
     * Binds the last row returned by findAll to appWidgetIds[0] only, and only while no row holds
     * that id. Any further ids in the same broadcast stay unbound.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 将最新添加的倒数日绑定到新的小部件
        List<CountDownModel> list = LitePal.findAll(CountDownModel.class);
        // The last element of findAll is the row that gets bound; with no rows model stays null
        // and nothing is bound.
        CountDownModel model = list.size() > 0 ? list.get(list.size() - 1) : null;
        // Only the new id is checked, so the chosen row is reassigned even if it already held
        // another instance's id.
        if (model != null && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(CountDownModel.class) == 0) {
            // This runs on every update broadcast, so the row is bound only while no row holds
            // the first id.
            model.setAppWidgetId(appWidgetIds[0]);
            // update(id) writes the new appWidgetId back to the row with that primary key; without
            // it the redraw below would not find the binding.
            model.update(model.getId());
            Log.d("删除", appWidgetIds.length + "");
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Runs after the binding so the newly tied instance is drawn with its row.
        updateAllAppWidgets(context);
    }

    //  更新所有插件
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, CountDownWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (int i = 0; i < appWidgetIds.length; i++) {
            updateAppWidget(context, appWidgetManager, appWidgetIds[i], i);
        }

    }

    /**
     * Static, so shared by every instance of this provider; onReceive overwrites them from each
     * broadcast's extras, with 0 when an extra is absent.
     */
    private static int year, month, day;

    // 更新单个小部件
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int i) {
        // 配置单个小部件的UI
        List<CountDownModel> list = LitePal.findAll(CountDownModel.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.count_down_widget);
        CountDownModel model = null;
        for (CountDownModel m : list) {
            // The first match wins, so if two rows hold the same id, the earlier one in findAll
            // order is shown.
            if (m.getAppWidgetId() == appWidgetId) {
                model = m;
                break;
            }
        }
        if (model != null) {
            // getBackColor is passed as a drawable resource id, not as a colour value.
            remoteViews.setImageViewResource(R.id.iv_icon, model.getBackColor());
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

// 创建 Paint 对象并设置字体样式
            String text = "" + BaseCalendar.getBirthday(1, model.getYear(), model.getMonth(), model.getDay(), true); // 要绘制的文本
            Paint paint = new Paint();
            paint.setTextSize(140); // 设置文本大小
            paint.setTypeface(customFont); // 设置自定义字体
            // parseColor throws IllegalArgumentException for a string it cannot parse, which stops
            // this redraw and the rest of the updateAllAppWidgets loop.
            paint.setColor(Color.parseColor(model.getTextColor())); // 设置文本颜色
            float textWidth = paint.measureText(text); // 计算文本宽度
            int textHeight = 210; // 文本高度
            int bitmapWidth = 400; // 位图宽度
            // Each started 400 px of text width adds 210 px of height, e.g. 300 px of text gives
            // 210 and 500 px gives 420.
            int bitmapHeight = (int) (Math.ceil(textWidth / bitmapWidth) * textHeight); // 位图高度
            // 创建 Bitmap 对象
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

// 获取 Canvas 对象
            Canvas canvas = new Canvas(bitmap);

// 在 Canvas 上绘制文本
            float x = 40; // 水平位置
            // The text is left-aligned with a 40 px margin and its baseline at 157.5; text wider
            // than 360 px runs past the 400 px bitmap edge and is cut off.
            float y = 157.5f; // 垂直位置
            canvas.drawText(text, x, y, paint);
            remoteViews.setImageViewBitmap(R.id.tv_day, bitmap);

        }
        // 更新小部件
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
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
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
        }
        Log.d("删除", appWidgetIds.length + "");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super first lets AppWidgetProvider dispatch update, delete and enable broadcasts before
        // the extras are read.
        super.onReceive(context, intent);
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }

    }
}
