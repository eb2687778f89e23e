/*
 * Each setter passes its file number to set, so only fonts 1, 3, 4, 5, 6, 7 and 9 can be applied.
 */
package cn.torretia.newmymvpkotlin.tool

import android.graphics.Typeface
import android.widget.TextView

/** Sets a TextView's font to one of the fonts in assets (fontN.ttf), loading each file once. */
object TypefaceUtils {
    private val fonts = HashMap<Int, Typeface>()

    private fun set(textView: TextView, n: Int) {
        // getOrPut reads the asset on the first request for a number; for example,
        // setCustomTypeface3 loads font3.ttf, and later calls reuse the cached Typeface.
        // createFromAsset throws if the file is missing.
        textView.typeface = fonts.getOrPut(n) { Typeface.createFromAsset(textView.context.assets, "font$n.ttf") }
    }

    fun setCustomTypeface1(textView: TextView) = set(textView, 1)
    fun setCustomTypeface3(textView: TextView) = set(textView, 3)
    fun setCustomTypeface4(textView: TextView) = set(textView, 4)
    fun setCustomTypeface5(textView: TextView) = set(textView, 5)
    fun setCustomTypeface6(textView: TextView) = set(textView, 6)
    fun setCustomTypeface7(textView: TextView) = set(textView, 7)
    fun setCustomTypeface9(textView: TextView) = set(textView, 9)
}
