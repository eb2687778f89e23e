/*
 * Builds the profile tab: a header showing login and VIP state, a one-column list of shortcuts,
 * buttons that open activities, a number-lock toggle and two buttons that ask the launcher to pin
 * home-screen widgets. initData creates the dialogs and the adapter, registers the adapter with
 * EventBus and fills the header; onDestroyView unregisters that same adapter, so the two calls
 * stay paired. setData redraws the header from AppClient.getUserData() on every resume, after the
 * login dialog reports back and on each EventBus event delivered here. The latter two also post a
 * refresh to MyAdapter, and onResume re-syncs the lock checkbox with the stored flag.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.AlertDialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.NumberLockActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.PersonalActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.activity.SettingActivity
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.config.PreferenceConfig
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.dialog.LoginDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.demo.MyWidget
import cn.torretia.newmymvpkotlin.provider.muyu.MuyuWidget
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GetTypeTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import cn.torretia.newmymvpkotlin.tool.MyUtils
import java.util.Timer

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * Created in initData and shared with the withdraw dialog callback, which shows it for about
     * one second.
     */
    lateinit var progressDialog: AlertDialog
    private var cancelExitDialog: CancelExitDialog? = null
    private lateinit var myAdapter: MyAdapter
    private lateinit var withdrawDialog: WithdrawDialog
    private lateinit var loginDialog: LoginDialog
    /**
     * Any event routed here, whatever its data or names, redraws the header first and then tells
     * MyAdapter to refresh too.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        setData()
        EventBus.postData(0, MyAdapter::class.java.name, true)
    }

    override fun initData() {
        // The three lateinit dialogs are assigned only when a context exists; they are read later
        // without checks, so initData must run while the fragment is attached, or a later access
        // throws UninitializedPropertyAccessException.
        context?.run {
            progressDialog = AlertDialog.Builder(this).create().also {
                it.setMessage(getString(cn.torretia.newmymvpkotlin.R.string.progresscancel))
                //点击window不能消失
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
            }
            // The callback ignores its Boolean: whatever the login outcome, MyAdapter is told to
            // refresh and the header is redrawn.
            loginDialog = LoginDialog(this).also { loginDialog ->
                loginDialog.setMyCall(TFInterfaceCustom { _: Boolean ->
                    //通知 MyAdapter
                    EventBus.postData(0, MyAdapter::class.java.name, true)
                    setData()
                })
            }
            withdrawDialog = WithdrawDialog(this, R.style.Dialog_Fullscreen).also { withdrawDialog ->
                withdrawDialog.setMyCall(TFInterfaceCustom { isConfirm: Boolean ->
                    if (isConfirm) {
                        //打开等待窗口
                        DialogManagerTool.openDialog(progressDialog)
                        // A declined withdraw does nothing; a confirmed one gets a fresh Timer
                        // whose task, after 1000 ms, dismisses the progress dialog and cancels the
                        // timer, ending its background thread.
                        val timer = Timer()
                        timer.schedule(MyTimerTaskTool { progressDialog.dismiss(); timer.cancel() }, 1000)
                    }
                })
            }
            cancelExitDialog = CancelExitDialog(this)
        }

        // Both lists come from GetTypeTool; the click callback discards its first and third
        // arguments and forwards only the position to startPosition.
        myAdapter = MyAdapter(GetTypeTool.getMyItemHeadList(), GetTypeTool.getMyItemTitleList(), ItemDataOnClickCustom { _, position, _ ->
            startPosition(position)
        } )
        binding.rvMyList.run {
            adapter = myAdapter
            // A span count of 1 makes the grid a single-column list.
            layoutManager = GridLayoutManager(this.context, 1)
            addItemDecoration(MyItemDecoration(20, 20, 20, 20))
        }
        // Only a logged-out user gets the login dialog here; returning false leaves the press
        // unconsumed, so the ordinary click still fires on release, and onMyClick has no branch
        // for ivMineHead.
        binding.ivMineHead.setOnLongClickListener {
            if(!AppClient.getUserData().isLogin){
                loginDialog.show()
            }
            false
        }
        // onDestroyView unregisters this same instance, so if myAdapter were replaced elsewhere,
        // the old adapter would stay registered.
        EventBus.registerClass(myAdapter)
        setData()
    }
    /**
     * The checkbox follows the stored MyUtils flag rather than the user's last tap, so a toggle
     * that did not leave the flag on is undone at the next onResume.
     */
    private fun updateOpenNumLockState(){
        if(MyUtils.isOpenNumLockWindow()){
            binding.cbPassword.isChecked= true
        }else binding.cbPassword.isChecked= false
    }

    override fun initOnclick() {
        setOnClickListener(binding.ivMineHead,
            binding.llGotoVip,
            binding.tvContect,
            binding.tvSservice,
            binding.tvAbout,
            binding.cbPassword,
            binding.tvSetting,
            binding.userItem,
            binding.tvInitWeight,
            binding.tvMuyutWeight,
            binding.tvPersonal
        )
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            // A logged-in user tapping the user item gets no action.
            binding.userItem.id ->{
                if (!AppClient.getUserData().isLogin) {
                    startActivity(LoginActivity::class.java)
                }
            }
            binding.llGotoVip.id ->{
                startActivity(VipActivity::class.java)
            }
            // Contact is login-gated: a logged-out user is sent to LoginActivity instead.
            binding.tvContect.id-> {
                startActivity(if (!AppClient.getUserData().isLogin) LoginActivity::class.java else ServiceH5Activity::class.java)
            }
            binding.tvSservice.id -> {
                startActivity(OpinionActivity::class.java)
            }
            binding.tvAbout.id -> {
                startActivity(AboutActivity::class.java)
            }
            binding.tvSetting.id -> {
                startActivity(SettingActivity::class.java)
            }
            binding.tvPersonal.id ->{
                startActivity(PersonalActivity::class.java)
            }
            // tvInitWeight calls createWidget, which pins MuyuWidget, while tvMuyutWeight calls
            // createMuyuWidget, which pins MyWidget.
            binding.tvInitWeight.id ->{
                createWidget()
            }
            binding.tvMuyutWeight.id ->{
                createMuyuWidget()
            }
            binding.cbPassword.id -> {
                if (binding.cbPassword.isChecked) {
                    // With no stored cipher_number the user goes to NumberLockActivity with
                    // isSetting true and the flag is left unchanged, so unless that screen turns
                    // it on, onResume unchecks the box again.
                    if (TextUtils.isEmpty(PreferenceConfig.getKeyValue("cipher_number", String::class.java))){
                        val bundle = Bundle()
                        bundle.putBoolean("isSetting",true)
                        MyUtils.startActivity(context, NumberLockActivity::class.java,bundle)
                    }else {
                        // With a cipher stored, the flag is turned on first, and the lock screen
                        // opens at once only if MyUtils.getNumLockPassword also returns a
                        // non-empty value.
                        MyUtils.setOpenNumLockWindow(true)
                        val password = MyUtils.getNumLockPassword()
                        if (!TextUtils.isEmpty(password)&&MyUtils.isOpenNumLockWindow()) {
                            MyUtils.startActivity(context, NumberLockActivity::class.java)
                        }
                    }
                }else MyUtils.setOpenNumLockWindow(false)
            }
        }
    }


    /**
     * VIP display depends only on status "2", independently of isLogin. A logged-in user with
     * status "1" sees their name and userType, the vipNoOpen text and a visible vipOpen button;
     * status "2" clears that text, hides the button and shows the ic_vip_ykt icon; a logged-out
     * user sees the noLogin name, the default avatar and loginSplendid.
     */
    private fun setData(){
        val userData = AppClient.getUserData()
        binding.tvLoginName.text = if (userData.isLogin){userData.userName} else this.getString(R.string.noLogin)
        GlideLoadingTool.glideLoad(binding.ivMineHead,(if(userData.isLogin){AppClient.getUserData().avatar}else  R.mipmap.ic_tx_moren),1000)
        binding.tvVipType.text= if(userData.isLogin){userData.userType}else getString(R.string.loginSplendid)
        binding.tvUserVipState.text= if(userData.status=="2"){""} else getString(R.string.vipNoOpen)
        binding.tvGotoVip.text= getString(if(userData.status=="2") R.string.see else R.string.vipOpen)
        binding.tvGotoVip.visibility= if(userData.status=="2") View.GONE else View.VISIBLE
        binding.isVipIcon.setImageResource(if(userData.status=="2") R.mipmap.ic_vip_ykt else R.mipmap.ic_vip_wu)
    }

    override fun onResume() {
        super.onResume()
        setData()
        updateOpenNumLockState()
    }

    /**
     * Positions 0 to 3 map to four activities, and any other position does nothing; unlike the
     * tvContect button, position 1 opens ServiceH5Activity without a login check.
     */
    private fun startPosition(currentPosition:Int){
        when(currentPosition){
            0 ->
                startActivity(OpinionActivity::class.java)
            1 ->{
                startActivity(ServiceH5Activity::class.java)
            }
            2 -> {
                startActivity(AboutActivity::class.java)
            }
            3 ->{
                startActivity(SettingActivity::class.java)
            }
        }
    }

    /** 当前用户是否不是该指定账号 */
    private fun isExit(): Boolean = AppClient.getUserData().userid != "34085105"

    /**
     * Unregistering before super.onDestroyView stops the adapter from getting events once the view
     * is being torn down.
     */
    override fun onDestroyView() {
        EventBus.unregisterClass(myAdapter)
        super.onDestroyView()
    }

    private fun showNumLockSetting() {
        binding.cbPassword.isChecked
    }

    /**创建木鱼小组件 */
    private fun createWidget(){
        // Pin requests need API 26; on older devices, or where the launcher reports
        // isRequestPinAppWidgetSupported as false, the tap does nothing. The launcher shows its
        // own confirmation, and successCallback broadcasts to MuyuWidget only once the widget is
        // pinned.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val appWidgetManager =
                AppWidgetManager.getInstance(requireContext())
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val pinnedWidgetCallbackIntent = Intent(
                    requireContext(),
                    MuyuWidget::class.java
                )
                // FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same request
                // code and intent; both widget methods use request code 18, but their intents name
                // different components, so they do not replace each other.
                val successCallback =
                    PendingIntent.getBroadcast(
                        requireContext(),
                        18,
                        pinnedWidgetCallbackIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                appWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), MuyuWidget::class.java),
                    null,
                    successCallback
                )
            }
        }
    }
    /**创建 MyWidget 小组件 */
    private fun createMuyuWidget(){
        // Same flow as createWidget, but both the pinned provider and the success broadcast target
        // MyWidget.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val appWidgetManager =
                AppWidgetManager.getInstance(requireContext())
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val pinnedWidgetCallbackIntent = Intent(
                    requireContext(),
                    MyWidget::class.java
                )
                val successCallback =
                    PendingIntent.getBroadcast(
                        requireContext(),
                        18,
                        pinnedWidgetCallbackIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                appWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), MyWidget::class.java),
                    null,
                    successCallback
                )
            }
        }
    }

}
