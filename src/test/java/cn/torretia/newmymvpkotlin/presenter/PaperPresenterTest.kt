package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.liyaodata.PaperData
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaperPresenterTest {
    private val server = TestServer.server
    private var page: PaperData? = null
    private var message: String? = null
    private val presenter = PaperPresenter().apply {
        attachView(object : BaseView<PaperData> {
            override fun getSuccessful(data: PaperData) { page = data }
            override fun getMessage(message: String) { this@PaperPresenterTest.message = message }
        })
    }

    @Test
    fun pagesOfOneCategoryThroughTheEncryptedClient() {
        presenter.startGetData(1, 1)
        val first = awaitMain { page }
        assertEquals(listOf(1, 3, 23, 10), listOf(first.current_page, first.last_page, first.total, first.data.size))
        page = null
        // The last page of category 2 (11 wallpapers, 10 a page) holds its eleventh only.
        presenter.startGetData(2, 2)
        val last = awaitMain { page }
        assertEquals(2, last.last_page)
        assertEquals(listOf("夜空烟火"), last.data.map { it.file_name })
    }

    @Test
    fun refusedRequestReachesGetMessage() {
        presenter.startGetData(99, 1)
        assertEquals("分类不存在", awaitMain { message })
    }
}
