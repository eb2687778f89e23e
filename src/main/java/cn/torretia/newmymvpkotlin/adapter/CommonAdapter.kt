/*
 * Binds Noise items to rows showing title, 1-based index, a VIP or audition badge and a formatted
 * duration, and plays one item at a time through a single MediaPlayer held by the adapter. The
 * play button compares the tapped row with playingPosition and isPlaying to choose between
 * stopping, resuming and switching tracks. Starting saves the track to SharedPreferences, and both
 * starting and stopping post event numbers to the three Common fragment names. Play icons are
 * recomputed from isPlaying and playingPosition whenever a row is rebound, and both eventData and
 * detaching from the RecyclerView release the player.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.Noise
import cn.torretia.newmymvpkotlin.databinding.ItemSleepCommonBinding
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.fragment.CommonArfFragment
import cn.torretia.newmymvpkotlin.fragment.CommonNoiseFragment
import cn.torretia.newmymvpkotlin.fragment.CommonSleepFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.AudioPlayer
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyUtils
import java.io.IOException

class CommonAdapter : BaseAdapter<Noise, ItemSleepCommonBinding> {
    /**
     * Used both to build VipDialog and to open the my_audio_preferences store.
     */
    private var mcontexts: Context
    /**
     * Read only to find the view holders of rows currently laid out when switching tracks.
     */
    private var recyclerView: RecyclerView
    private var selectedPosition: Int
    /**
     * One player shared by all rows; null when nothing is loaded, and each stop path calls stop,
     * reset and release before nulling it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    /**
     * Starts at -1 so no row matches, sending the first play tap into the switch-track branch; it
     * is assigned only in the prepared callback.
     */
    private var playingPosition = -1

    constructor(
        selectedPosition: Int,
        dataList: MutableList<Noise>,
        mcontexts: Context,
        recyclerView: RecyclerView,
        itemDataOnClick: ItemDataOnClick<Noise>
    ) : super(dataList, itemDataOnClick) {
        this.selectedPosition = selectedPosition
        this.recyclerView = recyclerView
        this.mcontexts = mcontexts
        // 注册EventBus
        EventBus.registerClass(this)


    }

    override fun setDataView(binding: ItemSleepCommonBinding, data: Noise, position: Int) {
        binding.imIcBackBlack.text = data.title
        // The shown index is 1-based: position 0 displays "1".
        binding.numList.text = (position + 1).toString()
        // Only the exact string "1" counts as VIP; any other value shows the audition badge.
        if (data.isVip == "1") {
            GlideLoadingTool.glideLoad(binding.imIvIsVip, R.mipmap.sound_icon_vip)
        } else {
            GlideLoadingTool.glideLoad(binding.imIvIsVip, R.mipmap.sound_icon_audition)
        }
        binding.imTvDuration.text = MyUtils.getTimeBySecond(data.duration.toInt())
        // Both checks are needed because stopping keeps playingPosition while clearing isPlaying,
        // and that row must then show the play icon.
        if (playingPosition == position && isPlaying) {
            binding.imIvPlay.setImageResource(R.mipmap.icon_stop)
        } else {
            binding.imIvPlay.setImageResource(R.mipmap.icon_play)
        }
        binding.imIvPlay.setOnClickListener(View.OnClickListener {
            // A VIP track needs user status "2"; otherwise only the dialog opens and playback
            // state is left untouched.
            if (data.isVip == "1" && AppClient.getUserData().status != "2") {
                val vipDialog = VipDialog(mcontexts)
                vipDialog.show()
            } else {
                // A tap on the row recorded as playing toggles it; any other row takes the switch
                // branch further down.
                if (playingPosition == position) {
                    if (isPlaying) {
                        binding.imIvPlay.setImageResource(R.mipmap.icon_play)
                        // Stop notices go to all three fragment names with event number 2 before
                        // the player is torn down.
                        EventBus.postData(
                            "",
                            CommonNoiseFragment::class.java.name,
                            true,
                            "",
                            2
                        )
                        EventBus.postData(
                            "",
                            CommonSleepFragment::class.java.name,
                            true,
                            "",
                            2
                        )
                        EventBus.postData(
                            "",
                            CommonArfFragment::class.java.name,
                            true,
                            "",
                            2
                        )
                        mediaPlayer?.stop()
                        mediaPlayer?.reset()
                        mediaPlayer?.release()
                        // Nulling after release means the next tap on this row builds a fresh
                        // player in the branch below.
                        mediaPlayer = null
                        isPlaying = false
                    } else {
                        // Saves the chosen title and filePath; apply() updates memory at once and
                        // writes to disk in the background.
                        val sharedPreferences =
                            mcontexts.getSharedPreferences(
                                "my_audio_preferences",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()
                        editor.putString("title", data.title)
                        editor.putString("filePath", data.filePath)
                        editor.apply()
                        EventBus.postData(
                            "",
                            CommonNoiseFragment::class.java.name,
                            true,
                            "",
                            1
                        )
                        EventBus.postData(
                            "",
                            CommonSleepFragment::class.java.name,
                            true,
                            "",
                            1
                        )
                        EventBus.postData(
                            "",
                            CommonArfFragment::class.java.name,
                            true,
                            "",
                            1
                        )
                        binding.imIvPlay.setImageResource(R.mipmap.icon_stop)
                        // After a stop mediaPlayer is null here, so a new player is built; the
                        // else branch runs only when a player still exists while isPlaying is
                        // false.
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer().apply {
                                setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build()
                                )
                            }

                            try {
                                mediaPlayer?.setDataSource(data.filePath)
                                // Preparation is asynchronous, so start, isPlaying and
                                // playingPosition change only when the prepared callback fires,
                                // after the stop icon is already shown.
                                mediaPlayer?.prepareAsync()
                                mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                                    mediaPlayer?.start()
                                    isPlaying = true
                                    playingPosition = position
                                })
                            } catch (e: IOException) {
                                // On a bad source the new player is released and the icon reverts
                                // to play.
                                e.printStackTrace()
                                mediaPlayer?.release()
                                mediaPlayer = null
                                binding.imIvPlay.setImageResource(R.mipmap.icon_play)
                            }
                        } else {
                            mediaPlayer?.start()
                            isPlaying = true
                        }
                    }
                } else {
                    // Switching tracks: any current player is stopped and released first so only
                    // one plays at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer?.stop()
                        mediaPlayer?.reset()
                        mediaPlayer?.release()
                        mediaPlayer = null
                        isPlaying = false
                    }
                    // Reset the play icon of every visible item
                    for (i in 0 until itemCount) {
                        // findViewHolderForAdapterPosition returns null for rows not laid out;
                        // those are skipped and get the play icon when rebound, since isPlaying is
                        // now false.
                        val viewHolder =
                            recyclerView.findViewHolderForAdapterPosition(i)
                        val view = viewHolder?.itemView
                        if (view != null) {
                            val imIvPlay = view.findViewById<ImageView>(R.id.im_iv_play)
                            imIvPlay?.setImageResource(R.mipmap.icon_play)
                        }
                        // These three stop notices sit inside the loop, so each is posted
                        // itemCount times.
                        EventBus.postData(
                            "",
                            CommonNoiseFragment::class.java.name,
                            true,
                            "",
                            2
                        )
                        EventBus.postData(
                            "",
                            CommonSleepFragment::class.java.name,
                            true,
                            "",
                            2
                        )
                        EventBus.postData(
                            "",
                            CommonArfFragment::class.java.name,
                            true,
                            "",
                            2
                        )
                    }
                    // The tapped row shows the stop icon at once; the start notices and saved
                    // track follow as in the same-row start path.
                    binding.imIvPlay.setImageResource(R.mipmap.icon_stop)
                    EventBus.postData(
                        "",
                        CommonNoiseFragment::class.java.name,
                        true,
                        "",
                        1
                    )
                    EventBus.postData(
                        "",
                        CommonSleepFragment::class.java.name,
                        true,
                        "",
                        1
                    )
                    EventBus.postData(
                        "",
                        CommonArfFragment::class.java.name,
                        true,
                        "",
                        1
                    )
                    val sharedPreferences =
                        mcontexts.getSharedPreferences(
                            "my_audio_preferences",
                            Context.MODE_PRIVATE
                        )
                    val editor = sharedPreferences.edit()
                    editor.putString("title", data.title)
                    editor.putString("filePath", data.filePath)
                    editor.apply()
                    // A new player is built unconditionally because any earlier one was released
                    // above.
                    mediaPlayer = MediaPlayer().apply {
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                        )
                    }

                    try {
                        mediaPlayer?.setDataSource(data.filePath)
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                            mediaPlayer?.start()
                            isPlaying = true
                            playingPosition = position
                        })
                    } catch (e: IOException) {
                        // Here the exception is only printed; mediaPlayer stays assigned,
                        // isPlaying stays false and the row keeps the stop icon until rebound.
                        e.printStackTrace()
                    }
                }
            }
        })


        // A row tap reports to the listener, records the row, then rebinds every item, redrawing
        // all play icons from isPlaying and playingPosition.
        binding.root.setOnClickListener(View.OnClickListener { v: View ->
            sendOnClick(
                v,
                position,
                data
            )
            selectedPosition = position
            notifyDataSetChanged()
        })
    }


    /**
     * Releases the player when the adapter leaves its RecyclerView so playback does not outlive
     * the list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false

    }

    /**
     * Process-wide holder for one AudioPlayer; the annotation silences the lint check on static
     * fields holding context-bearing objects, so whatever is stored stays reachable until cleared.
     */
    object AudioPlayers {
        @SuppressLint("StaticFieldLeak")
        var mAudioPlayer: AudioPlayer? = null
    }

    /**
     * Any event delivered here, whatever its arguments, releases the player and rebinds all rows;
     * playingPosition is kept, but with isPlaying false every row shows the play icon.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
        notifyDataSetChanged()
    }
}
