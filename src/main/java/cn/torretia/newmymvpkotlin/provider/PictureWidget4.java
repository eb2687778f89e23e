/*
 * Keeps each placed home-screen widget of this provider painted with the background stored in its
 * matching PictureModel row. When an update arrives, onUpdate ties the newest stored row to the
 * first widget id that no row holds. Then updateAllAppWidgets fetches every id of this provider
 * and calls updateAppWidget for each one, which locates the row by id and pushes a new
 * RemoteViews. The LitePal table is the only shared state linking widget ids to their settings, so
 * binding must happen before the colour can appear.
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
import cn.torretia.newmymvpkotlin.bean.PictureModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class PictureWidget4 extends AppWidgetProvider {

    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    private static final String TAG = "WeatherAppWidget";
    private static int year;
    private static int month;
    private static int day;

    /**
     * 更新所有已添加的widget 小部件（仅在支持固定小部件的系统上）
     *
     * @param context
     */
    public static void updateAllAppWidgets(Context context) {
        // Refresh runs on every host, whether or not it supports pinning.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The id list covers only instances of this provider class, keeping its refreshes apart
        // from the other widget providers.
        ComponentName appWidget = new ComponentName(context, PictureWidget4.class);
        int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(appWidget);
        for (int i = 0; i < mAppWidgetIds.length; i++) {
            updateAppWidget(context, appWidgetManager, mAppWidgetIds[i], i);
        }

    }


    /**
     * 更新应用widget 小部件
     *
     * @param context
     * @param appWidgetManager
     * @param appWidgetId
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int i) {
        //get保存的数据
        List<PictureModel> saveWidgetInfoBeans = LitePal.findAll(PictureModel.class);
        // A new RemoteViews per call means a widget with no matching row shows the layout's
        // default background.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.picture_widget);
        PictureModel currentItem = null;
        // The full table is read and scanned for every widget id; with duplicate ids the first
        // listed row is drawn.
        for (PictureModel item : saveWidgetInfoBeans) {
            if (item.getAppWidgetId() == appWidgetId) {
                currentItem = item;
                break;
            }
        }
        // The stored colour is used as a drawable resource id directly, unlike the index lookup
        // used by the weekend and year widgets.
        if (currentItem != null) {
            // 获取保存的数据后，对其进行修改
            remoteViews.setImageViewResource(R.id.widget_backColor, currentItem.getColorBack());

        }
        //提示更新widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //获取到保存的数据
        List<PictureModel> mPictureModel = LitePal.findAll(PictureModel.class);
        //获取集合中最后一个数据
        if(mPictureModel.size()>0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(PictureModel.class) == 0) {
            // Binds the last listed row to the first id in this broadcast when that id has no row
            // yet, so at least one id must be present. With no rows, nothing is bound.
            PictureModel pictureModel = mPictureModel.get(mPictureModel.size() - 1);
            pictureModel.setAppWidgetId(appWidgetIds[0]);
            // update(id) saves the new appWidgetId onto the row with that primary key, so
            // updateAppWidget can find it.
            pictureModel.update(pictureModel.getId());
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Covers every id of this provider, not only those in the broadcast, so the freshly bound
        // row is shown immediately.
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

        }
        // Removal only logs the number of ids; stored rows still name the removed widget.
        Log.d("删除", appWidgetIds.length + "");
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns standard widget broadcasts into the lifecycle callbacks above, so
        // it must run first.
        super.onReceive(context, intent);

        // With no extra present each field becomes 0, whatever the broadcast.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);


        // Objects.equals keeps an action-less intent from throwing here.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }


}
