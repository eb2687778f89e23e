/*
 * Keeps clock widgets going through WidgetService. onUpdate ties the newest stored ClockModel row
 * to the first widget id it is given. It then calls updateAllAppWidgets, which starts
 * WidgetService once per placed widget and passes that widget's id as an extra. updateAppWidget
 * reloads the rows and pushes the clock_app_widget layout with no views changed. onDisabled stops
 * the service when the last clock widget is removed.
 */
package cn.torretia.newmymvpkotlin.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.ClockModel;
import cn.torretia.newmymvpkotlin.service.WidgetService;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 时钟Widget
 */

public class ClockAppWidget extends AppWidgetProvider {
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    private static final String TAG = "WeatherAppWidget";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /***
     * 更新所有的Widget
     * @param context
     */
    public static void updateAllAppWidgets(Context context) {
        // The service is started for every placed clock, whatever the API level or launcher.
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // Includes every placed clock, not only the ids from the current onUpdate call.
        int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context, ClockAppWidget.class));
        for (int i = 0; i < ids.length; i++) {
            Intent startTimeService = new Intent();
            startTimeService.setClass(context, WidgetService.class);
            // The service receives each widget id under the key APPWIDGET_ID, one start per id; a
            // service that is already running gets each start as another onStartCommand call.
            startTimeService.putExtra("APPWIDGET_ID", ids[i]);
            // Android 8 and later refuse to start a service for an app in the background; the widget
            // then keeps what it last showed.
            try {
                context.startService(startTimeService);
            } catch (IllegalStateException e) {
            }
        }


    }

    /**
     * Builds a fresh RemoteViews from the layout and sets nothing on it, so the widget shows the
     * layout's defaults.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        List<ClockModel> clockModels = LitePal.findAll(ClockModel.class);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget);
        ClockModel clockModel = null;
        for (ClockModel model : clockModels) {
            if (model.getAppWidgetId() == appWidgetId) {
                clockModel = model;
                break;
            }
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<ClockModel> clockModels = LitePal.findAll(ClockModel.class);
        // The count check stops a repeated update for an already bound id from binding a second
        // row; other ids in the same call stay unbound.
        if (clockModels.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(ClockModel.class) == 0) {
            // Binds the newest stored ClockModel to the first id of this call when that id is not yet bound.
            ClockModel clockModel = clockModels.get(clockModels.size() - 1);
            clockModel.setAppWidgetId(appWidgetIds[0]);
            clockModel.update(clockModel.getId());
            Log.d("删除", "" + appWidgetIds.length);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Runs even when nothing was bound, so every update broadcast re-sends one start per
        // placed clock.
        updateAllAppWidgets(context);
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onDisabled(Context context) {
        // A single stopService ends the service however many times it was started.
        context.stopService(new Intent(context, WidgetService.class));
        super.onDisabled(context);
    }

    private void onFinish() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Standard widget broadcasts go through the base class to the callbacks above; only the
        // custom action is handled here.
        super.onReceive(context, intent);
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

    }


    private long mStopTimeInFuture;
}
