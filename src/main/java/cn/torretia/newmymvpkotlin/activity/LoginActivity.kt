/*
 * Login screen that starts a WeChat, QQ or test login through LoginPresenter once the agreement
 * box is checked. onMyClick sets id to the chosen method, opens the loading dialog for WeChat and
 * QQ, and calls presenter.startGetData(id). The presenter answers through getMessage with a text
 * to show or through getSuccessful, and both close the loading dialog. onActivityResult hands QQ
 * results to Tencent together with the presenter's iUiListener. Repeated taps on the icon open a
 * dialog that can reveal the hidden test button.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.custom.DialogManager
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.showToast
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

class LoginActivity : BaseMVPActivity<ActivityLoginBinding,String,LoginPresenter>() {
    /**
     * Counts taps on binding.icon rather than holding a time.
     */
    var lastClickTime = 0L
    /**
     * Login method passed to the presenter: 1 for the test button, 2 for WeChat, 3 for QQ. It
     * stays -10 until a method is chosen.
     */
    var id = -10
    override fun initData() {
        setOnClickListener(binding.tvQQLogin,
            binding.tvWxLogin,
            binding.tvLoginUser,
            binding.tvLoginPrivate,binding.tvTest,binding.icon)
        // The test button starts hidden and becomes visible only through the icon dialog's
        // confirm.
        binding.tvTest.visibility = View.GONE

    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when (v.id) {
            binding.tvLoginUser.id -> {
                startActivity(AgreementActivity::class.java,true)
            }
            binding.tvLoginPrivate.id -> {
                startActivity(AgreementActivity::class.java,false)
            }

            binding.icon.id->{
                // The check runs before the increment, so the first two taps (counter 0 and 1) do
                // nothing, and the third tap (counter 2) and every later tap open the dialog.
                if (lastClickTime>1){
                    DialogManager.testVipDialog(this,object :DialogManager.OnConfirmManualListener{
                        override fun confirm() {
                            binding.tvTest.visibility = View.VISIBLE
                        }

                        override fun tryOut() {

                        }

                    })
                }
                lastClickTime++
            }

            else->{

                // Every login path, including the test button, is blocked until the agreement box
                // is checked.
                if (!binding.isAgreement.isChecked) {
                    showToast(
                        getString(R.string.pleaseAg),
                    )
                    return
                }
                when (v.id) {
                    binding.tvWxLogin.id -> {
                        // When WeChat is missing only the toast shows, id keeps its previous
                        // value, and startGetData below still runs with that value.
                        if (WXAPIFactory.createWXAPI(this, AppConst.wxAPP_ID).isWXAppInstalled) {
                            id = 2
                            DialogManagerTool.openLoadingDialog(this,getString(R.string.dialogLoginToast))
                        } else {
                            Toast.makeText(this, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
                        }
                    }
                    binding.tvQQLogin.id -> {
                        id = 3
                        DialogManagerTool.openLoadingDialog(this,getString(R.string.dialogLoginToast))
                    }
                    else -> {
                        // The only other registered view that reaches this branch is tvTest.
                        id = 1
                    }
                }

                presenter.startGetData(id)


            }
        }
    }

    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast( message)
    }

    /**
     * Notifies MyFragment and VipActivity through the app's EventBus, keyed by their class names,
     * then closes the login screen.
     */
    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        EventBus.postData(0, MyFragment::class.java.name, false)
        EventBus.postData(0, VipActivity::class.java.name, false, "", 0)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // Only these two request codes are forwarded to the QQ SDK, which reports to the
            // presenter's iUiListener; super still runs for every code.
            10102,11101->{
                Tencent.onActivityResultData(requestCode,
                    resultCode,
                    data,
                    presenter.iUiListener
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
