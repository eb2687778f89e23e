/*
 * Open and dismiss share the loadingDialog field, so dismissLoadingDialog closes whatever was
 * opened last. setCancelable(false) keeps the back key from closing it. openDialog shows an alert
 * only if it is not already showing.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context

/**
 * One loading dialog at a time: opening another replaces it.
 */
object DialogManagerTool {
    private var loadingDialog: ProgressDialog? = null

    fun openLoadingDialog(context: Context, message: String) {
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    fun openDialog(dialog: AlertDialog) {
        if (!dialog.isShowing) dialog.show()
    }
}
