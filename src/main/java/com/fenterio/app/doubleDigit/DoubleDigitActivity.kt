/*
 * Runs a screen where the user builds a list of two-digit (jodi) bids for one game and then
 * submits them together. onCreate loads ids, the wallet and cached game JSON from AppPref, wires
 * the buttons, and calls getGameDataAPI to fill the game name, the day and the open or closed
 * headline. Each Add goes through bidValidations and then addBidAPI. The first accepted add
 * returns a bid id that every later add reuses, and getBids then reloads the list under that id.
 * Submit opens betConfirmDialog, whose submit button runs getProfileAPI, and that calls
 * submitBidAPI only when betting is enabled for the customer; a stored bid ends in
 * betSuccessDialog, which closes the screen.
 */
package com.fenterio.app.doubleDigit

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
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
import com.fenterio.app.databinding.ActivityDoubleDigitBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The string and int fields hold state shared by the Retrofit callbacks, so each request reads
 * whatever earlier responses left in them. Retrofit's enqueue on Android delivers callbacks on the
 * main thread, which is why the callbacks can touch the views directly.
 */
class DoubleDigitActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDoubleDigitBinding

    /**
     * This list instance is handed to both GameAddAdapterNew and GameBetConfirmAdapterNew. getBids
     * refills it in place rather than reassigning it, so the adapters keep working on the same
     * list.
     */
    private val addBidDataList: ArrayList<AddTempBidModel> = ArrayList()

    private lateinit var gameAddAdapter: GameAddAdapterNew

    private var userId: String = ""
    private var gameId: String = ""
    /**
     * The running balance after local deductions, kept as a string. addBidAPI lowers it only after
     * the server accepts an add, and bidValidations reads it with toIntOrNull, falling back to 0.
     */
    private var walletValue: String = ""
    private var digit: String = ""
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""
    private var selectedGameDay: String = ""

    /**
     * Stays empty until the first successful add, then holds the server's bid id. addBidAPI sends
     * null while it is empty, and getBids and submitBidAPI both send it to the server.
     */
    private var bid: String = ""
    /**
     * The sum of points for every accepted add, kept by updateSubmitButton. The confirm dialog
     * shows it as the total bid points.
     */
    private var updatedBid: Int = 0
    /**
     * Holds the wallet as read at start-up and never changes afterwards, so the confirm dialog can
     * show the balance before and after the bids.
     */
    private var initialWalletPoint: String = ""
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    private lateinit var gameDataModel: AllGamesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoubleDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback {
            finish()
        }

        // Gson gets the full target type through an anonymous TypeToken subclass and parses the
        // cached game JSON stored in AppPref into this field.
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        this.currentTimeStamp = dateFormat.format(date)

        val dateFormatNew = SimpleDateFormat("yyyy-MM-dd")
        val dateNew = Date()
        this.todayDate = dateFormatNew.format(dateNew)

        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton("...", "add") runs after the first
        // accepted add.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        // Both fields read the same preference. walletValue then falls with every add, while
        // initialWalletPoint keeps the starting value.
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text = AppPref.getGameName(this) + " - Jodi Digit Dashboard"
        // An empty stored wallet shows as "0", which matches the 0 fallback that bidValidations
        // uses for a non-numeric wallet.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a connection the game details are never fetched, so gameName and selectedGameDay
        // stay empty strings in later add requests, and gameId keeps the AppPref value.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        // Each button loads its own Animation instance, so the two bounces run independently.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }

        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. For
     * example, with a wallet of "500", digit "23" and point "100", every check passes, restValue
     * is 400, and addBidAPI("23", "100", 400) runs. With point "600" the wallet check rejects it
     * before any request is sent.
     */
    private fun bidValidations() {
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        if (digit.isEmpty()) {
            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
        } else if (digit.length < 2) {
            Toast.makeText(this, "Enter jodi digit to add", Toast.LENGTH_LONG).show()
        } else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
        } else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(
                this,
                "Point should not be less than " + CommonUtil.getMinimumBet(),
                Toast.LENGTH_LONG
            ).show()
        } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(
                this,
                "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
        } else {
            val restValue = (walletValue.toIntOrNull() ?: 0) - point.toInt()
            if (restValue < 0) {
                // If there aren't enough points remaining
                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            } else {
                addBidAPI(digit, point, restValue)
            }
        }
    }

    /**
     * Builds a non-cancelable summary dialog of the pending bids: the count, the total points, and
     * the wallet before and after. It can only be left through its submit button or its close
     * button.
     */
    private fun betConfirmDialog() {
        val betConfirmDialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.bet_confirm_dialog, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(betConfirmDialogView).create()
        alertDialog.setCancelable(false)

        val gameDetailTitle: TextView = betConfirmDialogView.findViewById(R.id.gameDetailTitle)
        val betConfirmRecycler: RecyclerView =
            betConfirmDialogView.findViewById(R.id.betConfirmRecycler)
        val totalBids: TextView = betConfirmDialogView.findViewById(R.id.totalBids)
        val totalBidPoints: TextView = betConfirmDialogView.findViewById(R.id.totalBidPoints)
        val initialWalletValueTxt: TextView =
            betConfirmDialogView.findViewById(R.id.initialWalletValueTxt)
        val currentWalletValueTxt: TextView =
            betConfirmDialogView.findViewById(R.id.currentWalletValueTxt)
        val submitCardBtn: RelativeLayout = betConfirmDialogView.findViewById(R.id.submitCardBtn)
        val closeCardBtn: RelativeLayout = betConfirmDialogView.findViewById(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate
        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is built over the same addBidDataList, so the dialog lists exactly the
        // entries that getBids loaded last.
        val gameBetConfirmAdapter =
            GameBetConfirmAdapterNew(
                this,
                addBidDataList
            )
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // The dialog is dismissed first, and the customer profile is checked before anything is
        // stored. getProfileAPI decides between storing the bids and leaving for the dashboard.
        submitCardBtn.setOnClickListener {
            alertDialog.dismiss()
            getProfileAPI(this)
        }

        closeCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Shows the stored-bid confirmation with a Lottie animation. Its OK button dismisses the
     * dialog and finishes this activity.
     */
    private fun betSuccessDialog() {
        val betSuccessDialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.bet_success_dialog, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(betSuccessDialogView).create()
        alertDialog.setCancelable(false)

        val successAnimView: LottieAnimationView =
            betSuccessDialogView.findViewById(R.id.successAnimView)
        val okCardBtn: RelativeLayout = betSuccessDialogView.findViewById(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        alertDialog.show()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Fetches the game by gameId and fills gameId, gameName, gameDate and selectedGameDay.
     * addBidAPI and the confirm dialog read these fields later.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()

        val call: Call<GameDetailResponse> =
            api.gameDetail(
                AppPref.getUserToken(
                    this
                ), gameId
            )
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                // The progress dialog is hidden on 200 and on other error codes. A 401 goes
                // straight to CommonUtil.notAuthorized without hiding it here.
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse: GameDetailResponse = response.body()!!

                    if (gameAllDataResponse.status == "success") {
                        // The server's id and name replace the values from preferences, and later
                        // add requests send them.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device clock, not from the server.
                        // "dd MMM yyyy" gives the day, the short month and the year, and "EEEE"
                        // gives the full weekday name in the default locale.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        val formatterNew = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatterNew)

                        // gameDate is used only in the confirm dialog title, while selectedGameDay
                        // is sent with every add request.
                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // A game status other than "Open" or "Closed" leaves the headline
                        // unchanged.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoubleDigitActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // The server's error JSON is expected to carry a "message" field. If the body
                    // is missing or does not parse, the error is ignored without a toast.
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val errorJsonString: String = errorBody.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DoubleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun addBidAPI(submitDigit: String, submitPoint: String, restValue: Int) {
        var addTempBidParamModel: AddTempBidParamModel
        // The two branches differ only in the first argument. It is null for the first add, and
        // after that it is the stored bid id, so the server files the new digit under the existing
        // bid.
        if (bid.isEmpty()) {
            //We are sending and passing null
            addTempBidParamModel = AddTempBidParamModel(
                null,
                AppPref.getUserId(this),
                gameId, gameName, "Jodi Digit", selectedGameDay, null, submitDigit,
                submitPoint.toInt(), "", ""
            )
        } else {
            //We have the bid and we are now just adding another bid to same id
            addTempBidParamModel = AddTempBidParamModel(
                bid,
                AppPref.getUserId(this),
                gameId, gameName, "Jodi Digit", selectedGameDay, null, submitDigit,
                submitPoint.toInt(), "", ""
            )
        }

        val api = RestManager.getInstance()
        val call: Call<AddTempBidResponse> =
            api.addTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        // Add stays disabled while the request is in flight, which stops a double tap from sending
        // the same digit twice.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                // Add is re-enabled at once for anything other than a 200 response with status
                // "success". For example, a 500 or a 200 carrying status "error" enables it, while
                // success leaves it disabled until getBids answers or fails.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse: AddTempBidResponse = response.body()!!

                    if (addBidResponse.status == "success") {
                        // Every later addBidAPI, getBids and submitBidAPI call uses this id.
                        bid = addBidResponse.data.bid.bidId
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        // The wallet is only reduced locally once the server has accepted the add,
                        // so a rejected add leaves the shown balance untouched.
                        walletValue = "" + restValue
                        binding.walletValueTxt.text = "" + restValue
                        // This adds the point to updatedBid and enables Submit before the list is
                        // reloaded, so the bid count briefly shows the old list size until getBids
                        // sets it.
                        updateSubmitButton(submitPoint, "add")
                        getBids()
                    } else {
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoubleDigitActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val errorJsonString: String = errorBody.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        // Unlike getGameDataAPI, an unreadable error body here still shows the
                        // generic server error toast.
                        Toast.makeText(this@DoubleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DoubleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Reloads the temporary bid list after an add; the wallet and total were set by the add.
     */
    private fun getBids() {
        val api = RestManager.getInstance()

        val call: Call<AllTempBidResponse> =
            api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // Add is re-enabled whatever the reply, which completes the disabling that began
                // in addBidAPI.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse: AllTempBidResponse = response.body()!!

                    if (addBidResponse.status == "success") {
                        val bids = addBidResponse.data.bids
                        // A null or empty list leaves the previous entries and the placeholder as
                        // they were. Only the count label is refreshed.
                        if (!bids.isNullOrEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE
                            // The list is cleared and refilled in place, and then the whole
                            // adapter is redrawn.
                            addBidDataList.clear()
                            addBidDataList.addAll(bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }

                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoubleDigitActivity)
                } else {
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val errorJsonString: String = errorBody.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DoubleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Runs when the confirm dialog's submit is tapped, as the gate before storing. It takes the
     * Activity explicitly and uses it for the token, the toasts and the navigation.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()

        val call: Call<CustomerResponseModel> =
            api.customerProfile(AppPref.getUserToken(activity))

        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profile: CustomerResponseModel = response.body()!!

                    // If the status is not "success", nothing happens: no toast appears and the
                    // bids are not stored.
                    if (profile.status == "success") {
                        // When betting is disabled for the customer, the bids are not stored, and
                        // the screen switches to DashboardTwoActivity and finishes itself.
                        if (!profile.data.customer.isBettingEnabled) {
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
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(activity)
                } else {
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val errorJsonString: String = errorBody.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG)
                            .show()
                    } catch (e: Exception) {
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
     * Stores the bid group by sending only the bid id. The progress dialog covers the request, and
     * a "success" status opens betSuccessDialog. The reply is read as AllTempBidResponse, but only
     * its status and message are used.
     */
    fun submitBidAPI() {
        val storeBidParamModel =
            StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse: AllTempBidResponse = response.body()!!

                    if (successResponse.status == "success") {
                        betSuccessDialog()
                    } else {
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoubleDigitActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val errorJsonString: String = errorBody.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@DoubleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@DoubleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DoubleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Adds the points back to the number currently shown in walletValueTxt, not to walletValue,
     * and then writes the sum to both. For example, if "400" is shown and point is "100", both
     * become "500". Both strings must be plain integers.
     */
    fun updateWallet(point: String) {
        val addingPoints = point.toInt()
        val updatedValue =
            addingPoints + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = "" + updatedValue
    }

    /**
     * type "add" raises updatedBid and shows the count row with Submit enabled. type "minus"
     * lowers it, and when the total reaches zero or less it hides the row and dims Submit to half
     * opacity. For example, with a total of 150, minus "50" shows 100, and a further minus "100"
     * gives 0, which disables Submit. Any other type string does nothing.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += point.toInt()

            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0f

            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {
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
}
