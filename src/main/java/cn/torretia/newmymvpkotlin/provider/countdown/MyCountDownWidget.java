/*
 * Shows the IDouCountDownModel row bound to each instance as three text fields in the
 * my_count_down_widget layout. It shares that table and its appWidgetId binding with
 * IDouCountDownWidget. onUpdate ties the newest row to the first incoming id if no row holds it,
 * and updateAllAppWidgets then redraws every instance of this provider through updateAppWidget. An
 * instance whose id matches no row is pushed with the layout's defaults.
 */
package cn.torretia.newmymvpkotlin.provider.countdown;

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
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel;
import cn.torretia.newmymvpkotlin.tool.BaseCalendar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 倒数日小部件
 */
public class MyCountDownWidget extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";

    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 将最新添加的倒数日绑定到新的小部件
        List<IDouCountDownModel> list = LitePal.findAll(IDouCountDownModel.class);
        // && stops at an empty table before the count query, so list.get below always has a row to
        // read.
        if (list.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(IDouCountDownModel.class) == 0) {
            // The newest row is taken even if it is already bound to another instance, including
            // one of IDouCountDownWidget, and it moves to the new id.
            IDouCountDownModel model = list.get(list.size() - 1);
            model.setAppWidgetId(appWidgetIds[0]);
            // Writes the appWidgetId back so the lookup in updateAppWidget finds it.
            model.update(model.getId());
            Log.d("删除", appWidgetIds.length + "");
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Runs after the binding so the new instance is drawn from its row.
        updateAllAppWidgets(context);
    }

    //  更新所有插件
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Redraws every instance of this widget.
        ComponentName componentName = new ComponentName(context, MyCountDownWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (int i = 0; i < appWidgetIds.length; i++) {
            updateAppWidget(context, appWidgetManager, appWidgetIds[i], i);
        }

    }

    /**
     * Static and shared by every instance; onReceive sets them from the extras of each broadcast,
     * 0 when missing.
     */
    private static int year, month, day;

    // 更新单个小部件
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int i) {
        // 配置单个小部件的UI
        List<IDouCountDownModel> list = LitePal.findAll(IDouCountDownModel.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.my_count_down_widget);
        IDouCountDownModel model = null;
        for (IDouCountDownModel m : list) {
            // The first row with this id is used, so if two rows share an id, the later one is
            // never shown.
            if (m.getAppWidgetId() == appWidgetId) {
                model = m;
                break;
            }

        }
        if (model != null) {
            // The "" + concatenation turns the getBirthday value into its string form for the
            // TextView.
            remoteViews.setTextViewText(R.id.tv_day, "" + BaseCalendar.getBirthday(1, model.getYear(), model.getMonth(), model.getDay(), true));
            // Year, month and day are joined with slashes without zero padding.
            remoteViews.setTextViewText(R.id.data_text, model.getYear() + "/" + model.getMonth() + "/" + model.getDay());
            remoteViews.setTextViewText(R.id.tv_text, model.getText());
            BitmapFactory.decodeFile(model.getFirstImagePath());
            BitmapFactory.decodeFile(model.getSecondImagePath());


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
        // super first lets the base class dispatch update and lifecycle broadcasts before the
        // extras are read.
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
