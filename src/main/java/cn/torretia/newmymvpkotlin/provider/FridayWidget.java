/*
 * Shows today's month and day and a countdown to Friday on each placed widget instance. The
 * background and icon come from a stored YearCountModel row bound to that instance's id. onUpdate
 * binds the newest row to the first id when no row holds it yet, then updateAllAppWidgets walks
 * every id. For each id, updateAppWidget rebuilds the views from the layout and draws the Friday
 * message into a bitmap. onReceive passes framework broadcasts to the base class and keeps the
 * last year, month and day extras in static fields. getTotalDay and createTextBitmap are
 * standalone helpers for whole-day differences and tightly sized text bitmaps.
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
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.YearCountModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class FridayWidget extends AppWidgetProvider {
    /**
     * 点击广播
     */
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";

    /**
     * 返回创建成功结果的广播
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    private static final String TAG = "WeatherAppWidget";
    /**
     * These static fields are overwritten by every broadcast onReceive gets, and are set to 0 when
     * an extra is absent. They are shared by all instances in the process.
     */
    private static int year;
    private static int month;
    private static int day;

    public FridayWidget() {
        super();
    }

    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        //获取在桌面显示的所有WidgetId
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, FridayWidget.class));
        for (int i = 0; i < appWidgetIds.length; i++) {
            //必须循环每个时钟进行更新
            updateAppWidget(context, instance, appWidgetIds[i],i);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId,int i) {
        // The position in this list is what a row's colorBack selects: 0 maps to shape3, 1 to
        // shape2, 2 to shape8, and so on through 5 for shape6.
        ArrayList<Integer> drawables = new ArrayList<>();
        drawables.add(R.drawable.year_count_shape3);
        drawables.add(R.drawable.year_count_shape2);
        drawables.add(R.drawable.year_count_shape8);
        drawables.add(R.drawable.year_count_shape4);
        drawables.add(R.drawable.year_count_shape5);
        drawables.add(R.drawable.year_count_shape6);
        List<YearCountModel> all = LitePal.findAll(YearCountModel.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.firday_widget);
        YearCountModel model = null;
        for(YearCountModel thisModel : all) {
            if(thisModel.getAppWidgetId() == appWidgetId) {
                model = thisModel;
                break;
            }
        }
        if(model != null) {
            // colorBack must be between 0 and 5. Any other value makes get throw
            // IndexOutOfBoundsException.
            remoteViews.setImageViewResource(R.id.content_colorBack, drawables.get(model.getColorBack()));
            // iconBack is used directly as a drawable resource id.
            remoteViews.setImageViewResource(R.id.icon_back, model.getIconBack());
        }
        // 设置要显示的数据
        Calendar calendar = Calendar.getInstance();
        // This local day hides the static field of the same name.
        int day = calendar.get(Calendar.DATE);  //当前月的某一天
        // Calendar.MONTH starts at 0, so for March it returns 2, and the +1 gives "3月".
        remoteViews.setTextViewText(R.id.tv_day, calendar.get(Calendar.MONTH) + 1 + "月" + day + "日");
        //获取今天是周几，注意：周日是1，周一是2...
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        //计算今天离星期五还有几天
        int distance = 5 - weekday + 1;
        // Only Saturday produces a negative value: -1 + 7 = 6.
        if (distance < 0) {
            // 周六距离下一个周五还有6天
            distance += 7;
        }
        System.out.println("距离星期五还有 " + distance + " 天");
        // On Friday, distance is 0 and is not shown; a fixed message is drawn instead.
        if(weekday == Calendar.FRIDAY) {
            //如果今天就是周五
            System.out.println("没错今天周五！");
            // Only this branch loads the asset font. The countdown branch draws with the default
            // typeface.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf"); // 字体文件放在 assets 目录下
            String text = "没错今天周五！";
            Paint paint = new Paint();
            paint.setTextSize(100);
            paint.setTypeface(typeface);
            float textSize = paint.measureText(text);
            int countItem = 800;
            float v = 150;
            // Worked example: text 700px wide in an 800px bitmap gives space 1, so the height is
            // 150 and then 180. A wider text adds blank height below, and the line stays at
            // baseline 150.
            int space = (int) Math.ceil(textSize / countItem);
            int height = (int) (v * space);
            // The compound assignment truncates back to int, so 150 becomes 180 and 300 becomes
            // 360.
            height *= 1.2;
            Bitmap bitmap = Bitmap.createBitmap(countItem, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This centres the text: 400 minus half its width.
            float startX = countItem / 2 - textSize / 2;
            canvas.drawText(text, startX, v, paint);
            remoteViews.setImageViewBitmap(R.id.is_weekend, bitmap);
        }else {
            String text ="周五还有 "+distance+" 天";
            Paint paint = new Paint();
            paint.setTextSize(100);
            float textSize = paint.measureText(text);
            int countItem = 760;
            float v = 150;
            int space = (int) Math.ceil(textSize / countItem);
            int height = (int) (v * space);
            height *= 1.2;
            Bitmap bitmap = Bitmap.createBitmap(countItem, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            float startX = countItem / 2 - textSize / 2;
            canvas.drawText(text, startX, v, paint);
            remoteViews.setImageViewBitmap(R.id.is_weekend, bitmap);
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * While no stored row holds appWidgetIds[0], the newest row is bound to it; then all
     * instances are redrawn.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<YearCountModel> all = LitePal.findAll(YearCountModel.class);
        // The length check comes before appWidgetIds[0] is read, so an empty batch skips binding
        // and goes straight to the redraw.
        if(all.size() > 0 && appWidgetIds.length > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(YearCountModel.class) == 0){
            YearCountModel model = all.get(all.size() - 1);
            model.setAppWidgetId(appWidgetIds[0]);
            model.update(model.getId());
            Log.d("删除", ""+appWidgetIds.length);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
        }
        Log.d("删除", ""+appWidgetIds.length);
    }

    @Override
    public void onEnabled(Context context) {
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。。");
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        year = intent.getIntExtra("year",0);
        month = intent.getIntExtra("month",0);
        day = intent.getIntExtra("day", 0);
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    /**
     * Whole days between createDate and now, ignoring direction. Both dates are formatted to
     * seconds and parsed back, which drops milliseconds before the difference is taken.
     */
    public static Integer getTotalDay(Date createDate) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createStr = sdf.format(createDate);
        String currentStr = sdf.format(date);
        int days = 0;
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf2.parse(createStr); //重新将两个字符串转换成date类型
            Date d2 = sdf2.parse(currentStr);
            long diff = d1.getTime() - d2.getTime(); //毫秒ms
            // Integer division truncates toward zero. A createDate 36 hours ahead gives
            // 129,600,000 ms and so 1 day; 36 hours in the past gives -1, which abs turns into 1.
            days = (int) (diff / (24 * 60 * 60 * 1000)); //将时间差转换成天数（毫秒数转换成天数）
            long hours = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);//计算天数后剩余的毫秒数转换成小时数
            long minutes = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);//计算小时数后剩余的毫秒数转换成分钟数
            long second = (((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) /(1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, days stays 0, so the method returns 0.
        return Math.abs(days);
    }

    /**
     * Draws black text at size 34 into a bitmap sized to fit it exactly: the width is the measured
     * advance and the height is ascent plus descent, each rounded to the nearest pixel.
     */
    private static Bitmap createTextBitmap(String text, Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(34); // 设置字体大小为34
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.LEFT);

        // ascent() is negative, so its negation is the distance from the top down to the baseline.
        // For example, with an ascent of -32 and a descent of 8, the height is 40.
        float baseline = -paint.ascent();
        // An empty text measures 0, and Bitmap.createBitmap rejects a zero width with
        // IllegalArgumentException.
        int width = (int) (paint.measureText(text) + 0.5f);
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, 0, baseline, paint);
        return bitmap;
    }
}
