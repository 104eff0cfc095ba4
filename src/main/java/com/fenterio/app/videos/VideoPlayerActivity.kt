/*
 * Plays the video whose URL arrives in the "videoUrl" intent extra, in a VideoView with a
 * MediaController. A missing or empty URL, or an exception during player setup, shows the video
 * error toast and leaves the screen open. Both the back icon and system back finish the activity.
 */
package com.fenterio.app.videos

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.databinding.ActivityVideoPlayerBinding

class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoPlayerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imBack.setOnClickListener {
            onBackPressed()
        }
        // A missing extra becomes "", so one emptiness check covers both the absent and the empty
        // case.
        val videoUrl: String = intent.getStringExtra("videoUrl")
            ?: ""
        if (videoUrl.isNotEmpty()) {

            try {
                val mediaController = MediaController(this)
                // Anchoring places the controller's playback controls over the video view.
                mediaController.setAnchorView(binding.videoView)
                val video = Uri.parse(videoUrl)
                binding.videoView.setMediaController(mediaController)
                binding.videoView.setVideoURI(video)
                // Playback begins automatically once VideoView has prepared the stream.
                binding.videoView.start()
                binding.videoView.setOnPreparedListener {
                }
                binding.videoView.setOnCompletionListener {
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.video_error), Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(this, getString(R.string.video_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Back only finishes this activity, with no other handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
