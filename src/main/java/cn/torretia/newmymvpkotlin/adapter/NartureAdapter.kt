/*
 * Binds Noise items into a RecyclerView list and plays each item's audio when its row is tapped.
 * setDataView fills in the title, the VIP badge, the picture and a selected or unselected
 * background taken from selectedPosition, then installs a click listener. That listener checks VIP
 * access, reports the click through sendOnClick, and then starts, toggles or switches playback.
 * One MediaPlayer, together with isPlaying and playingPosition, is shared by all rows, so starting
 * another row releases the current player first. The adapter registers with EventBus when it is
 * created, and every call to eventData stops playback and clears the selection.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.Noise
import cn.torretia.newmymvpkotlin.databinding.NartureItemBinding
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.bumptech.glide.Glide
import java.io.IOException

class NartureAdapter
    (
    private var selectedPosition: Int,
    dataList: MutableList<Noise>,
    private val mcontexts: Context,
    private val recyclerView: RecyclerView, // 添加 RecyclerView 引用
    itemDataOnClick:ItemDataOnClick<Noise>
) : cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<Noise,NartureItemBinding>(dataList,itemDataOnClick)  {

    // The single player for the whole list; it is null whenever nothing is loaded, and it is
    // released and nulled before another one is built.
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying: Boolean = false
    // Set only inside the prepared callback, so it keeps the previous row's position until the new
    // audio has finished preparing.
    private var playingPosition = -1 // 当前播放的位置

    init {
        EventBus.registerClass(this)
    }

    override fun setDataView(binding: NartureItemBinding, data: Noise, position: Int) {
        binding.tvText.text=data.title
        // isVip is compared as a string, so only "1" shows the badge.
        binding.vipIcon.visibility =(if (data.isVip=="1")View.VISIBLE else View.GONE)
        Glide.with(binding.tvPic).load(data.dirImg).into(binding.tvPic)

        if (selectedPosition == position) {
            binding.root.isSelected = true
            binding.content.setBackgroundResource(R.drawable.nature_select)
        } else {
            binding.root.isSelected = false
            binding.content.setBackgroundResource(R.drawable.nature_unselect)
        }
        // The listener is installed again on every bind, so it always captures the row's current
        // position and data.
        setOnItemClickListener(binding=binding, data = data,position = position)

    }

    private fun setOnItemClickListener(binding: NartureItemBinding, data: Noise, position: Int) {
        binding.root.setOnClickListener {
            // A VIP item tapped while AppClient.userData.status is not "2" only shows VipDialog;
            // the early return skips the click report, the selection change and any playback.
            if (data.isVip=="1"){
                when(AppClient.userData.status){
                    "2"->{}
                    else->{
                        VipDialog(mcontexts).show()
                        return@setOnClickListener
                    }
                }
            }
            sendOnClick(it,position, data )
            selectedPosition = position
            // This asks for a rebind of every row; when setDataView runs again it redraws each
            // background from selectedPosition.
            notifyDataSetChanged()

            // 检查是否是当前播放的音频的位置
            if (playingPosition == position) {
                if (isPlaying) {
                    binding.content.setBackgroundResource(R.drawable.nature_unselect) // 更改背景
                    // 停止所有选中项的背景更改为未选中状态
                    for (i in 0 until (itemCount)) {
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out, so only on-screen rows are reset; the safe calls skip the rest.
                        recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<ImageView>(R.id.content)?.setBackgroundResource(R.drawable.nature_unselect)
                    }
                    // The order is stop, reset, release, then null, so later ?. calls on the
                    // player do nothing until a new one is created.
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    isPlaying = false
                } else {
                    binding.content.setBackgroundResource(R.drawable.nature_select) // 更改背景
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer().apply {
                            setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                        }
                        try {
                            // 将 data.filePath 转换为参考类型
                            val filePath: String? = data.filePath
                            mediaPlayer?.setDataSource(filePath)
                            // Preparation is asynchronous, so isPlaying and playingPosition change
                            // only when the prepared callback fires, not when this line returns.
                            mediaPlayer?.prepareAsync()
                            mediaPlayer?.setOnPreparedListener {
                                mediaPlayer?.start()
                                isPlaying = true
                                playingPosition = position // 更新当前播放的位置
                            }
                        } catch (e: IOException) {
                            // Only IOException is caught here; after it, the unprepared player
                            // stays in mediaPlayer and isPlaying stays false.
                            e.printStackTrace()
                        }
                    } else {
                        // 播放音频
                        mediaPlayer?.start()
                        isPlaying = true
                    }
                }
            } else {
                // 停止当前正在播放的音频
                if (mediaPlayer != null) {
                    // Releasing the old player before building a new one keeps at most one player
                    // alive across all rows.
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    isPlaying = false
                }

                // 设置当前选择的背景为选中状态
                // 先将所有的选中内容背景改为未选中状态
                for (i in 0 until (itemCount)) {
                    recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<ImageView>(R.id.content)?.setBackgroundResource(R.drawable.nature_unselect)
                }
                binding.content.setBackgroundResource(R.drawable.nature_select) // 更改背景
                // Example: tapping row 3 while row 0 plays releases row 0's player;
                // playingPosition stays 0 until row 3's audio is prepared, then becomes 3.
                mediaPlayer = MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                }
                try {
                    // 将 data.filePath 转换为参考类型
                    val filePath: String? = data.filePath
                    mediaPlayer?.setDataSource(filePath)
                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener {
                        mediaPlayer?.start()
                        isPlaying = true
                        playingPosition = position // 更新当前播放的位置
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

    // The event's arguments are ignored; any event releases the player, sets isPlaying to false
    // and sets selectedPosition to -1, while playingPosition keeps its last value.
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
        notifyDataSetChanged()
        selectedPosition=-1
    }

}
