/*
 * Waits for a wallet recharge to settle by polling the transaction-detail endpoint for the
 * transaction id passed in the intent. A main-looper Handler ticks every 10 seconds, and the
 * isRunning flag ensures a tick starts a request only when none is already outstanding. A PENDING
 * reply asks again at once, FAILED closes the screen, and SUCCESS opens PaySuccessActivity and
 * closes this one. Back navigation is swallowed for the whole wait, and onDestroy removes the
 * pending tick.
 */
package com.fenterio.app.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.databinding.ActivityPayProgessBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.wallet.allModels.TransactionDetailResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayProgessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayProgessBinding
    /**
     * If the extra is missing this is left as an empty string, and requests are still sent with
     * it.
     */
    private var transactionId = ""
    private var amt = ""
    /**
     * Using the main looper means each tick runs on the UI thread, the same thread that touches
     * isRunning and the views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable
    /**
     * True while a request is outstanding or a PENDING re-query chain is running; ticks are
     * skipped while it is set.
     */
    private var isRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayProgessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        transactionId = intent.getStringExtra("transactionId") ?: ""
        amt = intent.getStringExtra("amt") ?: ""
        binding.amtTxt.text = "Wallet Recharge: ₹"+amt
        // Poll the transaction status every 10 seconds unless a request is already in flight
        runnable = Runnable {
            if (!isRunning) {
                isRunning = true
                transactionDetailAPI()
            }
            // Each tick reschedules itself whether or not it sent a request, so polling continues
            // until onDestroy.
            handler.postDelayed(runnable, 10000)
        }
        // The first status check happens 10 seconds after creation, not immediately.
        handler.postDelayed(runnable, 10000)
        // Back navigation is blocked while the payment is being checked
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Left empty so the back press is consumed while the payment is being checked.
                override fun handleOnBackPressed() {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops future ticks only.
        handler.removeCallbacks(runnable)
    }

    private fun transactionDetailAPI() {
        val api: Api = RestManager.getInstance()
        val call = api.transactionDetail(
            AppPref.getUserToken(this),
            transactionId
        )
        call.enqueue(object : Callback<TransactionDetailResponse> {
            override fun onResponse(
                call: Call<TransactionDetailResponse>,
                response: Response<TransactionDetailResponse>
            ) {
                // Cleared first, so every outcome other than PENDING reopens the gate for the next
                // tick.
                isRunning = false
                if (response.code() == 200) {
                    // A 200 reply is assumed to carry a body; the !! throws if it is empty.
                    val transactionDetailResponse: TransactionDetailResponse = response.body()!!
                    if (transactionDetailResponse.status == "success") {
                        // PENDING keeps it set while it asks again, so the ticks start no second chain.
                        // Any other reply or a network failure clears it, and the next tick asks again.
                        isRunning = transactionDetailResponse.data.paymentDetail.apiStatus == "PENDING"
                        if (transactionDetailResponse.data.paymentDetail.apiStatus == "PENDING") {
                            // Re-queries immediately with no delay, so while the status stays
                            // PENDING the requests run back to back.
                            transactionDetailAPI()
                        }else if(transactionDetailResponse.data.paymentDetail.apiStatus == "FAILED"){
                            // FAILED closes the screen with no message.
                            finish()
                        }else if(transactionDetailResponse.data.paymentDetail.apiStatus == "SUCCESS"){
                            Toast.makeText(this@PayProgessActivity, "Payment Success", Toast.LENGTH_LONG).show()
                            startActivity(Intent(this@PayProgessActivity,PaySuccessActivity::class.java))
                            finish()
                        }
                    }
                } else if (response.code() == 401) {
                    // On a 401 the polling keeps running after the hand-off, because isRunning was
                    // already cleared.
                    CommonUtil.notAuthorized(this@PayProgessActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@PayProgessActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@PayProgessActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<TransactionDetailResponse>, t: Throwable) {
                isRunning = false
                Toast.makeText(
                    this@PayProgessActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Empty, so a back press routed here also does nothing, in step with the dispatcher callback
     * registered in onCreate.
     */
    override fun onBackPressed() {

    }
}
