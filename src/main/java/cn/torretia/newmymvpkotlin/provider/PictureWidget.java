/*
 * Provider for a widget whose background image is picked per instance from a PictureModel row.
 * updateAllAppWidgets redraws every placed instance in the calling thread, calling updateAppWidget
 * with each id and its index. onUpdate may first bind the last PictureModel row to the first id of
 * the batch. onReceive also copies year, month and day extras from every broadcast into static
 * fields.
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

/**
 * Implementation of App Widget functionality.
 */
public class PictureWidget extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";
    /**
     * Static, so shared by every provider object in this process; each broadcast overwrites all
     * three, with 0 when an extra is missing.
     */
    private static int year;
    private static int month;
    private static int day;

    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * 更新所有 widget 信息
     */
    public static void updateAllAppWidgets(Context context) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, PictureWidget.class);
        //得到添加到桌面的所有Widget的Id值
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
        //遍历所有的widget实例
        for (int i = 0; i < appWidgetIds.length; i++) {
            //更新每个widget实例的数据
            updateAppWidget(context, appWidgetManager, appWidgetIds[i], i);
        }
    }

    /**
     * A new RemoteViews is posted each time; only when a PictureModel row holds appWidgetId is the
     * widget_backColor image set, otherwise the layout's default shows. The first matching row
     * wins.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, int appWidgetPosition) {
        List<PictureModel> list = LitePal.findAll(PictureModel.class);
        // 获取窗口小部件的布局
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.picture_widget);
        PictureModel model = null;
        for (PictureModel dialog : list) {
            if (dialog.getAppWidgetId() == appWidgetId) {
                model = dialog;
                break;
            }
        }
        if (model != null) {

            // The stored getColorBack value is used directly as a drawable resource id, so it must
            // name a resource in this package.
            views.setImageViewResource(R.id.widget_backColor, model.getColorBack());
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<PictureModel> list = LitePal.findAll(PictureModel.class);
        if (list.size() > 0) {
            // The newest PictureModel row is bound to the first id of this batch, while no row holds it,
            // only; then every instance is refreshed.
            PictureModel model = list.get(list.size() - 1);
            // Checked inside the size test, so appWidgetIds[0] is read only when a row exists; an
            // id already held by any row leaves the table unchanged.
            if (LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(PictureModel.class) == 0) {
                model.setAppWidgetId(appWidgetIds[0]);
                model.update(model.getId());
                Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
            }
        }

        // Runs even when nothing was bound, redrawing all placed instances, not only those in
        // appWidgetIds.
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

        }
        // Only the count is logged; removed ids stay on their rows.
        Log.d("删除", "" + appWidgetIds.length);
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onDisabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget actions first, so onUpdate runs before the
        // date extras are stored.
        super.onReceive(context, intent);
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);

        //  获取当前action
        String action = intent.getAction();
        if (Objects.equals(action, ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }

    }
}
