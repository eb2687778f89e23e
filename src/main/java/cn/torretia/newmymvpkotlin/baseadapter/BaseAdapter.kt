package cn.torretia.newmymvpkotlin.baseadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.base.typeArgument
import cn.torretia.newmymvpkotlin.eventbustool.EventReceiver
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

/**
 * A list over dataList (kept, not copied) whose rows are the view binding VB, made with VB's
 * static inflate. Subclasses fill a row in setDataView and report clicks with sendOnClick.
 */
abstract class BaseAdapter<T, VB : ViewBinding>(
    private val dataList: List<T>,
    private val itemDataOnClick: ItemDataOnClick<T>
) : RecyclerView.Adapter<BaseAdapter.BindingHolder>(), EventReceiver {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflate = typeArgument(1).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        return BindingHolder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) =
        setDataView(holder.binding as VB, dataList[position], position)

    override fun getItemCount() = dataList.size

    abstract fun setDataView(binding: VB, data: T, position: Int)

    fun sendOnClick(view: View, position: Int, data: T) = itemDataOnClick.onItemClick(view, position, data)

    /**
     * Called only for adapters that registered themselves with EventBus.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {}
}
