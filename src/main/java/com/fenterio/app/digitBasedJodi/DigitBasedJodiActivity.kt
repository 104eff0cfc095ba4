/*
 * Lets a user collect "Jodi Digit" bids, each a single digit placed on the left or right side with
 * a point amount, and submit them together as one group. onCreate loads the wallet and game id
 * from AppPref, and getGameDataAPI then fills in the game name, date and open or closed headline.
 * Each add goes from bidValidations to addBidAPI. That call posts a temporary bid, keeps the
 * returned group id in bid so later adds join the same group, takes ten times the points off the
 * local wallet and reloads the list through getBids. Submitting opens a confirm dialog, and
 * getProfileAPI checks that betting is enabled before submitBidAPI stores the group and shows the
 * success dialog.
 */
package com.fenterio.app.digitBasedJodi

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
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
import com.fenterio.app.common.allModels.AddTempBidDigitBasedParamModel
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityDigitBasedJodiBinding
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
 * Keeps its state in fields that the text watchers and network callbacks share: digit and
 * selectedSide for the pending entry, bid for the group id, and walletValue and updatedBid for the
 * running amounts.
 */
class DigitBasedJodiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDigitBasedJodiBinding
    /**
     * The same list object is handed to gameAddAdapter and to the confirm dialog's adapter.
     * getBids clears and refills it in place so both adapters see the new rows.
     */
    private lateinit var addBidDataList: ArrayList<AddTempBidModel>
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private lateinit var gameDataModel: AllGamesModel

    /**
     * Running total charged for the current group, counted at ten times the entered points. For
     * example, adds of 5 and 3 points give 80. It is shown in bidPointsTxt and in the confirm
     * dialog.
     */
    private var updatedBid: Int = 0

    /**
     * Wallet and id values are kept as strings and parsed with toInt or toIntOrNull wherever
     * arithmetic is needed.
     */
    private var userId = ""
    private var gameId = ""
    private var walletValue = ""
    /**
     * Set only by the two digit text watchers and cleared after a successful add. Together with
     * selectedSide it describes the entry that the next add will send.
     */
    private var digit = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Server id of the temporary bid group. It stays empty until the first successful add returns
     * one, and it is then sent with every later add, with getTempBid and with storeBid.
     */
    private var bid = ""
    /**
     * Holds "LEFT", "RIGHT" or empty and is sent as the side field of each add.
     */
    private var selectedSide = ""
    /**
     * Keeps the starting wallet balance so the confirm dialog can show it next to the reduced
     * walletValue.
     */
    private var initialWalletPoint = ""

    private var currentTimeStamp = ""
    private var todayDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitBasedJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*override back press*/
        onBackPressedDispatcher.addCallback {
            finish()
        }

        addBidDataList = ArrayList()
        // The stored game JSON is parsed through a TypeToken into the lateinit gameDataModel. This
        // has to run before anything reads that field.
        gameDataModel = Gson().fromJson<AllGamesModel>(
            AppPref.getGameData(this), object : TypeToken<AllGamesModel>() {}.type
        )

        // SimpleDateFormat formats using the device's default time zone and locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDateandTime: String = sdf.format(Date())
        currentTimeStamp = currentDateandTime

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateAndTime: String = dateFormat.format(Date())
        todayDate = currentDateAndTime

        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true

        // Submit stays disabled until updateSubmitButton records an add.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        // Both fields are read from the same preference. walletValue drops with each add, while
        // initialWalletPoint keeps the starting figure.
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text =
            "" + AppPref.getGameName(this) + " - " + "Digit Based Jodi Dashboard"

        // An empty preference only shows "0". walletValue itself stays empty, so bidValidations
        // parses it to 0 through toIntOrNull and rejects any positive point.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to addBidDataList, so later in-place changes followed by
        // notifyDataSetChanged show up in the list.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a network the game details are not fetched, so gameName, gameDate and
        // selectedGameDay stay empty and gameId keeps its preference value.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {

        binding.backIcon.setOnClickListener {
            finish()
        }

        // The left and right fields exclude each other: a one-character entry in one field clears
        // the other, and the field filled last decides selectedSide and digit.
        binding.leftDigitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only a trimmed length of exactly one is taken as a digit. For example, typing 7
                // on the left gives LEFT and "7". Typing 3 on the right then gives RIGHT and "3"
                // and clears the left field.
                if (binding.leftDigitEdit.text.toString().trim().length == 1) {
                    selectedSide = "LEFT"
                    digit = binding.leftDigitEdit.text.toString().trim()
                    // Clearing the other field fires that field's watcher. Its reset branch checks
                    // that selectedSide names its own side, which is no longer true, so the digit
                    // just chosen is kept.
                    binding.rightDigitEdit.setText("")
                } else if (selectedSide == "LEFT" && binding.leftDigitEdit.text.toString().trim().isEmpty()) {
                    // Emptying the chosen side's field leaves no digit to bet on.
                    selectedSide = ""
                    digit = ""
                }
            }

        })

        binding.rightDigitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (binding.rightDigitEdit.text.toString().trim().length == 1) {
                    selectedSide = "RIGHT"
                    digit = binding.rightDigitEdit.text.toString().trim()
                    binding.leftDigitEdit.setText("")
                } else if (selectedSide == "RIGHT" && binding.rightDigitEdit.text.toString().trim().isEmpty()) {
                    selectedSide = ""
                    digit = ""
                }
            }

        })

        /*Add bid button animation and onclick*/
        val animUtil: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Each tap plays the bounce animation and runs the validation chain. addBidAPI disables
        // this button while a request is in flight.
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)

            bidValidations()
        }

        /*Submit button animation and onclick*/
        val animUtil1: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Opens the confirm dialog. The button is only enabled after at least one successful add.
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)

            betConfirmDialog()
        }
    }

    private fun bidValidations() {

        // The checks run in order, and the first one that fails shows its toast and stops. Only
        // when all of them pass is the server called.
        point = binding.pointEdit.text.toString().trim()

        if (digit.isEmpty()) {
            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
        } else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
        } else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(
                this, "Point should not be less than " + CommonUtil.getMinimumBet(),
                Toast.LENGTH_LONG
            ).show()
        } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(
                this, "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
        } else {

            // the points are charged ten times for a digit based jodi bid
            var restValue: Int = walletValue.toInt() - (point.toInt() * 10)

            // restValue only decides whether the add may go ahead. addBidAPI works out the new
            // wallet again from walletValue once the server confirms.
            if (restValue < 0) {
                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            } else {
                addBidAPI(digit, point, restValue)
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, listing the current bids, the bid count, the
     * updatedBid total, and the starting and current wallet values.
     */
    private fun betConfirmDialog() {
        val customDialogView: View =
            LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this).setView(customDialogView)

        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)

        val gameDetailTitle: TextView = customDialogView.findViewById(R.id.gameDetailTitle)
        val betConfirmRecycler: RecyclerView =
            customDialogView.findViewById(R.id.betConfirmRecycler)
        val totalBids: TextView = customDialogView.findViewById(R.id.totalBids)
        val totalBidPoints: TextView = customDialogView.findViewById(R.id.totalBidPoints)
        val initialWalletValueTxt: TextView = customDialogView.findViewById(R.id.initialWalletValueTxt)
        val currentWalletValueTxt: TextView =
            customDialogView.findViewById(R.id.currentWalletValueTxt)
        val submitCardBtn: RelativeLayout = customDialogView.findViewById(R.id.submitCardBtn)
        val closeCardBtn: RelativeLayout = customDialogView.findViewById(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate

        betConfirmRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A new adapter over the shared list, so the dialog shows exactly the rows that are on
        // screen when it opens.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid

        initialWalletValueTxt.text = "" + initialWalletPoint
        currentWalletValueTxt.text = "" + walletValue

        // Confirm dismisses the dialog and runs the profile check, which decides whether the group
        // is stored.
        submitCardBtn.setOnClickListener {
            dialog.dismiss()
            getProfileAPI(this)
        }

        // Close only dismisses the dialog and leaves every bid and total as it was, so the user
        // can keep adding.
        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shown only after storeBid reports success. It cannot be cancelled, and its OK button calls
     * onBackPressed, which finishes the activity.
     */
    private fun betSuccessDialog() {
        val customDialogView: View =
            LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this).setView(customDialogView)

        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)

        val successAnimView: LottieAnimationView = customDialogView.findViewById(R.id.successAnimView)
        val okCardBtn: RelativeLayout = customDialogView.findViewById(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    /**
     * Finishes the activity directly without calling the superclass.
     */
    override fun onBackPressed() {
        this.finish()
    }

    /**
     * Shows the progress dialog before the request. The 200, failure and other-error paths hide
     * it, and a 401 goes to CommonUtil.notAuthorized.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call: Call<GameDetailResponse> =
            api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>, response: Response<GameDetailResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    // The body is force-unwrapped, so a 200 response is expected to always carry
                    // one.
                    val gameAllDataResponse: GameDetailResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {

                        // Replaces the gameId read from AppPref with the server's value, which
                        // every later add then uses.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device's current date, not from the
                        // response. The patterns give day, abbreviated month and year, plus the
                        // full weekday name, in the default locale.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        val dayFormatter = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(dayFormatter)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // Only "Open" and "Closed" change the headline. Any other status leaves it
                        // as laid out.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - " + "BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - " + "BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DigitBasedJodiActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // Error bodies are read as JSON with a "message" key. If parsing fails,
                    // nothing is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DigitBasedJodiActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DigitBasedJodiActivity, this@DigitBasedJodiActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * The first add sends a null id so the server starts a new group. Later adds send bid so their
     * entries join that group.
     */
    private fun addBidAPI(submitDigit: String, submitPoint: String, restValue: Int) {

        val addTempBidParamModel: AddTempBidDigitBasedParamModel

        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidDigitBasedParamModel(
                null, AppPref.getUserId(this), gameId,
                gameName, "Jodi Digit", selectedGameDay, null, submitDigit, submitPoint.toInt(),
                selectedSide
            )
        } else {
            addTempBidParamModel = AddTempBidDigitBasedParamModel(
                bid, AppPref.getUserId(this), gameId,
                gameName, "Jodi Digit", selectedGameDay, null, submitDigit, submitPoint.toInt(),
                selectedSide
            )
        }

        val api = RestManager.getInstance()
        val call: Call<AddTempBidResponse> =
            api.addDigitBasedJodiTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        // Disabled before enqueue so repeated taps cannot post the same entry twice while the
        // request is pending.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>
            ) {
                // The button stays disabled only after a 200 with status "success", because
                // getBids re-enables it once the list has reloaded. Every other response enables
                // it right away.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse: AddTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {

                        if (!addBidResponse.data.bids.isNullOrEmpty()) {
                            // Only the first returned entry's bidId is kept. An empty bids list
                            // leaves bid unchanged.
                            bid = addBidResponse.data.bids[0].bidId
                        }

                        // Clearing the fields runs their watchers. Resetting digit and
                        // selectedSide explicitly afterwards makes sure no old entry carries over
                        // to the next add.
                        binding.rightDigitEdit.setText("")
                        binding.leftDigitEdit.setText("")
                        binding.pointEdit.setText("")
                        digit = ""
                        selectedSide = ""

                        // The charge is taken from the current walletValue, so overlapping adds each count.
                        // The shown wallet and the total change as soon as the add succeeds.
                        val newWalletValue = (walletValue.toIntOrNull() ?: 0) - submitPoint.toInt() * 10
                        walletValue = "" + newWalletValue
                        binding.walletValueTxt.text = "" + newWalletValue
                        // Adds ten times the points to updatedBid and enables submit before the
                        // list reload returns.
                        updateSubmitButton(submitPoint,"add")
                        getBids()
                    } else {
                        Toast.makeText(this@DigitBasedJodiActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DigitBasedJodiActivity)
                } else {
                    // Hides the progress dialog and shows the server's message, or the generic
                    // server error if the body is not readable JSON.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DigitBasedJodiActivity, jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@DigitBasedJodiActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                // A transport failure re-enables adding, and the wallet and list stay unchanged.
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DigitBasedJodiActivity, this@DigitBasedJodiActivity.getString(R.string.server_error), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fetches every temporary bid in the group named by bid and replaces the local list with the
     * result.
     */
    private fun getBids() {
        val api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
            ) {
                // Re-enabled whatever the outcome, which ends the lock set in addBidAPI.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse: AllTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val isListEmpty = addBidResponse.data.bids.isNullOrEmpty()
                        // An empty or null result leaves the previous rows and the placeholder
                        // visibility as they were.
                        if (!isListEmpty) {
                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }

                        // The count is taken from the local list, so it matches what the adapter
                        // shows.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(this@DigitBasedJodiActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DigitBasedJodiActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DigitBasedJodiActivity,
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
                Toast.makeText(
                    this@DigitBasedJodiActivity, this@DigitBasedJodiActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Takes the activity for context and starts, finishes and shows toasts through it. This call
     * shows no progress dialog.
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
                    if (profile.status == "success") {
                        // If betting is disabled for the customer, the app opens
                        // DashboardTwoActivity and closes this screen without storing the group.
                        // Otherwise it goes on to submitBidAPI.
                        if (!profile.data.customer.isBettingEnabled) {
                            activity.startActivity(
                                Intent(
                                    activity, DashboardTwoActivity::class.java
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
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            activity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Sends only the group id. The server is expected to turn the temporary bids under bid into
     * stored bids.
     */
    internal fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> = api.storeBid(
            AppPref.getUserToken(this),
            storeBidParamModel
        )
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse: AllTempBidResponse = response.body()!!
                    if (successResponse.status == "success") {
                        // Local totals and the wallet are left as they are, since the success
                        // dialog's OK button closes the activity.
                        betSuccessDialog()
                    } else {
                        Toast.makeText(this@DigitBasedJodiActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DigitBasedJodiActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DigitBasedJodiActivity, jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@DigitBasedJodiActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DigitBasedJodiActivity, this@DigitBasedJodiActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Adds the given points to the number currently shown in walletValueTxt, not to walletValue,
     * and writes the result to both. For example, a shown value of 300 plus "200" gives 500. Both
     * texts must be plain integers.
     */
    fun updateWallet(point: String) {

        val updatedValue: Int =
            point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()

        walletValue = "" + updatedValue
        binding.walletValueTxt.text = "" + updatedValue
    }

    /**
     * Keeps updatedBid and the submit controls in step. Any type other than "add" or "minus" does
     * nothing.
     */
    fun updateSubmitButton(point: String, type: String) {

        if (type == "add") {

            // Each add counts ten times its points, the same factor used for the wallet charge.
            // For example, 20 points adds 200.
            updatedBid += point.toInt() * 10

            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1f

            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {

           // Subtracts the value exactly as passed, without the tenfold factor applied on add. For
           // example, a total of 200 minus "200" reaches 0.
           updatedBid -= point.toInt()

            // At zero or below, the count row is hidden and submit is disabled and dimmed. The
            // total text keeps its last positive value until the next add.
            if(updatedBid > 0) {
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
