/*
 * Draws the same daily forecast as WeatherAppWidget into the weather_app_widget2 layout, with
 * larger text. MyCityBean rows are bound to widget ids by onUpdate. updateAppWidget draws the
 * cached forecast for the first row matching an id and pushes it. It then requests a 15-day
 * forecast and redraws on the UI thread when the request succeeds. It writes
 * HeContentUtil.NOW_CITY_ID and NOW_CITY_NAME, which WeatherAppWidget also writes. Unlike that
 * class, the weather text bitmap widens to fit its text, and the city name is drawn as one
 * unwrapped line.
 */
package cn.torretia.newmymvpkotlin.provider.weather;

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
import cn.torretia.newmymvpkotlin.bean.MyCityBean;
import cn.torretia.newmymvpkotlin.helper.WeatherApiServiceHelper;
import cn.torretia.newmymvpkotlin.tool.HeContentUtil;
import cn.torretia.newmymvpkotlin.tool.WeatherUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 天气挂件
 */
public class WeatherAppWidget2 extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";
    /**
     * Read only for logging in this class.
     */
    public static String weather = "";
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    public static WeatherDailyBean myweatherdailybean;

    /**
     * Same flow as WeatherAppWidget, but with layout weather_app_widget2 and this class's own
     * cached myweatherdailybean. Every placed instance is redrawn.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WeatherAppWidget2.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.weather_app_widget2);
        // The first row whose appWidgetId matches is used and the loop then breaks; an id with no
        // row, or a null cache, gets no update from here.
        for (MyCityBean bean : LitePal.findAll(MyCityBean.class)) {
            if (bean.getAppWidgetId() != appWidgetId) {
                continue;
            }
            Log.d("yxdyxd", "weather" + weather);

            if (bean != null && myweatherdailybean != null) {
                final MyCityBean finalTargetModel = bean;
                Log.d("yxdxyd", "成功" + bean.toString());
                Log.d("yxdyxd", "myweatherdailybean" + myweatherdailybean);
                // NOW_CITY_ID is read by the request right after being set, so each request uses
                // its own widget's city.
                HeContentUtil.NOW_CITY_ID = bean.getCityId();
                HeContentUtil.NOW_CITY_NAME = bean.getCityName();
                myWeather(WeatherAppWidget2.myweatherdailybean,
                        context,
                        views,
                        finalTargetModel);
                // The same views object is pushed now and again from the callback, after the
                // callback overwrites its bitmaps.
                appWidgetManager.updateAppWidget(appWidgetId, views);
                WeatherApiServiceHelper.getInstance().getWeather15Day(context, HeContentUtil.NOW_CITY_ID, new QWeather.OnResultWeatherDailyListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("yxdxyd", "" + throwable);
                    }

                    @Override
                    public void onSuccess(WeatherDailyBean weatherDailyBean) {
                        // Drawing and the push run on the UI thread whatever thread the callback
                        // uses; onError only logs, so the cached drawing stays.
                        ThreadUtils.runOnUiThread(() -> {
                            // getDaily().get(0) is reached only when the code is OK, so a failed
                            // response logs its code without touching the list.
                            Log.d("yxdxyd", "成功" + (weatherDailyBean.getCode() == Code.OK
                                    ? weatherDailyBean.getDaily().get(0).toString()
                                    : weatherDailyBean.getCode()));
                            myWeather(weatherDailyBean,
                                    context,
                                    views,
                                    finalTargetModel);
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                        });

                    }
                });
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            break;
        }
    }

    private static void myWeather(WeatherDailyBean weatherDailyBean, Context context, RemoteViews rv, MyCityBean bean) {
        // Only Code.OK changes rv. The first day of the list is shown, and an empty list throws.
        if (weatherDailyBean.getCode() == Code.OK) {
            List<WeatherDailyBean.DailyBean> dailyList = weatherDailyBean.getDaily();
            WeatherDailyBean.DailyBean dailyBean = dailyList.get(0);
            String wendu = dailyBean.getTempMin() + "°C/" + dailyBean.getTempMax() + "°C";
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font4.ttf");
            // 文字绘制成图片，以便使用自定义字体
            {
                String content = dailyBean.getTextDay().toString();
                Paint pt = new Paint();
                int textSize = 60;

                pt.setTextSize(textSize);
                pt.setTypeface(typeface);
                pt.setColor(Color.parseColor("#242627"));

                // Width grows to the measured text, at least 200 px, so any non-empty text yields
                // lineCount 1: a 330 px string gives a 330 × 120 bitmap with the baseline at 120.
                // An empty string gives lineCount 0 and height 0, which Bitmap.createBitmap
                // rejects.
                int width = Math.max(200, (int) Math.ceil(pt.measureText(content)));
                int lineCount = (int) Math.ceil((pt.measureText(content) / width));
                int height = (int) (lineCount * textSize * 2f);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawText(content, 0, 120, pt);
                rv.setImageViewBitmap(R.id.tv_weather, bitmap);
            }

            String content = bean.getCityName();
            Paint pt = new Paint();
            int textSize = 30;

            pt.setTextSize(textSize);
            pt.setTypeface(typeface);
            pt.setColor(Color.parseColor("#242627"));

            int width = 100;
            // A 130 px name gives ceil(1.3) = 2 lines and height 90, yet it is drawn once as a
            // single line from (11.25, 33.75).
            int lineCount = (int) Math.ceil((pt.measureText(content) / width));
            int height = (int) (lineCount * textSize * 1.5f);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawText(content, 11.25f, 33.75f, pt);
            rv.setImageViewBitmap(R.id.tv_city, bitmap);


            String content2 = dailyBean.getTempMin() + "/" + dailyBean.getTempMax() + "°C";
            Paint pt2 = new Paint();
            int textSize2 = 60;

            pt2.setTextSize(textSize2);
            pt2.setTypeface(typeface);
            pt2.setColor(Color.parseColor("#242627"));

            int width2 = 300;
            int lineCount2 = (int) Math.ceil((pt2.measureText(content2) / width2));
            // For 60 px text in a 300 px bitmap, one line gives height 90, the same as the
            // baseline used below.
            int height2 = (int) (lineCount2 * textSize2 * 1.5f);
            Bitmap bitmap2 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            canvas2.drawText(content2, 0, 90, pt2);


            rv.setImageViewBitmap(R.id.tv_weather2, bitmap2);


            // The weather icon comes from WeatherUtil's mapping of the day's icon code; the
            // background is the resource id stored on the row.
            rv.setImageViewResource(R.id.iv_weather, WeatherUtil.getWeatherIcon(dailyBean.getIconDay()));
            rv.setImageViewResource(R.id.iv_icon, bean.getBackIcon());

        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Binds the row findAll returns last to appWidgetIds[0] only, unless a row is already
        // bound to it. With no rows nothing is bound, but the widgets are still refreshed.
        List<MyCityBean> allInDB = LitePal.findAll(MyCityBean.class);
        // The size check runs first, so appWidgetIds[0] is read only when rows exist.
        if (allInDB.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MyCityBean.class) == 0) {
            MyCityBean bean = allInDB.get(allInDB.size() - 1);
            bean.setAppWidgetId(appWidgetIds[0]);
            bean.update(bean.getId());
            Log.d("删除", "" + appWidgetIds.length);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Refreshes every placed id of this provider, not only those passed in.
        updateAllAppWidgets(context);
    }

    @Override
    public void onEnabled(Context context) {
        //当第一个Widget被添加时才会触发该方法。
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    /**
     * Rows bound to removed ids keep their appWidgetId, since neither this method nor onDeleted
     * clears it.
     */
    @Override
    public void onDisabled(Context context) {
        //在最后一个Widget被删除时执行
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        //每个Widget被删除时被执行
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget actions to onUpdate and the other callbacks before
        // the custom creation action is checked.
        super.onReceive(context, intent);
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }
}
