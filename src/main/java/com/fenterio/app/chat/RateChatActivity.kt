/*
 * Collects a one-to-five rating for a chat agent and posts it to the server. onCreate reads the
 * agent id from the intent, fills a fixed list of five labelled options and hands it to
 * RateChatAdapter. A tap in the adapter calls setRating, which stores the star number and label in
 * fields. The submit button runs validation, which calls reviewAgentAPI only once a choice exists
 * and the network check passes. A success status opens a dialog whose button goes to
 * DashboardActivity and closes this screen.
 */
package com.fenterio.app.chat

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.RateParamModel
import com.fenterio.app.chat.models.ChatInitResponse
import com.fenterio.app.chat.models.RateModel
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityRateChatBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRateChatBinding
    private lateinit var rateChatAdapter: RateChatAdapter
    private var rateItemList: ArrayList<RateModel> = ArrayList<RateModel>()
    /**
     * A missing intent extra leaves this empty, and it is sent to the server as is.
     */
    private var agentId: String = ""
    /**
     * Stays empty until a row is tapped; validation treats empty as "nothing chosen".
     */
    private var ratingStar: String = ""
    private var reviewTxt: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        agentId = intent.getStringExtra("agentId") ?: ""

        // Back button
        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.closeRateChat.setOnClickListener {
            finish()
        }

        // Rate recycler
        rateItemList.clear()
        // List order fixes the adapter positions 0 to 4, and each label must match a setRating
        // branch exactly or tapping that row records nothing.
        rateItemList.add(RateModel("\uD83D\uDE21", "Very Poor"))
        rateItemList.add(RateModel("\uD83D\uDE20", "Poor"))
        rateItemList.add(RateModel("\uD83D\uDE10", "Average"))
        rateItemList.add(RateModel("\uD83D\uDE0A", "Satisfied"))
        rateItemList.add(RateModel("\uD83E\uDD29", "Happy"))

        binding.rateChatRecycler.layoutManager = LinearLayoutManager(this)
        rateChatAdapter = RateChatAdapter(this, rateItemList)
        binding.rateChatRecycler.adapter = rateChatAdapter
        rateChatAdapter.notifyDataSetChanged()

        binding.submitBtn.setOnClickListener {
            validation()
        }
    }

    /**
     * Called by the adapter with the tapped row's label and maps it to a star string, for example
     * "Average" gives "3". A label with no matching branch leaves both fields as they were.
     */
    fun setRating(rating: String) {
        when (rating) {
            "Very Poor" -> {
                ratingStar = "1"
                reviewTxt = "Very Poor"
            }
            "Poor" -> {
                ratingStar = "2"
                reviewTxt = "Poor"
            }
            "Average" -> {
                ratingStar = "3"
                reviewTxt = "Average"
            }
            "Satisfied" -> {
                ratingStar = "4"
                reviewTxt = "Satisfied"
            }
            "Happy" -> {
                ratingStar = "5"
                reviewTxt = "Happy"
            }
        }
    }

    /**
     * Gates the request: no selection shows a toast, and a failed network check sends nothing.
     */
    private fun validation() {
        if (ratingStar.isEmpty()) {
            Toast.makeText(this, "Please select an option", Toast.LENGTH_SHORT).show()
        } else {
            if (InternetConnectionCheck.isNetworkAvailable(this)){
                reviewAgentAPI()
            }
        }
    }

    private fun reviewAgentAPI() {
        // toInt is given only "1" to "5", since setRating assigns nothing else and validation
        // rejects the empty start value; "4" becomes 4.
        val rateParamModel = RateParamModel(agentId, ratingStar.toInt(), reviewTxt)
        // Every branch of the callback below hides this progress dialog first, so it closes
        // whatever the outcome.
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        api.reviewAgent(AppPref.getUserToken(this), rateParamModel)
            .enqueue(object : Callback<ChatInitResponse> {
                override fun onResponse(
                    call: Call<ChatInitResponse>,
                    response: Response<ChatInitResponse>
                ) {
                    CommonUtil.hideProgressDialog()
                    // Only a 200 reply reads the body, and only status "success" opens the dialog;
                    // any other status leaves the screen unchanged.
                    if (response.code() == 200) {
                        val responseReview = response.body()
                        val status = responseReview!!.status
                        if (status == "success") {
                            reviewSuccessDialog()
                        }
                    } else if (response.code() == 401) {
                        // A 401 reply is handed to CommonUtil.notAuthorized and shows no toast
                        // here.
                        CommonUtil.notAuthorized(this@RateChatActivity)
                    } else {
                        // A non-200, non-401 body is read as JSON with a "message" field. If it
                        // cannot be parsed, the exception is caught and a generic error toast appears.
                        try {
                            val s = response.errorBody()!!.string()
                            val jObjError = JSONObject(s)
                            Toast.makeText(
                                this@RateChatActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@RateChatActivity,
                                getString(R.string.server_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // Runs when no HTTP reply arrives or the reply cannot be converted, and shows the
                // same server_error text as the unreadable error-body case.
                override fun onFailure(call: Call<ChatInitResponse>, t: Throwable) {
                    CommonUtil.hideProgressDialog()
                    Toast.makeText(
                        this@RateChatActivity,
                        getString(R.string.server_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    private fun reviewSuccessDialog() {
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.review_success_dialog, null, false)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .create()

        // Back presses and taps outside cannot close the dialog, so the OK button is the only way
        // out.
        dialog.setCancelable(false)
        val successAnimView = view.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view.findViewById<RelativeLayout>(R.id.okCardBtn)
        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            // Opens the dashboard, then finish takes this screen off the back stack so back does
            // not return to it.
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }
        dialog.show()
    }
}
