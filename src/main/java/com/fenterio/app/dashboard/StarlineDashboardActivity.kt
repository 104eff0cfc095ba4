/*
 * Shows the starline games grid along with the user's wallet balance and game rates. These load
 * through three Retrofit calls chained in order: the games list, then the customer profile, then
 * the rates. Each later call starts only from the success branch of the one before, so a failed
 * games or profile load leaves the following sections unfilled. The chain runs from onCreate, and
 * again from onRestart, whenever a network is available. A 401 from any call goes to
 * CommonUtil.notAuthorized, and other error codes show the server's message.
 */
package com.fenterio.app.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.bids.GameResultActivity
import com.fenterio.app.common.allModels.GameRatesResponse
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.dashboard.allModels.AllGamesResponse
import com.fenterio.app.databinding.ActivityStarlineDashboardBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarlineDashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStarlineDashboardBinding

    /**
     * This list is passed to the adapter when the adapter is created. Each load refills the same
     * list in place and then notifies the adapter, rather than building a new list.
     */
    private val starlineGameList = ArrayList<AllGamesModel>()
    private lateinit var starlineGamesAdapter: StarlineGamesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        // Opens DashboardActivity with the extra from=wallet, while the home icon below opens it
        // with no extras.
        binding.walletInfoLay.setOnClickListener {
            val intent = Intent(this@StarlineDashboardActivity, DashboardActivity::class.java)
            intent.putExtra("from", "wallet")
            startActivity(intent)
        }
        binding.homeIcon.setOnClickListener {
            val intent = Intent(this@StarlineDashboardActivity, DashboardActivity::class.java)
            startActivity(intent)
        }

        binding.starlineBidHistory.setOnClickListener {
            val intent = Intent(this@StarlineDashboardActivity, GameResultActivity::class.java)
            intent.putExtra("resultType", "STARLINE")
            startActivity(intent)
        }

        val sdf = SimpleDateFormat("EEEE")
        val d = Date()
        sdf.format(d)

        // Turns off the grid's own nested scrolling. Games are laid out two per row.
        binding.starlineGameRecycler.isNestedScrollingEnabled = false
        binding.starlineGameRecycler.layoutManager = GridLayoutManager(this@StarlineDashboardActivity, 2)
        starlineGamesAdapter = StarlineGamesAdapter(this@StarlineDashboardActivity, starlineGameList)
        binding.starlineGameRecycler.adapter = starlineGamesAdapter

        // The network check happens before the first load. When it fails, no request is made, the
        // grid stays empty, the loader is never shown and no message appears.
        if (InternetConnectionCheck.isNetworkAvailable(this@StarlineDashboardActivity)) {
            getHomePageAPI()

        }
    }

    /**
     * Reloads games, wallet and rates each time the activity returns from being stopped, for
     * example after the user comes back from the wallet or result screens.
     */
    override fun onRestart() {
        super.onRestart()
        if (InternetConnectionCheck.isNetworkAvailable(this@StarlineDashboardActivity)) {
            getHomePageAPI()

        }
    }

    /**
     * Starts the chain: shows the loader, requests the games and, on success, refills the grid and
     * calls getWalletInfoAPI. Only this call hides the loader, on any response or failure; the
     * wallet and rate calls never touch it.
     */
    private fun getHomePageAPI() {

        binding.loaderAnimation.visibility = View.VISIBLE

        val api = RestManager.getInstance()
        val allGamesCall =
            api.allGames(AppPref.getUserToken(this), "",
                "50", "STARLINE", "openTime", "asc")
        allGamesCall.enqueue(object : Callback<AllGamesResponse> {
            override fun onResponse(
                call: Call<AllGamesResponse>,
                response: Response<AllGamesResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // Only code 200 counts as success. Any other code except 401, including other 2xx
                // codes, goes to the error-body branch.
                if (response.code() == 200) {
                    val data = response.body()!!
                    // homeNestedScroll is made visible only here. Any status other than success
                    // leaves it as it was, and also ends the chain before the wallet call.
                    if (data.status == "success") {
                        binding.homeNestedScroll.visibility = View.VISIBLE

                        // An empty games list clears the grid, and the wallet is still fetched.
                        starlineGameList.clear()
                        if (data.data.games.isNotEmpty()) {
                            starlineGameList.addAll(data.data.games)
                        }
                        starlineGamesAdapter.notifyDataSetChanged()

                        getWalletInfoAPI()
                    } else {
                        Toast.makeText(this@StarlineDashboardActivity,
                            "No Games For Now!",
                            Toast.LENGTH_LONG).show()
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@StarlineDashboardActivity)
                } else {
                    // The error body's "message" is shown. A missing body, text that is not JSON,
                    // or a missing key shows the generic server error.
                    try {
                        val errorString = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorString)
                        Toast.makeText(
                            this@StarlineDashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()

                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@StarlineDashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Runs on a network or conversion failure: it hides the loader and shows the generic
            // error, with no retry.
            override fun onFailure(call: Call<AllGamesResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@StarlineDashboardActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fetches the customer profile and stores it and the wallet balance in AppPref. It then shows
     * the balance and passes the vendor flag to CommonUtil. Finally it either leaves for
     * DashboardTwoActivity or continues to gameRateAPI.
     */
    private fun getWalletInfoAPI() {
        val api = RestManager.getInstance()
        val customerProfileCall = api.customerProfile(AppPref.getUserToken(this))
        customerProfileCall.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val data = response.body()!!

                    if (data.status == "success") {
                        // The TypeToken's rawType is the CustomerModel class, so the customer is
                        // serialized as that type. The resulting JSON string is what AppPref keeps
                        // as the user data.
                        val json = Gson().toJson(data.data.customer,
                            object : TypeToken<CustomerModel>() {}.rawType)

                        AppPref.setUserData(
                            this@StarlineDashboardActivity,
                            json)

                        // The balance is shown and saved as the same toString text, so the header
                        // and the stored wallet value always match.
                        binding.walletValueHomeTV.text =
                            data.data.customer.walletBalance.toString()

                        AppPref.setUserWallet(
                            this@StarlineDashboardActivity,
                            data.data.customer.walletBalance.toString()
                        )

                        CommonUtil.setVendor(data.data.customer.isVendor)


                        // When betting is disabled, the user is sent to DashboardTwoActivity and
                        // this activity finishes. The return keeps gameRateAPI from being
                        // requested for a screen that is closing.
                        if (!data.data.customer.isBettingEnabled) {
                            startActivity(
                                Intent(
                                    this@StarlineDashboardActivity,
                                    DashboardTwoActivity::class.java
                                )
                            )
                            finish()
                            return
                        }

                        gameRateAPI()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@StarlineDashboardActivity)
                } else {
                    // Unlike the games call, this shows nothing when the error body is missing, is
                    // not JSON or has no message key.
                    try {
                        val errorString = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorString)
                        Toast.makeText(
                            this@StarlineDashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()

                    } catch (e: java.lang.Exception) {

                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    this@StarlineDashboardActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fills the four rate rows and reveals ll1 and ll2, which stay as the layout set them until a
     * success response arrives.
     */
    @SuppressLint("SetTextI18n")
    private fun gameRateAPI() {
        val api = RestManager.getInstance()
        val getGameRatesCall = api.getGameRates(AppPref.getUserToken(this))
        getGameRatesCall.enqueue(object : Callback<GameRatesResponse> {
            override fun onResponse(
                call: Call<GameRatesResponse>,
                response: Response<GameRatesResponse>
            ) {
                if (response.code() == 200) {
                    val data = response.body()!!
                    if (data.status == "success") {
                        binding.ll1.visibility = View.VISIBLE
                        binding.ll2.visibility = View.VISIBLE
                        // Each row joins the two values with an arrow; for example, values 10 and
                        // 95 read 10-->95.
                        binding.singleDigitRateTxt.text =
                            data.data.gameRate.singleDigitValue1.toString() + "-->" + data.data.gameRate.singleDigitValue2
                        binding.singlePannaRateTxt.text =
                            data.data.gameRate.singlePanaValue1.toString() + "-->" + data.data.gameRate.singlePanaValue2
                        binding.doublePannaRateTxt.text =
                            data.data.gameRate.doublePanaValue1.toString() + "-->" + data.data.gameRate.doublePanaValue2
                        binding.triplePannaRateTxt.text =
                            data.data.gameRate.triplePanaValue1.toString() + "-->" + data.data.gameRate.triplePanaValue2

                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@StarlineDashboardActivity)
                } else {
                    // As in the wallet call, a failure to parse the error body is swallowed
                    // without a message.
                    try {
                        val errorString = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorString)
                        Toast.makeText(
                            this@StarlineDashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()

                    } catch (e: java.lang.Exception) {

                    }
                }
            }

            // Like the wallet failure handler, this shows the generic error and leaves the rate
            // rows unchanged.
            override fun onFailure(call: Call<GameRatesResponse>, t: Throwable) {
                Toast.makeText(
                    this@StarlineDashboardActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Finishes directly instead of calling the superclass, so both the back icon and the system
     * back button just close this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
