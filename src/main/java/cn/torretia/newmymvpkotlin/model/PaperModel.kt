/*
 * Requests one page of paper entries for a category: the caller's positional keys are renamed into
 * the API's query keys, and the result or message goes back through BaseModel.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.liyaoapi.LiyaoRequsetCallBack
import cn.torretia.newmymvpkotlin.api.liyaoapi.LiyaoRetrofitManager
import cn.torretia.newmymvpkotlin.data.liyaodata.PaperData

import java.util.HashMap

/**
 * 资料专栏
 * **/
class PaperModel : BaseModel<PaperData>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // A new map is built, so the caller's map is left unchanged; for example {"0":3,"1":2}
        // becomes cate_id=3, page=2, limit=10.
        val map2 = HashMap<String, Any>()
        // A missing or non-Int value here makes the cast throw before any request is sent.
        map2["cate_id"] = map["0"] as Int
        map2["page"] = map["1"] as Int
        map2["limit"] = 10
        val paper = LiyaoRetrofitManager.apiRequest.getPaper(map2)
        addCall(paper)
        paper.enqueue(LiyaoRequsetCallBack(
            successful = { data->postSuccessful(data) }, message = { mess->postMessage(mess) }
        ))
    }
}
