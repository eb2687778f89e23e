package cn.torretia.newmymvpkotlin.service;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.widget.RemoteViews;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.ClockModel;
import cn.torretia.newmymvpkotlin.provider.ClockAppWidget;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/**
 * Ticks the clock widgets: every second each ClockAppWidget shows, on count_down_widget in its
 * model's colour over the model's background on back_img, the time left to its ClockModel's
 * target. Started by the widgets, stopped by their onDisabled or when no clock widget is left.
 */
public class WidgetService extends Service {
    private Timer mTimer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateWidgets(System.currentTimeMillis());
            }
        }, 0, 1000);
    }

    /** Draws every clock widget that has a model; returns how many clock widgets there are. */
    int updateWidgets(long now) {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        int[] ids = manager.getAppWidgetIds(new ComponentName(this, ClockAppWidget.class));
        if (ids.length == 0) {
            stopSelf();
            return 0;
        }
        List<ClockModel> models = LitePal.findAll(ClockModel.class);
        for (int id : ids) {
            for (ClockModel model : models) {
                if (model.getAppWidgetId() == id) {
                    RemoteViews views = new RemoteViews(getPackageName(), R.layout.clock_app_widget);
                    views.setImageViewResource(R.id.back_img, model.getBackcolor());
                    views.setTextViewText(R.id.count_down_widget, leftText(model.getMillisecond() - now));
                    views.setTextColor(R.id.count_down_widget, Color.parseColor(model.getColor()));
                    manager.updateAppWidget(id, views);
                    break;
                }
            }
        }
        return ids.length;
    }

    /** HH:mm:ss left, with the days in front from one day on; all zeros once the time is past. */
    static String leftText(long left) {
        long s = Math.max(left, 0) / 1000;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
        return s >= 86400 ? s / 86400 + "天 " + time : time;
    }

    @Override
    public void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }
}
