/*
 * Fetches the category list with no request parameters and reports either the list of TypeData or
 * an error message through BaseModel's postSuccessful and postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.liyaoapi.LiyaoRequsetCallBack
import cn.torretia.newmymvpkotlin.api.liyaoapi.LiyaoRetrofitManager
import cn.torretia.newmymvpkotlin.data.liyaodata.TypeData

import java.util.HashMap

/**
 * 热点数据 model
 * **/
class FocusModel : BaseModel<List<TypeData>>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        /*获取分类*/
    val type=LiyaoRetrofitManager.apiRequest.getType()
        // The call goes to addCall before enqueue; the callback then routes the data to
        // postSuccessful and any message to postMessage.
        addCall(type)
        type.enqueue(LiyaoRequsetCallBack(
            successful = { data->postSuccessful(data) }, message = { mess->postMessage(mess) }
        ))
    }
}
