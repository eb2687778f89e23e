package cn.torretia.newmymvpkotlin.dialog

import android.content.Context

/** Confirms cancelling the account; the caller acts on the result. */
class CancelExitDialog(context: Context) : TipDialog(context, "确定要注销账号吗？")
