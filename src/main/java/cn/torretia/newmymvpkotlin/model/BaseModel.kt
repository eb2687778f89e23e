package cn.torretia.newmymvpkotlin.model

import android.app.Activity
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import java.util.HashMap

/**
 * A model's requests for data D. getData starts them and registers each with addCall; results go
 * to view through postSuccessful and postMessage. cancel() stops the pending requests and drops
 * the view.
 */
abstract class BaseModel<D> {
    var activity: Activity? = null
    var view: BaseView<D>? = null
    private val calls = mutableListOf<Call<*>>()

    open fun getData(map: HashMap<String, Any>) {}

    fun addCall(call: Call<*>) {
        calls.add(call)
    }

    fun postSuccessful(data: D) {
        view?.getSuccessful(data)
    }

    fun postMessage(message: String) {
        view?.getMessage(message)
    }

    fun cancel() {
        calls.forEach { it.cancel() }
        calls.clear()
        view = null
    }
}
