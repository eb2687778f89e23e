package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.myinterface.BaseView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpinionPresenterTest {
    @Test
    fun feedbackReachesTheServer() {
        val server = TestServer.server
        var answer: String? = null
        OpinionPresenter().apply {
            attachView(object : BaseView<String> {
                override fun getSuccessful(data: String) { answer = data }
                override fun getMessage(message: String) { answer = "message: $message" }
            })
        }.startGetData("希望多一些简约壁纸", "13800000000")
        assertEquals("反馈成功", awaitMain { answer })
        val sent = server.feedback.last()
        assertEquals(listOf("希望多一些简约壁纸", "13800000000"), listOf(sent["content"].asString, sent["phone"].asString))
    }
}
