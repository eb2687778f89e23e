/*
 * Exercises the entries of the 我的 tab end to end. Each test starts from the launch page with the
 * tab open, taps an entry and then checks the screen it opens, the toast, the stored user state or
 * the requests recorded by StandInServer.server. Logging in goes through the login screen's test
 * login and then waits until MainActivity is back on top. Personal info is set through wheel
 * dialogs and a date picker, and is read back after the screen is opened again. The feedback tests
 * compare the server's feedback list before and after each step, so entries left by other tests do
 * not matter.
 */
package cn.torretia.newmymvpkotlin.jobs

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import cn.torretia.newmymvpkotlin.AppDriver
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.StandInServer
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.NumberLockActivity
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.tool.MyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The jobs of the 我的 tab: login, personal info, feedback, about, settings, service, lock, VIP. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val d = AppDriver()
    private val server = StandInServer.server

    @Before
    fun openMineTab() {
        d.launch(OpenScreenActivity::class.java)
        // Gives the launch page a second to hand over to the main screen before the tab is tapped.
        d.later(1000)
        d.tap("我的")
    }

    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    /**
     * Polls until MainActivity is on top again, settling the main looper on each round, because
     * the login and feedback screens close only after their request has been answered.
     */
    private fun backOnMain() = StandInServer.await { d.settle(); d.top() is MainActivity }

    /** The login screen's test login: three taps on the icon reveal it. */
    private fun testLogin(agree: Boolean = true) {
        repeat(3) { d.tap("icon") }
        d.tap("确定")
        // Without ticking is_agreement, the login is refused with the pleaseAg toast, as
        // loginWithoutTheAgreementIsRefused checks.
        if (agree) d.tap("is_agreement")
        d.tap("测试登录")
    }

    /** Turns a ChooseBmiDialog's wheel to the value. */
    private fun wheel(value: String) {
        // Searches the view tree depth first and returns the first NumberPicker it finds, so if a
        // dialog held several wheels, only the first would be turned.
        fun picker(v: View): NumberPicker? = v as? NumberPicker
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }
        val p = picker(d.screen())!!
        // The wheel's value is an index into displayedValues, so the value must be one of the
        // shown strings; for any other string, indexOf gives -1.
        p.value = p.displayedValues.indexOf(value)
    }

    @Test
    fun testLoginThroughTheServer() {
        d.tap("user_item")
        assertTrue(d.top() is LoginActivity)
        testLogin()
        backOnMain()
        // single() fails the test unless exactly one MyFragment is attached to the main screen.
        val mine = (d.top() as MainActivity).supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        val name = mine.binding.tvLoginName.text.toString()
        assertTrue(name.startsWith("测试用户"))
        assertEquals(AppClient.userData.userName, name)
        assertEquals("普通用户", mine.binding.tvVipType.text)
        assertTrue(AppClient.sharedPf.getDataBoolean("isLogin"))
    }

    @Test
    fun loginWithoutTheAgreementIsRefused() {
        d.tap("user_item")
        testLogin(agree = false)
        assertEquals(d.app.getString(R.string.pleaseAg), AppDriver.lastToast())
        d.later(500)
        assertTrue(d.top() is LoginActivity)
        assertFalse(AppClient.userData.isLogin)
    }

    @Test
    fun personalInfoIsSavedAndShownAgain() {
        d.tap("tv_personal")
        d.tap("bmi_sex")
        wheel("女")
        d.tap("确定")
        d.tap("bmi_sex_weight")
        wheel("65")
        d.tap("确定")
        d.tap("bmi_birthday")
        d.pick(1990, 5, 20)
        d.tap("保存")
        assertEquals("设置成功", AppDriver.lastToast())
        d.back()
        d.tap("tv_personal")
        // Only sex, weight and birthday were set here; 170 and 60 are the height and target weight
        // the screen shows when they are left untouched.
        assertEquals(listOf("女", "170", "65", "60", "1990-05-20"),
            listOf("bmi_sex_name", "bmi_height_cm", "bmi_weight_kg", "bmi_weight_target", "bmi_birthday_date").map(::text))
        val prefs = d.app.getSharedPreferences("userinfo_preferences", Context.MODE_PRIVATE)
        // Saving also stores today's date, formatted as yyyy-MM-dd, under WeightInitDate in the
        // userinfo_preferences file.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()), prefs.getString("WeightInitDate", null))
    }

    @Test
    fun feedbackReachesTheServer() {
        d.tap("tv_sservice")
        d.type("tv_opinion_content", "希望增加更多小组件")
        d.type("tv_opinion_phone", "13800000000")
        d.tap("提交")
        backOnMain()
        assertEquals("反馈成功", AppDriver.lastToast())
        val sent = server.feedback.last()
        assertEquals(listOf("希望增加更多小组件", "13800000000"), listOf(sent["content"].asString, sent["phone"].asString))
    }

    @Test
    fun emptyFeedbackIsRefused() {
        // Counts the feedback already recorded, so the check at the end holds however many other
        // tests have posted.
        val sent = server.feedback.size
        d.tap("tv_sservice")
        d.tap("提交")
        assertEquals("请输入完整信息！", AppDriver.lastToast())
        d.later(500)
        assertTrue(d.top() is OpinionActivity)
        assertEquals(sent, server.feedback.size)
    }

    @Test
    fun theSameFeedbackTwiceIsSentOnce() {
        d.tap("tv_sservice")
        d.type("tv_opinion_content", "同一条建议")
        val post = d.find("提交")
        // The same view is clicked twice with the same content: the second click is answered with
        // the 请输入不同的建议哦！ toast, and only one entry reaches the server.
        post.performClick()
        post.performClick()
        assertEquals("请输入不同的建议哦！", AppDriver.lastToast())
        backOnMain()
        assertEquals(1, server.feedback.count { it["content"].asString == "同一条建议" })
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreements() {
        d.tap("tv_about")
        val about = d.top() as AboutActivity
        assertEquals("版本号:3.4.358", text("tv_server_code"))
        assertFalse("no record number, no record row", about.binding.beian.isShown)
        for ((row, page) in listOf("用户协议" to "user.html", "隐私政策" to "privacy.html")) {
            d.tap(row)
            val agreement = d.top() as AgreementActivity
            assertEquals(row, agreement.binding.llAboutTitle.titleView.text)
            // Robolectric's WebView shadow records the last URL loaded, which here is a page
            // bundled in the app's html assets.
            assertEquals("file:///android_asset/html/$page", shadowOf(agreement.binding.webView).lastLoadedUrl)
            d.back()
        }
        assertTrue(d.top() is AboutActivity)
    }

    @Test
    fun settingsChangeThePasswordAndOpenThePermissions() {
        d.tap("tv_setting")
        // Uses performClick instead of tap because the row starts the system settings screen,
        // whose intent is then read from the application's queue of started activities.
        d.find("tv_permission").performClick()
        val permissions = shadowOf(d.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.action)
        assertEquals("package:" + d.app.packageName, permissions.dataString)
        d.tap("修改数字密码")
        assertTrue(d.top() is NumberLockActivity)
        assertEquals("请设置4位数字密码", text("tv_lock_title"))
    }

    @Test
    fun servicePageAfterLogin() {
        d.tap("tv_contect")
        assertTrue("logged out, 联系客服 asks to log in", d.top() is LoginActivity)
        testLogin()
        backOnMain()
        d.tap("tv_contect")
        val service = d.top() as ServiceH5Activity
        assertEquals("在线客服", service.binding.llAboutTitle.titleView.text)
        assertEquals("file:///android_asset/html/service.html", shadowOf(service.binding.webView).lastLoadedUrl)
    }

    @Test
    fun lockSwitchSetsAPasswordThenLocks() {
        d.tap("cb_password")
        assertEquals("请设置4位数字密码", text("tv_lock_title"))
        // Entering the same four digits twice sets the password and returns to the main screen.
        repeat(2) {
            d.type("et_password", "2580")
            d.tap("确定")
        }
        assertTrue(d.top() is MainActivity)
        // Once a password is set, the first tap switches the lock off and the second switches it
        // back on, which now asks for the existing password instead of a new one.
        d.tap("cb_password")
        assertFalse(MyUtils.isOpenNumLockWindow())
        d.tap("cb_password")
        assertTrue(MyUtils.isOpenNumLockWindow())
        assertEquals("with a password, switching on locks at once", "请输入数字密码", text("tv_lock_title"))
    }

    @Test
    fun openVipOpensTheVipPage() {
        d.tap("立即开通")
        val vip = d.top() as VipActivity
        // Waits for the VIP plan list to fill, since its rows come from a server response.
        StandInServer.await { (vip.binding.rvVip.adapter?.itemCount ?: 0) > 0 }
        assertEquals("未登录", text("tv_vip_state"))
    }
}
