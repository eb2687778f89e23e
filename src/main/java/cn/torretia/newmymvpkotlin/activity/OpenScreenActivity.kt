package cn.torretia.newmymvpkotlin.activity

import android.text.TextUtils
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOpenScreenBinding
import cn.torretia.newmymvpkotlin.tool.MyUtils

/**
 * The launch page. The app has no open-screen ad, so the page only shows its name for a moment,
 * then goes on to the number lock when a password is set and the lock is on, else to MainActivity.
 */
class OpenScreenActivity : BaseActivity<ActivityOpenScreenBinding>() {

    override fun initData() {
        binding.root.postDelayed({
            if (isFinishing) return@postDelayed
            val locked = !TextUtils.isEmpty(MyUtils.getNumLockPassword()) && MyUtils.isOpenNumLockWindow()
            startActivity(if (locked) NumberLockActivity::class.java else MainActivity::class.java)
            finish()
        }, 1000)
    }
}
