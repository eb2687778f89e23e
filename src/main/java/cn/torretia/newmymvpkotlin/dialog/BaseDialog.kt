/*
 * Base for dialogs built from a view binding. The binding is created while the dialog is
 * constructed, so subclasses can reach its views from initDate, initListener and onMyClick once
 * onCreate has set its root as the content. The yes/no callback can be set through the myCall
 * property or the chainable setMyCall.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import java.lang.reflect.ParameterizedType

/**
 * A dialog whose view is the binding named by its type argument; onCreate sets it as the content,
 * then calls initDate and initListener. Clicks of the views given to setOnClickListener go to
 * onMyClick.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Walks from the runtime class up to the first superclass written with type arguments, then
     * calls the static inflate(LayoutInflater) of its first argument; for LoginDialog the walk
     * passes TipDialog and reaches BaseDialog<DialogTipBinding>, so DialogTipBinding.inflate runs.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB = generateSequence<Class<*>>(javaClass) { it.superclass }
        .firstNotNullOf { it.genericSuperclass as? ParameterizedType }
        .let { it.actualTypeArguments[0] as Class<*> }
        .getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(context)) as VB

    /** Told the dialog's yes/no result. */
    var tfInterface: TFInterface? = null

    var myCall: TFInterface?
        get() = tfInterface
        /**
         * Renamed on the JVM because the default setter would share the signature
         * setMyCall(TFInterface) with the function below.
         */
        @JvmName("assignMyCall") set(value) {
            tfInterface = value
        }

    fun setMyCall(call: TFInterface): BaseDialog<VB> {
        tfInterface = call
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initDate()
        initListener()
    }

    abstract fun initDate()

    open fun initListener() {}

    open fun onMyClick(v: View) {}

    fun setOnClickListener(vararg views: View) {
        views.forEach { it.setOnClickListener(::onMyClick) }
    }

    fun setWindowSize(
        gravity: Int = Gravity.CENTER,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ) {
        window?.run {
            setGravity(gravity)
            setLayout(width, height)
        }
    }

    fun startActivity(cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }
}
