/*
 * Shows a list of videos in a RecyclerView, filled by a request made once in onCreate when the
 * device is online. The header matches HowToPlayActivity, with the stored wallet balance (or "0")
 * and home and wallet shortcuts to DashboardActivity. videoList is shared with VideosAdapter, and
 * the response callback rewrites it in place and then notifies the adapter. An empty or
 * non-matching result clears the list and shows the no-result text.
 */
package com.fenterio.app.videos

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityVideosBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.videos.allModels.VideosModel
import com.fenterio.app.videos.allModels.VideosResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideosBinding
    /**
     * The adapter receives this exact list instance once, so the list must be changed with
     * clear/addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private var videoList = ArrayList<VideosModel>()
    private lateinit var videosAdapter: VideosAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the loader's animation from R.raw.loader before the view is first shown.
        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.walletInfoLay.setOnClickListener {
            val intent = Intent(this@VideosActivity, DashboardActivity::class.java)
            // This intent differs from the home icon's intent only by the "from" = "wallet" extra.
            intent.putExtra("from", "wallet")
            startActivity(intent)
        }
        binding.homeIcon.setOnClickListener {
            val intent = Intent(this@VideosActivity, DashboardActivity::class.java)
            startActivity(intent)
        }
        val walletValue = AppPref.getUserWallet(this@VideosActivity)
        if (walletValue.isNotEmpty() && walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        }
        else{
            binding.walletValueTxt.text = "0"
        }
        binding.videosRecycler.isNestedScrollingEnabled = false
        binding.videosRecycler.layoutManager = LinearLayoutManager(this)
        videosAdapter = VideosAdapter(this, videoList)
        binding.videosRecycler.adapter = videosAdapter
        // When offline, no request is made and the list stays empty, with no message shown.
        if (InternetConnectionCheck.isNetworkAvailable(this@VideosActivity)){
            videosAPI()
        }
    }

    private fun videosAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val rest = RestManager.getInstance()
        // This request sends no user token, unlike the how-to-play call.
        val call = rest.getVideos()
        call.enqueue(object : Callback<VideosResponse?> {

            override fun onResponse(
                call: Call<VideosResponse?>,
                response: Response<VideosResponse?>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // A null body, which Retrofit gives for non-2xx responses, only hides the loader
                // and shows no message.
                if (response.body() != null) {
                    val videosResponse: VideosResponse = response.body()!!
                    // Success here is the body status read as the string "200"; for example,
                    // status 200 with three videodetail entries leaves exactly three items in
                    // videoList.
                    if (videosResponse.status.toString() == "200" ) {
                        // A null or empty videodetail counts as no results, even when the status
                        // is 200.
                        if (videosResponse.videodetail!=null && videosResponse.videodetail.isNotEmpty()){
                            binding.noResultTxt.visibility = View.GONE
                            // The list is cleared before addAll, so a repeated response replaces
                            // the entries instead of appending duplicates.
                            videoList.clear()
                            videoList.addAll(videosResponse.videodetail)
                            videosAdapter.notifyDataSetChanged()
                        }
                        else{
                            binding.noResultTxt.visibility = View.VISIBLE
                            videoList.clear()
                            videosAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // Any other status clears the list and shows the same no-result state as
                        // an empty response.
                        binding.noResultTxt.visibility = View.VISIBLE
                        videoList.clear()
                        videosAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailure(call: Call<VideosResponse?>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                // On a transport failure the list keeps its current contents and only a generic
                // server error toast appears.
                Toast.makeText(this@VideosActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Back only finishes this activity.
     */
    override fun onBackPressed() {
        finish()
    }
}
