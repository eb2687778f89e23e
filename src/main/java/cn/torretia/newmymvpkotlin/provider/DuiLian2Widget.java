/*
 * Draws a stored text of one to four characters into four image slots on every placed widget of
 * this provider, with the records read through LitePal. onUpdate first binds the newest
 * IDouCountDownModel record to a newly reported widget id. It then calls updateAllAppWidgets,
 * which passes each placed id to updateAppWidget. updateAppWidget finds the record whose
 * appWidgetId matches, splits its text into code points with glyph, and paints each one into its
 * own 80-pixel-wide bitmap in font1.ttf before pushing the RemoteViews. The record table is the
 * only shared state, and a row's appWidgetId is what ties it to one widget.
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

public class DuiLian2Widget extends AppWidgetProvider {
    private static final String TAG = "WeatherAppWidget";
    public static final String ACTION_WIDGET_CLICK = "android.appwidget.action.widget_click";
    /**
     * Custom action that onReceive checks after the standard dispatch; receiving it only writes a
     * log line and shows a toast.
     */
    public static final String ACTION_WIDGET_CREATE_RESULT = "android.appwidget.action.widget_create_success";

    /**
     * Redraws every placed instance of this provider.
     */
    public static  void updateAllAppWidgets(Context context){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, DuiLian2Widget.class);
        // Only ids placed for this provider come back; the loop index is passed on, but
        // updateAppWidget never reads it.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];
            updateAppWidget(context, appWidgetManager, appWidgetId, i);
        }
    }

    /**
     * Builds a complete RemoteViews from the first record whose appWidgetId equals appWidgetId.
     * When no record matches, the fresh layout is sent with no bitmap set, so the slots show
     * whatever the layout itself holds. The whole table is read again on every call, so a redraw
     * of n widgets runs n full queries.
     */
    public static void updateAppWidget(Context context,AppWidgetManager appWidgetManager, int appWidgetId, int index) {
        List<IDouCountDownModel> all = LitePal.findAll(IDouCountDownModel.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.duilian2_widget);
        IDouCountDownModel iDouCountDownModel = null;
        for (IDouCountDownModel countDownModel : all) {
            if(countDownModel.getAppWidgetId()==appWidgetId){
              iDouCountDownModel=countDownModel;
              break;
            }
        }
        if(iDouCountDownModel!=null){
            String text =iDouCountDownModel.getText();
            // Length counts code points, so a character outside the Basic Multilingual Plane
            // fills a single slot.
            int count = text.codePointCount(0, text.length());
            // Every counted case sets a bitmap on all four slots. Slots past the end of the text
            // get a blank bitmap of the same size, so all four slots always hold an image of equal
            // dimensions.
            if(count==4){
                // The typeface is loaded from assets again on each call and shared by every glyph
                // of this text.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                String s = glyph(text, 0);
                String ss = glyph(text, 1);
                String sss = glyph(text, 2);
                String ssss = glyph(text, 3);
                Paint paint = new Paint();
                float size = 80.0f;
                paint.setTextSize(size);//字号大小
                paint.setTypeface(typeface);
                float measureText = paint.measureText(s);
                // Size comes from the first glyph only, with 120 pixels of height for each started
                // 80 pixels of its advance. An advance of 75 gives ceil(0.94)=1 and a 120-pixel
                // bitmap; an advance of 100 gives 2 and 240. The x of 40 - advance/2 centres that
                // first glyph in the 80-pixel width, and later glyphs reuse the same offset: 75
                // starts each glyph at x = 2.5.
                float suitableHeight = (int) Math.ceil(measureText / 80) * 120;
                // 创建位图
                Bitmap bitmap = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas = new Canvas(bitmap);
                // 在画布上绘制文字
                canvas.drawText(s, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text1,bitmap);
                // The second slot reuses the paint, the bitmap size and the x offset measured on
                // the first glyph.
                Bitmap bitmap2 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas2 = new Canvas(bitmap2);
                // 在画布上绘制文字
                canvas2.drawText(ss, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text2,bitmap2);
                // From the third slot on, the baseline is 80 instead of 90, so glyphs three and
                // four sit 10 pixels higher in their bitmaps than glyphs one and two.
                Bitmap bitmap3 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas3 = new Canvas(bitmap3);
                // 在画布上绘制文字
                canvas3.drawText(sss, 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text3,bitmap3);
                Bitmap bitmap4 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas4 = new Canvas(bitmap4);
                // 在画布上绘制文字
                canvas4.drawText(ssss, 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text4,bitmap4);
            }else if(count==3){
                // Three characters: the same drawing as the four-character case, except that the
                // fourth slot gets an empty drawText and stays blank.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                String s = glyph(text, 0);
                String ss = glyph(text, 1);
                String sss = glyph(text, 2);
                Paint paint = new Paint();
                float size = 80.0f;
                paint.setTextSize(size);//字号大小
                paint.setTypeface(typeface);
                float measureText = paint.measureText(s);
                float suitableHeight = (int) Math.ceil(measureText / 80) * 120;
                // 创建位图
                Bitmap bitmap = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas = new Canvas(bitmap);
                // 在画布上绘制文字
                canvas.drawText(s, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text1,bitmap);
                Bitmap bitmap2 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas2 = new Canvas(bitmap2);
                // 在画布上绘制文字
                canvas2.drawText(ss, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text2,bitmap2);
                Bitmap bitmap3 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas3 = new Canvas(bitmap3);
                // 在画布上绘制文字
                canvas3.drawText(sss, 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text3,bitmap3);
                Bitmap bitmap4 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas4 = new Canvas(bitmap4);
                // 在画布上绘制文字
                canvas4.drawText("", 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text4,bitmap4);
            }else if(count==2){
                // Two characters fill slots one and two; slots three and four receive blank
                // bitmaps sized from the first glyph.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                String s = glyph(text, 0);
                String ss = glyph(text, 1);
                Paint paint = new Paint();
                float size = 80.0f;
                paint.setTextSize(size);//字号大小
                paint.setTypeface(typeface);
                float measureText = paint.measureText(s);
                float suitableHeight = (int) Math.ceil(measureText / 80) * 120;
                // 创建位图
                Bitmap bitmap = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas = new Canvas(bitmap);
                // 在画布上绘制文字
                canvas.drawText(s, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text1,bitmap);
                Bitmap bitmap2 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas2 = new Canvas(bitmap2);
                // 在画布上绘制文字
                canvas2.drawText(ss, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text2,bitmap2);
                Bitmap bitmap3 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas3 = new Canvas(bitmap3);
                // 在画布上绘制文字
                canvas3.drawText("", 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text3,bitmap3);
                Bitmap bitmap4 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas4 = new Canvas(bitmap4);
                // 在画布上绘制文字
                canvas4.drawText("", 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text4,bitmap4);
            }else if(count==1){
                // One character: it goes in the first slot.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
                String s = glyph(text, 0);
                Paint paint = new Paint();
                float size = 80.0f;
                paint.setTextSize(size);//字号大小
                paint.setTypeface(typeface);
                float measureText = paint.measureText(s);
                float suitableHeight = (int) Math.ceil(measureText / 80) * 120;
                // 创建位图
                Bitmap bitmap = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas = new Canvas(bitmap);
                // 在画布上绘制文字
                canvas.drawText(s, 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text1,bitmap);
                // The three unused slots get blank bitmaps rather than null, unlike the branch for
                // other lengths.
                Bitmap bitmap2 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas2 = new Canvas(bitmap2);
                // 在画布上绘制文字
                canvas2.drawText("", 40-measureText/2, 90, paint);
                views.setImageViewBitmap(R.id.tv_text2,bitmap2);
                Bitmap bitmap3 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas3 = new Canvas(bitmap3);
                // 在画布上绘制文字
                canvas3.drawText("", 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text3,bitmap3);
                Bitmap bitmap4 = Bitmap.createBitmap(80,(int) suitableHeight, Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas4 = new Canvas(bitmap4);
                // 在画布上绘制文字
                canvas4.drawText("", 40-measureText/2, 80, paint);
                views.setImageViewBitmap(R.id.tv_text4,bitmap4);
                }
            else{
                // Empty text or more than four characters: the four slots are cleared.
                views.setImageViewBitmap(R.id.tv_text1, null);
                views.setImageViewBitmap(R.id.tv_text2, null);
                views.setImageViewBitmap(R.id.tv_text3, null);
                views.setImageViewBitmap(R.id.tv_text4, null);
            }
        }
        // Sent even when no record matched, so the widget is redrawn from the plain layout in that
        // case.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Returns the index-th code point of text as a string, working on char offsets from
     * offsetByCodePoints so that a surrogate pair stays whole. If the first character is a
     * surrogate pair, index 1 starts at char offset 2. index must be below the code-point count,
     * and the count checks in updateAppWidget keep it there.
     */
    private static String glyph(String text, int index) {
        int start = text.offsetByCodePoints(0, index);
        return text.substring(start, text.offsetByCodePoints(start, 1));
    }

    /**
     * Runs on every ACTION_APPWIDGET_UPDATE broadcast, not only on placement. Each time, the
     * newest record (last in findAll order) is bound to the first id of the batch only, unless it
     * is already bound to a placed widget or a record is already bound to that id. When any
     * record exists, appWidgetIds must be non-empty.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // 把最近保存的一条记录绑定到新添加的小部件
        List<IDouCountDownModel> allModels = LitePal.findAll(IDouCountDownModel.class);
        if(allModels.size()>0){
            IDouCountDownModel newestModel = allModels.get(allModels.size() - 1);
            boolean bound = false;
            // placedIds holds this provider's ids only. A record bound to a widget of another
            // provider, or to a widget that has been deleted, is therefore treated as unbound
            // here.
            int[] placedIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DuiLian2Widget.class));
            for (int placedId : placedIds) {
                if (placedId == newestModel.getAppWidgetId()) {
                    bound = true;
                }
            }
            // Second guard: if any record already names the first new id, that widget already has
            // its text, and nothing is rebound.
            if (LitePal.where("appWidgetId = ?", String.valueOf(appWidgetIds[0])).count(IDouCountDownModel.class) > 0) {
                bound = true;
            }
            if (!bound) {
                // Only the first id of the batch gets a record; the other ids in the same
                // broadcast stay without one. update writes the changed field back by primary key.
                newestModel.setAppWidgetId(appWidgetIds[0]);
                newestModel.update(newestModel.getId());
                Log.d("删除",appWidgetIds.length+"");
                Toast.makeText(context, "已添加至桌面", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs whether or not a record was bound, and redraws every placed widget of this
        // provider, not only those in appWidgetIds.
        updateAllAppWidgets(context);
    }

    /**
     * Only logs how many ids were removed. The records keep their appWidgetId, and because that id
     * is no longer in placedIds, onUpdate can then hand the newest such record to the next new
     * widget.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
        }
        Log.d("删除",appWidgetIds.length+"");
    }

    @Override
    public void onEnabled(Context context) {
        // 当第一个小部件被创建时，可以在这里进行一些初始化工作
        LogUtils.dTag(TAG, "第一个Widget 添加成功。。。。。。。。。");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive has to run first: it dispatches the standard widget broadcasts to
        // onUpdate, onDeleted, onEnabled and onDisabled, and the custom action is checked
        // afterwards.
        super.onReceive(context, intent);
        // 接收到自定义广播时的处理逻辑
        if (Objects.equals(intent.getAction(),ACTION_WIDGET_CREATE_RESULT)) {
            LogUtils.dTag(TAG,"Widget 添加成功");
            ToastUtils.showShort("添加成功");
        }
    }

    @Override
    public void onDisabled(Context context) {
        // 当最后一个小部件被删除时，可以在这里进行一些清理工作
    }
}
