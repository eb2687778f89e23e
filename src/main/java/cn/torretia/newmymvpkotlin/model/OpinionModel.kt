/*
 * Sends feedback: getData puts the user's token and id, the text and the phone into
 * PublicApiConst's base map and posts it. The reply goes to the view through postSuccessful or
 * postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient

import java.util.HashMap

/**
 * Feedback: key "0" is the text and "1" the contact phone (may be empty); sent with the user's
 * token and id.
 */
class OpinionModel : BaseModel<String>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val haMap = PublicApiConst.baseHaMap
        haMap["token"] = AppClient.userData.token
        haMap["userId"] = AppClient.userData.userid
        // Both keys must hold Strings; a missing key or another type makes the cast throw.
        haMap["content"] = map["0"] as String
        haMap["phone"] = map["1"] as String
        val feedback = PublicRetrofitManager.apiRequest.feedback(PublicApiConst.getRequestBody(haMap))
        // The call is registered before it is enqueued, so that cancel() can stop it while it is
        // pending.
        addCall(feedback)
        feedback.enqueue(PublicRequsetCallBack(
            successful = { data -> postSuccessful(data) }, message = { mess -> postMessage(mess) }
        ))
    }
}
