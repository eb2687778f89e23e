/*
 * Draws a home-screen widget from a stored MyFlagModel record. onUpdate first links the newest
 * record to a newly placed widget id. It then calls updateAllAppWidgets, which asks
 * AppWidgetManager for every id of this provider and runs updateAppWidget on each. updateAppWidget
 * finds the record whose appWidgetId matches, sets its background, and renders its four text
 * fields into bitmaps with the font7.ttf asset and the record's colour. It then writes the day,
 * year.month and weekday as plain text and pushes the views. The only state shared between calls
 * is the LitePal table, which each pass reloads.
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
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.MyFlagModel;
import cn.torretia.newmymvpkotlin.tool.BitmapUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class MyFlagWidget extends AppWidgetProvider {

    /**
     * The same tag string is used by MyNote2Widget, so log lines from the two providers cannot be
     * told apart by tag.
     */
    private static final String TAG = "MyNoteWidgetAppWidget";

    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    /**
     * onReceive compares incoming broadcasts against this action; a match only adds a log line and
     * a short toast on top of the normal widget dispatch.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Redraws every placed instance of this provider, whatever the API level or launcher.
     */
    public static void updateAllAppWidgets(Context context) {
        // 获取AppWidgetManager实例

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The ids come from the system's list for this provider's ComponentName, so every placed
        // instance is covered; when none is placed the array is empty and nothing is drawn.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyFlagWidget.class));
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds a fresh RemoteViews for one widget id and pushes it. Text and background are set only
     * when a record is linked to the id. The date fields are filled in every case, so an unlinked
     * widget still shows the date over the layout's default views.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews remoteViews =
                new RemoteViews(context.getPackageName(), R.layout.my_flag_widget);

        // The whole table is reloaded on every call, so redrawing N widgets reads it N times; if
        // several records carry the same appWidgetId, the first in findAll order wins.
        List<MyFlagModel> myFlagModelList = LitePal.findAll(MyFlagModel.class);
        MyFlagModel currentupdateMyFlagModel = null;
        for (MyFlagModel currentMyFlagModel :
                myFlagModelList) {
            if (currentMyFlagModel.getAppWidgetId() == appWidgetId) {
                currentupdateMyFlagModel = currentMyFlagModel;
                break;
            }
        }

        // With no linked record this whole block is skipped and only the date text below reaches
        // the widget.
        if (currentupdateMyFlagModel != null) {
            // 更新文字
            MyFlagModel myFlagModel = currentupdateMyFlagModel;

            String flag1String = myFlagModel.getText1();
            String flag1Font = "font7.ttf";
            String flag1Color = myFlagModel.getTextColor();
            // getBackColor's int is passed to setImageViewResource, so it must be a drawable
            // resource id rather than a colour value.
            int flag1BackGround = myFlagModel.getBackColor();

            remoteViews.setImageViewResource(R.id.tv_image, flag1BackGround);

            // One Typeface from the app's assets is shared by all four text paints;
            // createFromAsset throws if the asset is missing, which aborts the update.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), flag1Font);

            // 文字1
            {
                String chineseText = flag1String;
                // The bitmap is 800 px wide and has 60 px per line. The line count is the measured
                // width divided by 800, rounded up, with a minimum of 1. For example, text
                // measuring 1000 px gives ceil(1.25) = 2 lines and an 800 x 120 bitmap. Empty text
                // still gets one 60 px row. drawWrappedText receives the same 800 width, x 0, 30
                // (60 / 2) and 60, matching the row height.
                int imageWidth = 800; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else, which stops this widget's whole
                // update.
                int chineseTextColor = Color.parseColor(flag1Color);
                paint.setColor(chineseTextColor);

                // 获取文字的宽度
                float textWidth = paint.measureText(chineseText);

                // 计算行数
                int lineCount = (int) Math.max(1, Math.ceil(textWidth / imageWidth));

                // 根据行数和字体大小计算图像高度
                int imageHeight = (int) (lineCount * 60);

                // 创建位图，高度按行数调整
                Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

                // 创建画布
                Canvas canvas = new Canvas(bitmap);

                // 绘制中文文字
                BitmapUtil.drawWrappedText(canvas, chineseText, paint, imageWidth, 0, 60 / 2, 60);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text1, bitmap);
            }

            // The colour is read again from the same getter, so all four text fields share one
            // colour.
            String flag2Color = myFlagModel.getTextColor();
            String flag2String = myFlagModel.getText2();
            // 文字2
            {
                // Same 800 px rendering as the first field, fed by getText2 and shown in tv_text2.
                String chineseText = flag2String;
                int imageWidth = 800; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(flag2Color);
                paint.setColor(chineseTextColor);


                // 获取文字的宽度
                float textWidth = paint.measureText(chineseText);

                // 计算行数
                int lineCount = (int) Math.max(1, Math.ceil(textWidth / imageWidth));

                // 根据行数和字体大小计算图像高度
                int imageHeight = (int) (lineCount * 60);

                // 创建位图，高度按行数调整
                Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

                // 创建画布
                Canvas canvas = new Canvas(bitmap);

                // 绘制中文文字
                BitmapUtil.drawWrappedText(canvas, chineseText, paint, imageWidth, 0, 60 / 2, 60);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text2, bitmap);
            }

            String flag3Color = myFlagModel.getTextColor();
            String flag3String = myFlagModel.getText3();


// 文字3

            {
                // Same rendering again for getText3 into tv_text3.
                String chineseText = flag3String;
                int imageWidth = 800; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(flag3Color);
                paint.setColor(chineseTextColor);


                // 获取文字的宽度
                float textWidth = paint.measureText(chineseText);

                // 计算行数
                int lineCount = (int) Math.max(1, Math.ceil(textWidth / imageWidth));

                // 根据行数和字体大小计算图像高度
                int imageHeight = (int) (lineCount * 60);

                // 创建位图，高度按行数调整
                Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

                // 创建画布
                Canvas canvas = new Canvas(bitmap);

                // 绘制中文文字
                BitmapUtil.drawWrappedText(canvas, chineseText, paint, imageWidth, 0, 60 / 2, 60);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text3, bitmap);
            }

            String flag4Color = myFlagModel.getTextColor();
            String flag4String = myFlagModel.getText4();

// 文字4

            {
                // Same rendering for getText4 into tv_text4; a long text here makes a taller
                // bitmap just like the others.
                String chineseText = flag4String;
                int imageWidth = 800; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(flag4Color);
                paint.setColor(chineseTextColor);


                // 获取文字的宽度
                float textWidth = paint.measureText(chineseText);

                // 计算行数
                int lineCount = (int) Math.max(1, Math.ceil(textWidth / imageWidth));

                // 根据行数和字体大小计算图像高度
                int imageHeight = (int) (lineCount * 60);

                // 创建位图，高度按行数调整
                Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

                // 创建画布
                Canvas canvas = new Canvas(bitmap);

                // 绘制中文文字
                BitmapUtil.drawWrappedText(canvas, chineseText, paint, imageWidth, 0, 60 / 2, 60);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text4, bitmap);

            }
        }

        // The date is taken when this update runs, in the default time zone, so the widget only
        // shows a new day once the next update redraws it.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        String[] dateStrList = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array,
        // which starts with Sunday.
        String dayOfWeekStr = dateStrList[weekDay - 1];
        remoteViews.setTextViewText(R.id.tv_day, day + "");
        // Shown as the year, a dot and the month number without zero padding.
        remoteViews.setTextViewText(R.id.tv_date, year + "." + month);
        remoteViews.setTextViewText(R.id.tv_week, dayOfWeekStr);

        // Replaces the widget's whole view set with this RemoteViews, so anything not set above
        // shows the layout's defaults.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * The last record returned by findAll is linked to the first id of this batch and saved under
     * its own row id, only while no record holds that id yet, so a placed widget keeps its
     * record. All placed instances are then redrawn, not only those in appWidgetIds.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        List<MyFlagModel> myFlagModelList = LitePal.findAll(MyFlagModel.class);
        // The && short-circuits, so appWidgetIds[0] is read only when at least one record exists.
        // The count query then checks that no record is linked to that id yet. For example, with
        // ids [12] and an unlinked newest record of row id 5, row 5 becomes linked to 12.
        if (myFlagModelList.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MyFlagModel.class) == 0) {
            // Any appWidgetId the chosen record already held is overwritten, so a widget it was
            // linked to before no longer finds it.
            MyFlagModel updateFlag = myFlagModelList.get(myFlagModelList.size() - 1);
            updateFlag.setAppWidgetId(appWidgetIds[0]);
            long noteId = updateFlag.getId();
            // LitePal's update(id) writes the changed appWidgetId to the row with that id.
            updateFlag.update(noteId);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();

        }


        // Runs whether or not a record was linked, so every onUpdate also refreshes the date text
        // on all instances.
        updateAllAppWidgets(context);
    }

    @Override
    public void onEnabled(Context context) {
        // onEnabled runs when the first instance of this provider is placed; here it only logs.
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call dispatches the standard widget broadcasts to onUpdate, onEnabled,
        // onDisabled and onDeleted; the custom action is checked only after that.
        super.onReceive(context, intent);
        // 处理广播事件
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }

    }

    /**
     * Nothing is cleaned up, so records linked to a removed widget keep that widget's id.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

}
