/*
 * Renders a desktop widget that shows one saved note beside today's day number, year and month,
 * and weekday. onUpdate binds the newest MyNoteModel row to the first given instance when no row
 * holds that id yet, then updateAllAppWidgets runs updateAppWidget for each placed instance of
 * this provider. updateAppWidget looks up the note whose appWidgetId equals the instance id and
 * draws each of its four texts with a font loaded from the app's assets. It then draws the date
 * parts and pushes the finished RemoteViews to the AppWidgetManager. Every text, the date
 * included, reaches the widget as an ARGB bitmap set on an ImageView, not as view text.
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
import cn.torretia.newmymvpkotlin.bean.MyNoteModel;
import cn.torretia.newmymvpkotlin.tool.BitmapUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * Implementation of App Widget functionality.
 */
public class MyNoteWidget extends AppWidgetProvider {
    /**
     * Tag for the LogUtils debug lines in onEnabled and onReceive.
     */
    private static final String TAG = "MyNoteWidgetAppWidget";
//    定义一个点击的Action字符串常量
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    /**
     * onReceive answers a broadcast with this action with a debug log and a short toast.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Redraws every placed instance of this provider, on every Android version and launcher.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // 获取当前对象对应的所有Widget ID
        int[] appWidgetIds = awm.getAppWidgetIds(new ComponentName(context, MyNoteWidget.class));
//            遍历所有Widget的ID
        for (int appWidgetId : appWidgetIds) {
            // updateAppWidget reloads every MyNoteModel row on each call, so the table is read
            // once per placed instance.
            updateAppWidget(context, awm, appWidgetId);
        }
    }

    /**
     * Builds the whole view set for one instance. The bound note's texts are drawn only when a
     * note matches; the day, date and weekday are drawn in every case. The final updateAppWidget
     * call sets this RemoteViews for the instance.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
//    创建远程API 对象，String：应用的包名，id
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.my_note_widget);
        // The rows are scanned in list order and the first whose appWidgetId equals this id is
        // used, so if two rows hold the same id only the earlier one shows.
        List<MyNoteModel> all1 = LitePal.findAll(MyNoteModel.class);
        MyNoteModel model = null;

        for (MyNoteModel model1 : all1) {
            if (model1.getAppWidgetId() == appWidgetId) {
                model = model1;
                break;
            }
        }

        // With no matching note, none of the eight note ImageViews gets a bitmap in this update,
        // but the date part below still runs.
        if(model!=null) {
            // createFromAsset throws if font1.ttf is not in assets. The font is loaded here and
            // loaded again for the date part on each update.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

            String text1 = model.getText1();

            Paint paint1 = new Paint();//创建画笔
            paint1.setTextSize(40);//设置字号
            paint1.setTypeface(typeface);//设置字体
            paint1.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            // Height is 60 px per 400 px of measured width, rounded up: a 650 px line gives
            // ceil(1.625) = 2 rows, 120 px. The text is wrapped at 400 px, with the first baseline
            // at 30 and each further line 60 px lower. An empty line still gets one row, as
            // createBitmap rejects a zero height.
            Bitmap b1 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint1.measureText(text1) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas1 = new Canvas(b1);
            // The 400 width and 60 step passed here must stay equal to the 400 and 60 in the
            // height formula above, or later lines land outside the bitmap.
            BitmapUtil.drawWrappedText(canvas1, text1, paint1, 400, 0, 30, 60);//将文字绘制在bitmap上
            views.setImageViewBitmap(R.id.tv_text1, b1);//将bitmap传递给ImageView

            // text2 to text4 repeat the same layout of 400 px width and 60 px rows, each into its
            // own ImageView.
            String text2 = model.getText2();
            Paint paint2 = new Paint();//创建画笔
            paint2.setTextSize(40);//设置字号
            paint2.setTypeface(typeface);//设置字体
            paint2.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            Bitmap b2 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint2.measureText(text2) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas2 = new Canvas(b2);
            BitmapUtil.drawWrappedText(canvas2, text2, paint2, 400, 0, 30, 60);//将文字绘制在bitmap上
            views.setImageViewBitmap(R.id.tv_text2, b2);//将bitmap传递给ImageView

            String text3 = model.getText3();
            Paint paint3 = new Paint();//创建画笔
            paint3.setTextSize(40);//设置字号
            paint3.setTypeface(typeface);//设置字体
            paint3.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            Bitmap b3 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint3.measureText(text3) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas3 = new Canvas(b3);
            BitmapUtil.drawWrappedText(canvas3, text3, paint3, 400, 0, 30, 60);//将文字绘制在bitmap上
            views.setImageViewBitmap(R.id.tv_text3, b3);//将bitmap传递给ImageView


            String text4 = model.getText4();
            Paint paint4 = new Paint();//创建画笔
            paint4.setTextSize(40);//设置字号
            paint4.setTypeface(typeface);//设置字体
            paint4.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            Bitmap b4 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint4.measureText(text4) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas4 = new Canvas(b4);
            BitmapUtil.drawWrappedText(canvas4, text4, paint4, 400, 0, 30, 60);//将文字绘制在bitmap上
            views.setImageViewBitmap(R.id.tv_text4, b4);//将bitmap传递给ImageView


            // From here the four texts are drawn a second time into the *_invisible views, each as
            // one line without wrapping.
            String text1_invisible = model.getText1();
            Paint paint5 = new Paint();//创建画笔
            paint5.setTextSize(40);//设置字号
            paint5.setTypeface(typeface);//设置字体
            paint5.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            Bitmap b5 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint5.measureText(text1_invisible) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas5 = new Canvas(b5);
            // Only one line is drawn, at baseline 30, whatever the bitmap height; any width past
            // 400 px lies outside the bitmap.
            canvas5.drawText(text1_invisible, 0, 30, paint5);//将文字绘制在bitmap上
            views.setImageViewBitmap(R.id.tv_text1_invisible, b5);

            String text2_invisible = model.getText2();
            Paint paint6 = new Paint();//创建画笔
            paint6.setTextSize(40);//设置字号
            paint6.setTypeface(typeface);//设置字体
            paint6.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            // Unlike the height, rows5 has no minimum of 1. A 650 px text gives rows5 = 2 and
            // baseline (2 * 60) / 2 = 60 in a 120 px bitmap, while an empty text gives rows5 = 0
            // and baseline 0.
            int rows5 = (int) Math.ceil((paint6.measureText(text2_invisible) / 400));
            Bitmap b6 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint6.measureText(text2_invisible) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas6 = new Canvas(b6);
            canvas6.drawText(text2_invisible, 0, (rows5 * 60) / 2, paint6);
            views.setImageViewBitmap(R.id.tv_text2_invisible, b6);

            // text4 is drawn before text3 here. The order does not matter, because each view gets
            // its own bitmap.
            String text4_invisible = model.getText4();
            Paint paint7 = new Paint();//创建画笔
            paint7.setTextSize(40);//设置字号
            paint7.setTypeface(typeface);//设置字体
            paint7.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            int rows7 = (int) Math.ceil((paint7.measureText(text4_invisible) / 400));
            Bitmap b7 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint7.measureText(text4_invisible) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas7 = new Canvas(b7);
            canvas7.drawText(text4_invisible, 0, (rows7 * 60) / 2, paint7);
            views.setImageViewBitmap(R.id.tv_text4_invisible, b7);

            String text3_invisible = model.getText3();
            Paint paint8 = new Paint();//创建画笔
            paint8.setTextSize(40);//设置字号
            paint8.setTypeface(typeface);//设置字体
            paint8.setColor(Color.parseColor("#4E3B2D"));//设置颜色
            int rows8 = (int) Math.ceil((paint8.measureText(text3_invisible) / 400));
            Bitmap b8 = Bitmap.createBitmap(400, (int) (60 * (int) Math.max(1, Math.ceil((paint8.measureText(text3_invisible) / 400)))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
            Canvas canvas8 = new Canvas(b8);
            canvas8.drawText(text3_invisible, 0, (rows8 * 60) / 2, paint8);
            views.setImageViewBitmap(R.id.tv_text3_invisible, b8);


        }

//       获取当前时间
        Calendar instance = Calendar.getInstance();

        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int week = instance.get(Calendar.DAY_OF_WEEK);

        String[] strings = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 indexes this array,
        // which starts at Sunday.
        String s = strings[week - 1];

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

        String text = day + "";
        Paint paint = new Paint();//创建画笔
        paint.setTextSize(100);//设置字号
        paint.setTypeface(typeface);//设置字体
        paint.setColor(Color.parseColor("#4E3B2D"));//设置颜色
        // The day number is drawn at size 100 in a 160 px wide image, 150 px high per 160 px of
        // measured width. A number measuring 120 px gives ceil(0.75) = 1 row and a 150 px bitmap,
        // and the baseline at 112.5 sits three quarters of the way down.
        Bitmap b = Bitmap.createBitmap(160, (int) (150 * (int) Math.ceil((paint.measureText(text) / 160))), Bitmap.Config.ARGB_8888);//设置bitmap宽高
        Canvas canvas = new Canvas(b);
        canvas.drawText(text, 0, 112.5f, paint);
        views.setImageViewBitmap(R.id.tv_day, b);//将bitmap传递给ImageView


        // The string is the year, a dot, then the month without padding, so month 5 ends in ".5".
        String dateStr = year + "" + "." + month;
        Paint datePaint = new Paint();
        datePaint.setTextSize(30);//设置字号
        datePaint.setTypeface(typeface);//设置字体
        datePaint.setColor(Color.parseColor("#4E3B2D"));//设置颜色
        // The date uses one 45 px row per 100 px of width, with the baseline at half the height by
        // integer division. One row gives a 45 px bitmap with baseline 22. A 150 px string gives 2
        // rows, 90 px high with baseline 45, and is still drawn as one line.
        int rows = (int) Math.ceil((datePaint.measureText(dateStr) / 100));
        Bitmap dateBitmap = Bitmap.createBitmap(100, (int) (45 * rows), Bitmap.Config.ARGB_8888);
        Canvas dateCanvas = new Canvas(dateBitmap);
        dateCanvas.drawText(dateStr, 0, (rows * 45) / 2, datePaint);
        views.setImageViewBitmap(R.id.tv_date, dateBitmap);


        Paint weekPaint = new Paint();
        weekPaint.setTextSize(30);//设置字号
        weekPaint.setTypeface(typeface);//设置字体
        weekPaint.setColor(Color.parseColor("#4E3B2D"));//设置颜色
        // The weekday uses the same layout as the date, 100 px wide with 45 px rows and the
        // baseline at half the height.
        int rows3 = (int) Math.ceil((weekPaint.measureText(s) / 100));
        Bitmap weekBitmap = Bitmap.createBitmap(100, (int) (45 * rows3), Bitmap.Config.ARGB_8888);

        Canvas weekCanvas = new Canvas(weekBitmap);

        weekCanvas.drawText(s, 0, (rows3 * 45) / 2, weekPaint);
        views.setImageViewBitmap(R.id.tv_week, weekBitmap);





        // 更新视图到桌面上
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Runs on every update, not only on placement. When no note is bound to appWidgetIds[0] yet,
     * the last row from findAll is bound to it and saved. With no saved note, nothing is bound and
     * no toast shows.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 当小部件被添加时，或者每次小部件更新时，都会调用此方法。

        List<MyNoteModel> all = LitePal.findAll(MyNoteModel.class);
        // Only appWidgetIds[0] is checked and bound; any other ids in the array are left as they
        // are.
        if (all.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MyNoteModel.class) == 0) {
            // The last row in findAll order is taken whatever appWidgetId it holds now, and
            // setAppWidgetId overwrites that value.
            MyNoteModel noteModel = all.get(all.size() - 1);
            noteModel.setAppWidgetId(appWidgetIds[0]);
            // update(id) writes the changed fields to the row with this id.
            noteModel.update(noteModel.getId());

            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }

        // This redraws every instance of this provider, not only the ids passed in, so the newly
        // bound note is drawn in this same call.
        updateAllAppWidgets(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // 被删除时回调，如小部件为上时

    }

    @Override
    public void onEnabled(Context context) {
        // 第一次添加到桌面时调用
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onDisabled(Context context) {
        // 最后一个实例删除时回调
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled; without it none of them run.
        super.onReceive(context, intent);
        // Objects.equals also handles an intent that has no action.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

}
