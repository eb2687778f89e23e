package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import cn.torretia.newmymvpkotlin.activity.LoginActivity

/** Asks a user who is not logged in to log in; confirming opens LoginActivity. */
class LoginDialog(context: Context) : TipDialog(context, "您还未登录，是否前往登录？") {
    override fun onChoose(confirm: Boolean) {
        if (confirm) startActivity(LoginActivity::class.java)
        super.onChoose(confirm)
    }
}
