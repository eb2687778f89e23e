/*
 * One click handler serves every row: it matches the tapped view's id against the binding's views
 * and opens that row's page. The version line is filled once from the build.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import cn.torretia.newmymvpkotlin.BuildConfig
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySettingBinding
import cn.torretia.newmymvpkotlin.tool.MyUtils

/**
 * Settings: the two agreements, a new number-lock password, the system page of the app's
 * permissions, and the version.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initData() {
        binding.llAboutTitle.titleView.text = "设置"
        binding.tvVersion.text = "版本号:" + BuildConfig.VERSION_NAME
        setOnClickListener(binding.tvUserUrl, binding.tvPrivateUrl, binding.tvChangePassword, binding.tvPermission)
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            // Both agreement rows start AgreementActivity; the Boolean extra is true only for the
            // user agreement row, and AgreementActivity reads it with getBundleData(0).
            binding.tvUserUrl.id, binding.tvPrivateUrl.id ->
                startActivity(AgreementActivity::class.java, v.id == binding.tvUserUrl.id)
            // With isSetting true, NumberLockActivity asks for a new password twice instead of
            // checking the current one.
            binding.tvChangePassword.id ->
                MyUtils.startActivity(this, NumberLockActivity::class.java, Bundle().apply { putBoolean("isSetting", true) })
            // The package: URI points the system's app details page at this app.
            binding.tvPermission.id ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
    }
}
