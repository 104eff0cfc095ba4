/*
 * Holds one MediaPlayer, its row position and a repeating ticker on the main looper. play always
 * stops the previous player first, prepares the new one asynchronously, starts it once prepared
 * and posts a tick every 500 ms. Completion and error both stop and then call onComplete. stop
 * cancels the tick, releases the player and resets the position to -1.
 */
package com.fenterio.app.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Locale

/**
 * Plays one chat audio at a time, keyed by the row's adapter position, and shows its progress
 * (percent) and elapsed "mm:ss" in that row's views.
 */
object AudioPlayerManager {
    private var player: MediaPlayer? = null
    private var playingPosition = -1
    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null

    fun getCurrentPlayingPosition(): Int = playingPosition

    fun isPlaying(position: Int): Boolean = player != null && playingPosition == position

    fun play(url: String, position: Int, progressBar: ProgressBar, progressTxt: TextView, onComplete: () -> Unit) {
        stop()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        playingPosition = position
        progressBar.max = 100
        mediaPlayer.setDataSource(url)
        mediaPlayer.setOnPreparedListener {
            it.start()
            val tick = object : Runnable {
                override fun run() {
                    // A tick left over from a replaced player finds it is no longer current and
                    // ends.
                    if (player !== mediaPlayer) return
                    val current = mediaPlayer.currentPosition
                    val duration = mediaPlayer.duration
                    // At 15000 ms of 60000 ms this gives 25; a duration of zero or less shows 0.
                    progressBar.progress = if (duration > 0) current * 100 / duration else 0
                    val seconds = current / 1000
                    // 75 seconds shows as "01:15".
                    progressTxt.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
                    handler.postDelayed(this, 500)
                }
            }
            ticker = tick
            handler.post(tick)
        }
        mediaPlayer.setOnCompletionListener {
            stop()
            onComplete()
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            stop()
            onComplete()
            // Returning true marks the error handled, so the completion listener is not called as
            // well.
            true
        }
        mediaPlayer.prepareAsync()
    }

    fun stop() {
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
        player?.release()
        player = null
        playingPosition = -1
    }
}
