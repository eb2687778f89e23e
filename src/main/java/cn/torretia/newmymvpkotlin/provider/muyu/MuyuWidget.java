/*
 * Points each Muyu widget's views at MainActivity and starts or stops WidgetService around the
 * widget's life. onUpdate adds each id it gets to the static idsSet and onDeleted removes them, so
 * the set holds only ids reported since the class was loaded in this process. An ACTION_UPDATE_ALL
 * broadcast, or one carrying CATEGORY_ALTERNATIVE, rebuilds the main_activity layout for every id
 * in that set, with a click that opens MainActivity. The static updateAllAppWidgets instead asks
 * AppWidgetManager for the placed ids and starts WidgetService once per id; onDisabled stops that
 * service.
 */
package cn.torretia.newmymvpkotlin.provider.muyu;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.provider.weather.WeatherAppWidget;
import cn.torretia.newmymvpkotlin.service.WidgetService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 木鱼挂件
 */
public class MuyuWidget extends AppWidgetProvider {

    public static int num = 0;
    /**
     * Raised by one on each instance updateAllAppWidgets pass; the CATEGORY_ALTERNATIVE branch
     * sets it to 0 just before, so that branch leaves it at 1.
     */
    public static int mIndex = 0;
    static RemoteViews mremoteviews;
    String TAG = "MyWidget：";
    //更新所有的widget
    private final String ACTION_UPDATE_ALL = "com.lyl.widget.UPDATE_ALL";
    /**
     * Raw set of boxed ids; only Integer values are put in, which lets updateAllAppWidgets unbox
     * each element with (int). Being static, it is shared by every MuyuWidget instance created for
     * a broadcast.
     */
    private static Set idsSet = new HashSet();

    /**
     * WidgetService is started once per id found, whatever the API level or launcher.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, MuyuWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }


    private static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intent intent = new Intent(context, WidgetService.class);
        // Android 8 and later refuse to start a service for an app in the background; the widget
        // then keeps what it last showed.
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) { //接受广播
        super.onReceive(context, intent);
        Log.i(TAG, "接受广播");
        if (ACTION_UPDATE_ALL.equals(intent.getAction())) {
            //接受更新所有widget的广播
            AppWidgetManager appwm = AppWidgetManager.getInstance(context);
            // Both branches refresh from idsSet, not from AppWidgetManager, so an id not yet
            // reported to onUpdate in this process is not redrawn here.
            updateAllAppWidgets(context, appwm, idsSet);
        } else if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
            //响应
            mIndex = 0;
            AppWidgetManager appwm = AppWidgetManager.getInstance(context);
            updateAllAppWidgets(context, appwm, idsSet);
        }
    }

    private void updateAllAppWidgets(Context context, AppWidgetManager appWidgetManager, Set idsSet) {
        /*
         * 该方法用来更新界面上所有的widget条目，达到数据同步
         * */
        Iterator it = idsSet.iterator();
        mIndex++;
        while (it.hasNext()) {

            int appWidgetId = (int) it.next();
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.main_activity); //获取要操作的视图
            views.setOnClickPendingIntent(R.id.widget_muyu_iv, getOpenPendingIntent(context));
            appWidgetManager.updateAppWidget(appWidgetId, views);

        }

    }

    /**
     * Broadcast back to this provider with CATEGORY_ALTERNATIVE, which onReceive routes to the
     * branch that resets mIndex before refreshing.
     */
    private PendingIntent getResetPendingIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MuyuWidget.class);
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    /**
     * With request code 0 and flags 0, a later call with an equal intent returns the existing
     * PendingIntent; extras are not part of that equality, so the first stored extra stays.
     */
    private PendingIntent getOpenPendingIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main", "这句话是我从桌面点开传过去的。");
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.i(TAG, "widget  onEnabled 创建");

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // A repeated id leaves the set unchanged.
        for (int i : appWidgetIds) {
            idsSet.add(i);
        }

        Log.i(TAG, "widget  onUpdate 状态");
    }


    @Override
    public void onDisabled(Context context) { //删除
        /**
         * 当最后一个窗口小部件从宿主中被删除时会触发此方法
         */
        Log.i(TAG, "widget  onDisabled 状态");
        /**
         * 停止挂件服务
         */
        Intent intent = new Intent(context, WidgetService.class);
        // Stops the same service component that updateAppWidget starts; stopping a service that is
        // not running just returns false.
        context.stopService(intent);
        super.onDisabled(context);

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.i(TAG, "widget  onDeleted 状态");
        for (int i : appWidgetIds) {
            idsSet.remove(i);
        }
        super.onDeleted(context, appWidgetIds);

    }
}
