/*
 * Shows the VIP plans in a three-column grid and orders the chosen one. Loading the plans and
 * placing an order both go through VipModel.getData. The model reports back to this activity as
 * its view: plans arrive in getSuccessful and messages in getMessage. The status line is redrawn
 * from AppClient.userData at start and on each event.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.VipAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding
import cn.torretia.newmymvpkotlin.model.VipModel
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * The VIP page: the plans on sale from VipModel, the first one chosen until another is tapped, and
 * the pay button ordering the chosen plan by WeChat or Alipay. The user's state is shown again on
 * every event addressed here (login, payment).
 */
class VipActivity : BaseActivity<ActivityVipBinding>(), BaseView<List<PublicVipData>> {
    private val model = VipModel()
    private var chosen: PublicVipData? = null

    override fun initData() {
        model.activity = this
        model.view = this
        binding.rvVip.layoutManager = GridLayoutManager(this, 3)
        showState()
        // Key "0" is -1 here, where onMyClick puts a pay type of 1 or 2.
        model.getData(hashMapOf("0" to -1))
    }

    override fun initOnclick() {
        setOnClickListener(binding.tvPay)
    }

    override fun onMyClick(v: View) {
        // No plan is chosen until the plans arrive, so a tap before that does nothing.
        val goods = chosen ?: return
        // The checked Alipay button gives 2, anything else 1 (WeChat); key "1" carries the chosen
        // plan's id.
        model.getData(hashMapOf("0" to if (binding.rbAli.isChecked) 2 else 1, "1" to goods.id))
    }

    override fun getSuccessful(data: List<PublicVipData>) {
        chosen = data.first()
        // Each load builds a new adapter; a tap on a plan only records it, and the order waits for
        // the pay button.
        binding.rvVip.adapter = VipAdapter(data.toMutableList(), ItemDataOnClickCustom { _, _, goods -> chosen = goods })
    }

    override fun getMessage(message: String) {
        showToast(message)
    }

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        showState()
    }

    private fun showState() {
        val user = AppClient.userData
        binding.tvVipState.text = when {
            !user.isLogin -> getString(R.string.noLogin)
            // Status "2" counts as VIP and shows the expiry date; any other status of a logged-in
            // user shows the not-opened text.
            user.status == "2" -> "${user.userName}  VIP ${user.vipExpireDate}"
            else -> "${user.userName}  ${getString(R.string.vipNoOpen)}"
        }
    }

    override fun onDestroy() {
        model.cancel()
        super.onDestroy()
    }
}
