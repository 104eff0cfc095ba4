/*
 * Shows the jackpot games in a two-column grid and, in the header, the user's wallet balance and
 * the jodi digit rate. Three network calls run as a chain: the games request, then the customer
 * profile request, then the game rates request. Each call starts only after the one before it
 * returns a 200 response with status "success". The games list is one shared instance that the
 * adapter reads, so it is refilled in place. The whole chain runs again from onCreate and from
 * onRestart, but only when a network connection is available.
 */
package com.fenterio.app.dashboard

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
import com.fenterio.app.databinding.ActivityJackpotDashboardBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

class JackpotDashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityJackpotDashboardBinding

    private lateinit var jackpotGamesAdapter: JackpotGamesAdapter
    /**
     * The adapter receives this same instance, so this reference is never reassigned. Refreshes
     * clear it and add to it, then notify the adapter.
     */
    private var jackpotGameList: ArrayList<AllGamesModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJackpotDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //set loader
        binding.loaderAnimation.setAnimation(R.raw.loader)


        // Goes through the overridden onBackPressed, which only finishes this activity.
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // Opens DashboardActivity with "from" set to "wallet". The home icon below opens the same
        // activity without that extra.
        binding.walletInfoLay.setOnClickListener {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("from","wallet")
            startActivity(intent)
        }

        binding.homeIcon.setOnClickListener {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
        }

        binding.jackpotBidHistory.setOnClickListener {
            val intent = Intent(this, GameResultActivity::class.java)
            intent.putExtra("resultType","JACKPOT")
            startActivity(intent)
        }

        // "EEEE" gives the full weekday name in the default locale, such as "Monday". It is
        // computed only once, here, and passed to the adapter, so onRestart keeps the value from
        // creation.
        val sdf = SimpleDateFormat("EEEE")
        val d = Date()
        val dayOfTheWeek: String = sdf.format(d)

        binding.jackpotGameRecycler.isNestedScrollingEnabled = false
        binding.jackpotGameRecycler.layoutManager = GridLayoutManager(this, 2)
        jackpotGamesAdapter = JackpotGamesAdapter(this, jackpotGameList, dayOfTheWeek)
        binding.jackpotGameRecycler.adapter = jackpotGamesAdapter



        // When offline, nothing is requested and no message is shown, so the grid stays empty.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getHomePageAPI()
        }
    }

    /**
     * Coming back to this activity from another one reruns the whole chain, so games, wallet and
     * rates are refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getHomePageAPI()
        }
    }

    /**
     * Requests up to "50" JACKPOT games, sorted by "openTime" in ascending order. The loader shown
     * here is hidden in both callbacks, whatever the outcome.
     */
    private fun getHomePageAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.allGames(
            AppPref.getUserToken(this),
            "",
            "50",
            "JACKPOT",
            "openTime",
            "asc"
        )
        call.enqueue(object : Callback<AllGamesResponse> {
            override fun onResponse(call: Call<AllGamesResponse>, response: Response<AllGamesResponse>) {
                binding.loaderAnimation.visibility = View.GONE
                // 200 is handled as data, 401 is passed to CommonUtil.notAuthorized, and any other
                // code shows the server's message.
                if (response.code() == 200) {
                    val allGamesResponse = response.body()!!

                    // A non-success status leaves the current list and the scroll view's
                    // visibility unchanged, and shows only a toast. The wallet and rate calls are
                    // not made in that case.
                    if (allGamesResponse.status == "success") {
                        binding.homeNestedScroll.visibility = View.VISIBLE

                        // An empty games list clears the previously shown games.
                        jackpotGameList.clear()
                        if (allGamesResponse.data.games.isNotEmpty()) {
                            jackpotGameList.addAll(allGamesResponse.data.games)
                        }
                        // The whole list may have changed, so the adapter is told to redraw
                        // everything rather than single items.
                        jackpotGamesAdapter.notifyDataSetChanged()
                        //get wallet info API
                        getWalletInfoAPI()
                    } else {
                        Toast.makeText(this@JackpotDashboardActivity, "No Games For Now!", Toast.LENGTH_LONG).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@JackpotDashboardActivity)
                } else {
                    try {
                        // If the error body is missing, is not JSON or has no "message" key, the
                        // generic server error message is shown instead.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@JackpotDashboardActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@JackpotDashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllGamesResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@JackpotDashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Runs only after a successful games load, and shows no loader. It saves the customer as JSON,
     * saves the wallet balance and sets the vendor flag before the betting check below.
     */
    private fun getWalletInfoAPI() {
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val userModelResponse = response.body()!!

                    if (userModelResponse.status == "success") {
                        val gson = Gson()
                        // rawType turns the token into the plain CustomerModel class, and Gson
                        // uses that class to serialize the customer object.
                        val type = object : TypeToken<CustomerModel>() {}.rawType
                        val userModel = gson.toJson(userModelResponse.data.customer, type)
                        AppPref.setUserData(this@JackpotDashboardActivity, userModel)

                        //set wallet balance
                        binding.walletValueHomeTV.text =
                            userModelResponse.data.customer.walletBalance.toString()
                        AppPref.setUserWallet(
                            this@JackpotDashboardActivity,
                            userModelResponse.data.customer.walletBalance.toString()
                        )

                        CommonUtil.setVendor(userModelResponse.data.customer.isVendor)

                        // If betting is disabled, this screen is replaced by DashboardTwoActivity.
                        // finish removes it from the back stack, and return skips the game rates
                        // call.
                        if (!userModelResponse.data.customer.isBettingEnabled) {
                            startActivity(
                                Intent(
                                    this@JackpotDashboardActivity,
                                    DashboardTwoActivity::class.java
                                )
                            )
                            finish()
                            return
                        }

                        gameRateAPI()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@JackpotDashboardActivity)
                } else {
                    // Unlike the games call, a non-200, non-401 error without a readable "message"
                    // shows nothing here.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@JackpotDashboardActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(this@JackpotDashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The last step of the chain, reached only when betting is enabled. It reveals ll1 only on
     * success, so the rate row stays hidden after any failure.
     */
    private fun gameRateAPI() {
        val api = RestManager.getInstance()
        val call = api.getGameRates(AppPref.getUserToken(this))
        call.enqueue(object : Callback<GameRatesResponse> {
            override fun onResponse(
                call: Call<GameRatesResponse>,
                response: Response<GameRatesResponse>
            ) {
                if (response.code() == 200) {
                    val gameRateResponse = response.body()!!

                    if (gameRateResponse.status == "success") {
                        binding.ll1.visibility = View.VISIBLE
                        // The two jodi values are joined with "-->"; for example, 10 and 95 are
                        // shown as "10-->95".
                        binding.jodiDigitRateTxt.text =
                            gameRateResponse.data.gameRate.jodiDigitValue1.toString() + "-->" + gameRateResponse.data.gameRate.jodiDigitValue2
                                .toString()

                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@JackpotDashboardActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@JackpotDashboardActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameRatesResponse>, t: Throwable) {
                Toast.makeText(this@JackpotDashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Finishes this activity directly rather than calling the superclass method.
     */
    override fun onBackPressed() {
        finish()
    }
}
