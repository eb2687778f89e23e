package cn.torretia.newmymvpkotlin.tool

import java.util.TimerTask

/**
 * A TimerTask that runs block, on the timer's thread.
 */
class MyTimerTaskTool(private val block: () -> Unit) : TimerTask() {
    override fun run() = block()
}
