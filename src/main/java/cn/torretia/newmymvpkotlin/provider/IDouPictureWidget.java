/*
 * Home-screen widget provider that shows up to three photos whose file paths are stored in a
 * myPictureModel record bound to the widget. onUpdate, reached through onReceive's dispatch, may
 * bind the newest record to the first id of the batch. Then updateAllAppWidgets rebuilds every
 * placed instance through updateAppWidget, which looks up the record by appWidgetId and decodes
 * each path into a bitmap. A path that fails to decode shows a bundled placeholder image instead,
 * and a widget with no bound record keeps its layout defaults.
 */
package cn.torretia.newmymvpkotlin.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.myPictureModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Implementation of App Widget functionality.
 */
public class IDouPictureWidget extends AppWidgetProvider {
    // 日志代码
    private static final String TAG = "WeatherAppWidget";
    /**
     * Custom action strings. Only ACTION_WIDGET_CREATE_RESULT is acted on, in onReceive.
     */
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    /**
     * Each onReceive overwrites these from the intent extras, and they fall back to 0 when an
     * extra is missing.
     */
    private static int year; // 年
    private static int month; // 月
    private static int day; // 日

    //动态添加Widget
    public static void updateAllAppWidgets(Context context) {
        // Every widget the user has created is refreshed, on any API level and launcher.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // 获取用户已创建的卡片ID
        ComponentName widget = new ComponentName(context, IDouPictureWidget.class);
        // Ids of every placed instance of this provider, whether or not they came with the current
        // update broadcast.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);
        // 更新卡片内容
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];

            // 更新widget
            updateAppWidget(context, appWidgetManager, appWidgetId, i);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int index) {
        // Loads the whole table and takes the first record holding this widget's id. Later records
        // with the same id are ignored.
        List<myPictureModel> myPictureModels = LitePal.findAll(myPictureModel.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.idou_picture_widget);

        myPictureModel myPictureModel1 = null; //与该widget绑定的数据
        for (myPictureModel model : myPictureModels) {
            if (model.getAppWidgetId() == appWidgetId) {
                myPictureModel1 = model;
                break;
            }
        }

        if (myPictureModel1 != null) {//从数据库中读取，并刷新到桌面上
            //获取对应的图片路径并解码为Bitmap
            String path = myPictureModel1.getFirstImagePath();

            // decodeFile returns null for a missing or undecodable path.
            Bitmap fristBitmap = BitmapFactory.decodeFile(path);

            // Each of the three slots is decoded and filled on its own, so a bad path affects only
            // its own image.
            if (fristBitmap != null) {
                views.setImageViewBitmap(R.id.iv_pic1, fristBitmap);
            }else {
                views.setImageViewResource(R.id.iv_pic1,R.mipmap.xfszj_ic_zpqx);
            }

            Bitmap secondBitmap = BitmapFactory.decodeFile(myPictureModel1.getSecondImagePath());
            if (secondBitmap != null) {
                views.setImageViewBitmap(R.id.iv_pic2, secondBitmap);
            }else {
                views.setImageViewResource(R.id.iv_pic2,R.mipmap.xfszj_ic_zpqx);
            }


            Bitmap thirdBitmap = BitmapFactory.decodeFile(myPictureModel1.getThirdImagePath());
            if (thirdBitmap != null) {
                views.setImageViewBitmap(R.id.iv_pic3, thirdBitmap);
            }else {
                views.setImageViewResource(R.id.iv_pic3,R.mipmap.xfszj_ic_zpqx);
            }

        }

        // 更新Widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<myPictureModel> myPictureModels = LitePal.findAll(myPictureModel.class);
        if (myPictureModels.size() > 0) {
            myPictureModel myPictureModel1 = myPictureModels.get(myPictureModels.size() - 1);
            // The record counts as bound if it already holds a valid id (anything other than
            // INVALID_APPWIDGET_ID), or if some record already holds appWidgetIds[0]. So a last
            // record that is already bound is never moved to a new id.
            boolean bound = myPictureModel1.getAppWidgetId() != AppWidgetManager.INVALID_APPWIDGET_ID
                    || LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(myPictureModel.class) > 0;
            // The last record in findAll order is bound to the first id in this batch, only
            // when neither the record nor that id is bound yet.
            if (!bound) {
                myPictureModel1.setAppWidgetId(appWidgetIds[0]);

                // Persisted by primary key before the refresh below, which matches records to
                // widgets by this stored id.
                myPictureModel1.update(myPictureModel1.getId());
                Log.d("删除", "" + appWidgetIds.length);
                //提示完成添加
                Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
            }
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
        // Base dispatch to onUpdate and the other lifecycle callbacks happens first, then the
        // custom action is checked.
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

}
