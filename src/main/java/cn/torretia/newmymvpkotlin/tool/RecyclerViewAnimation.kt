package cn.torretia.newmymvpkotlin.tool

import android.view.animation.AlphaAnimation
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewAnimation {
    /**
     * Redraws the list with its rows fading in one after another.
     */
    fun runLayoutAnimation(recyclerView: RecyclerView) {
        recyclerView.layoutAnimation = LayoutAnimationController(AlphaAnimation(0f, 1f).apply { duration = 300 }, 0.15f)
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }
}
