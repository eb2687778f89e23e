package cn.torretia.newmymvpkotlin.fragment

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentWhiteBinding
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.IOException

/**
 * The white-noise player: loops the sound last chosen on the noise lists, which store its title
 * and filePath in "my_audio_preferences" and then post here.
 */
class WhiteFragment : BaseFragment<FragmentWhiteBinding>() {
    private var player: MediaPlayer? = null

    private fun prefs() = requireContext().getSharedPreferences("my_audio_preferences", Context.MODE_PRIVATE)

    override fun initData() {
        binding.tvTitle.text = prefs().getString("title", null) ?: "请选择声音"
        setOnClickListener(binding.ivPlay)
    }

    /** A new sound was chosen: the old one stops and the new title shows. */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        stop()
        initData()
    }

    override fun onMyClick(v: View) {
        if (player != null) {
            stop()
            return
        }
        val path = prefs().getString("filePath", null)
        if (path == null) {
            showToast("请选择声音")
            return
        }
        try {
            player = MediaPlayer()
            player?.apply {
                setDataSource(path)
                isLooping = true
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
            binding.ivPlay.setImageResource(R.mipmap.icon_stop_big)
        } catch (e: IOException) {
            e.printStackTrace()
            stop()
        }
    }

    private fun stop() {
        player?.release()
        player = null
        binding.ivPlay.setImageResource(R.mipmap.icon_play_big)
    }

    override fun onPause() {
        super.onPause()
        stop()
    }
}
