/*
 * Draws a home-screen widget from a stored MyNoteModel record, using the same linking and redraw
 * path as MyFlagWidget. onUpdate links the newest record to a new widget id, then redraws every
 * placed instance through updateAllAppWidgets and updateAppWidget. Each redraw looks up the linked
 * record and sets its background. It renders each of the four text fields into two 400 px wide
 * bitmaps with the font1.ttf asset, a visible view and an *_invisible view. The day, year.month
 * and weekday are also drawn as bitmaps in the record's colour. Without a linked record, the bare
 * layout is pushed with no text and no date.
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

public class MyNote2Widget extends AppWidgetProvider {

    /**
     * Same tag string as MyFlagWidget, so log lines from the two providers share one tag.
     */
    private static final String TAG = "MyNoteWidgetAppWidget";

    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    /**
     * Broadcasts with this action get a log line and a short toast in onReceive, in addition to
     * the normal widget dispatch.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Redraws every placed instance of this provider, on every API level and launcher.
     */
    public static void updateAllAppWidgets(Context context) {
        // 获取AppWidgetManager实例
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The ids are queried from AppWidgetManager for this class's ComponentName, so every
        // placed instance is redrawn; with none placed the loop does nothing.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyNote2Widget.class));
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds all views for one widget id in a new RemoteViews and pushes it once at the end.
     * Record lookup, eight text bitmaps and three date bitmaps all depend on the linked record's
     * text colour, so an unlinked id leaves early with the plain layout.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews remoteViews =
                new RemoteViews(context.getPackageName(), R.layout.my_note2_widget);

        // The full table is loaded and scanned on every call; if several records share the
        // appWidgetId, the first in findAll order is used.
        List<MyNoteModel> myNoteModelList = LitePal.findAll(MyNoteModel.class);
        MyNoteModel currentupdateMyNoteModel = null;
        for (MyNoteModel currentMyNoteModel :
                myNoteModelList) {
            if (currentMyNoteModel.getAppWidgetId() == appWidgetId) {
                currentupdateMyNoteModel = currentMyNoteModel;
                break;
            }
        }

        // Every text bitmap below reads textColor and the typeface set up at the top of this
        // block.
        if (currentupdateMyNoteModel != null) {
            // 更新文字
            MyNoteModel myNoteModel = currentupdateMyNoteModel;
            String fontFileName = "font1.ttf";
            String textColor = myNoteModel.getTextColor();
            // getBackColor's int goes to setImageViewResource, so it has to be a drawable resource
            // id, not a colour.
            remoteViews.setImageViewResource(R.id.tv_image, myNoteModel.getBackColor());

            // Shared by all eight text paints in this block; createFromAsset throws if the asset
            // is missing, ending the update for this widget.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontFileName);

            // 文字1
            {
                String chineseText = myNoteModel.getText1();
                // Height is 60 px per started 400 px of measured width, with the first baseline at
                // 30 and each further line 60 px lower. For example, a 500 px wide string gives
                // ceil(1.25) = 2 lines and a 400 x 120 bitmap.
                int imageWidth = 400; // 图像宽度
                // 40 px text is drawn in rows 60 px tall, leaving room between wrapped lines.
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);
                // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                // which stops the whole update; the same holds in each block below.
                int chineseTextColor = Color.parseColor(textColor);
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





            // 不可见文字   1
            {
                // Renders getText1 exactly like the visible block, wrapping included, and places
                // the identical bitmap in tv_text1_invisible.
                String chineseText = myNoteModel.getText1();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);
                int chineseTextColor = Color.parseColor(textColor);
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
                remoteViews.setImageViewBitmap(R.id.tv_text1_invisible, bitmap);
            }

            // 文字2
            {
                // Visible second field: same 400 px wrapped rendering, fed by getText2 into
                // tv_text2.
                String chineseText = myNoteModel.getText2();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(textColor);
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



            // 不可见文字2
            {
                // Unlike the visible copy, this one draws the string with a single canvas.drawText
                // at x 0 and y = imageHeight / 2, with no wrapping. For example, text measuring
                // 500 px gets a 120 px tall bitmap with its one line at y 60, and the part past
                // 400 px falls outside the bitmap.
                String chineseText = myNoteModel.getText2();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(textColor);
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
                canvas.drawText(chineseText, 0, imageHeight / 2, paint);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text2_invisible, bitmap);
            }


// 文字3

            {
                // Visible third field: getText3 rendered with wrapping into tv_text3.
                String chineseText = myNoteModel.getText3();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(textColor);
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



            // 不可见文字 3

            {
                // Same single-line drawText rendering as the second invisible copy, for getText3
                // into tv_text3_invisible.
                String chineseText = myNoteModel.getText3();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(textColor);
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
                canvas.drawText(chineseText, 0, imageHeight / 2, paint);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text3_invisible, bitmap);
            }


// 文字4

            {
                // Visible fourth field: getText4 rendered with wrapping into tv_text4.
                String chineseText = myNoteModel.getText4();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(textColor);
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


// 不可见文字 4

            {
                // Single-line drawText copy of getText4 at y = imageHeight / 2, placed in
                // tv_text4_invisible.
                String chineseText = myNoteModel.getText4();
                int imageWidth = 400; // 图像宽度
                int textSize = 40; // 字体大小

                // 创建画笔，设置字体大小、样式等属性
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                paint.setTypeface(typeface);

                int chineseTextColor = Color.parseColor(textColor);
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
                canvas.drawText(chineseText, 0, imageHeight / 2, paint);

// 将位图设置到ImageView
                remoteViews.setImageViewBitmap(R.id.tv_text4_invisible, bitmap);

            }
        }

        // The date bitmaps below need the record's text colour, so with no linked record the
        // layout is pushed as is and the method returns before touching the date.
        if (currentupdateMyNoteModel == null) {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            return;
        }

        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads 0 and is drawn as 1.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        String[] dateStrList = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekDay - 1 indexes the array,
        // which starts with Sunday.
        String dayOfWeekStr = dateStrList[weekDay - 1];

        // The same asset is loaded again here for the three date bitmaps, since the earlier
        // typeface was scoped to the record block.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

        {
            // 日
            String chineseText = day + "";
            // The day bitmap is 160 px wide and 150 px per line, with the line count being the
            // measured width over 160, rounded up. The text is drawn at y = 3/4 * 150 = 112.5
            // whatever the line count. For example, a day measuring 110 px gives ceil(0.6875) = 1
            // line and a 160 x 150 bitmap.
            int imageWidth = 160; // 图像宽度
            int textSize = 100; // 字体大小

            // 创建画笔，设置字体大小、样式等属性
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setTypeface(typeface);

            // Colour comes straight from the record; it cannot be null-dereferenced here because
            // an unlinked id already returned above.
            int chineseTextColor = Color.parseColor(currentupdateMyNoteModel.getTextColor());
            paint.setColor(chineseTextColor);


            // 获取文字的宽度
            float textWidth = paint.measureText(chineseText);

            // 计算行数
            int lineCount = (int) Math.ceil(textWidth / (imageWidth));

            // 根据行数和字体大小计算图像高度
            int imageHeight = (int) (lineCount * 150);

            // 创建位图，高度按行数调整
            Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

            // 创建画布
            Canvas canvas = new Canvas(bitmap);

            // 绘制中文文字
            canvas.drawText(chineseText, 0, 3f / 4f * 150f, paint);
// 将位图设置到ImageView
            remoteViews.setImageViewBitmap(R.id.tv_day, bitmap);
        }

        {
            // 日期
            String figureText = year + "." + month;
            String chineseText = figureText;
            // The date bitmap is 100 px wide and 45 px per rounded-up line, with the text drawn at
            // y = imageHeight / 2 in integer division. For example, text measuring 90 px gives one
            // line, a 100 x 45 bitmap and a baseline at 22.
            int imageWidth = 100; // 图像宽度
            int textSize = 30; // 字体大小

            // 创建画笔，设置字体大小、样式等属性
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setTypeface(typeface);

            int chineseTextColor = Color.parseColor(currentupdateMyNoteModel.getTextColor());
            paint.setColor(chineseTextColor);


            // 获取文字的宽度
            float textWidth = paint.measureText(chineseText);

            // 计算行数
            int lineCount = (int) Math.ceil(textWidth / (imageWidth));

            // 根据行数和字体大小计算图像高度
            int imageHeight = (int) (lineCount * 45);

            // 创建位图，高度按行数调整
            Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

            // 创建画布
            Canvas canvas = new Canvas(bitmap);

            // 绘制中文文字
            canvas.drawText(chineseText, 0, imageHeight / 2, paint);
// 将位图设置到ImageView
            remoteViews.setImageViewBitmap(R.id.tv_date, bitmap);
        }

        {
            // 星期
            String chineseText = dayOfWeekStr;
            // The weekday bitmap uses the same 100 px width, 30 px text and 45 px rows as the
            // date, so a label measuring up to 100 px stays one 45 px row with its baseline at 22.
            int imageWidth = 100; // 图像宽度
            int textSize = 30; // 字体大小

            // 创建画笔，设置字体大小、样式等属性
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setTypeface(typeface);

            int chineseTextColor = Color.parseColor(currentupdateMyNoteModel.getTextColor());
            paint.setColor(chineseTextColor);


            // 获取文字的宽度
            float textWidth = paint.measureText(chineseText);

            // 计算行数
            int lineCount = (int) Math.ceil(textWidth / (imageWidth));

            // 根据行数和字体大小计算图像高度
            int imageHeight = (int) (lineCount * 45);

            // 创建位图，高度按行数调整
            Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

            // 创建画布
            Canvas canvas = new Canvas(bitmap);

            // 绘制中文文字
            canvas.drawText(chineseText, 0, imageHeight / 2, paint);
// 将位图设置到ImageView
            remoteViews.setImageViewBitmap(R.id.tv_week, bitmap);
        }


        // A single push carries the record's background, eight text bitmaps and three date bitmaps
        // to the widget.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * The last record returned by findAll is linked to the first id of this batch and saved under
     * its own row id. This only happens while no record is linked to that first id yet, so
     * existing links are kept and the toast is not repeated. All placed instances are then redrawn, not only those in
     * appWidgetIds.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        List<MyNoteModel> myNoteModelList = LitePal.findAll(MyNoteModel.class);
        // The && short-circuits, so appWidgetIds[0] is read only when at least one record exists.
        // The count query then confirms that no record is linked to that id. For example, ids [7]
        // with an unlinked newest record of row id 3 links row 3 to widget 7.
        if (myNoteModelList.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(MyNoteModel.class) == 0) {
            // An appWidgetId already held by this record is overwritten, so a widget it was linked
            // to before stops finding it.
            MyNoteModel updateNote = myNoteModelList.get(myNoteModelList.size() - 1);
            updateNote.setAppWidgetId(appWidgetIds[0]);
            long noteId = updateNote.getId();
            // LitePal's update(id) writes the changed appWidgetId to the row with that id.
            updateNote.update(noteId);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();

        }


        // Runs even when no record was linked, so every onUpdate redraws the date on all
        // instances.
        updateAllAppWidgets(context);
    }

    /**
     * Called when the first instance of this provider is placed; it only writes a debug log.
     */
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    /**
     * Nothing runs when the last instance is removed; stored records are left as they are.
     */
    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call routes the standard widget broadcasts to onUpdate, onEnabled,
        // onDisabled and onDeleted before the custom action is checked.
        super.onReceive(context, intent);
        // 处理广播事件
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }

    }

    /**
     * Removing a widget leaves its linked record's appWidgetId unchanged.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

}
