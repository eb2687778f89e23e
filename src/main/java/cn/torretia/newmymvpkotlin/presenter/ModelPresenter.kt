package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.contract.BasePresenter
import cn.torretia.newmymvpkotlin.model.BaseModel
import cn.torretia.newmymvpkotlin.myinterface.BaseView

/**
 * A presenter over one model. startGetData(a, b, ...) asks the model with the map {"0": a, "1": b,
 * ...}; the model answers the attached view. Detaching cancels the model's pending requests.
 */
open class ModelPresenter<D>(private val model: BaseModel<D>) : BasePresenter<BaseView<D>>() {
    fun startGetData(vararg data: Any) {
        val v = view ?: return
        model.view = v
        model.activity = v as? Activity ?: (v as? Fragment)?.activity
        model.getData(HashMap<String, Any>().apply { data.forEachIndexed { i, d -> put(i.toString(), d) } })
    }

    override fun detachView() {
        model.cancel()
        super.detachView()
    }
}
