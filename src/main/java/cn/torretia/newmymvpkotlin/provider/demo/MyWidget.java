/*
 * Home-screen widget provider that draws each instance from the MuyuModel row bound to its id: two
 * image resources from that row, an emptied text view, and a tap on click_content that broadcasts
 * to YourButtonClickListener. On an update, onUpdate may bind the last stored row to the batch's
 * first id, then updateAllAppWidgets redraws every instance through updateAppWidget. The
 * appWidgetId column in the LitePal table links rows to widgets, so a widget shows its row's
 * images only once a row holds its id. When the last instance goes, WidgetService is stopped.
 */
package cn.torretia.newmymvpkotlin.provider.demo;

import android.app.PendingIntent;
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
import cn.torretia.newmymvpkotlin.bean.MuyuModel;
import cn.torretia.newmymvpkotlin.listener.YourButtonClickListener;
import cn.torretia.newmymvpkotlin.service.WidgetService;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyWidget extends AppWidgetProvider {
    /**
     * Filled only by onUpdate and kept in memory. Ids are appended without a check.
     */
    private static List<Integer> ids = new ArrayList<>();
    static RemoteViews mremoteviews;
    public static int num;
    public static ArrayList<Integer> backColor = new ArrayList<>();

    String TAG = "MyWidget：";
    /**
     * Public and static, so a redraw can start without a provider instance; it covers every id the
     * manager holds for MyWidget, not only the ids of one update.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        for (int id : mAppWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidget.class))) {
            updateAppWidget(context, mAppWidgetManager, id);
        }
    }

    /**
     * AppWidgetManager appWidgetManager 桌面小部件的管理类,比如返回桌面小部件id[]
     * int appWidgetId 单个桌面小部件的id。
     */
    private static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                        int appWidgetId) {
        Log.d("TTTTTTTTTTTTTTTT","updateAppWidget() appWidgetId ==" + appWidgetId);
        //远程布局
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.main_activity);

        // Loads every row and keeps the first whose appWidgetId matches; if two rows share an id,
        // the one earlier in the returned list wins.
        List<MuyuModel> dataList = LitePal.findAll(MuyuModel.class);
        MuyuModel muyuModel = null;
        for (MuyuModel data : dataList) {
            if (data.getAppWidgetId() == appWidgetId){
                muyuModel = data;
                break;
            }
        }
        // With a bound row the images are pushed here and again below with the click handler;
        // without one the widget keeps its layout images and gets only the cleared text and the
        // click.
        if(muyuModel!=null){
            remoteViews.setImageViewResource(R.id.widget_muyu_iv,muyuModel.getColorBack());
            remoteViews.setImageViewResource(R.id.muyu_back,muyuModel.getBackShape());
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
        remoteViews.setTextViewText(R.id.widget_muyu_text,"");
        //界面上的点击事件
        Intent intent;
        PendingIntent pendingIntent;
        //整体广播
        intent = new Intent("com.zzz.mybroadcastreceiver.MY_BROADCAST");
        // This replaces the action given to the constructor, so the broadcast carries the
        // widget-update action and reaches its target through the explicit component.
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // The extra holds a single int under the ids key, so the receiver has to read it as an
        // int, not an array.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId);
        intent.setComponent(new ComponentName(context.getPackageName(), YourButtonClickListener.class.getName()));
        intent.setPackage(context.getPackageName());
        // Using appWidgetId as the request code keeps one PendingIntent per widget; with a shared
        // code, FLAG_UPDATE_CURRENT would give every widget the latest extra. FLAG_MUTABLE states
        // mutability, which Android 12 and later require.
        pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.click_content, pendingIntent);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
    }

    //第一次创建
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            ids.add(appWidgetId);
        }
        List<MuyuModel> dataList = LitePal.findAll(MuyuModel.class);
        // Only the last row returned is bound, and only to the first id of this batch while no row
        // holds it. With no rows nothing is bound and no toast shows.
        if(dataList.size()>0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MuyuModel.class) == 0){
            MuyuModel muyuModel = dataList.get(dataList.size()-1);
            muyuModel.setAppWidgetId(appWidgetIds[0]);
            muyuModel.update(muyuModel.getId());
            Toast.makeText(context,"已添加至桌面",Toast.LENGTH_SHORT).show();
        }
        // Redraws instances from earlier batches too, so the row bound above shows at once.
        updateAllAppWidgets(context);
    }

    //删除  删除所有实例触发
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // onDisabled runs only after the last instance of this provider is removed, so the service
        // keeps running while any widget remains.
        Intent stopIntent = new Intent(context, WidgetService.class);
        context.stopService(stopIntent);
    }
}
