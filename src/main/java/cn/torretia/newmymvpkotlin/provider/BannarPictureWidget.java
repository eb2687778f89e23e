/*
 * Runs a picture slideshow in home-screen widgets from photo sets stored with LitePal. onUpdate
 * ties the newest stored BannarPictureModel row to the first widget id it is given. It then calls
 * updateAllAppWidgets, which replaces one static Timer that calls updateAppWidget for each placed
 * widget every 3 s. updateAppWidget reloads every row, picks the one bound to the id, steps the
 * shared static currentIndex and decodes that file into iv_pic1. onDisabled cancels the timer once
 * the last widget is gone.
 */
package cn.torretia.newmymvpkotlin.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.BannarPictureModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

public class BannarPictureWidget extends AppWidgetProvider {
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    private static final String TAG = "WeatherAppWidget";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";


    /**
     * Static so the running slideshow outlives the provider object that started it, since each
     * broadcast gets a new provider object; null means no slideshow is running.
     */
    private static Timer timer;

    /**
     * Redraws every banner widget, whatever the API level or launcher.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // Read once and captured by the task, so a widget placed later joins the slideshow only
        // after the next call here, which onUpdate makes.
        final int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context, BannarPictureWidget.class));

        //每隔3秒钟更新Ui
        // One slideshow timer: a new one replaces the one before.
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask task = new TimerTask() {


            @Override
            public void run() {

                for (int i = 0; i < ids.length; i++) {


                    // Runs on the Timer thread, not the main thread, so each tick does a LitePal
                    // query and a file decode per widget there.
                    updateAppWidget(context, widgetManager, ids[i], i);

                }
            }
        };
        // Fires at once, then every 3000 ms on the Timer's own thread.
        timer.scheduleAtFixedRate(task, 0, 3000);


    }

    /**
     * One index for all widgets and ticks: with two placed widgets each tick steps it twice, once
     * per widget.
     */
    private static int currentIndex = 0;

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int position) {
        List<BannarPictureModel> pictureModels = LitePal.findAll(BannarPictureModel.class);


        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.bannar_picture_widget);
        BannarPictureModel pictureModel = null;

        for (BannarPictureModel model : pictureModels) {
            if (model.getAppWidgetId() == appWidgetId) {
                pictureModel = model;
                break;
            }
        }
        if (null != pictureModel) {
            // The step comes before the read, so the first image shown is index 1. With 3 paths
            // and currentIndex 2: (2 + 1) % 3 = 0, wrapping to the first path. The row must hold
            // at least one path for the modulo.
            currentIndex = (currentIndex + 1) % pictureModel.getImagePaths().size();
            remoteViews.setImageViewBitmap(R.id.iv_pic1, BitmapFactory.decodeFile(pictureModel.getImagePaths().get(currentIndex)));
        }


        // A widget with no bound row still gets the fresh layout, with no bitmap set on iv_pic1.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<BannarPictureModel> pictureModels = LitePal.findAll(BannarPictureModel.class);
        // The count check stops a repeated update for an already bound id from binding a second
        // row to it.
        if (pictureModels.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(BannarPictureModel.class) == 0) {
            // Binds the last stored row to the first id of this call only, while no row holds that id. Any other ids in the
            // call get no model.
            BannarPictureModel pictureModel = pictureModels.get(pictureModels.size() - 1);
            pictureModel.setAppWidgetId(appWidgetIds[0]);
            pictureModel.update(pictureModel.getId());

            Log.d("删除", "" + appWidgetIds.length);
            Toast.makeText(context,"已添加至桌面",Toast.LENGTH_SHORT).show();
        }
        // Runs on every update broadcast and restarts the 3 s schedule from zero.
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int i :appWidgetIds
                ) {

        }
        Log.d("删除", "" + appWidgetIds.length);
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");


    }

    @Override
    public void onDisabled(Context context) {
        // Nulling the field lets the next updateAllAppWidgets build a fresh Timer, because a
        // cancelled Timer cannot be scheduled again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }


    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes the standard widget broadcasts to the callbacks above;
        // Objects.equals then tolerates an intent with no action.
        super.onReceive(context, intent);

        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");



        }
    }
}
