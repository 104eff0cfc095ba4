/*
 * Lets a user build a batch of two-digit "Jodi Digit" bids for one game and then submit the whole
 * batch at once. Game details come from stored JSON and a game-detail call. Each time the digit
 * field holds two or more characters, the entry is checked against the minimum bet and the local
 * wallet figure, then sent as a temporary bid. The first successful add returns a batch id kept in
 * bid, which later adds, the list re-fetch and the final store all reuse. Submitting opens a
 * confirm dialog, checks the profile for betting permission, then stores the batch by that id.
 */
package com.fenterio.app.doubleDigit

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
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
import com.fenterio.app.common.allModels.AddTempBidParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityDoubleDigitBulkBinding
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

/**
 * Screen state lives in fields shared by the callbacks. walletValue and updatedBid hold the
 * running balance and point total on the client, and bid and addInFlight tie the add, list and
 * store calls together.
 */
class DoubleDigitBulkActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDoubleDigitBulkBinding
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Both adapters share this list: the on-screen adapter and the one in the confirm dialog.
     * getBids clears and refills it in place, so the references the adapters hold stay valid.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * Running sum of points for the added bids. updateSubmitButton raises it on "add" and lowers
     * it on "minus", and the confirm dialog shows it as the total bid points.
     */
    private var updatedBid: Int = 0
    private var userId: String = ""
    private var gameId: String = ""
    /**
     * Starts as the stored wallet. After each successful add it becomes the balance left after the
     * pending bids, and bidValidations checks new points against it.
     */
    private var walletValue: String = ""
    private var digit: String = ""
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""
    private var selectedGameDay: String = ""
    /**
     * Empty until the first add succeeds, then it holds the batch id from the server. Later adds
     * send it so they join the same batch, and getBids and submitBidAPI use it to fetch and store
     * that batch.
     */
    private var bid: String = ""
    /**
     * Wallet figure at the time the screen opened. Nothing here changes it, so the confirm dialog
     * can show the starting balance beside the current one.
     */
    private var initialWalletPoint: String = ""
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * True from the moment an add is sent until getBids answers or the add fails. While it is set,
     * bidValidations returns at once, so edits in that window are dropped, not queued.
     */
    private var addInFlight = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoubleDigitBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back gesture and the back icon, through the onBackPressed override, both just finish
        // the activity with no prompt.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // For Game Data
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )
        // Both strings are taken once at creation in the device's local time, so they don't
        // advance while the screen stays open.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDateAndTime = sdf.format(Date())
        currentTimeStamp = currentDateAndTime

        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf1.format(Date())
        todayDate = currentDate

        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit starts disabled. updateSubmitButton enables it after the first successful add and
        // disables it again if the total falls to zero.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        // The same stored value is read twice. One copy is reduced as bids are added, and the
        // other keeps the opening figure.
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = "${AppPref.getGameName(this)} - Jodi Digit Bulk Dashboard"
        // An empty stored wallet only shows "0". walletValue itself stays empty, and the limit
        // check in bidValidations treats it as 0 through toIntOrNull.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        // For Recycler
        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Game details are fetched only when a network is available. Without them, gameName and
        // selectedGameDay stay empty and are sent that way with each add.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        // There is no add button. Typing in the digit field drives the add, so the points must
        // already be filled in before the digit reaches two characters, or the user sees "Enter
        // Points".
        binding.digitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit while the field holds two or more characters. When a
                // successful add clears the field, the length drops to zero and this does not
                // trigger again.
                if (binding.digitEdit.text.length > 1) {
                    bidValidations()
                }
            }

        })

        // The bounce animation is loaded once and replayed on each tap.
        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }

    }

    /**
     * Checks run in order, and the first one that fails shows a toast and sends nothing. Example
     * with a minimum bet of 10 and a wallet of 500: point 5 fails the minimum, point 600 fails the
     * wallet check, and point 50 goes on to addBidAPI with restValue 450.
     */
    private fun bidValidations() {
        if (addInFlight) return
        // Both inputs are read fresh on each trigger and kept in fields, though addBidAPI gets
        // them as arguments.
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()
        when {
            digit.isEmpty() -> {
                Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
            }
            digit.length < 2 -> {
                Toast.makeText(this, "Enter jodi digit to add", Toast.LENGTH_LONG)
                    .show()
            }
            point.isEmpty() -> {
                Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            }
            point == "0" -> {
                Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG)
                    .show()
            }
            // From here on the point is parsed as an Int. The two checks above have already ruled
            // out an empty value and a literal "0".
            point.toInt() < CommonUtil.getMinimumBet() -> {
                Toast.makeText(
                    this,
                    "Point should not be less than ${CommonUtil.getMinimumBet()}",
                    Toast.LENGTH_LONG
                ).show()
            }
            // If walletValue is empty or not a number, the limit becomes 0, so any positive point
            // is turned away here.
            point.toInt() > (walletValue.toIntOrNull() ?: 0) -> {
                Toast.makeText(
                    this,
                    "Cannot enter points more than available over wallet",
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                // Balance left after this bid. Example: wallet 500, point 50 gives 450, which
                // is shown once the add succeeds.
                val restValue = walletValue.toInt() - point.toInt()
                when {
                    restValue < 0 -> {
                        Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {
                        // restValue is passed along and applied to the wallet only after the
                        // server accepts the bid, so a failed add leaves the balance as it was.
                        addBidAPI(
                            submitDigit = digit,
                            submitPoint = point,
                            restValue = restValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable summary from the current state: the number of rows in
     * addBidDataList, the updatedBid total, the opening wallet and the current wallet.
     */
    private fun betConfirmDialog() {
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.bet_confirm_dialog, null, false)
        val mDialog = AlertDialog.Builder(this).setView(view).create()
        mDialog.setCancelable(false)
        val gameDetailTitle = view.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = view.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = view.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = view.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = view.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = view.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = view.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = view.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true

        // gameDate is empty if the game-detail call has not succeeded, and then only the name
        // shows.
        gameDetailTitle.text = "${AppPref.getGameName(this)} $gameDate"
        betConfirmRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A fresh adapter over the shared list, so the dialog shows whatever getBids last loaded.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter
        totalBids.text = "${addBidDataList.size}"
        totalBidPoints.text = "$updatedBid"
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // Confirming does not store the bids directly. getProfileAPI first checks that betting is
        // enabled and only then calls submitBidAPI.
        submitCardBtn.setOnClickListener {
            mDialog.dismiss()
            getProfileAPI(this)
        }
        closeCardBtn.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }

    /**
     * Shown only after the store call reports success. OK closes the dialog and finishes the
     * activity through onBackPressed.
     */
    private fun betSuccessDialog() {
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.bet_success_dialog, null, false)
        val mDialog = AlertDialog.Builder(this).setView(view).create()
        mDialog.setCancelable(false)

        val successAnimView = view.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view.findViewById<RelativeLayout>(R.id.okCardBtn)
        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            mDialog.dismiss()
            onBackPressed()
        }
        mDialog.show()
    }

    /**
     * This override makes the back icon behave the same as the dispatcher callback in onCreate.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The progress dialog opens before the call. It is hidden on 200, on other error codes and on
     * failure; the 401 path leaves it to CommonUtil.notAuthorized.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(call: Call<GameDetailResponse>, response: Response<GameDetailResponse>) {
                when {
                    // Success
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        // The body is force-unwrapped, so any 200 reply is expected to carry a
                        // body.
                        val gameAllDataResponse: GameDetailResponse = response.body()!!
                        if (gameAllDataResponse.status == "success") {
                            // gameId is replaced by the id from the server, and later adds send
                            // that value.
                            gameId = gameAllDataResponse.data.game.id
                            gameName = gameAllDataResponse.data.game.name
                            // The date label comes from the device's current date, not from the
                            // response. "dd MMM yyyy" gives the day, short month and year, and
                            // "EEEE" gives the full weekday name. selectedGameDay is also sent as
                            // gameDay with each add.
                            val currentDate = LocalDate.now()
                            val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                            val formattedDate = currentDate.format(dateTimeFormatter)

                            val dateTimeFormatter1 = DateTimeFormatter.ofPattern("EEEE")
                            val formattedDay = currentDate.format(dateTimeFormatter1)
                            gameDate = formattedDate
                            selectedGameDay = formattedDay
                            // Only "Open" and "Closed" change the headline. Any other status
                            // leaves it as it was.
                            if (gameAllDataResponse.data.game.gameStatus == "Open") {
                                binding.gameStatusHeadLineTxt.text =
                                    "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET OPEN"
                            } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                                binding.gameStatusHeadLineTxt.text =
                                    "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET CLOSED"
                            }
                        }
                    }
                    // Not Authorized
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DoubleDigitBulkActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            // The error body is expected to be JSON with a "message" field.
                            // Anything else is caught and ignored, so no toast appears.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DoubleDigitBulkActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DoubleDigitBulkActivity,
                    this@DoubleDigitBulkActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun addBidAPI(submitDigit: String, submitPoint: String, restValue: Int) {
        // The two branches differ only in bidId. A null id lets the server start a new batch, and
        // later adds carry the stored id. subGameName is always "Jodi Digit", both panna fields
        // are empty and gameType is null.
        val addTempBidParamModel = if (bid.isEmpty()) {
            AddTempBidParamModel(
                bidId = null,
                customerId = AppPref.getUserId(this),
                gameId = gameId,
                gameName = gameName,
                subGameName = "Jodi Digit",
                gameDay = selectedGameDay,
                gameType = null,
                digitNo = submitDigit,
                points = submitPoint.toInt(),
                openPanna = "",
                closePanna = ""
            )
        } else {
            AddTempBidParamModel(
                bidId = bid,
                customerId = AppPref.getUserId(this),
                gameId = gameId,
                gameName = gameName,
                subGameName = "Jodi Digit",
                gameDay = selectedGameDay,
                gameType = null,
                digitNo = submitDigit,
                points = submitPoint.toInt(),
                openPanna = "",
                closePanna = ""
            )
        }
        val api = RestManager.getInstance()
        // The flag is set before the call is queued, so later text changes are ignored until a
        // response path clears it.
        addInFlight = true
        val call = api.addTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>) {
                when {
                    // Success
                    response.code() == 200 -> {
                        val addBidResponse: AddTempBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {
                            // bid is replaced with the id in each successful response, and the
                            // next add and getBids use that id.
                            bid = addBidResponse.data.bid.bidId
                            // Clearing the digit field fires afterTextChanged with length 0, which
                            // does not trigger another add.
                            binding.digitEdit.setText("")
                            binding.pointEdit.setText("")
                            binding.digitEdit.requestFocus()
                            // The wallet and totals change once the add succeeds. walletValue now
                            // holds the balance after the pending bids, not the stored balance.
                            // initialWalletPoint still holds the starting figure.
                            walletValue = restValue.toString()
                            binding.walletValueTxt.text = "$restValue"
                            // This runs before getBids refreshes the list, so the count set here
                            // still reflects the old list size. getBids later writes the refreshed
                            // count.
                            updateSubmitButton(submitPoint, "add")
                            // On success addInFlight stays true here. getBids clears it when its
                            // own response or failure arrives.
                            getBids()
                        } else {
                            // A non-success status leaves the wallet, the total and the fields
                            // untouched and only shows the server's message.
                            addInFlight = false
                            Toast.makeText(this@DoubleDigitBulkActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    // Not Authorized
                    response.code() == 401 -> {
                        addInFlight = false
                        CommonUtil.notAuthorized(this@DoubleDigitBulkActivity)
                    }
                    else -> {
                        addInFlight = false
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DoubleDigitBulkActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // Unlike the game-detail call, an unreadable error body here still
                            // produces a generic server-error toast.
                            Toast.makeText(this@DoubleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                addInFlight = false
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DoubleDigitBulkActivity,
                    this@DoubleDigitBulkActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Re-fetches the full temporary list for the current batch id and rebuilds the visible list
     * from it.
     */
    private fun getBids() {
        val api = RestManager.getInstance()
        val call = api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                // The flag is cleared first, on every response code, so the next edit can add
                // again.
                addInFlight = false
                when {
                    // Success
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val addBidResponse: AllTempBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {
                            // A null or empty list leaves the previous rows and the placeholder as
                            // they are, though the count label is still rewritten from the current
                            // list.
                            if (!addBidResponse.data.bids.isNullOrEmpty()) {
                                binding.noListPlaceholder.visibility = View.GONE
                                addBidDataList.clear()
                                // The server's list replaces the local one wholesale, so the
                                // screen matches the batch stored under bid.
                                addBidDataList.addAll(addBidResponse.data.bids)
                                gameAddAdapter.notifyDataSetChanged()
                            }
                            binding.bidCountNoTxt.text = "${addBidDataList.size}"
                        } else {
                            Toast.makeText(this@DoubleDigitBulkActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    // Not Authorized
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DoubleDigitBulkActivity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DoubleDigitBulkActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                addInFlight = false
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DoubleDigitBulkActivity,
                    this@DoubleDigitBulkActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This is the gate before storing, and it shows no progress dialog. If the profile says
     * betting is disabled, the user goes to DashboardTwoActivity and this screen finishes, so the
     * batch is not stored.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>) {
                when {
                    // Success
                    response.code() == 200 -> {
                        val customerResponseModel: CustomerResponseModel = response.body()!!
                        // A 200 reply with a non-success status does nothing and shows no message.
                        if (customerResponseModel.status == "success") {
                            if (!customerResponseModel.data.customer.isBettingEnabled) {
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
                    // Not Authorized
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(activity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG)
                                .show()
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Sends only the batch id. All temporary bids added under that id are stored in this one call.
     */
    fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                when {
                    // Success
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val successResponse: AllTempBidResponse = response.body()!!
                        // A 200 reply with a non-success status keeps the screen and the batch as
                        // they are and shows the server's message.
                        if (successResponse.status == "success") {
                            betSuccessDialog()
                        } else {
                            Toast.makeText(
                                this@DoubleDigitBulkActivity,
                                successResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Not Authorized
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DoubleDigitBulkActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DoubleDigitBulkActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@DoubleDigitBulkActivity,
                                this@DoubleDigitBulkActivity.getString(R.string.server_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DoubleDigitBulkActivity,
                    this@DoubleDigitBulkActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Adds the given points back to the displayed wallet. It reads the label text, not
     * walletValue, so the label must hold a plain number. Example: a label of 450 and a point of
     * 50 give 500 in both the label and walletValue.
     */
    fun updateWallet(point: String) {
        val pointValue: Int = point.toInt()
        val updatedValue: Int = pointValue + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "$updatedValue"
        binding.walletValueTxt.text = "$updatedValue"
    }

    /**
     * type is either "add" or "minus"; any other value changes nothing. "add" also reveals the
     * count row and enables submit.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += point.toInt()
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0f
            binding.bidPointsTxt.text = "$updatedBid"
            binding.bidCountNoTxt.text = "${addBidDataList.size}"
        } else if (type == "minus") {
            updatedBid -= point.toInt()
            // Example: a total of 50 minus 50 gives 0. The count row is then hidden and submit is
            // disabled, while the labels keep their last values out of sight.
            if (updatedBid > 0) {
                binding.bidPointsTxt.text = "$updatedBid"
                binding.bidCountNoTxt.text = "${addBidDataList.size}"
            } else {
                binding.bidCountLay.visibility = View.GONE
                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = 0.5f
            }
        }
    }

}
