package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.config.PreferenceConfig
import cn.torretia.newmymvpkotlin.databinding.ActivityNumberLockBinding
import cn.torretia.newmymvpkotlin.tool.MyUtils
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * The number lock. Opened with the extra "isSetting" true it sets a 4-digit password (entered
 * twice) under "cipher_number" and switches the lock on; otherwise it asks for the password and
 * lets the app go on only when it matches.
 */
class NumberLockActivity : BaseActivity<ActivityNumberLockBinding>() {
    private var isSetting = false

    /** The first entry while setting, waiting for the second to match it. */
    private var firstInput: String? = null

    override fun initData() {
        isSetting = intent.getBooleanExtra("isSetting", false)
        binding.tvLockTitle.text = if (isSetting) "请设置4位数字密码" else "请输入数字密码"
        setOnClickListener(binding.tvConfirm)
    }

    override fun onMyClick(v: View) {
        val input = binding.etPassword.text.toString()
        if (input.length != 4) {
            showToast("请输入4位数字密码")
            return
        }
        binding.etPassword.setText("")
        when {
            !isSetting -> if (input == MyUtils.getNumLockPassword()) {
                // Opened at launch, the lock is the only screen of the task, so the app goes on
                // from here; opened over another screen it just closes.
                if (isTaskRoot) startActivity(MainActivity::class.java)
                finish()
            } else {
                showToast("密码错误")
            }
            firstInput == null -> {
                firstInput = input
                binding.tvLockTitle.text = "请再次输入密码"
            }
            firstInput != input -> {
                firstInput = null
                binding.tvLockTitle.text = "两次输入不一致，请重新设置"
            }
            else -> {
                PreferenceConfig.setKeyValue("cipher_number", input)
                MyUtils.setOpenNumLockWindow(true)
                showToast("设置成功")
                finish()
            }
        }
    }
}
