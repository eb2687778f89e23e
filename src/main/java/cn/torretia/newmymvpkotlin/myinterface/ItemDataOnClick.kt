package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * A list item was clicked: its view, position and data.
 */
interface ItemDataOnClick<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
