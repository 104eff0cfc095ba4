/*
 * Shows a how-to-play screen whose banner, when tapped while online, fetches the how-to-play data
 * with the stored user token and swaps the banner for an inline VideoView that streams the
 * returned link. The header shows the wallet balance from AppPref and offers back, home and wallet
 * shortcuts, the last two opening DashboardActivity. getHowToPlayAPI shows the loader before
 * enqueuing, and each callback hides it before any other UI change. A failed or empty result
 * leaves the banner visible, so the user can tap again to retry.
 */
package com.fenterio.app.videos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityHowToPlayBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.videos.allModels.HowToPlayResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HowToPlayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHowToPlayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes system back through the dispatcher straight to finish(), the same action as the
        // back icon.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.walletInfoLay.setOnClickListener {
            val intent = Intent(this@HowToPlayActivity, DashboardActivity::class.java)
            // This intent differs from the home icon's intent only by this "from" = "wallet"
            // extra.
            intent.putExtra("from", "wallet")
            startActivity(intent)
        }
        binding.homeIcon.setOnClickListener {
            val intent = Intent(this@HowToPlayActivity, DashboardActivity::class.java)
            startActivity(intent)
        }


        val walletValue = AppPref.getUserWallet(this@HowToPlayActivity)
        // An empty stored wallet string shows as "0" rather than as a blank label.
        if (walletValue.isNotEmpty() && walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        }
        else{
            binding.walletValueTxt.text = "0"
        }
        binding.bannerImage.setOnClickListener {
            // When offline, the tap does nothing and shows no message.
            if (InternetConnectionCheck.isNetworkAvailable(this@HowToPlayActivity)){
                getHowToPlayAPI()
            }
        }
    }

    private fun getHowToPlayAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val rest = RestManager.getInstance()
        // The token read from AppPref at call time is sent with the request.
        val call = rest.getHowToPLay(AppPref.getUserToken(this@HowToPlayActivity))
        call.enqueue(object : Callback<HowToPlayResponse?> {

            override fun onResponse(
                call: Call<HowToPlayResponse?>,
                response: Response<HowToPlayResponse?>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                val code = response.code()
                // An HTTP 200 still needs the body's status to read "success" before anything is
                // played; any other status shows the server's message.
                if (code == 200) {
                    // success
                    val howToPlayResponse: HowToPlayResponse = response.body()!!
                    if (howToPlayResponse.status.toString() == "success" ) {
                        // Playback needs a non-empty videoLink; an empty link keeps the banner and
                        // shows the video error toast.
                        if (howToPlayResponse.data.howToPlay.videoLink.isNotEmpty()) {
                            binding.bannerImage.visibility = View.GONE
                            // The banner and the video layout are toggled as a pair, so only one
                            // is visible at a time.
                            binding.videoLay.visibility = View.VISIBLE
                            try {
                                (this@HowToPlayActivity).also {
                                    val mediaController = MediaController(it)
                                    // Anchoring the controller to the VideoView places the
                                    // playback controls over the video.
                                    mediaController.setAnchorView(binding.videoView)
                                    val videoPath = Uri.parse(howToPlayResponse.data.howToPlay.videoLink)
                                    binding.videoView.setMediaController(mediaController)
                                    binding.videoView.setVideoURI(videoPath)
                                    // VideoView accepts start() before the stream is prepared and
                                    // begins playing once preparation finishes.
                                    binding.videoView.start()
                                    binding.videoView.setOnPreparedListener {
                                    }
                                    binding.videoView.setOnCompletionListener {
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while setting up the player is caught, and the
                                // user sees the video error toast instead of a crash.
                                e.printStackTrace()
                                Toast.makeText(this@HowToPlayActivity,  getString(R.string.video_error), Toast.LENGTH_SHORT).show()
                            }
                        }
                        else {
                            binding.bannerImage.visibility = View.VISIBLE
                            binding.videoLay.visibility = View.GONE
                            Toast.makeText(this@HowToPlayActivity,  getString(R.string.video_error), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // failure
                        Toast.makeText(
                            this@HowToPlayActivity,
                            howToPlayResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (response.code() == 401) { // authentication error
                    // Other non-200 codes read "message" from a JSON error body. If the body is
                    // not JSON or lacks that key, a generic server error is shown.
                    CommonUtil.notAuthorized(this@HowToPlayActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@HowToPlayActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@HowToPlayActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<HowToPlayResponse?>, t: Throwable) {
                // A transport failure hides the loader and shows the generic server error; the
                // banner stays, so another tap retries.
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@HowToPlayActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
