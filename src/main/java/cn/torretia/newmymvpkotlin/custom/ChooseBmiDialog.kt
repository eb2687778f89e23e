/*
 * Shows a titled AlertDialog whose only content is a NumberPicker, which lists the given strings
 * by index from 0.
 */
package cn.torretia.newmymvpkotlin.custom

import android.content.Context
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog

/** A wheel over the items, starting at selectedIndex; 确定 hands the chosen item to the listener. */
class ChooseBmiDialog(
    title: String,
    context: Context,
    items: List<String>,
    selectedIndex: Int,
    listener: ChooseOkListener,
) : AlertDialog(context) {

    fun interface ChooseOkListener {
        fun OnChooseOkCLick(chooseSelected: String?)
    }

    init {
        val picker = NumberPicker(context).apply {
            minValue = 0
            // items must not be empty: with none, maxValue becomes -1 and coerceIn(0, -1) below
            // throws.
            maxValue = items.size - 1
            displayedValues = items.toTypedArray()
            // Clamps the start index; for example, index 7 with 5 items starts at 4, and -1 starts
            // at 0.
            value = selectedIndex.coerceIn(0, items.size - 1)
            wrapSelectorWheel = false
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        setTitle(title)
        setView(picker)
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> listener.OnChooseOkCLick(items[picker.value]) }
    }
}
