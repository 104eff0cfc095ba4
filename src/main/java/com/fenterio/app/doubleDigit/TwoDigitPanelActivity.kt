/*
 * Runs a screen where the user builds a list of two-digit panel bids for the game saved in
 * preferences, reviews them, and submits them. On start it reads the game, user and wallet from
 * AppPref and fetches game details, which fill gameId, gameName, the day name and the status
 * headline. Each valid entry goes to the temp-bid endpoint. The first reply supplies the id kept
 * in bid, later entries reuse it, and getBids then reloads the rows and the running total.
 * Submitting opens a confirm dialog, checks the profile's betting flag, and only then stores the
 * bid and shows a success dialog.
 */
package com.fenterio.app.doubleDigit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.allGames.allModels.GameDetailResponse
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.GameAddAdapterNew
import com.fenterio.app.common.GameBetConfirmAdapterNew
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AddTempBidTwoDigitPanelParamModel
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityTwoDigitPanelBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TwoDigitPanelActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTwoDigitPanelBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Set to the number of rows after each reload in getBids that returns rows.
     */
    private var multiplyFactor = 0
    /**
     * Running total of points for the listed rows. getBids sets it from the list, updateWallet
     * lowers it, and the confirm dialog subtracts it from the wallet.
     */
    private var updatedBid = 0
    /**
     * The list shared by the add adapter and the confirm adapter. getBids replaces its contents in
     * place, so both adapters keep working on the same list object.
     */
    private var addBidDataList: ArrayList<AddTempBidModel> = ArrayList()
    private var userId = ""
    private var gameId = ""
    /**
     * Holds the last trimmed digit text read in bidValidations. The point field below holds the
     * points text the same way.
     */
    private var digit = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Stays empty until the first successful add returns a bid id. While it is empty, addBidAPI
     * sends null as the id. After that it sends this id so later entries join the same bid, and
     * getBids and submitBidAPI both use it.
     */
    private var bid = ""
    /**
     * Read from AppPref once in onCreate and never changed here. It is the cap in bidValidations
     * and the starting balance in the confirm dialog.
     */
    private var initialWalletPoint: String = ""
    /**
     * Set once in onCreate from the device clock. The date field below is set the same way.
     */
    private var currentTimeStamp = ""
    private var todayDate = ""
    /**
     * Starts as "0" and is recomputed each time the confirm dialog opens.
     */
    private var deductedWalletValue = "0"

    /**
     * Sets up in this order: bind views, parse the saved game, stamp the dates, wire the clicks,
     * read ids and wallet, attach the adapter, then fetch game details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwoDigitPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gameDataStr = AppPref.getGameData(this)

        // Gson parses the saved game JSON into AllGamesModel, using a TypeToken to give the target
        // type.
        gameDataModel = Gson().fromJson<AllGamesModel>(gameDataStr, object : TypeToken<AllGamesModel>() {}.type)

        // SimpleDateFormat uses the device's default time zone and locale.
        val currentTimestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        currentTimeStamp = currentTimestampFormat.format(Date())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        todayDate = dateFormat.format(Date())
        onClicks()
        // A TextView runs marquee scrolling only while it is selected.
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until a successful getBids reply turns it on.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        initialWalletPoint = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text = AppPref.getGameName(this) + " - Two Digit Panel Dashboard"

        // An empty wallet string shows as "0" but is kept as empty in initialWalletPoint.
        if (initialWalletPoint.isNotEmpty()) {
            binding.walletValueTxt.text = initialWalletPoint
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter is handed addBidDataList itself, so later in-place changes show after a
        // notify.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // With no network, no detail call is made. gameName, gameDate and selectedGameDay then
        // stay empty and the status headline is never set.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        // Each button loads its own bounce animation.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Add More runs validation, which may start addBidAPI.
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }

        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Submit opens the confirm dialog. It is only enabled after a reload succeeds.
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }
    }

    /**
     * The checks run in when order and stop at the first failure, so only one toast shows. Example
     * with minimumBet of 10 and wallet "40": point "5" stops at the minimum check, point "50"
     * stops at the wallet check, and point "20" reaches addBidAPI as an OPEN entry.
     */
    private fun bidValidations() {
        point = binding.pointEdit.text.toString().trim()
        digit = binding.digitEdit.text.toString().trim()

        when {
            // Only the length is checked, so any two or more characters pass this step.
            digit.length < 2 -> Toast.makeText(this, "Enter jodi digit", Toast.LENGTH_LONG).show()
            point.isEmpty() -> Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            point == "0" -> Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            point.toInt() < CommonUtil.minimumBet -> Toast.makeText(this, "Point should not be less than " + CommonUtil.minimumBet, Toast.LENGTH_LONG).show()
            // The cap is the startup wallet, not lowered by earlier entries. A wallet that does
            // not parse counts as 0, which rejects every positive point.
            point.toInt() > (initialWalletPoint.toIntOrNull() ?: 0) -> Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
            else -> addBidAPI(
                "OPEN",
                digit,
                point
            )
        }
    }

    /**
     * Builds a non-cancellable dialog showing the current rows, their count and total, the startup
     * wallet, and the wallet after deduction. A null parent is passed to inflate because the
     * dialog supplies the container, which is why InflateParams is suppressed.
     */
    @SuppressLint("InflateParams")
    private fun betConfirmDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.bet_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.setCancelable(false)

        val gameDetailTitle = dialogView.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = dialogView.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = dialogView.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = dialogView.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = dialogView.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = dialogView.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = dialogView.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = dialogView.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        // The confirm adapter reads the same addBidDataList, so it shows whatever the last reload
        // produced.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        // The remaining balance is the wallet read at startup minus the displayed total, for
        // example 500 - 30 = 470. An empty wallet value counts as 0.
        deductedWalletValue = ((initialWalletPoint.toIntOrNull() ?: 0) - updatedBid).toString()
        currentWalletValueTxt.text = deductedWalletValue

        submitCardBtn.setOnClickListener {

            // Submitting needs a balance of zero or more after deduction. A wallet of 100 with a
            // total of 100 leaves 0, and that is allowed.
            if (deductedWalletValue.toInt() >= 0) {
                dialog.dismiss()

                // Passing the activity lets getProfileAPI choose between leaving for the dashboard
                // and submitting.
                getProfileAPI(this)
            } else {
                Toast.makeText(this, "Insufficient wallet balance", Toast.LENGTH_SHORT).show()
            }
        }

        // Closing only dismisses the dialog. Rows, total and bid id stay as they were.
        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows a non-cancellable dialog that plays the Lottie animation from R.raw.success. OK
     * dismisses it and calls onBackPressed, which finishes this screen.
     */
    @SuppressLint("InflateParams")
    private fun betSuccessDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.bet_success_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.setCancelable(false)

        val successAnimView = dialogView.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = dialogView.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    /**
     * Finishes the activity directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Shows progress, then requests game details with the saved token and gameId. On success it
     * replaces gameId and gameName from the reply and builds the dated status headline.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            // The java.time calls below need API 26, so the callback carries this annotation.
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                when {
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        // The body is asserted non-null for a 200 reply.
                        val gameAllDataResponse = response.body()!!
                        if (gameAllDataResponse.status == "success") {
                            gameId = gameAllDataResponse.data.game.id
                            gameName = gameAllDataResponse.data.game.name

                            // The date shown is the device's current date, not a date from the
                            // reply. Pattern dd MMM yyyy gives day, short month name and year.
                            // EEEE gives the full day name, which addBidAPI later sends as the
                            // day.
                            val currentDate = LocalDate.now()
                            val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                            val formattedDate = currentDate.format(formatter)

                            val formatterForDay = DateTimeFormatter.ofPattern("EEEE")
                            val formattedDay = currentDate.format(formatterForDay)

                            gameDate = formattedDate
                            selectedGameDay = formattedDay

                            // Only these three status strings set the headline. Any other value
                            // leaves its earlier text.
                            val gameEnabled = gameAllDataResponse.data.game.gameStatus == "Open"
                            if (gameEnabled) {
                                binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET OPEN"
                            } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                                binding.gameStatusHeadLineTxt.text =
                                    "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET RUNNING FOR CLOSE"
                            } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                                binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET CLOSED"
                            }
                        }
                    }
                    response.code() == 401 -> {
                        // A 401 response is handed to CommonUtil.notAuthorized. The progress
                        // dialog shown in getGameDataAPI is hidden first.
                        CommonUtil.notAuthorized(this@TwoDigitPanelActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            // The error body is read as JSON with a message field. Any parse or
                            // read failure is caught here and shows no toast.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@TwoDigitPanelActivity, jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // A network failure hides the progress dialog and shows the server_error string.
            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@TwoDigitPanelActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Sends one entry to the two-digit panel temp-bid endpoint. The two branches differ only in
     * the first argument: null before any bid id is known, the stored bid afterwards.
     */
    private fun addBidAPI(
        submitGameType: String, submitDigit: String, submitPoint: String
    ) {
        val addTempBidParamModel = if (bid.isEmpty()) {
            AddTempBidTwoDigitPanelParamModel(
                null,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Two Digit Panel",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt()
            )
        } else {
            AddTempBidTwoDigitPanelParamModel(
                bid,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Two Digit Panel",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt()
            )
        }

        val api = RestManager.getInstance()
        val call = api.addTwoDigitPanelTempBid(
            AppPref.getUserToken(this),
            addTempBidParamModel
        )
        // Disabled before enqueue so a second tap cannot send another entry while this call runs.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                // After full success the button stays disabled until getBids answers. Any other
                // result turns it back on at once. Example: code 200 with status "success" gives
                // false, while code 200 with another status, or code 500, gives true.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                when {
                    response.code() == 200 -> {
                        val addBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {

                            // Only the first returned row's bidId is kept. An empty or null list
                            // leaves bid unchanged.
                            val bids = addBidResponse.data.bids
                            if (!bids.isNullOrEmpty()) {
                                bid = addBidResponse.data.bids[0].bidId
                            }
                            // The inputs are cleared only on success, so a rejected entry can be
                            // corrected and sent again.
                            binding.digitEdit.setText("")
                            binding.pointEdit.setText("")
                            // Reloads all rows under the id just stored, so the list and total
                            // come from the server reply.
                            getBids(submitPoint)
                        } else Toast.makeText(this@TwoDigitPanelActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT).show()
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@TwoDigitPanelActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@TwoDigitPanelActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@TwoDigitPanelActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            // A network failure turns the add button back on so the user can retry.
            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@TwoDigitPanelActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads every row under the current bid id, then rebuilds the list, the total and the summary.
     */
    private fun getBids(submitPoint: String) {
        val api = RestManager.getInstance()
        val call = api.getTempBid(
            AppPref.getUserToken(this),
            bid
        )
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // The add button comes back whatever the outcome, ending the disable started in
                // addBidAPI.
                binding.addMoreBtn.isEnabled = true
                when {
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val addBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {
                            val hasBids =
                                !(addBidResponse.data.bids == null || addBidResponse.data.bids.isEmpty())
                            if (hasBids) {
                                binding.noListPlaceholder.visibility = View.GONE
                                // Clearing and refilling in place keeps the adapter's list object
                                // valid before the notify.
                                addBidDataList.clear()
                                addBidDataList.addAll(addBidResponse.data.bids)
                                gameAddAdapter.notifyDataSetChanged()
                                multiplyFactor = addBidDataList.size
                            }
                            // The total is the sum of the points of the rows the server holds.
                            updatedBid = addBidDataList.sumOf { it.points }
                            binding.bidCountLay.visibility = View.VISIBLE
                            // Submit becomes usable once any successful reload has run.
                            binding.submitCard.isEnabled = true
                            binding.submitCard.alpha = 1.0f
                            // For rows of 20 and 30 points, the summary shows 50 points and 2
                            // bids.
                            binding.bidPointsTxt.text = "" + updatedBid
                            binding.bidCountNoTxt.text = "" + addBidDataList.size
                        } else Toast.makeText(this@TwoDigitPanelActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT).show()
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@TwoDigitPanelActivity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@TwoDigitPanelActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@TwoDigitPanelActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Checks the customer's betting flag before storing. When the flag is off, the user goes to
     * DashboardTwoActivity and this screen finishes. Otherwise submitBidAPI runs. The activity
     * passed in serves as the context throughout.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                when {
                    response.code() == 200 -> {
                        val profile = response.body()!!
                        // A non-success status here ends the flow with no message and no submit.
                        if (profile.status == "success") {
                            val bettingEnabled = profile.data.customer.isBettingEnabled
                            if (!bettingEnabled) {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        DashboardTwoActivity::class.java
                                    )
                                )
                                activity.finish()
                            } else {
                                submitBidAPI()
                            }
                        }
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(activity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(activity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // No progress dialog is shown for this call, so a failure only shows the server_error
            // toast.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Commits the bid identified by bid and shows betSuccessDialog when the server reports
     * success.
     */
    private fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)
        // The progress dialog is shown only for the store call, and every response and failure path
        // hides it.
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.storeBid(
            AppPref.getUserToken(this),
            storeBidParamModel
        )
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                when {
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val successResponse = response.body()!!
                        // A 200 with any other status shows the server's message, and the rows
                        // stay in place.
                        if (successResponse.status == "success") {
                            betSuccessDialog()
                        } else Toast.makeText(this@TwoDigitPanelActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT).show()
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@TwoDigitPanelActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@TwoDigitPanelActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@TwoDigitPanelActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@TwoDigitPanelActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Lowers updatedBid by point, which must parse as an integer. While the total stays above zero
     * the summary refreshes. At zero or below, the summary hides and submit is disabled and
     * dimmed. Example: total 50 minus 20 shows 30, and total 20 minus 20 hides the summary. The
     * count shown is addBidDataList.size, which this method does not change.
     */
    fun updateWallet(point: String, type: String) {
        updatedBid -= point.toInt()
        if (updatedBid > 0) {
            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else {
            binding.bidCountLay.visibility = View.GONE
            binding.submitCard.isEnabled = false
            binding.submitCard.alpha = 0.5f
        }
    }
}
