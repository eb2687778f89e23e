/*
 * Runs a once-a-second countdown to the end of the working day on one home-screen widget, using
 * the off_work_widget4 layout and default text colour. onStartCommand saves the widget id sent by
 * the widget. A Timer task launched in onCreate reads it on each tick, fetches the matching
 * OffWorkModel through LitePal and calls updateWidget. That method decides between the countdown
 * from formatTime and the off-day label, draws the text into a bitmap and hands it to
 * AppWidgetManager. onDestroy cancels the timer.
 */
package cn.torretia.newmymvpkotlin.service;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.OffWorkModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

public class OffWorkService4 extends Service {
    String TAG = "WidgetService ";

    private SimpleDateFormat mFormat;
    private Timer mTimer;
    /**
     * Written by onStartCommand on the main thread and read by the timer thread; volatile lets the
     * next tick see a new value. Only one widget id is held, and it is 0 until the first start.
     */
    private volatile int appWidgetId;

    public OffWorkService4() {

    }


    /**
     * No binding interface is offered; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");

        return null;

    }

    public void onCreate() {
        super.onCreate();

        mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mTimer = new Timer();
        // Zero initial delay, then about every 1000 ms with fixed-delay scheduling, on the Timer
        // thread rather than the main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "更新 widget");
                OffWorkModel openData = null;
                // A single read of the field keeps the lookup and the update on the same widget
                // for this tick.
                int widgetId = appWidgetId;
                // Each tick reads every row and takes the first with the same widget id. If there
                // is no such row, the widget is not touched.
                List<OffWorkModel> all = LitePal.findAll(OffWorkModel.class);
                for (OffWorkModel w : all) {
                    if (w.getAppWidgetId() == widgetId) {
                        openData = w;
                        break;
                    }
                }
                if (openData != null) {
                    updateWidget(widgetId, openData);
                }

            }
        }, 0, 1000);


    }

    /**
     * Creates a new RemoteViews per tick and sends it as the widget's complete view.
     */
    private void updateWidget(int appWidgetId, OffWorkModel openData) {
        //加载布局
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.off_work_widget4);

        String format = "休息日";
        // Weekday 1..7 minus one indexes getWorkDays as Monday=0 … Sunday=6. Only the boxed
        // Integer 1 shows the countdown; other values show the off-day label.
        if (openData.getWorkDays().get(getCurrentWeekday() - 1).equals(1)) {
            format = formatTime(openData.getEndWork(), openData.getStartWork());
        } else {
            format = "休息日";
        }
        //画笔
        Paint paint = new Paint();
        paint.setTextSize(130);
        int width = 800;
        float realLength = paint.measureText(format);

        // For text no wider than 800 px, ceil gives 1 and the bitmap is 1 * 195 * 1.2 = 234 px
        // tall.
        int widthNumver = Math.max(1, (int) Math.ceil(realLength / width));
        int row = (int) (widthNumver * 195 * 1.2);

        Bitmap bitmap = Bitmap.createBitmap(width, row, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 400 minus half the text length centres it. A 640 px string starts at x = 80, drawn on
        // the baseline y = 195.
        float realPositionX = width / 2 - realLength / 2;
        canvas.drawText(format, realPositionX, 195, paint);
        remoteViews.setImageViewBitmap(R.id.tv_day, bitmap);


        AppWidgetManager.getInstance(OffWorkService4.this).updateAppWidget(appWidgetId, remoteViews);

    }

    //获取当前是星期几
    public int getCurrentWeekday() {
        // Converts Calendar.DAY_OF_WEEK, where Sunday is 1, to a Monday-first 1..7 scale. Monday 2
        // becomes 1 and Sunday becomes 7.
        int weekDay = 0;
        Calendar c = Calendar.getInstance();
        int ii = (c.get(Calendar.DAY_OF_WEEK));
        if (ii == Calendar.SUNDAY) {
            weekDay = 7;
        } else {
            weekDay = ii - 1;
        }


        return weekDay;
    }

    /**
     * Produces the time left until the end time as HH:mm:ss, the finished text once it has passed,
     * or an empty string on a parse error. Expects non-null HH:mm inputs.
     */
    private String formatTime(String  timeStr, String startStr) {

        String trim = timeStr.trim();

        // 创建 SimpleDateFormat 对象, 用于解析时间字符串
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // Reformatting 12:00 as 12:00:00 and parsing it back with the same HH:mm:ss pattern as the
        // current time puts both on one base day.
        SimpleDateFormat noMinuteTimeFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            // 将时间字符串转换为 Date 对象
        Date time = timeFormat.parse(trim);
            //补全为带秒的格式
            trim = noMinuteTimeFormat.format(time);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            // 解析时间字符串
            Date targetTime = format.parse(trim);
            // 获取当前时间
            Calendar currentTime = Calendar.getInstance();
            // 将当前时间转换为 Date 对象
            Date current = format.parse(format.format(currentTime.getTime()));
            // 计算时间差
            long timeDiff = targetTime.getTime() - current.getTime();
            // A shift that passes midnight ends on the next day once its start time has been reached.
            Date start = timeFormat.parse(startStr.trim());
            // Example: start 21:00, end 05:00, now 22:00 gives -17 h. Both extra conditions hold,
            // so adding 24 h gives 7 h, shown as 07:00:00. At 01:00 the difference is already +4
            // h.
            if (timeDiff < 0 && targetTime.getTime() < start.getTime() && current.getTime() >= start.getTime()) {
                timeDiff += 24 * 60 * 60 * 1000L;
            }
            // 判断目标时间是否已经过去
            if (timeDiff < 0) {
                return "下班啦"; // 目标时间已经过去
            } else {
                // 将时间差转换为小时、分钟和秒
                int hours = (int) (timeDiff / (1000 * 60 * 60));
                // Example: 45,296,000 ms splits into 12 h, 34 min and 56 s and prints as 12:34:56.
                int minutes = (int) ((timeDiff % (1000 * 60 * 60)) / (1000 * 60));
                int seconds = (int) ((timeDiff % (1000 * 60)) / 1000);

                // 格式化结果
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            }
        } catch (ParseException e) {
            // The empty string is still drawn, so the widget shows a blank 234 px image.
            e.printStackTrace();
            return ""; // 解析异常，返回空字符串
        }
    }

    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // Stops any further updates; a running tick completes.
        mTimer.cancel();
        mTimer = null;
        Log.i(TAG, "onDestory");
        Log.i(TAG, "onDestory");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //这里就是 拿到了 widget传过来的 --》》 appWidgetId
        if (intent != null) {
            // A missing extra gives -1. A null intent, which a sticky restart can deliver, keeps
            // the previous id.
            appWidgetId = intent.getIntExtra("APPWIDGET_ID", -1);
        }

        // The inherited default start result is returned, so the system may restart the service
        // after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

}
