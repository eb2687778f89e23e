/*
 * Shows one wallpaper image and lets the user share it, save the original download to the gallery,
 * or apply the shown image as home or lock screen wallpaper. initData registers the four buttons
 * for onMyClick, may replace the preset image address with bundle data, then loads that address
 * into the image view. The wallpaper and share actions work from what the image view currently
 * shows. Downloading fetches pcurl again through Glide, and it starts only after the storage
 * permission request reports that every permission was granted.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.custom.DialogManager
import cn.torretia.newmymvpkotlin.databinding.ActivityWallpaperBinding
import cn.torretia.newmymvpkotlin.mytool.FileUtils
import cn.torretia.newmymvpkotlin.tool.BitmapUtil
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ShareHelper
import cn.torretia.newmymvpkotlin.tool.ShareUtil
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

class WallpaperActivity : BaseActivity<ActivityWallpaperBinding>() {
    var from: Int = 0
    /**
     * Built lazily by creatShareHelper on the first share and kept for later shares.
     */
    var shareHelper: ShareHelper? = null
    var isSing: Boolean? = true
//    要下载的壁纸
    var pcurl:String ="https://ts1.cn.mm.bing.net/th/id/R-C.66d7b796377883a92aad65b283ef1f84?rik=sQ%2fKoYAcr%2bOwsw&riu=http%3a%2f%2fwww.quazero.com%2fuploads%2fallimg%2f140305%2f1-140305131415.jpg&ehk=Hxl%2fQ9pbEiuuybrGWTEPJOhvrFK9C3vyCcWicooXfNE%3d&risl=&pid=ImgRaw&r=0"
    override fun initData() {
        setOnClickListener(
            binding.btnWallpaperSetShare,
            binding.tvWallpaperDesktop,
            binding.btnWallpaperSetDownload,
            binding.tvWallpaperScreenLocker
        )
        // When the bundle value at index 0 is non-null, its string form replaces pcurl. Otherwise
        // the preset address stays.
        getBundleData(0)?.run {
            pcurl=this.toString()
        }
        // The load runs after the override, so the view shows the same address that downloadClick
        // later fetches.
        GlideLoadingTool.glideLoad(binding.ivWallPager,pcurl)
    }

    override fun onMyClick(v: View) {
        // Matches on binding view ids, so only the four views registered in initData reach a
        // branch.
        when (v.id) {
            binding.btnWallpaperSetShare.id -> {
                sharePYQOnClicked()
            }
            binding.btnWallpaperSetDownload.id -> {
                downloadClick()
            }
            binding.tvWallpaperDesktop.id->{
                DialogManager.setPaperDialog(this,"是否将该图片设置为桌面壁纸",object : DialogManager.OnConfirmManualListener {
                    override fun confirm() {
                        binding.ivWallPager.drawable.run {
//                            转成bitmap图片
                            try {
                                // The cast works only when the loaded drawable is a
                                // BitmapDrawable. Any exception here, a failed cast included, is
                                // caught below and shows the failure toast.
                                val bitmap = (this as BitmapDrawable).bitmap
                                WallpaperManager.getInstance(AppClient.appContext).setBitmap(bitmap)
                                showToast("设置桌面壁纸成功")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast("设置桌面壁纸失败")
                            }
                        }
                    }
                    override fun tryOut() {}
                })
            }
            binding.tvWallpaperScreenLocker.id -> {
                DialogManager.setPaperDialog(this,"是否将该图片设置为锁屏壁纸",object : DialogManager.OnConfirmManualListener {
                    override fun confirm() {
                        binding.ivWallPager.drawable.run {
                        try {
                            val bitmap = (this as BitmapDrawable).bitmap
                            WallpaperManager.getInstance(AppClient.appContext)
                                .setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                            showToast("设置锁屏壁纸成功")
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    }
                    override fun tryOut() {}
                })
            }
        }
    }
    //点击分享
    fun sharePYQOnClicked() {
        creatShareHelper()
        // Takes a snapshot of the image view into a file, compresses that file, and hands the
        // result to the share sheet.
        val path: String = BitmapUtil.saveViewToFile(this, binding.ivWallPager)
        val file: File = BitmapUtil.compressFile(path)
        ShareUtil.shareFile(this, file)
    }

    //这是一个共享类, 分享图片的时候用到
    private fun creatShareHelper() {
        // Only the first share saves a snapshot for the helper, so later shares keep the first
        // icon path.
        if (shareHelper == null) {
            val iconPath: String = BitmapUtil.saveViewToFile(
                this,
                binding.ivWallPager
            )
            shareHelper = ShareHelper(this)
            shareHelper!!.setBitMapInfo(true, iconPath)
        }
    }
    //点击下载
    private fun downloadClick() {
        //存储权限
        val deniedPermissions: MutableList<String> = ArrayList()
        // The callback gets isAllGranted. A denial leaves the method with no download and no
        // message.
        PermissionsManager.init()
            .setPermissionsSdList(true)
            .setPermissionsData("存储权限：用于本机存储图片文件。",
                deniedPermissions)
            .request(
                this
            ) { isAllGranted ->
                if (isAllGranted) {
                    saveImageFromUrl(this@WallpaperActivity,pcurl)
                }
            }

    }
    fun saveImageFromUrl(context: Context, url: String?) {
    // future.get() blocks until Glide has the unscaled file (SIZE_ORIGINAL) in its cache, which is
    // why the work is subscribed on Schedulers.io(). Errors from the download or the copy reach
    // the error handler, which only prints the stack trace.
    Observable.create(ObservableOnSubscribe<File> { e ->
        val future: FutureTarget<File> = Glide.with(context)
            .load(url)
            .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL)
        val cacheFile = future.get()
        e.onNext(cacheFile)
        e.onComplete()
    }).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe({ file ->
            val path: String = FileUtils.getCachePicPath(context) + System.currentTimeMillis() + ".jpg"
            val destFile = File(path)
            FileUtils.copyFiles(file, destFile, true)

            //图库扫描通知图片更新了
            val intent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(File(destFile.path))
            )
            // The media scanner broadcast asks the gallery to index the new copy.
            context.sendBroadcast(intent)
            // The subscriber runs on a new non-main thread, so the toast is posted back to the UI
            // thread.
            runOnUiThread { showToast( "下载至图库成功") }
        }, { t -> t.printStackTrace() })
}
}
