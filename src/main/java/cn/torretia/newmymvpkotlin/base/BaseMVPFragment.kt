package cn.torretia.newmymvpkotlin.base

import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BasePresenter
import cn.torretia.newmymvpkotlin.myinterface.BaseView

/**
 * A page (see BaseFragment) that asks its presenter P for data D, as BaseMVPActivity does. The
 * presenter is reached as presenter or getPresenter().
 */
abstract class BaseMVPFragment<VB : ViewBinding?, D, P> : BaseFragment<VB>(), BaseView<D> {
    private val presenterDelegate = lazy { newPresenter<P>() }

    @get:JvmName("presenter")
    val presenter: P by presenterDelegate

    fun getPresenter(): P = presenter

    override fun onDestroy() {
        if (presenterDelegate.isInitialized()) (presenter as? BasePresenter<*>)?.detachView()
        super.onDestroy()
    }
}
