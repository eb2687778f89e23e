/*
 * Lists sleep sounds fetched from the server for category TYPE_ID in a one-column grid, and drives
 * a play/stop control and a volume bar. Tapping a sound either opens VipDialog or saves it as the
 * chosen sound and notifies WhiteFragment. The play icon and onPause send CommonAdapter event
 * number 2, and events sent back here switch the control between its playing and stopped looks.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.CommonAdapter
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.Noise
import cn.torretia.newmymvpkotlin.databinding.FragmentNatureBinding
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * The third sound list beside CommonNoiseFragment (typeId 107) and CommonArfFragment (267): the
 * sleep sounds. CommonAdapter plays them and posts 1 (playing) or 2 (stopped) here.
 */
class CommonSleepFragment : BaseFragment<FragmentNatureBinding>() {

    override fun initData() {
        binding.fnRv.addItemDecoration(MyItemDecoration(20, 15, 20, 15))
        binding.fnRv.layoutManager = GridLayoutManager(binding.fnRv.context, 1)
        // Starts in the stopped look until an event reports playback.
        showPlaying(false)
        binding.audioIcon.setOnClickListener {
            // Delivered on the main thread to CommonAdapter instances by class name; the look is
            // reset at once rather than after a reply.
            EventBus.postData(0, CommonAdapter::class.java.name, true, "", 2)
            showPlaying(false)
        }
        // The request carries the user token, withoutToken set to 1 and this list's typeId; a
        // success builds the adapter, and a failure shows the message as a toast.
        val map = PublicApiConst.baseHaMap
        map["token"] = AppClient.userData.token
        map["withoutToken"] = 1
        map["typeId"] = TYPE_ID
        PublicRetrofitManager.apiRequest.getNoise(PublicApiConst.getRequestBody(map))
            .enqueue(PublicRequsetCallBack({ setAdapter(it) }, { showToast(it) }))
    }

    private fun setAdapter(list: List<Noise>) {
        // The adapter gets its own copy of the list, while the click handler below reads the
        // original by position.
        binding.fnRv.adapter = CommonAdapter(0, list.toMutableList(), binding.fnRv.context, binding.fnRv,
            ItemDataOnClickCustom { _, position, _ ->
                if (list[position].isVip == "1" && AppClient.userData.status != "2") {
                    VipDialog(binding.fnRv.context).show()
                } else {
                    // The chosen sound is what WhiteFragment plays.
                    requireActivity().getSharedPreferences("my_audio_preferences", Context.MODE_PRIVATE).edit()
                        .putString("title", list[position].title)
                        .putString("filePath", list[position].filePath)
                        .apply()
                    showToast("选择成功")
                    // Event number 1 reaches WhiteFragment instances with an empty payload, after
                    // the preferences have been written.
                    EventBus.postData("", WhiteFragment::class.java.name, true, "", 1)
                }
            })
    }

    private fun showPlaying(playing: Boolean) {
        binding.audioLine.visibility = if (playing) View.VISIBLE else View.GONE
        binding.audioIcon.setImageResource(if (playing) R.mipmap.icon_stop_big else R.mipmap.icon_play_big)
    }

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        // Here only event number 1 shows the playing look; any other number, such as 2, shows the
        // stopped one.
        showPlaying(eventNumber == 1)
    }

    override fun onResume() {
        super.onResume()
        // The seek bar sets the music volume, one step per volume index.
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set on each resume so the bar reflects volume changes made while paused; with flags 0, a
        // change shows no system volume panel.
        binding.musicPlayProgress.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.musicPlayProgress.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.musicPlayProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onPause() {
        super.onPause()
        // Sends CommonAdapter the same event 2 as the play icon each time the fragment pauses.
        EventBus.postData(0, CommonAdapter::class.java.name, true, "", 2)
    }

    companion object {
        /** The server's sound category of this list. */
        const val TYPE_ID = 108
    }
}
