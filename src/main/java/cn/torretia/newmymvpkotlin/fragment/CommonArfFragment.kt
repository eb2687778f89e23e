/*
 * Lists the sounds returned for one server category and lets the user pick one, saving it to
 * shared preferences unless it is a VIP item and the user lacks status "2". initData starts the
 * request and wires the stop icon. On success the list is stored in priceKist and passed to
 * setAdapter, whose click callback either opens VipDialog or saves the choice and posts event 1 to
 * WhiteFragment. eventData switches the audio bar on event 1 and off for any other number.
 * onResume ties a SeekBar to the music stream volume, and onPause posts event 2 to CommonAdapter.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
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

class CommonArfFragment : BaseFragment<FragmentNatureBinding>()  {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Passed to CommonAdapter when the adapter is built, and overwritten on every click, including
     * clicks that end in VipDialog.
     */
    var selectedPosition: Int = 0
    /**
     * Payload of every event-2 post; nothing in this class assigns it, so it stays 0.
     */
    private var stop:Int=0
    /**
     * Set only in the request's success callback; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var priceKist: List<Noise>
    override fun initData() {
        getsound()
        binding.fnRv
            .addItemDecoration(MyItemDecoration(20, 15,20,15))
        binding.audioLine.visibility=View.GONE
        // Posts event 2 to CommonAdapter's name and resets the bar and icon at once, without
        // waiting for any reply event.
        binding.audioIcon.setOnClickListener {
            EventBus.postData(stop,CommonAdapter::class.java.name, true,"",2)
            binding.audioLine.visibility=View.GONE
            binding.audioIcon.setImageResource(R.mipmap.icon_play_big)
        }
    }

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        // Event 1 shows the bar with the stop icon; every other number, 2 included, hides it and
        // restores the play icon.
        if (eventNumber==1){
            binding.audioLine.visibility=View.VISIBLE
            binding.audioIcon.setImageResource(R.mipmap.icon_stop_big)
        }else{
            binding.audioLine.visibility=View.GONE
            binding.audioIcon.setImageResource(R.mipmap.icon_play_big)
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on each resume, so the bar reflects volume changes made while the fragment was
        // paused.
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // 获取当前音量
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Max is set before progress so progress is clamped against the stream's range; for
        // example, a max of 15 and a volume of 10 put the thumb at 10 of 15.
        binding.musicPlayProgress.max=(maxVolume)
        binding.musicPlayProgress.progress=(currentVolume)
        binding.musicPlayProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The listener is attached after progress is set, so the initial value is not
                // written back; later moves set the volume directly, and flag 0 shows no system
                // volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun getsound(){
        val map = PublicApiConst.baseHaMap
        map["token"] = AppClient.userData.token
        map["withoutToken"] = 1
        // typeId 267 is the only request parameter that differs from CommonNoiseFragment, which
        // sends 107.
        map["typeId"] = 267

        val requestBody = PublicApiConst.getRequestBody(map)
        PublicRetrofitManager.apiRequest.getNoise(requestBody)
            .enqueue(
                PublicRequsetCallBack({
                    priceKist = it
                    setAdapter(it)
                }, { showToast(it) })
            )
    }

    /**
     * The parameter shadows the field, so the click handler indexes the list passed in here.
     */
    fun setAdapter(priceKist:List<Noise>){
        binding.fnRv.adapter = CommonAdapter(
            selectedPosition,
            priceKist.toMutableList(),
            binding.fnRv.context,
            binding.fnRv,
            ItemDataOnClickCustom { _, position, _ ->
            selectedPosition = position
                // Blocked only when isVip is "1" and status is not "2"; free items, and any item
                // for a status-2 user, go to the save branch.
                if (priceKist[position].isVip == "1" && AppClient.userData.status != "2") {//非会员
                    VipDialog(binding.fnRv.context).show()
                }else{
                    // Each selection overwrites the same two keys, so only the last choice is
                    // kept; apply writes to disk asynchronously.
                    val sharedPreferences = requireActivity().getSharedPreferences(
                        "my_audio_preferences",
                        Context.MODE_PRIVATE
                    )
                    val editor = sharedPreferences.edit()
                    editor.putString("title", priceKist[position].title)
                    editor.putString("filePath", priceKist[position].filePath)
                    editor.apply()
                    showToast("选择成功")
                    // The payload is empty, so the chosen title and path exist only in the
                    // preferences written just above.
                    EventBus.postData("",WhiteFragment::class.java.name, true,"",1)
                }
        })
        // A span count of 1 lays the grid out as a single column.
        binding.fnRv.layoutManager= GridLayoutManager(binding.fnRv.context, 1)
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        // Sends the same event-2 post as the icon tap whenever the fragment leaves the foreground.
        EventBus.postData(stop,CommonAdapter::class.java.name,true,"",2)
    }
}
