/*
 * Handles the tap broadcast from a home-screen widget by playing a short effect on it. It reads
 * the widget id from the intent and looks up the MuyuModel row stored for that id. It then
 * rebuilds three containers in the widget's layout with the stored background image and text, and
 * pushes that layout. After 500 ms it clears the two text containers, swaps in a second background
 * layout, and pushes the same RemoteViews again. onReceive writes the static appWidgetIds and
 * doAnimation reads it, so onReceive must set the id before doAnimation runs.
 */
package cn.torretia.newmymvpkotlin.listener;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.widget.RemoteViews;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.MuyuModel;

import java.util.List;

import org.litepal.LitePal;

public class YourButtonClickListener extends BroadcastReceiver {
    /**
     * This is static and overwritten on every broadcast. The delayed restore uses a copy of the
     * value it had at tap time.
     */
    static int appWidgetIds =-1;
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, and then nothing is done.
        appWidgetIds = intent.getIntExtra("appWidgetIds", -1);
        if(appWidgetIds!=-1){
            // This one RemoteViews object is changed now, then changed again and pushed by the
            // delayed task.
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.main_activity);
            // Runs before updateAppWidget so that the first push already contains the effect
            // views. If no model matches, the bare main_activity layout is still pushed.
            doAnimation(context, remoteViews);
            // 更新该widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        }
    }

    private static void doAnimation(Context context,RemoteViews remoteViews) {
        if(null!=remoteViews){
            // Loads every row and scans them in order; the first row whose widget id matches wins.
            List<MuyuModel> all = LitePal.findAll(MuyuModel.class);
            MuyuModel find=null;
            for(MuyuModel i :all){
                if(i.getAppWidgetId()==appWidgetIds){
                    find=i;
                    break;
                }
            }
            if(null!=find){
                MuyuModel finalTargetModel = find;
                // Copied into a local so the delayed task updates the widget that was tapped, even
                // if a later tap changes the static value.
                final int widgetId = appWidgetIds;
                //背景
                {
                    // Clearing the container before addView keeps repeated taps from stacking
                    // child views.
                    remoteViews.removeAllViews(R.id.muyu_rl);//移除子控件
                    RemoteViews r = new RemoteViews(context.getPackageName(), R.layout.anim_layout);
                    r.setImageViewResource(R.id.widget_muyu_iv, finalTargetModel.getColorBack());//设置新背景
                    remoteViews.addView(R.id.muyu_rl,r);//添加引用于子空间
                }
                //字体
                {
                    remoteViews.removeAllViews(R.id.muyu_text);//移除子控件
                    RemoteViews r = new RemoteViews(context.getPackageName(), R.layout.anim_text_layout);
                    r.setTextViewText(R.id.widget_muyu_text,finalTargetModel.getText().toString());
                    // getTextColor must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB", or it throws.
                    r.setTextColor(R.id.widget_muyu_text,Color.parseColor(finalTargetModel.getTextColor()));
                    remoteViews.addView(R.id.muyu_text,r);//添加引用于子空间
                }

                remoteViews.removeAllViews(R.id.muyu_text2);//移除子控件
                // The second text container gets the same text and color, but inflates
                // anim_text_layout2.
                RemoteViews r3 = new RemoteViews(context.getPackageName(), R.layout.anim_text_layout2);
                r3.setTextViewText(R.id.widget_muyu_text,finalTargetModel.getText().toString());
                r3.setTextColor(R.id.widget_muyu_text,Color.parseColor(finalTargetModel.getTextColor()));
                remoteViews.addView(R.id.muyu_text2,r3);//添加引用于子空间

                //特效内容显示时间
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //移除特效
                        remoteViews.removeAllViews(R.id.muyu_text);
                        remoteViews.removeAllViews(R.id.muyu_text2);
                        //恢复背景
                        remoteViews.removeAllViews(R.id.muyu_rl);//移除子控件
                        // The background is restored with anim_layout2, not the anim_layout shown
                        // during the effect, using the same image resource.
                        RemoteViews r2 = new RemoteViews(context.getPackageName(), R.layout.anim_layout2);
                        r2.setImageViewResource(R.id.widget_muyu_iv, finalTargetModel.getColorBack());
                        remoteViews.addView(R.id.muyu_rl,r2);
                        // 更新该widget
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        appWidgetManager.updateAppWidget(widgetId, remoteViews);

                    }
                }, 500);
            }

        }
    }
}
