/*
 * Renders one stored text of up to four characters as a column of glyph images on each placed
 * home-screen widget instance. Each instance is matched to an IDouCountDownModel row through the
 * row's stored appWidgetId. onUpdate binds the newest row to a fresh id, then calls
 * updateAllAppWidgets, which asks updateAppWidget to turn each code point into its own bitmap for
 * the image slots tv_text1 to tv_text4. Every redraw reads the whole table through LitePal, so
 * that table is the only state the callbacks share. onReceive hands framework broadcasts to the
 * base class, which routes them to onUpdate and the other callbacks, and then handles the
 * create-result action itself.
 */
package cn.torretia.newmymvpkotlin.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class DuiLianWidget extends AppWidgetProvider {
    /**
     * 点击广播
     */
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";

    /**
     * 返回创建成功结果的广播
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Tag used for the LogUtils messages in onEnabled and onReceive.
     */
    private static final String TAG = "WeatherAppWidget";

    public DuiLianWidget() {
        super();
    }

    /**
     * Redraws every placed instance.
     */
    public static void updateAllAppWidgets(Context context) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        //获取在桌面显示的所有WidgetId
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, DuiLianWidget.class));
        // The loop index is passed as the last argument, but the drawing depends only on the id.
        for (int i = 0; i < appWidgetIds.length; i++) {
            //必须循环每个时钟进行更新
            updateAppWidget(context, instance, appWidgetIds[i],i);
        }
    }

    /**
     * Builds a fresh RemoteViews from the layout and pushes it for one id. Slots are filled only
     * when a stored row's appWidgetId equals this id. With no matching row, the views are sent as
     * inflated from the layout, with no bitmaps set.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId,int i) {
        // The whole table is loaded and scanned in order, so if two rows carry the same id, the
        // first one returned wins.
        List<IDouCountDownModel> all = LitePal.findAll(IDouCountDownModel.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.duilian_widget);
        IDouCountDownModel model = null;
        for(IDouCountDownModel cow : all) {
            if(cow.getAppWidgetId() == appWidgetId) {
                model = cow;
                break;
            }
        }
        if(model != null) {
            String text = model.getText();

            // Characters are counted by code point, so a character outside the Basic Multilingual
            // Plane takes one cell like any other.
            int length = text.codePointCount(0, text.length());
            // Each branch sets all four slots. Slots past the text length get blank bitmaps of the
            // same size as the filled ones.
            if(length == 4) {
                // The typeface is loaded from the assets folder again on every redraw of every
                // instance.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                //将textview的字作为图片
                String s = glyph(text, 0);

                String s1 = glyph(text, 1);

                String s2 = glyph(text, 2);

                String s3 = glyph(text, 3);

                Paint paint = new Paint();
                paint.setTextSize(80);
                paint.setTypeface(typeface);
                int count = 80;
                // Only the first glyph is measured. Its width v sizes every slot's bitmap and sets
                // the horizontal offset used for all glyphs in this branch.
                float v = paint.measureText(s);

                // Worked example: a first glyph 75px wide gives ceil(75/80) = 1 and a height of
                // 120. A glyph 90px wide gives 2 and a height of 240.
                int space = (int) Math.ceil(v/count);
                int height = (int) (120 * space);
                Bitmap bitmap = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                // 80/2 is integer 40, so a 60px glyph starts at x = 10 and sits centred in the
                // 80px-wide bitmap.
                float startX = 80/2 - v/2;
                // The baseline at y = 90 inside a 120px-tall bitmap leaves 30px below it for
                // descenders.
                canvas.drawText(s, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text1, bitmap);


                Bitmap bitmap1 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap1);
                canvas1.drawText(s1, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text2, bitmap1);

                Bitmap bitmap2 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                canvas2.drawText(s2, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text3, bitmap2);

                Bitmap bitmap3 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                canvas3.drawText(s3, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text4, bitmap3);
            }else if (length == 3) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                //将textview的字作为图片
                String s = glyph(text, 0);

                String s1 = glyph(text, 1);

                String s2 = glyph(text, 2);

                Paint paint = new Paint();
                paint.setTextSize(80);
                paint.setTypeface(typeface);
                int count = 80;
                float v = paint.measureText(s);

                int space = (int) Math.ceil(v/count);
                int height = (int) (120 * space);
                Bitmap bitmap = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                float startX = 80/2 - v/2;
                canvas.drawText(s, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text1, bitmap);


                Bitmap bitmap1 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap1);
                canvas1.drawText(s1, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text2, bitmap1);

                Bitmap bitmap2 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                canvas2.drawText(s2, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text3, bitmap2);

                Bitmap bitmap3 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                String s3 = "";
                // Drawing an empty string paints nothing, so the slot shows a transparent bitmap
                // the same size as the others. The baseline of 80 has no visible effect here.
                canvas3.drawText(s3, startX, 80, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text4, bitmap3);
            }else if (length == 2) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                //将textview的字作为图片
                String s = glyph(text, 0);

                String s1 = glyph(text, 1);

                Paint paint = new Paint();
                paint.setTextSize(80);
                paint.setTypeface(typeface);
                int count = 80;
                float v = paint.measureText(s);

                int space = (int) Math.ceil(v/count);
                int height = (int) (120 * space);
                Bitmap bitmap = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                float startX = 80/2 - v/2;
                canvas.drawText(s, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text1, bitmap);

                Bitmap bitmap1 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap1);
                canvas1.drawText(s1, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text2, bitmap1);

                Bitmap bitmap2 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                String s2 = "";
                canvas2.drawText(s2, startX, 80, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text3, bitmap2);

                Bitmap bitmap3 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                String s3 = "";
                canvas3.drawText(s3, startX, 80, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text4, bitmap3);
            }else if (length == 1) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                //将textview的字作为图片
                String s = glyph(text, 0);



                Paint paint = new Paint();
                paint.setTextSize(80);
                paint.setTypeface(typeface);
                int count = 80;
                float v = paint.measureText(s);

                int space = (int) Math.ceil(v/count);
                int height = (int) (120 * space);
                Bitmap bitmap = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                float startX = 80/2 - v/2;
                canvas.drawText(s, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text1, bitmap);

                Bitmap bitmap1 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap1);
                String s2 = "";
                canvas1.drawText(s2, startX, 90, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text2, bitmap1);

                Bitmap bitmap2 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                String s3 = "";
                canvas2.drawText(s3, startX, 80, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text3, bitmap2);

                Bitmap bitmap3 = Bitmap.createBitmap(80, height, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                String s4 = "";
                canvas3.drawText(s4, startX, 80, paint);
                remoteViews.setImageViewBitmap(R.id.tv_text4, bitmap3);
            }
            else{
                // Reached for a text of zero code points or more than four. All four slots are
                // cleared.
                remoteViews.setImageViewBitmap(R.id.tv_text1, null);
                remoteViews.setImageViewBitmap(R.id.tv_text2, null);
                remoteViews.setImageViewBitmap(R.id.tv_text3, null);
                remoteViews.setImageViewBitmap(R.id.tv_text4, null);
            }
        }
        // Pushed even when no row matched, which resets that instance to the plain layout.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * This runs for every update broadcast, not only when a widget is first placed. The newest
     * stored row (last in findAll order) is therefore bound to the first id of the batch only when
     * no stored row is bound to that id yet. With an empty table nothing is bound, but all
     * instances are still redrawn.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The full table is loaded only to check that it is non-empty and to pick its last row.
        List<IDouCountDownModel> all = LitePal.findAll(IDouCountDownModel.class);
        if(all.size() > 0
                && LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(IDouCountDownModel.class) == 0){
            IDouCountDownModel model = all.get(all.size() - 1);
            model.setAppWidgetId(appWidgetIds[0]);
            // Writing the id back to the row lets the lookup in updateAppWidget find this row
            // during the redraw that follows.
            model.update(model.getId());
            Log.d("删除", ""+appWidgetIds.length);
            Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not a row was bound, so every placed instance is rebuilt from the
        // current table.
        updateAllAppWidgets(context);
    }

    /**
     * Returns the index-th code point as a String. offsetByCodePoints converts code-point
     * positions to char positions, so a surrogate pair comes back as two chars. An index at or
     * beyond the code-point count throws IndexOutOfBoundsException; the callers only pass indices
     * below the length they have already checked.
     */
    private static String glyph(String text, int index) {
        int start = text.offsetByCodePoints(0, index);
        return text.substring(start, text.offsetByCodePoints(start, 1));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
        }
        // Only the number of removed ids is logged. Stored rows keep the appWidgetId values they
        // already hold.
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
        // The base class is called first so that the standard widget broadcasts still reach
        // onUpdate, onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent);

        // Objects.equals stays false rather than throwing when the intent has no action.
        if (Objects.equals(intent.getAction(), ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG, "Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

}
