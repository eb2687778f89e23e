package cn.torretia.newmymvpkotlin.provider

import android.appwidget.AppWidgetManager
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.bean.PictureModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureWidgetTest {
    @Test
    fun savedRowIsBoundToTheNewWidgetAndDrawn() {
        val app = RuntimeEnvironment.getApplication()
        // As PictureWidgetActivity: the chosen picture is saved before the pin request.
        PictureModel().apply { colorBack = R.mipmap.lndj_img_two }.save()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        // The launcher adds the widget: onUpdate binds the newest row to it and redraws.
        val id = widgets.createWidget(PictureWidget::class.java, R.layout.picture_widget)
        assertEquals(id, LitePal.findAll(PictureModel::class.java).single().appWidgetId)
        val picture = widgets.getViewFor(id).findViewById<ImageView>(R.id.widget_backColor)!!
        assertEquals(R.mipmap.lndj_img_two, shadowOf(picture.drawable).createdFromResId)
    }
}
