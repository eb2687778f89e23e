package cn.torretia.newmymvpkotlin.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventReceiver
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] to the nearest generic superclass, such as the view
 * binding of `BaseActivity<ActivityMainBinding>`.
 */
internal fun Any.typeArgument(index: Int): Class<*> {
    var type = javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[index] as Class<*>
}

/**
 * A screen whose content is the view binding VB, made with VB's static inflate(LayoutInflater).
 * onCreate calls initData, then initOnclick. While it lives the screen is in
 * AppClient.activityList and receives the EventBus events addressed to its class in eventData.
 */
abstract class BaseActivity<VB : ViewBinding?> : AppCompatActivity(), EventReceiver {
    private var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = viewBinding as VB

    val activity: AppCompatActivity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = typeArgument(0).getMethod("inflate", LayoutInflater::class.java)
        viewBinding = inflate.invoke(null, layoutInflater) as ViewBinding
        setContentView(viewBinding!!.root)
        AppClient.activityList.add(this)
        EventBus.registerClass(this)
        initData()
        initOnclick()
    }

    override fun onDestroy() {
        EventBus.unregisterClass(this)
        AppClient.activityList.remove(this)
        super.onDestroy()
    }

    abstract fun initData()

    open fun initOnclick() {}

    /**
     * Clicks of the views given to setOnClickListener.
     */
    open fun onMyClick(v: View) {}

    fun setOnClickListener(vararg views: View) = views.forEach { it.setOnClickListener(::onMyClick) }

    @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<View>) = setOnClickListener(*views)

    /**
     * Starts cls; the extras are read there with getBundleData(0), getBundleData(1)...
     */
    fun startActivity(cls: Class<*>, vararg data: Any) =
        startActivity(Intent(this, cls).putExtras(MyBundleData.setKeyData(*data)))

    @Suppress("DEPRECATION")
    fun getBundleData(index: Int): Any? = intent.extras?.get(MyBundleData.key(index))

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {}
}
