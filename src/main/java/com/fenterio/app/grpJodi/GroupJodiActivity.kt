/*
 * Runs the group jodi betting screen: the player enters a two-digit jodi and a point value, each
 * accepted entry is sent to the server as a temporary bid, and the whole group is stored in one
 * final call. Input passes through bidValidations, which works out the cost and the remaining
 * wallet, then addBidAPI, then getBids, which refills the list shared by the screen adapter and
 * the confirm dialog. The server-issued id kept in bid links every add, the list fetch and the
 * final store. So at least one add must succeed before submit has a group to store. Submit first
 * checks the customer profile and only then stores the bids.
 */
package com.fenterio.app.grpJodi

import android.app.Activity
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
import com.fenterio.app.common.allModels.AddTempBidGrpJodiParamModel
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityGroupJodiBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps all betting state in its own fields, so leaving the screen drops any bids that were added
 * but not yet stored.
 */
class GroupJodiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGroupJodiBinding
    /**
     * Shows addBidDataList on the main screen. getBids changes that same list object in place and
     * then notifies this adapter, so the list must be cleared and refilled, never replaced.
     */
    private lateinit var gameAddAdapter: GameAddAdapterNew

    /**
     * Filled in onCreate from the JSON saved in AppPref; being lateinit, any read before that
     * throws.
     */
    private lateinit var gameDataModel: AllGamesModel

    /**
     * Running cost of the bids added in this session, with the 4x or 8x multiplier already applied
     * by updateSubmitButton. It is shown in bidPointsTxt and as the total in the confirm dialog.
     */
    private var updatedBid = 0

    /**
     * One list object serves both the screen adapter and the confirm dialog adapter, so both
     * always show what getBids last loaded.
     */
    private var addBidDataList = ArrayList<AddTempBidModel>()

    private var userId: String = ""
    private var gameId: String = ""
    /**
     * Balance as a decimal string. It is set to restValue after each successful add and raised by
     * updateWallet, and bidValidations parses it with toInt for the cost check.
     */
    private var walletValue: String = ""
    /**
     * The last validated inputs. After the add returns, updateSubmitButton reads digit again,
     * which works only because isAdding blocks a new validation until then.
     */
    private var digit: String = ""
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""
    /**
     * Full weekday name of the current date, set by getGameDataAPI and sent with every add.
     */
    private var selectedGameDay: String = ""
    /**
     * Server bid id taken from the first successful add response. It stays empty until then, and
     * every later add, list fetch and store uses it.
     */
    private var bid: String = ""
    /**
     * Balance as it was when the screen opened, shown beside the current balance in the confirm
     * dialog.
     */
    private var initialWalletPoint: String = ""
    private var currentTimeStamp:String = ""
    private var todayDate: String = ""
    /**
     * True while an add and its list refresh are in flight, so repeated taps on the add button are
     * ignored.
     */
    private var isAdding = false


    /**
     * Sets up the view, then loads the stored game data, user ids and wallet. The add list and
     * adapter are wired up before the game detail request goes out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses from the dispatcher close the screen without any confirmation, so unsaved
        // bids are dropped.
        this.onBackPressedDispatcher.addCallback {
            this@GroupJodiActivity.finish()
        }

        val gson = Gson()
        val jsonString = AppPref.getGameData(this)
        val type = object : TypeToken<AllGamesModel>() {}.type
        // Throws if the stored string is not valid JSON for AllGamesModel.
        gameDataModel = gson.fromJson(jsonString, type)


        val currentTimestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        currentTimeStamp = currentTimestampFormat.format(Date())

        // Get current date
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        todayDate = dateFormat.format(Date())

        // Listeners are attached before the fields are filled, but no handler runs before onCreate
        // returns.
        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton enables it after the first successful
        // add.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = AppPref.getGameName(this) + " - Group Jodi Dashboard"
        // An empty stored wallet shows as 0, but walletValue itself stays empty.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }
        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to addBidDataList, not a copy of its items, so later clear
        // and addAll calls show up after notifyDataSetChanged.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a network the game detail is never fetched, so gameName and selectedGameDay stay
        // empty and any add sends them empty.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }


    /**
     * Both buttons play a bounce animation and then run their action right away; the animation
     * does not delay the action.
     */
    private fun onClicks() {
        binding.backIcon.setOnClickListener {
            finish()
        }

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
     * Checks the inputs, then works out the cost and the remaining balance, and only then starts
     * addBidAPI with that balance. Every failed check shows a toast and returns without changing
     * any state.
     */
    private fun bidValidations() {
        // Stops a second add while one is in flight; addBidAPI or getBids clears the flag later.
        if (isAdding) return
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        // digit validation
        if (digit.isEmpty()) {
            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
            return
        } else if (digit.length < 2) {
            Toast.makeText(this, "Enter jodi digit to add", Toast.LENGTH_LONG).show()
            return
        }
        // point validation
        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        } else {
            // Only the exact text 0 is caught here; any other value that parses to zero or less
            // fails the minimum bet check below.
            if (point == "0") {
                Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
                return
            } else if (point.toInt() < CommonUtil.getMinimumBet()) {
                Toast.makeText(this, "Point should not be less than " + CommonUtil.getMinimumBet(), Toast.LENGTH_LONG).show()
                return
            } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
                Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
                return
            }
        }
        // check wallet value
        var restValue = 0
        // The twenty listed jodis cost four times the points, and every other entry costs eight
        // times. For example, with a wallet of 1000 and 50 points, digit 11 costs 200 and leaves
        // 800, while digit 12 costs 400 and leaves 600.
        if (digit == "00" || digit == "05"
            || digit == "11" || digit == "16"
            || digit == "22" || digit == "27"
            || digit == "33" || digit == "38"
            || digit == "44" || digit == "49"
            || digit == "50" || digit == "55"
            || digit == "61" || digit == "66"
            || digit == "72" || digit == "77"
            || digit == "83" || digit == "88"
            || digit == "94" || digit == "99") {
            val willPoint = point.toInt() * 4
            // restValue is passed on to addBidAPI, which shows it as the new balance once the add
            // succeeds.
            restValue = (walletValue.toInt() - willPoint)
            if (restValue < 0) {
                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            val willPoint = point.toInt() * 8
            restValue = (walletValue.toInt() - willPoint)
            if (restValue < 0) {
                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // make api request
        isAdding = true
        addBidAPI(digit, point, restValue)
    }


    /**
     * Builds the confirmation dialog from the current list, the updatedBid total and both wallet
     * values. Only the submit button goes on to the profile check and store.
     */
    private fun betConfirmDialog() {
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.bet_confirm_dialog, null, false)

        val alertDialog = android.app.AlertDialog.Builder(this).setView(v).create()
        // Not cancelable, so only the two buttons in the layout close the dialog.
        alertDialog.setCancelable(false)

        val gameDetailTitle = v.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = v.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = v.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = v.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = v.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = v.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = v.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = v.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Uses the shared addBidDataList, so it shows the bids that getBids last loaded.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        // updatedBid already includes the jodi multiplier, so this total matches how far the
        // wallet has dropped since the screen opened.
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        submitCardBtn.setOnClickListener {
            alertDialog.dismiss()
            // Nothing is stored yet; getProfileAPI decides whether submitBidAPI runs.
            getProfileAPI(this)
        }
        closeCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Shown only after a successful store. Its OK button closes the dialog and then the activity.
     */
    private fun betSuccessDialog() {
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.bet_success_dialog, null, false)

        val alertDialog = android.app.AlertDialog.Builder(this).setView(v).create()
        alertDialog.setCancelable(false)

        val successAnimView = v.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = v.findViewById<RelativeLayout>(R.id.okCardBtn)
        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            alertDialog.dismiss()
            // This runs the override below, which finishes the activity.
            onBackPressed()
        }
        alertDialog.show()
    }

    /**
     * Closes the screen directly, the same way as the dispatcher callback and the back icon.
     */
    override fun onBackPressed() {
        finish()
    }

    /************************* API CALL *************************/

    private fun getGameDataAPI() {
        // Shows the progress dialog, which each callback path hides again, then asks for the
        // details of the game whose id came from AppPref.
        CommonUtil.showProgressDialog(this)
        val gameDetailResponseCall: Call<GameDetailResponse> = RestManager.getInstance().gameDetail(AppPref.getUserToken(this@GroupJodiActivity), gameId)
        gameDetailResponseCall.enqueue(object : Callback<GameDetailResponse?> {
            override fun onResponse(call: Call<GameDetailResponse?>, response: Response<GameDetailResponse?>) {
                CommonUtil.hideProgressDialog()
                // Only status success fills in the fields; any other status in a 200 response
                // leaves them empty with no message.
                if (response.code() == 200) {
                    val gameAllDataResponse = response.body()
                    if (gameAllDataResponse!!.status == "success") {
                        // Overwrites the id taken from AppPref with the id the server returns;
                        // later adds use this one.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The displayed date and weekday come from the device clock, not from the
                        // server response.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        val formatterDay = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatterDay)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // check for game status
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            // Only the statuses Open and Closed change the headline; any other
                            // value leaves it as it was.
                            binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET CLOSED"
                        }
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@GroupJodiActivity)
                } else {
                    // Shows the message field from a JSON error body; a missing body or field is
                    // ignored with no toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@GroupJodiActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }
            // Network failures only show a toast, so the game fields stay empty.
            override fun onFailure(call: Call<GameDetailResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@GroupJodiActivity, this@GroupJodiActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Adds one jodi to the server-side temporary group and, on success, updates the wallet, totals
     * and inputs before refreshing the list. restValue is the balance that bidValidations worked
     * out for this entry.
     */
    private fun addBidAPI(submitDigit: String, submitPoint: String, restValue: Int) {
        val addTempBidParamModel: AddTempBidGrpJodiParamModel
        // The first add sends a null bid id so the server starts a group, and later adds send the
        // stored id so they join the same group.
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidGrpJodiParamModel(null, AppPref.getUserId(this), gameId, gameName, "Jodi Digit", selectedGameDay, null, submitDigit, submitPoint.toInt())
        } else {
            addTempBidParamModel = AddTempBidGrpJodiParamModel(bid, AppPref.getUserId(this), gameId, gameName, "Jodi Digit", selectedGameDay, null, submitDigit, submitPoint.toInt())
        }
        // The request goes out asynchronously; the callbacks run on the main thread, where the
        // views are touched.
        val addTempBidResponseCall: Call<AddTempBidResponse> = RestManager.getInstance().addGroupJodiTempBid(AppPref.getUserToken(this@GroupJodiActivity), addTempBidParamModel)

        addTempBidResponseCall.enqueue(object : Callback<AddTempBidResponse?> {
            override fun onResponse(call: Call<AddTempBidResponse?>, response: Response<AddTempBidResponse?>) {
                // The flag stays set only when getBids will run next and clear it; every other
                // outcome unlocks adding here.
                isAdding = response.code() == 200 && response.body()?.status == "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()
                    if (addBidResponse!!.status == "success") {
                        if (!addBidResponse.data.bids.isNullOrEmpty()) {
                            // Only the first bid of the response is read; once bid is set, it
                            // keeps the same value on later adds.
                            bid = addBidResponse.data.bids[0].bidId
                        }
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        // The wallet is lowered to restValue as soon as the add succeeds. A failed
                        // add leaves the shown balance unchanged.
                        walletValue = "" + restValue
                        binding.walletValueTxt.text = "" + restValue
                        // Uses the digit field, which still holds this entry because isAdding
                        // blocks new validations until getBids returns.
                        updateSubmitButton(submitPoint, "add")
                        // Reloads the full list from the server rather than adding the new item on
                        // the device.
                        getBids()
                    } else {
                        Toast.makeText(this@GroupJodiActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@GroupJodiActivity)
                } else {
                    // A JSON error body shows its message, and any parsing failure falls back to
                    // the generic server error text.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@GroupJodiActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@GroupJodiActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Adding unlocks again, and the wallet and totals keep their values from before the
            // call.
            override fun onFailure(call: Call<AddTempBidResponse?>, t: Throwable) {
                isAdding = false
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@GroupJodiActivity, this@GroupJodiActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches every temporary bid in the current group and puts them into the shared list. It ends
     * the add cycle that addBidAPI started.
     */
    private fun getBids() {
        val allTempBidResponseCall: Call<AllTempBidResponse> = RestManager.getInstance().getTempBid(AppPref.getUserToken(this@GroupJodiActivity), bid)

        allTempBidResponseCall.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(call: Call<AllTempBidResponse?>, response: Response<AllTempBidResponse?>) {
                // Clears the guard on any response code, so adding unlocks even when the refresh
                // fails.
                isAdding = false
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()
                    if (addBidResponse!!.status == "success") {
                        // An empty list leaves the previous items and the placeholder as they
                        // were.
                        if (!addBidResponse.data.bids.isNullOrEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE
                            // Clears and refills in place so both adapters keep their reference to
                            // the same list.
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        // The count comes from the list the device holds, so after an empty
                        // response it shows the previous count.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(this@GroupJodiActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@GroupJodiActivity)
                } else {
                    // Like the game detail call, a non-JSON error body is ignored with no message.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@GroupJodiActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }
            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                isAdding = false
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@GroupJodiActivity, this@GroupJodiActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    //Get profile data
    private fun getProfileAPI(activity: Activity) {
        // Reads the customer profile just before storing, so a change in betting permission is
        // seen at submit time.
        val customerResponseModelCall = RestManager.getInstance().customerProfile(
            AppPref.getUserToken(activity))
        customerResponseModelCall.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(call: Call<CustomerResponseModel?>, response: Response<CustomerResponseModel?>) {
                if (response.code() == 200) {
                    val customerResponseModel = response.body()
                    if (customerResponseModel!!.status == "success") {
                        // Betting switched off sends the user to DashboardTwoActivity and closes
                        // this screen without storing the group.
                        if (!customerResponseModel.data.customer.isBettingEnabled) {
                            activity.startActivity(Intent(activity, DashboardTwoActivity::class.java))
                            activity.finish()
                        } else {
                            // The store runs only when the profile call returns 200 with status
                            // success and betting is on.
                            submitBidAPI()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(activity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }
            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Stores the whole temporary group in one request, using the id kept in bid. If no add
     * succeeded, bid is empty.
     */
    private fun submitBidAPI() {
        // Only the group id is sent; the server already holds the digits and points from the
        // earlier adds.
        val storeBidParamModel = StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val allTempBidResponseCall: Call<AllTempBidResponse> = RestManager.getInstance().storeBid(AppPref.getUserToken(this@GroupJodiActivity), storeBidParamModel)
        allTempBidResponseCall.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(call: Call<AllTempBidResponse?>, response: Response<AllTempBidResponse?>) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val successResponse = response.body()
                    if (successResponse!!.status == "success") {
                        betSuccessDialog()
                    } else {
                        Toast.makeText(this@GroupJodiActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@GroupJodiActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@GroupJodiActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@GroupJodiActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@GroupJodiActivity, this@GroupJodiActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Adds points back to the shown balance. It parses walletValueTxt rather than walletValue, so
     * the text must hold a plain integer, or toInt throws. For example, a balance of 600 plus 50
     * gives 650.
     */
    fun updateWallet(point: String) {
        val inputPoint = point.toInt()
        val currentWalletAmt = binding.walletValueTxt.text.toString().trim().toInt()
        val updatedValue = inputPoint + currentWalletAmt
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = "" + updatedValue
    }

    /**
     * Keeps updatedBid and the submit controls in step with the list. add applies the jodi
     * multiplier, while minus subtracts the given value unchanged; any other type does nothing.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            // the listed jodis count the points 4 times, all others 8 times
            if (digit == "00" || digit == "05"
                || digit == "11" || digit == "16"
                || digit == "22" || digit == "27"
                || digit == "33" || digit == "38"
                || digit == "44" || digit == "49"
                || digit == "50" || digit == "55"
                || digit == "61" || digit == "66"
                || digit == "72" || digit == "77"
                || digit == "83" || digit == "88"
                || digit == "94" || digit == "99") {
                // For example, 50 points on digit 11 adds 200, while on digit 12 it adds 400,
                // which is the same amount bidValidations took from the wallet.
                updatedBid += (point.toInt() * 4)
            } else {
                updatedBid += (point.toInt() * 8)
            }
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0F
            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {
            // No multiplier is applied here, so the caller must pass the full amount to remove.
            updatedBid -= point.toInt()
            // A total of zero or less hides the count row and disables submit at half opacity, but
            // leaves the last shown numbers in place.
            if (updatedBid > 0) {
                binding.bidPointsTxt.text = "" + updatedBid
                binding.bidCountNoTxt.text = "" + addBidDataList.size
            } else {
                binding.bidCountLay.visibility = View.GONE
                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = 0.5F
            }
        }
    }
}
