/*
 * Sets a numeric lock password through NumberLockActivity in setting mode, where an entry must be
 * typed twice alike. It then opens the activity in lock mode and checks that only the stored
 * password lets it finish.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.tool.MyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NumberLockActivityTest {

    /**
     * The isSetting extra picks the mode: true sets a password, false asks for it.
     */
    private fun open(setting: Boolean) = Robolectric.buildActivity(
        NumberLockActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NumberLockActivity::class.java).putExtra("isSetting", setting)
    ).setup().get()

    /**
     * One entry is the digits typed in and then confirmed.
     */
    private fun NumberLockActivity.enter(password: String) {
        binding.etPassword.setText(password)
        binding.tvConfirm.performClick()
    }

    @Test
    fun setThenAsk() {
        val setting = open(true)
        setting.enter("1234")
        setting.enter("4321")
        assertFalse("two different entries set nothing", setting.isFinishing)
        // After the mismatched pair, a fresh matching pair of 1234 completes the setting, stores
        // the password and turns on the lock window.
        setting.enter("1234")
        setting.enter("1234")
        assertTrue(setting.isFinishing)
        assertEquals("1234", MyUtils.getNumLockPassword())
        assertTrue(MyUtils.isOpenNumLockWindow())

        val lock = open(false)
        lock.enter("0000")
        assertFalse("a wrong password keeps the lock", lock.isFinishing)
        lock.enter("1234")
        assertTrue(lock.isFinishing)
    }
}
