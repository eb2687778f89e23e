package cn.torretia.newmymvpkotlin.base

import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BasePresenter
import cn.torretia.newmymvpkotlin.myinterface.BaseView

/**
 * Makes the presenter P (type argument 2, with a no-arg constructor) on first use. A presenter
 * that is a BasePresenter gets this screen as its view, until the screen is destroyed.
 */
@Suppress("UNCHECKED_CAST")
internal fun <P> BaseView<*>.newPresenter(): P = (typeArgument(2).getDeclaredConstructor().newInstance() as P)
    .also { (it as? BasePresenter<BaseView<*>>)?.attachView(this) }

/**
 * A screen (see BaseActivity) that asks its presenter P for data D and is told the result in
 * getSuccessful or getMessage.
 */
abstract class BaseMVPActivity<VB : ViewBinding?, D, P> : BaseActivity<VB>(), BaseView<D> {
    private val presenterDelegate = lazy { newPresenter<P>() }
    val presenter: P by presenterDelegate

    override fun onDestroy() {
        if (presenterDelegate.isInitialized()) (presenter as? BasePresenter<*>)?.detachView()
        super.onDestroy()
    }
}
