/*
 * Countdown widget backed by MemoModel2 rows: each instance shows the whole-day distance between
 * its bound row's date and now, plus the row's text, its day and week labels and an image. On an
 * update, findUnboundId picks the first id of the batch that no row holds, and the last row in the
 * list takes it only if it has no id yet; then every instance is redrawn. Rows and widgets are
 * linked through the appWidgetId column in the LitePal table, which both onUpdate and
 * updateAppWidget read. onReceive lets the base class dispatch first, then stores date extras and
 * toasts on the create-success action.
 */
package cn.torretia.newmymvpkotlin.provider.memo;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.MemoModel2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class MemoWidget2 extends AppWidgetProvider {
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    private static final String TAG = "WeatherAppWidget";
    private static int year;
    private static int month;
    private static int day;

    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);

        // All widgets of this provider are redrawn, whatever the launcher supports.
        ComponentName provider = new ComponentName(context, MemoWidget2.class);
        int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(provider);
        for (int i = 0; i < appWidgetIds.length; i++) {
            updateAppWidget(context, mAppWidgetManager, appWidgetIds[i], i);
        }
    }

    /**
     * Takes the first MemoModel2 row bound to this id and fills memo_widget2 from it.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, int i) {

        List<MemoModel2> memoModelList = LitePal.findAll(MemoModel2.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.memo_widget2);
        MemoModel2 model = null;
        for (MemoModel2 data : memoModelList) {
            if (data.getAppWidgetId() == appWidgetId) {
                model = data;
                break;
            }
        }
        if (model != null) {
            // Only the number is written; the empty-string prefix turns the Integer into text.
            remoteViews.setTextViewText(R.id.tv_day, "" + getTotalDay(model.getDate()));
            remoteViews.setTextViewText(R.id.tv_name, model.getText());
            // Day and week labels are read as stored on the row; nothing here derives them from
            // the date.
            remoteViews.setTextViewText(R.id.memo_day, model.getDayText());
            remoteViews.setTextViewText(R.id.memo_week, model.getWeekText());
            remoteViews.setImageViewResource(R.id.iv_icon, model.getBackColor());
        }
        // Sent even with no bound row, leaving the layout's default content.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    //第一次创建
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<MemoModel2> memoModelList = LitePal.findAll(MemoModel2.class);
        if (memoModelList.size() > 0) {
            // The last row returned, if still unbound, takes the first id of this batch that no
            // row is bound to yet.
            MemoModel2 memoModel = memoModelList.get(memoModelList.size() - 1);
            // An empty batch yields INVALID_APPWIDGET_ID here and binds nothing, so no first
            // element is read from an empty array.
            int newId = findUnboundId(memoModelList, appWidgetIds);
            // A row counts as unbound while its appWidgetId equals INVALID_APPWIDGET_ID, which is
            // 0; once it holds an id, this method never rebinds it.
            if (memoModel.getAppWidgetId() == AppWidgetManager.INVALID_APPWIDGET_ID
                    && newId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                memoModel.setAppWidgetId(newId);
                memoModel.update(memoModel.getId());
                Log.d("删除", appWidgetIds.length + "");
                Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
            }
        }
        updateAllAppWidgets(context);
    }

    /**
     * Returns the first id of the batch that no row holds, scanning all rows for each id. Example:
     * batch {12, 15} with a row bound to 12 returns 15; if every id is held, or the batch is
     * empty, INVALID_APPWIDGET_ID comes back.
     */
    private static int findUnboundId(List<MemoModel2> memoModelList, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            boolean bound = false;
            for (MemoModel2 data : memoModelList) {
                if (data.getAppWidgetId() == id) {
                    bound = true;
                    break;
                }
            }
            if (!bound) {
                return id;
            }
        }
        return AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
        }
        // Removal only logs the count; rows keep the ids of deleted widgets, and findUnboundId
        // still treats those ids as bound.
        Log.d("删除", appWidgetIds.length + "");
    }

    @Override
    public void onDisabled(Context context) {
        // 这块是关闭
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Base-class dispatch runs first, so an update broadcast reaches onUpdate before the
        // extras are read.
        super.onReceive(context, intent);

        // Overwritten on every broadcast, defaulting to 0 when an extra is missing.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);

        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }


    }


    /**
     * Whole days between date and now, ignoring direction: both are cut to seconds by format and
     * parse, the millisecond gap is divided by 86,400,000 and truncated, then made positive. A
     * date 23 hours away gives 0; one 49 hours away gives 2.
     */
    public static Integer getTotalDay(Date date) {
        //创建对象
        Date dat = new Date();
//设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
//将时间进行转换成字符串
        String time = sdf.format(date);
        String time2 = sdf.format(dat);
//创建SimpleDateFormat对象，并指定时间格式
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        int totalDay = 0;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            //将时间转化成Date
            d1 = sdfs.parse(time);
            d2 = sdfs.parse(time2);
            //做差求出两个时间相差的毫秒数
            long diff = d1.getTime() - d2.getTime();
            //将差值毫秒数转化成天数
            day = diff / (24 * 60 * 60 * 1000);
            totalDay = (int) day;
            //将天数转化成小时数
            diff %= (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000);
            //剩下的毫秒数就是分钟数
            diff %= (60 * 60 * 1000);
            min = diff / (60 * 1000);
            //剩下的毫秒数就是秒钟数
            diff %= (60 * 1000);
            sec = diff / 1000;
        } catch (ParseException e) {
            // On a parse failure the result stays 0.
            e.printStackTrace();
        }

        return Math.abs(totalDay);
    }

}
