/*
 * Builds the widget gallery screen. initData first records the current city in shared preferences,
 * then attaches a click action to each preview view in the layout binding. Most previews open a
 * configuration activity. The rest ask the home-screen launcher, through AppWidgetManager, to pin
 * one of the app's widget providers directly. The picture helpers save the chosen drawable id in a
 * PictureModel before the pin request, and the five date widgets sit behind a VIP check that falls
 * back to NewVipDialog. Each create helper has a matching check helper, which counts placed
 * instances of the same provider and reports the result with a dialog or a toast.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.BannarPictureActivity
import cn.torretia.newmymvpkotlin.activity.ClockActivity
import cn.torretia.newmymvpkotlin.activity.CountDownActivity
import cn.torretia.newmymvpkotlin.activity.Duilian1Activity
import cn.torretia.newmymvpkotlin.activity.Duilian2Activity
import cn.torretia.newmymvpkotlin.activity.Duilian3Activity
import cn.torretia.newmymvpkotlin.activity.FridayWidgetActivity
import cn.torretia.newmymvpkotlin.activity.FridayWidgetActivity2
import cn.torretia.newmymvpkotlin.activity.FuPictureWidgetActivity
import cn.torretia.newmymvpkotlin.activity.FusPictureWidgetActivity
import cn.torretia.newmymvpkotlin.activity.IDouCountDownActivity
import cn.torretia.newmymvpkotlin.activity.IDouPictureActivity
import cn.torretia.newmymvpkotlin.activity.MemoDateActivity
import cn.torretia.newmymvpkotlin.activity.MemoDateActivity2
import cn.torretia.newmymvpkotlin.activity.MuYuWidgetActivity
import cn.torretia.newmymvpkotlin.activity.MyCountDownActivity
import cn.torretia.newmymvpkotlin.activity.MyFlag2Activity
import cn.torretia.newmymvpkotlin.activity.MyFlagActivity
import cn.torretia.newmymvpkotlin.activity.MyNote2Activity
import cn.torretia.newmymvpkotlin.activity.MyNoteActivity
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity2
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity3
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity4
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity5
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity6
import cn.torretia.newmymvpkotlin.activity.PictureWidgetActivity
import cn.torretia.newmymvpkotlin.activity.WeatherActivity
import cn.torretia.newmymvpkotlin.activity.WeatherActivity2
import cn.torretia.newmymvpkotlin.activity.WeekendWidgetActivity
import cn.torretia.newmymvpkotlin.activity.YearCountWidgetActivity
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.PictureModel
import cn.torretia.newmymvpkotlin.databinding.FragmentWidgetBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.DateWidget
import cn.torretia.newmymvpkotlin.provider.DateWidget2
import cn.torretia.newmymvpkotlin.provider.DateWidget3
import cn.torretia.newmymvpkotlin.provider.DateWidget4
import cn.torretia.newmymvpkotlin.provider.DateWidget5
import cn.torretia.newmymvpkotlin.provider.PictureWidget
import cn.torretia.newmymvpkotlin.provider.PictureWidget2
import cn.torretia.newmymvpkotlin.provider.PictureWidget3
import cn.torretia.newmymvpkotlin.provider.PictureWidget4
import cn.torretia.newmymvpkotlin.provider.battery.BatteryWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.HeContentUtil
import cn.torretia.newmymvpkotlin.tool.SPUtils
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * Each helper below takes one of two shapes. A create function may save a PictureModel and then
 * requests a pin for one provider class. A check function looks up the placed instances of that
 * same provider class.
 */
class WidgetFragment : BaseFragment<FragmentWidgetBinding>() {

    /**
     * The two preference writes run before any listener is attached, so the city values are stored
     * even if the user never taps anything. The listeners do no work until a tap.
     */
    override fun initData() {
        // Copies the current city id and name from HeContentUtil into preferences under
        // "lastLocation" and "nowCityName". Each run of initData overwrites the stored values with
        // whatever HeContentUtil holds at that moment.
        SPUtils.put(requireContext(), "lastLocation", HeContentUtil.NOW_CITY_ID)
        SPUtils.put(requireContext(), "nowCityName", HeContentUtil.NOW_CITY_NAME)
        // Plain previews pass an activity class to startActivity, and the tap does nothing else in
        // this fragment. No widget is pinned and no PictureModel is saved on these paths.
        binding.countDownWidget.setOnClickListener {
            startActivity(CountDownActivity::class.java)
        }
        binding.memoWidget.setOnClickListener {
            startActivity(MemoDateActivity::class.java)
        }
        // The battery preview opens no configuration screen and asks the launcher to pin
        // BatteryWidget straight away. Unlike the picture helpers, it stores no PictureModel
        // first.
        binding.memoBattery.setOnClickListener {
            createBatteryWidget()
        }
        binding.noteWidget.setOnClickListener {
            startActivity(MyNoteActivity::class.java)
        }
        binding.noteWidget2.setOnClickListener {
            startActivity(MyNote2Activity::class.java)
        }
        binding.flagWidget.setOnClickListener {
            startActivity(MyFlagActivity::class.java)
        }
        binding.flag2Widget.setOnClickListener {
            startActivity(MyFlag2Activity::class.java)
        }
        binding.weekendWidget.setOnClickListener {
            startActivity(WeekendWidgetActivity::class.java)
        }
        binding.fridayWidget.setOnClickListener {
            startActivity(FridayWidgetActivity::class.java)
        }
        binding.fridayWidget2.setOnClickListener {
            startActivity(FridayWidgetActivity2::class.java)
        }
        binding.daoshuWidget2.setOnClickListener {
            startActivity(MemoDateActivity2::class.java)
        }
        binding.yearCountWidget.setOnClickListener {
            startActivity(YearCountWidgetActivity::class.java)
        }

        binding.festDayWidget.setOnClickListener {
            startActivity(PictureWidgetActivity::class.java)
        }
        // The picture previews split two ways: fuziWidget1 and fuziWidget3 open activities, while
        // fuziWidget2 pins PictureWidget directly.
        binding.fuziWidget1.setOnClickListener {
            startActivity(FuPictureWidgetActivity::class.java)
        }
        // For example, a tap here saves a PictureModel whose colorBack is R.mipmap.fz_img_bg, then
        // requests a pin of PictureWidget.
        binding.fuziWidget2.setOnClickListener {
            createFuZiWidget(R.mipmap.fz_img_bg)
        }
        binding.fuziWidget3.setOnClickListener {
            startActivity(FusPictureWidgetActivity::class.java)
        }
        binding.muyuWidget.setOnClickListener {
            startActivity(MuYuWidgetActivity::class.java)
        }

        binding.idouWidget.setOnClickListener {
            startActivity(IDouCountDownActivity::class.java)
        }
        binding.daoshuWidget.setOnClickListener {
            startActivity(MyCountDownActivity::class.java)
        }
        binding.pictureWidget.setOnClickListener {
            startActivity(IDouPictureActivity::class.java)
        }
        binding.bannarWidget.setOnClickListener {
            startActivity(BannarPictureActivity::class.java)
        }

        binding.duilian1Widget.setOnClickListener {
            startActivity(Duilian1Activity::class.java)
        }
        binding.duilian2Widget.setOnClickListener {
            startActivity(Duilian2Activity::class.java)
        }
        binding.duilian3Widget.setOnClickListener {
            startActivity(Duilian3Activity::class.java)
        }

        binding.weatherWidget.setOnClickListener {
            startActivity(WeatherActivity::class.java)
        }

        binding.weatherWidget2.setOnClickListener {
            startActivity(WeatherActivity2::class.java)
        }
        binding.clockWidget.setOnClickListener {
            startActivity(ClockActivity::class.java)
        }

        // The six xiaban previews each open their own activity, and the activity number matches
        // the binding field number.
        binding.xiabanWidget.setOnClickListener {
            startActivity(OffWorkActivity::class.java)
        }
        binding.xiabanWidget2.setOnClickListener {
            startActivity(OffWorkActivity2::class.java)
        }
        binding.xiabanWidget3.setOnClickListener {
            startActivity(OffWorkActivity3::class.java)
        }
        binding.xiabanWidget4.setOnClickListener {
            startActivity(OffWorkActivity4::class.java)
        }
        binding.xiabanWidget5.setOnClickListener {
            startActivity(OffWorkActivity5::class.java)
        }
        binding.xiabanWidget6.setOnClickListener {
            startActivity(OffWorkActivity6::class.java)
        }

        // createFuZiWidget pins PictureWidget for duilianWidget1, 2, 5, 6, 7, 8, 11 and 12. Only
        // the drawable passed in differs between these taps. The image suffix does not follow the
        // view number: duilianWidget5, for example, passes jqxzj_img_sssx9.
        binding.duilianWidget1.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx1)
        }
        // shaoxiangWidget goes through createFuZiWidget4, so its drawable is paired with
        // PictureWidget4 rather than PictureWidget.
        binding.shaoxiangWidget.setOnClickListener {
            createFuZiWidget4(R.mipmap.rm_img_dzsx)
        }
        binding.duilianWidget2.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx2)
        }
        binding.duilianWidget5.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx9)
        }
        binding.duilianWidget6.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx10)
        }
        binding.duilianWidget7.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx5)
        }
        binding.duilianWidget8.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx6)
        }
        binding.duilianWidget11.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx11)
        }
        binding.duilianWidget12.setOnClickListener {
            createFuZiWidget(R.mipmap.jqxzj_img_sssx12)
        }

        // duilianWidget3 and duilianWidget9 go through createFuZiWidget2, so their images are
        // paired with PictureWidget2.
        binding.duilianWidget3.setOnClickListener {
            createFuZiWidget2(R.mipmap.jqxzj_img_sssx3)
        }
        binding.duilianWidget9.setOnClickListener {
            createFuZiWidget2(R.mipmap.jqxzj_img_sssx7)
        }
        // duilianWidget4 and duilianWidget10 go through createFuZiWidget3, which pairs their
        // images with PictureWidget3.
        binding.duilianWidget4.setOnClickListener {
            createFuZiWidget3(R.mipmap.jqxzj_img_sssx4)
        }
        binding.duilianWidget10.setOnClickListener {
            createFuZiWidget3(R.mipmap.jqxzj_img_sssx8)
        }
        // AppConst.getIsVip() is read at tap time, not when the listener is set. A user who gains
        // VIP status later is therefore let through on the next tap without the listener being
        // rebuilt.
        binding.dateWidget1.setOnClickListener {
            if (AppConst.getIsVip()) {
                createDateWidget()
            } else {
                // A new dialog is built on every non-VIP tap. Its TFInterfaceCustom callback is
                // set inside apply, before show(), so the callback is in place before the user can
                // act on the dialog.
                NewVipDialog(requireActivity(), R.style.Dialog_Fullscreen).apply {
                    setMyCall(TFInterfaceCustom { togetVip ->
                        if (togetVip) {
                            createDateWidget()
                        }
                    })
                }.show()
            }
        }
        // Same gate as dateWidget1. dateWidget2 through dateWidget5 differ only in the
        // createDateWidgetN they call, which pins DateWidget2 through DateWidget5 in turn.
        binding.dateWidget2.setOnClickListener {
            if (AppConst.getIsVip()) {
                createDateWidget2()
            } else {
                NewVipDialog(requireActivity(), R.style.Dialog_Fullscreen).apply {
                    setMyCall(TFInterfaceCustom { togetVip ->
                        if (togetVip) {
                            createDateWidget2()
                        }
                    })
                }.show()
            }
        }
        binding.dateWidget3.setOnClickListener {
            if (AppConst.getIsVip()) {
                createDateWidget3()
            } else {
                NewVipDialog(requireActivity(), R.style.Dialog_Fullscreen).apply {
                    setMyCall(TFInterfaceCustom { togetVip ->
                        if (togetVip) {
                            createDateWidget3()
                        }
                    })
                }.show()
            }
        }
        binding.dateWidget4.setOnClickListener {
            if (AppConst.getIsVip()) {
                createDateWidget4()
            } else {
                NewVipDialog(requireActivity(), R.style.Dialog_Fullscreen).apply {
                    setMyCall(TFInterfaceCustom { togetVip ->
                        if (togetVip) {
                            createDateWidget4()
                        }
                    })
                }.show()
            }
        }
        // The last date preview pins DateWidget5 through the same VIP check and dialog fallback.
        binding.dateWidget5.setOnClickListener {
            if (AppConst.getIsVip()) {
                createDateWidget5()
            } else {
                NewVipDialog(requireActivity(), R.style.Dialog_Fullscreen).apply {
                    setMyCall(TFInterfaceCustom { togetVip ->
                        if (togetVip) {
                            createDateWidget5()
                        }
                    })
                }.show()
            }
        }
    }


    //创建小组件
    private fun createBatteryWidget() {
        // Pin requests exist only from API 26 (VERSION_CODES.O). On an older device, say SDK_INT
        // 25, this function returns without doing anything and shows the user no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            // Even on API 26 and above, the current launcher may not support pinning. In that case
            // the request is skipped, again without any message.
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),  BatteryWidget::class.java)
                // This PendingIntent is the success callback, broadcast to BatteryWidget once the
                // user confirms placement. FLAG_CANCEL_CURRENT drops any earlier PendingIntent
                // that has the same request code and an equal intent. FLAG_IMMUTABLE supplies the
                // mutability flag that newer Android versions demand.
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // The launcher shows its own confirmation UI. Passing null extras sends no extra
                // bundle, and the call returns without waiting for the user's choice.
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(),  BatteryWidget::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkBatteryWidgetAdded() {
        // Looks up the ids of every BatteryWidget instance placed right now; an empty array means
        // none are placed.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), BatteryWidget::class.java))
        // With ids [] SetDialog is shown. With a single id, or any non-empty array, the success
        // toast appears instead.
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createFuZiWidget(picture: Int) {
        // The drawable id goes into a new PictureModel, which is saved before the version and
        // launcher checks. The record is therefore stored even on devices where no pin request
        // follows, and each tap saves another new instance.
        PictureModel().let { it.colorBack = picture; it.save() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),PictureWidget::class.java)
                // Every helper uses request code 18, but the intents name different provider
                // classes, so they stay separate PendingIntents. Two taps that both reach
                // PictureWidget share one intent, and FLAG_CANCEL_CURRENT replaces the first
                // PendingIntent with the second.
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // One provider class, PictureWidget, serves every image routed through this
                // helper. The images differ only in the saved colorBack value.
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), PictureWidget::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkFuZiWidgetAdded() {
        // Counts the placed PictureWidget instances. With none, SetDialog opens; otherwise the
        // success toast appears.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), PictureWidget::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createFuZiWidget2(picture: Int) {
        // Works like createFuZiWidget: the PictureModel is saved first, but the callback and the
        // pin target are PictureWidget2.
        PictureModel().let { it.colorBack = picture; it.save() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),PictureWidget2::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), PictureWidget2::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkFuZiWidget2Added() {
        // Mirrors checkFuZiWidgetAdded, but for PictureWidget2.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), PictureWidget2::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createFuZiWidget4(picture: Int) {
        // Variant for PictureWidget4, reached from initData only by shaoxiangWidget with
        // R.mipmap.rm_img_dzsx.
        PictureModel().let { it.colorBack = picture; it.save() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),PictureWidget4::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), PictureWidget4::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkFuZiWidget4Added() {
        // Checks placed PictureWidget4 instances by the same rule: empty shows SetDialog,
        // non-empty shows the toast.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), PictureWidget4::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createFuZiWidget3(picture: Int) {
        // Variant for PictureWidget3, reached from duilianWidget4 and duilianWidget10.
        PictureModel().let { it.colorBack = picture; it.save() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),PictureWidget3::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), PictureWidget3::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkFuZiWidget3Added() {
        // Checks placed PictureWidget3 instances by the same empty or non-empty rule.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), PictureWidget3::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createDateWidget() {
        // Unlike the picture helpers, the date helpers save nothing before pinning. initData calls
        // them only once the VIP gate passes, either directly or through the dialog callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),DateWidget::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), DateWidget::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkDateWidgetAdded() {
        // Checks placed DateWidget instances by the same empty or non-empty rule as
        // checkBatteryWidgetAdded.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), DateWidget::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createDateWidget2() {
        // Pins DateWidget2 under the same API level and launcher conditions as the other helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),DateWidget2::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), DateWidget2::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkDateWidget2Added() {
        // Checks placed DateWidget2 instances.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), DateWidget2::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createDateWidget3() {
        // Pins DateWidget3. On devices below API 26, or with launchers that cannot pin, nothing
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),DateWidget3::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), DateWidget3::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkDateWidget3Added() {
        // Checks placed DateWidget3 instances.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), DateWidget3::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createDateWidget4() {
        // Pins DateWidget4. The callback intent names DateWidget4, so it does not replace the
        // PendingIntents of the other date helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),DateWidget4::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), DateWidget4::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkDateWidget4Added() {
        // Checks placed DateWidget4 instances.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), DateWidget4::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }

    //创建小组件
    private fun createDateWidget5() {
        // Pins DateWidget5, the last of the VIP-gated date providers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mAppWidgetManager: AppWidgetManager? =
                AppWidgetManager.getInstance(requireContext())
            if (mAppWidgetManager!!.isRequestPinAppWidgetSupported()) {
                //被添加的小部件
                var redInfoIntent = Intent(requireContext(),DateWidget5::class.java)
                var redSender =
                    PendingIntent.getBroadcast(requireContext(), 18, redInfoIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(requireContext(), DateWidget5::class.java),
                    null,
                    redSender
                )
            }
        }
    }

    // 检查小组件是否已添加到桌面
    private fun checkDateWidget5Added() {
        // Checks placed DateWidget5 instances. With ids [], SetDialog is shown; with any placed
        // id, the success toast appears.
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(requireContext(), DateWidget5::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(requireContext()).show()
        } else {
            "创建桌面小组件成功！".showToast()
        }
    }
}
