package com.fenterio.app.utils

import android.os.Handler
import android.os.Looper
import java.util.Locale

/**
 * Counts the elapsed recording time, ticking once a second on the main thread with "HH:mm:ss".
 * pause() keeps the elapsed time; stop() resets it.
 */
class Timer(private val listener: OnTimerTickListner) {

    interface OnTimerTickListner {
        fun onTimerTick(duration: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            elapsed += 1000
            listener.onTimerTick(format())
            handler.postDelayed(this, 1000)
        }
    }

    fun start() {
        if (running) return
        running = true
        handler.postDelayed(tick, 1000)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun stop() {
        pause()
        elapsed = 0L
    }

    private fun format(): String {
        val seconds = elapsed / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
