/*
 * Wraps a lambda as an ItemDataOnClick and passes the view, position and data to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

class ItemDataOnClickCustom<T>(private val call: (view: View, position: Int, data: T) -> Unit) : ItemDataOnClick<T> {
    override fun onItemClick(view: View, position: Int, data: T) = call(view, position, data)
}
