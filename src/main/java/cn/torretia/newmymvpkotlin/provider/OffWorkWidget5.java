/*
 * Renders and refreshes instances of an app widget whose redraws run through OffWorkService5. Each
 * update broadcast reaches onUpdate, which may first set the first incoming id on the last
 * OffWorkModel row when no row holds it yet, then calls updateAllAppWidgets to start the service
 * once per placed id with that id in the APPWIDGET_ID extra. updateAppWidget handles a single
 * instance: it matches a CountDownModel row by appWidgetId, draws the BaseCalendar.getBirthday
 * text into a bitmap using the font3.ttf asset, and posts a whole new RemoteViews. No fields
 * change at run time; the LitePal tables hold the shared state.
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
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.CountDownModel;
import cn.torretia.newmymvpkotlin.bean.OffWorkModel;
import cn.torretia.newmymvpkotlin.service.OffWorkService5;
import cn.torretia.newmymvpkotlin.tool.BaseCalendar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Implementation of App Widget functionality.
 */
public class OffWorkWidget5 extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";

    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * 更新所有 widget 信息
     */
    public static void updateAllAppWidgets(Context context) {

        // Every placed widget is refreshed, whatever the API level or pinning support.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, OffWorkWidget5.class);
        //得到添加到桌面的所有Widget的Id值
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
        // An empty id array, with nothing placed, starts no service.
        for (int appWidgetId : appWidgetIds) {
            Intent startIntent = new Intent();
            startIntent.setClass(context, OffWorkService5.class);
            startIntent.putExtra("APPWIDGET_ID", appWidgetId);
            // Android 8 and later refuse to start a service for an app in the background; the widget
            // then keeps what it last showed.
            try {
                context.startService(startIntent);
            } catch (IllegalStateException e) {
            }
        }
    }


    /**
     * Every call posts a full RemoteViews, so an id without a matching CountDownModel row is reset
     * to the layout's defaults.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, int appWidgetPosition) {
        List<CountDownModel> list = LitePal.findAll(CountDownModel.class);
        // 获取窗口小部件的布局
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.off_work_widget5);
        CountDownModel model = null;
        for (CountDownModel dialog : list) {
            if (dialog.getAppWidgetId() == appWidgetId) {
                model = dialog;
                break;
            }
        }

        if (model != null) {
            Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "font3.ttf");
            //获取生日日期
            String text = "" + BaseCalendar.getBirthday(1, model.getYear(), model.getMonth(), model.getDay(), true);
            Paint paint = new Paint();
            paint.setTextSize(160);
            paint.setTypeface(mTypeface);
            paint.setColor(Color.parseColor("#0360FF"));
            // The bitmap is 400 px wide and 240 px tall per started 400 px of text width: a 300 px
            // text gives ceil(0.75) = 1, so 240 px; an 800 px text gives exactly 2, so 480 px.
            Bitmap bitmap = Bitmap.createBitmap(400, (int) (240 * (Math.ceil(paint.measureText(text) / 400))), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            // Drawn once as a single line at x 40 with its baseline at y 180.
            canvas.drawText(text, 40, 180, paint);

            views.setImageViewBitmap(R.id.tv_day, bitmap);
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The newest OffWorkModel row is bound to the first id of this batch only, when that id
        // is not yet bound to any row.
        List<OffWorkModel> list = LitePal.findAll(OffWorkModel.class);
        // With no rows the && stops before appWidgetIds[0] is read; with rows present, the batch
        // must hold at least one id.
        if (list.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(OffWorkModel.class) == 0) {
            OffWorkModel model = list.get(list.size() - 1);
            model.setAppWidgetId(appWidgetIds[0]);
            // LitePal writes the changed appWidgetId into the row with this id.
            model.update(model.getId());
            // This is shown whenever the newest row is bound.
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
            Log.d("删除", "" + appWidgetIds.length);

        }
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

        }
        // Only the number of removed ids is logged; their rows keep the old appWidgetId.
        Log.d("删除", "" + appWidgetIds.length);
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    /**
     * Runs once the last instance is removed; nothing is cleared.
     */
    @Override
    public void onDisabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Standard widget broadcasts are routed by the base class to onUpdate, onDeleted,
        // onEnabled and onDisabled.
        super.onReceive(context, intent);

        //  获取当前action
        String action = intent.getAction();
        if (Objects.equals(action, ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }

    }
}
