package cn.torretia.newmymvpkotlin.service;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.IBinder;
import android.widget.RemoteViews;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.OffWorkModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/**
 * OffWorkService5 for off_work_widget6: every second draws, as a bitmap on tv_day, the time left
 * to the end of work of the OffWorkModel with the started widget's id ("休息日" on days off,
 * "下班啦" once past).
 */
public class OffWorkService6 extends Service {
    private Timer mTimer;
    private int appWidgetId;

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
                for (OffWorkModel w : LitePal.findAll(OffWorkModel.class)) {
                    if (w.getAppWidgetId() == appWidgetId) {
                        updateWidget(w);
                        break;
                    }
                }
            }
        }, 0, 1000);
    }

    private void updateWidget(OffWorkModel openData) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.off_work_widget6);
        // Work days run Monday=0 to Sunday=6; Calendar counts Sunday=1 to Saturday=7.
        int weekDay = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        String format = openData.getWorkDays().get(weekDay).equals(1) ? formatTime(openData.getEndWork(), openData.getStartWork()) : "休息日";
        Paint paint = new Paint();
        paint.setTextSize(130);
        int width = 800;
        float realLength = paint.measureText(format);
        int row = (int) (Math.ceil(realLength / width) * 195 * 1.2);
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(row, 1), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(format, width / 2 - realLength / 2, 195, paint);
        remoteViews.setImageViewBitmap(R.id.tv_day, bitmap);
        AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * HH:mm:ss from now to the given "HH:mm" today (the next day for a shift that has begun and
     * passes midnight), or "下班啦" once it is past.
     */
    private String formatTime(String timeStr, String startStr) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        try {
            Date target = format.parse(format.format(new SimpleDateFormat("HH:mm").parse(timeStr.trim())));
            Date current = format.parse(format.format(new Date()));
            long timeDiff = target.getTime() - current.getTime();
            Date start = format.parse(format.format(new SimpleDateFormat("HH:mm").parse(startStr.trim())));
            if (timeDiff < 0 && target.getTime() < start.getTime() && current.getTime() >= start.getTime()) {
                timeDiff += 24 * 60 * 60 * 1000L;
            }
            if (timeDiff < 0) {
                return "下班啦";
            }
            return String.format("%02d:%02d:%02d", timeDiff / 3600000, timeDiff / 60000 % 60, timeDiff / 1000 % 60);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives -1; a null intent (a restart) keeps the id.
        if (intent != null) {
            appWidgetId = intent.getIntExtra("APPWIDGET_ID", -1);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
