/*
 * Lets the user build a list of Red Bracket jodi bids for one game and then confirm and submit
 * them. onCreate reads the wallet and game id from AppPref, and getGameDataAPI fills in the game
 * name, the date, the weekday and the status headline. Each add runs bidValidations and then
 * addBidAPI; a successful add stores the server's bid id in bid, lowers walletValue, raises
 * updatedBid through updateSubmitButton and reloads the list with getBids. Submit opens
 * betConfirmDialog, whose confirm button calls getProfileAPI, which either leaves for the
 * dashboard or calls submitBidAPI with the stored id. The fields are state shared across these
 * asynchronous callbacks, so bid, walletValue and updatedBid have to stay in step.
 */
package com.fenterio.app.redBracket

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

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
import com.fenterio.app.common.allModels.AddTempBidRedBracketParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityRedBracketBinding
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

class RedBracketActivity : AppCompatActivity() {
    /**
     * True while the all-brackets box is checked; it selects the times-20 charge in
     * bidValidations, addBidAPI and updateSubmitButton, and it is sent to the server with each
     * add.
     */
    private var checkAll = false
    private var userId = ""
    private var gameId = ""
    private var walletValue = ""
    private var digit = ""
    private var point = ""
    private var gameName = ""
    /**
     * Empty until the first successful add, then the id of the first bid in that response; it is
     * sent with later adds, with getTempBid and with storeBid.
     */
    private var bid = ""
    private var todayDate = ""
    /**
     * Running total of points charged in this screen, counted after the times-20 multiplier; shown
     * on the bid bar and in the confirm dialog.
     */
    private var updatedBid = 0
    /**
     * gameDate and selectedGameDay stay empty until getGameDataAPI succeeds, and selectedGameDay
     * is sent with every add.
     */
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Keeps the wallet as it was when the screen opened, so the confirm dialog can show it beside
     * the current walletValue.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    /**
     * Holds twenty two-digit values, the same count as the times-20 charge for all brackets.
     * bidValidations tests the entered digit with contains on this whole text, so it is a
     * substring match and not a match against separate items.
     */
    private var validRedBracketDigits = "00, 11, 22, 33, 44, 55, 66, 77, 88, 99, 05, 16,27, 38, 49, 50, 61, 72, 83, 94"
    private lateinit var binding: ActivityRedBracketBinding
    private lateinit var gameDataModel: AllGamesModel
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * One list object is shared by gameAddAdapter and the confirm dialog's adapter; getBids clears
     * and refills it in place so both adapters keep seeing it.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedBracketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val gson = Gson()
        gameDataModel = gson.fromJson(AppPref.getGameData(this), object : TypeToken<AllGamesModel>() {}.type)

        /** Initialize current timestamp */
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        currentTimeStamp = sdf.format(date)
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val date1 = Date()
        todayDate = sdf1.format(date1)

        onClicks()
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until the add branch of updateSubmitButton enables it after the
        // first accepted add.
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        // Both fields read the same preference, but only walletValue is lowered by later adds.
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = AppPref.getGameName(this) + " - Red Bracket Dashboard"
        // When the stored wallet is empty, only the label shows "0". walletValue stays empty, so
        // bidValidations reads it as 0 through toIntOrNull and rejects any positive point value.
        if (walletValue.isNotEmpty()) {
            binding?.walletValueTxt?.text = walletValue
        } else {
            binding?.walletValueTxt?.text = "0"
        }
        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a network no game request is made, so gameName and selectedGameDay stay empty
        // and adds are sent with those empty values.
        if (InternetConnectionCheck.isNetworkAvailable((this@RedBracketActivity)))
            getGameDataAPI()
    }

    /**On click listeners*/
    private fun onClicks() {
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        //  for select all brackets
        binding.allBracketsCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkAll = true
                binding.digitEdit.isEnabled = false
                binding.digitEdit.alpha = 0.5f
                binding.digitEdit.setText("")
            } else {
                checkAll = false
                binding.digitEdit.isEnabled = true
                binding.digitEdit.alpha = 1.0f
            }
        }


        var animUtil: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }

        var animUtil1: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }

    }


    /** BidValidations*/
    private fun bidValidations() {
        // The checks run in order: the digit (skipped for all brackets), then empty points, zero,
        // below CommonUtil.minimumBet and above the wallet. Each failure shows a toast and returns
        // before any request is made. point.toInt() expects the field to hold only digits and
        // throws NumberFormatException otherwise.
        point = binding.pointEdit.text.toString().trim()
        if (!binding.allBracketsCheck.isChecked) {
            checkAll = false
            digit = binding.digitEdit.text.toString().trim()
            // Input shorter than two characters is rejected before the list lookup.
            if (digit.length < 2) {
                Toast.makeText(this, "Enter jodi digit", Toast.LENGTH_LONG).show()
                return
            } else {
                if (validRedBracketDigits.contains(digit)) {
                } else {
                    Toast.makeText(this, "Enter valid Red Bracket", Toast.LENGTH_LONG).show()
                    return
                }
            }
        } else {
            checkAll = true
            digit = ""
        }
        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        } else {
            if (point == "0") {
                Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
                return

            } else if (point.toInt() < CommonUtil.minimumBet) {
                Toast.makeText(this, "Point should not be less than " + CommonUtil.minimumBet, Toast.LENGTH_LONG).show()
                return
            } else {
                // This compares the raw point value with the wallet. The times-20 cost of all
                // brackets is checked only below, through restValue.
                if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
                    Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
                    return
                }
            }
        }

        // Example: wallet 500 and point 30 give restValue 470 for one bracket. With all brackets
        // they give 500 − 600 = −100, which is rejected.
        val restValue : Int
        if(!binding.allBracketsCheck.isChecked) {
             restValue = ((walletValue.toInt()) - (((point.toInt() *1 ))))
        } else {
             restValue = ((walletValue.toInt()) - (((point.toInt() *20 ))))
        }


        if (restValue < 0) {
            Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            return
        } else {
            // The game type is always sent empty from here, and addBidAPI works out the new wallet
            // again itself instead of using restValue.
            addBidAPI("", digit, point, restValue)
        }
    }


    /**Bet confirmation Dialog*/
    private fun betConfirmDialog() {
        // The dialog cannot be cancelled, so only the close and submit buttons dismiss it. The
        // count comes from addBidDataList as of the last getBids, and the total comes from
        // updatedBid.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val builder = AlertDialog.Builder(this).setView(dialogView)
        val dialog = builder.create()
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
        betConfirmRecycler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler!!.adapter = gameBetConfirmAdapter
        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        submitCardBtn.setOnClickListener {
            dialog.dismiss()
            // Confirming does not store the bids at once; getProfileAPI first checks that betting
            // is enabled for the customer.
            getProfileAPI(this)
        }
        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**Success Dialog*/
    private fun betSuccessDialog() {
        // Shown after a successful store; its OK button dismisses it and leaves the screen through
        // onBackPressed.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val builder = AlertDialog.Builder(this).setView(dialogView)
        val dialog = builder.create()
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

    /** Back button*/
    override fun onBackPressed() {
        // The back icon, the system back action and the success dialog all end here and finish the
        // activity without asking.
        finish()
    }


    /** Game Data API */
    private fun getGameDataAPI() {
        // The progress dialog is hidden on a 200 response, on other errors and on failure. On 401
        // this method leaves the dialog to CommonUtil.notAuthorized.
        CommonUtil.showProgressDialog(this)
        val apiService = RestManager.getInstance()
        val call = apiService.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(call: Call<GameDetailResponse>, response: Response<GameDetailResponse>) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // The server's id replaces the id from AppPref, and later adds send this
                        // value.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device clock, formatted as day, short
                        // month and year, and as the full weekday name.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)
                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)
                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // The headline is set only for these three status texts; any other status
                        // leaves the headline as it was.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay + " - " + "BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay + " - " + "BET RUNNING FOR CLOSE"

                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay + " - " + "BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized((this@RedBracketActivity))
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // The error body is expected to be JSON with a "message" key; any parse
                        // error here is ignored and nothing is shown.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@RedBracketActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@RedBracketActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Add Bid API */
    private fun addBidAPI(submitGameType : String, submitDigit : String, submitPoint : String, restValue : Int) {
        // The first add sends null as the bid id; later adds send the stored id.
        val addTempBidParamModel: AddTempBidRedBracketParamModel
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidRedBracketParamModel(null, AppPref.getUserId(this), gameId,
                gameName, "Jodi Digit", selectedGameDay,  submitGameType, submitDigit, submitPoint.toInt() , checkAll)
        } else {
            addTempBidParamModel = AddTempBidRedBracketParamModel(bid, AppPref.getUserId(this), gameId,
                gameName, "Jodi Digit", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt() , checkAll)
        }
        val apiService = RestManager.getInstance()
        val call = apiService.addRedBracketTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        // Disabling the button stops a second add from being sent while this request is open.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>) {
                // After a successful add the button stays disabled until getBids answers and
                // enables it again. Any other response enables it at once.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        if (addBidResponse.data.bids != null && addBidResponse.data.bids.isNotEmpty()) {
                            // Only the first returned bid's id is kept, and an empty list keeps
                            // the earlier id.
                            bid = addBidResponse.data.bids[0].bidId.toString()
                        }
                        binding?.pointEdit?.setText("")
                        // The wallet and the totals change as soon as the server accepts the add.
                        // The charge is taken from the current walletValue, so overlapping adds
                        // each count. It is not a balance returned by the server.
                        val newWalletValue = (walletValue.toIntOrNull() ?: 0) - submitPoint.toInt() * (if (checkAll) 20 else 1)
                        // For wallet 500 and point 10, this stores 300 with all brackets and 490
                        // for one bracket.
                        walletValue = "" + newWalletValue
                        binding.walletValueTxt.text = "" + newWalletValue
                        /** Update submit button*/
                        updateSubmitButton(submitPoint, "add")
                        // updateSubmitButton runs before this refresh, so the count it shows is
                        // the old list size until getBids sets the count again.
                        getBids()

                    } else {
                        Toast.makeText(this@RedBracketActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()

                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized((this@RedBracketActivity))
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@RedBracketActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@RedBracketActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@RedBracketActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** get bids */
    private fun getBids() {
        val apiService = RestManager.getInstance()
        // Loads all temporary bids under the stored id and replaces the shown list. If the
        // response has no bids, the list and placeholder stay as they were and only the count
        // label is set again.
        val call = apiService.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                // The add button is enabled again whatever the outcome, which ends the disabled
                // period that addBidAPI started.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        if (addBidResponse.data.bids != null && addBidResponse.data.bids.isNotEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        binding.bidCountNoTxt.text = "" + addBidDataList.size

                    } else {
                        Toast.makeText(this@RedBracketActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()

                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized((this@RedBracketActivity))
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@RedBracketActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@RedBracketActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**GET PROFILE API*/
    private fun getProfileAPI(activity: Activity) {
        // Checks the customer's betting flag before storing. If betting is disabled, it opens
        // DashboardTwoActivity and finishes without submitting. A 200 response whose status is not
        // "success" does nothing, and the confirm dialog is already closed.
        val apiService = RestManager.getInstance()
        val call = apiService.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>) {
                if (response.code() == 200) {
                    val profileResponse = response.body()!!
                    if (profileResponse.status == "success") {
                        if (!profileResponse.data.customer.isBettingEnabled) {
                            activity.startActivity(Intent(activity, DashboardTwoActivity::class.java))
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
                        Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**Submit API*/
    fun submitBidAPI() {
        // Submit is enabled only by updateSubmitButton's add branch, which runs after an add
        // succeeds. By then bid normally holds an id.
        val storeBidParamModel = StoreBidParamModel(bid!!)
        // The progress dialog is hidden on every path except 401, where the call goes to
        // CommonUtil.notAuthorized.
        CommonUtil.showProgressDialog(this)
        val apiService = RestManager.getInstance()
        val call = apiService.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    // Only a "success" status shows the success dialog. Leaving through it ends
                    // the activity, so the list, wallet and totals are not reset here.
                    if (successResponse.status == "success") {
                        /** Success popup*/
                        betSuccessDialog()
                    } else {
                        Toast.makeText(this@RedBracketActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized((this@RedBracketActivity))
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@RedBracketActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@RedBracketActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@RedBracketActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /** Update wallet value */
    fun updateWallet(point: String) {
        // Adds the points to the wallet label's text, not to walletValue, then writes the sum to
        // both. Example: label 300 and point 20 store 320. The label must hold a plain integer or
        // toInt throws.
        val updatedValue = point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = "" + updatedValue
    }

    /** Update submit button*/
    fun updateSubmitButton(point: String, type: String) {
        // The "add" branch multiplies by 20 when checkAll is set, and the "minus" branch subtracts
        // the given amount as it is, so a caller has to pass the full amount. Any other type
        // string changes nothing.
        if (type == "add") {
            if(checkAll) {
                // Example: point 10 with all brackets adds 200 to the total, while one bracket
                // adds 10.
                updatedBid  += point.toInt() * 20
            } else {
                updatedBid += point.toInt()
            }
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0f
            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {
            updatedBid -= point.toInt()
            // At zero or below, the bar is hidden and submit is disabled, but the old point and
            // count texts are left in place.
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
