package cn.torretia.newmymvpkotlin.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventReceiver
import cn.torretia.newmymvpkotlin.tool.MyBundleData

/**
 * A page whose view is the view binding VB. Each time its view is made, initData then
 * initOnclick run; while the view lives the page receives the EventBus events addressed to its
 * class in eventData.
 */
abstract class BaseFragment<VB : ViewBinding?> : Fragment(), EventReceiver {
    private var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = viewBinding as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = typeArgument(0).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        viewBinding = inflate.invoke(null, inflater, container, false) as ViewBinding
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.registerClass(this)
        initData()
        initOnclick()
    }

    override fun onDestroyView() {
        EventBus.unregisterClass(this)
        super.onDestroyView()
    }

    abstract fun initData()

    open fun initOnclick() {}

    open fun onMyClick(v: View) {}

    fun setOnClickListener(vararg views: View) = views.forEach { it.setOnClickListener(::onMyClick) }

    @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<View>) = setOnClickListener(*views)

    fun startActivity(cls: Class<*>, vararg data: Any) =
        startActivity(Intent(requireContext(), cls).putExtras(MyBundleData.setKeyData(*data)))

    /**
     * The i-th value of the arguments made with MyBundleData.setKeyData.
     */
    @Suppress("DEPRECATION")
    fun getBundleData(index: Int): Any? = arguments?.get(MyBundleData.key(index))

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {}
}
