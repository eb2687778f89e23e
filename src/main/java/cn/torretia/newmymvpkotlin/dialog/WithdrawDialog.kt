package cn.torretia.newmymvpkotlin.dialog

import android.content.Context

/** Confirms logging out; the caller acts on the result. */
class WithdrawDialog(context: Context, themeResId: Int) : TipDialog(context, "确定要退出登录吗？", themeResId)
