/*
 * Drives a second countdown widget, laid out like OffWorkWidget but drawn larger, in the asset
 * font and in a red-orange colour. onUpdate binds the newest OffWorkModel row to the first given
 * instance when no row holds that id yet, then updateAllAppWidgets starts OffWorkService2 once per
 * placed instance of this provider and passes the id. updateAppWidget finds the CountDownModel row
 * bound to an instance id and draws the result of BaseCalendar.getBirthday into the
 * off_work_widget2 layout. It then pushes the views to the AppWidgetManager.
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
import cn.torretia.newmymvpkotlin.service.OffWorkService2;
import cn.torretia.newmymvpkotlin.tool.BaseCalendar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Implementation of App Widget functionality.
 */
public class OffWorkWidget2 extends AppWidgetProvider {

    /**
     * Tag for the LogUtils debug lines in onEnabled and onReceive.
     */
    private static final String TAG = "WeatherAppWidget";
//    定义一个点击的Action字符串常量
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    //    Widget 添加成功的Action
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Does not draw here. For each placed instance it starts OffWorkService2 with the id under
     * "APPWIDGET_ID", which that service must read.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // Only ids of this provider class are listed, so OffWorkWidget instances are not included
        // here.
        int[] appWidgetIds = awm.getAppWidgetIds(new ComponentName(context, OffWorkWidget2.class));
//            遍历所有的所有的Widget，逐一给他们绑定数据
        for (int appWidgetId : appWidgetIds) {
//                    启动后台服务，更新AppWidget
            Intent mIntent = new Intent();
            // Each instance gets its own startService call with its own intent.
            mIntent.setClass(context, OffWorkService2.class);
            mIntent.putExtra("APPWIDGET_ID", appWidgetId);
            // Android 8 and later refuse to start a service for an app in the background; the widget
            // then keeps what it last showed.
            try {
                context.startService(mIntent);
            } catch (IllegalStateException e) {
            }
        }

    }

    /**
     * Draws one instance. The view set is pushed even when no row matches, and then tv_day gets no
     * bitmap in this update.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int id) {

        // The rows are scanned in list order and the first CountDownModel whose appWidgetId equals
        // this id is shown.
        List<CountDownModel> all = LitePal.findAll(CountDownModel.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.off_work_widget2);


        CountDownModel model = null;

        for (CountDownModel model1 : all) {
            if (model1.getAppWidgetId() == appWidgetId) {
                model = model1;
                break;
            }
        }

        if (model != null) {

            // createFromAsset throws if font1.ttf is not in assets. It is loaded only when a row
            // matched.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

            // Prefixing "" turns whatever getBirthday returns into a String for measuring and
            // drawing.
            String s = "" + BaseCalendar.getBirthday(1, model.getYear(), model.getMonth(), model.getDay(), true);

            Paint p = new Paint();//创建画笔
            p.setTextSize(160);//设置字号
            p.setTypeface(typeface);//设置字体
            p.setColor(Color.parseColor("#EB491D"));//设置颜色
            // The image is 400 px wide and 240 px high per 400 px of measured width. A string
            // measuring 300 px gives ceil(0.75) = 1 row, so 240 px; the baseline at 180 is three
            // quarters of the way down, and the text starts 40 px from the left.
            Bitmap b = Bitmap.createBitmap(400, (int) (240 * (int) Math.ceil(((p.measureText(s)) / 400))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas = new Canvas(b);
            canvas.drawText(s, 40, 180, p);
            views.setImageViewBitmap(R.id.tv_day, b);//将bitmap传递给ImageView

        }


        // 更新视图到桌面上
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    //    应用添加到桌面上时调用，这里做一些初始化的操作
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 当小部件被添加时，或者每次小部件更新时，都会调用此方法。

        List<OffWorkModel> all = LitePal.findAll(OffWorkModel.class);
        // Runs on every update, not only on placement. Binds the last OffWorkModel to
        // appWidgetIds[0], which must exist whenever a row does, while no row is bound to that id yet.
        if (all.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(OffWorkModel.class) == 0) {
            // The last row in findAll order is taken whatever appWidgetId it holds now, and
            // setAppWidgetId overwrites that value.
            OffWorkModel offWorkModel = all.get(all.size() - 1);
            offWorkModel.setAppWidgetId(appWidgetIds[0]);
            // update(id) writes the changed fields to the row with this id.
            offWorkModel.update(offWorkModel.getId());

            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();

            Log.d("删除", appWidgetIds.length + "");
        }

        // This starts the service for every placed instance, not only the ids passed in.
        updateAllAppWidgets(context);
    }


    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // 被删除时回调，如小部件为上时
        for (int i : appWidgetIds) {

        }


        // Only the number of removed ids is logged; no stored row is changed.
        Log.d("删除", appWidgetIds.length + "");
    }

    @Override
    public void onEnabled(Context context) {
        // 第一次添加到桌面时调用
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }


    @Override
    public void onDisabled(Context context) {
        // 最后一个实例删除时回调
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled; without it none of them run.
        super.onReceive(context, intent);
        // Objects.equals also handles an intent that has no action.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }


}
