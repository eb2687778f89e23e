package cn.torretia.newmymvpkotlin.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils

/** A TextView drawn in the number font of the personal-data screen (font4.ttf). */
class TextViewTypeFace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        if (!isInEditMode) TypefaceUtils.setCustomTypeface4(this)
    }
}
