/*
 * Runs a screen where the user enters three-digit double panna values with points, adds each one
 * to a temporary bid held on the server, and then submits that bid. The saved game status decides
 * whether OPEN, CLOSE or both can be chosen, and getGameDataAPI fills in the game name and day
 * that each add sends. Each add goes through bidValidations and then addBidAPI. When addBidAPI
 * succeeds, it saves the returned bid id, lowers the shown wallet and calls getBids to reload the
 * list. Submitting opens a confirm dialog, then runs the profile check in getProfileAPI, and only
 * then calls submitBidAPI. The bid id, walletValue, updatedBid and addBidDataList are the state
 * these steps share.
 */
package com.fenterio.app.doublePanna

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
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.allGames.allModels.GameDetailResponse
import com.fenterio.app.api.Api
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
import com.fenterio.app.databinding.ActivityDoublePannaBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date

/**
 * One activity instance holds all the entry state for a single temporary bid, from the first add
 * through to the final submit.
 */
class DoublePannaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDoublePannaBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * Running sum of the points added on this screen. Only updateSubmitButton changes it, and both
     * the bottom bar and the confirm dialog show it as the total.
     */
    private var updatedBid = 0
    /**
     * Null until onCreate parses it. selectTypeDialog reads gameStatus with !!, so the parse must
     * happen before onClicks runs.
     */
    private var gameDataModel: AllGamesModel? = null
    /**
     * One list instance is shared by the entry adapter and the confirm dialog's adapter. getBids
     * replaces its contents and notifies the entry adapter.
     */
    private val addBidDataList: ArrayList<AddTempBidModel> = ArrayList()
    private var userId = ""
    /**
     * Starts as the id stored in preferences and is replaced by the server's id when
     * getGameDataAPI succeeds.
     */
    private var gameId = ""
    /**
     * Balance kept as text and used as the spending limit in bidValidations. It is lowered after
     * each accepted add and raised by updateWallet.
     */
    private var walletValue = ""
    /**
     * Holds "OPEN", "CLOSE" or an empty string. It is required only when the main game is
     * "normal".
     */
    private var type = ""
    private var digit = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDate = ""
    private var selectedGameDay = ""
    /**
     * Empty until the first accepted add. After that it holds the server's bid id, which every
     * later add sends so the adds join one temporary bid; getBids and submitBidAPI also use it.
     */
    private var bid = ""
    /**
     * Balance when the screen opened. It is never changed afterwards, so the confirm dialog can
     * show it beside the current walletValue.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    private var todayDate = ""
    /**
     * Accepted values. The text watcher and bidValidations both test input with String.contains,
     * so input passes when its text appears anywhere in this comma-separated string.
     */
    private val validDoublePannaDigits =
        "119, 155, 227, 335, 344, 588, 399, 669, 100,110, 228, 255, 336, 499, 660, 688, 778, 200,166, 229, 337, 355, 445, 599, 779, 788, 300,112, 220, 266, 338, 446, 455, 699, 770, 400,113, 122, 177, 339, 366, 447, 799, 889, 500,114, 277, 330, 448, 466, 556, 880, 899, 600,115, 133, 188, 223, 377, 449, 557, 566, 700,116, 224, 233, 288, 440, 477, 558, 990, 800,117, 144, 199, 225, 388, 559, 577, 667, 900,118, 226, 244, 299, 334, 488, 668, 677, 550"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoublePannaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back navigation just finishes the screen, with no prompt, even when adds already exist
        // on the server.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        // Parsed before onClicks because selectTypeDialog dereferences this model. If the saved
        // value is missing or malformed, onCreate stops here.
        gameDataModel =
            Gson().fromJson(
                AppPref.getGameData(this),
                object : TypeToken<AllGamesModel>() {}.type
            )
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d = Date()
        val s = sdf.format(d)
        currentTimeStamp = s
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val d1 = Date()
        val s1 = sdf1.format(d1)
        todayDate = s1
        // onClicks sets type through selectTypeDialog. The starline check further down may then
        // clear it again.
        onClicks()
        binding.headerName.isSelected = true;
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until an accepted add calls updateSubmitButton with "add".
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        // Reads the same preference as walletValue but stays fixed, while walletValue drops with
        // each add.
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = AppPref.getGameName(this) + " - " + "Double Panna Dashboard"
        // Starline games hide the OPEN/CLOSE choice and send an empty type. This works because
        // bidValidations only demands a type when the main game is "normal".
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }
        // An empty saved wallet displays "0". walletValue itself stays empty, and bidValidations
        // reads it as 0 through toIntOrNull.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }
        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter
        // Without a network the game details are never fetched. gameName and selectedGameDay then
        // stay empty, and adds send empty strings for them.
        if (InternetConnectionCheck.isNetworkAvailable(this))
            getGameDataAPI()
    }

    /**
     * Wires all the input handlers and is called once from onCreate. The radio setup runs first,
     * through selectTypeDialog.
     */
    private fun onClicks() {
        selectTypeDialog()
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.digitEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Checks only when exactly three characters are present. It only warns with a
                // Snackbar and neither clears nor blocks the input; blocking happens in
                // bidValidations.
                if (binding.digitEdit.length() == 3){
                    if (!validDoublePannaDigits.contains(binding.digitEdit.text.toString())){
                        val sb: Snackbar = Snackbar.make(
                            binding.digitEdit,
                            "Enter valid double panna",
                            Snackbar.LENGTH_SHORT
                        )
                        sb.show()
                    }
                }
            }
        } )
        // Each button loads its own bounce animation instance.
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
     * Checks type, digit and points in that order. The first failure shows a Toast and stops, so
     * only input that passes every check reaches addBidAPI. The trimmed text is copied into the
     * digit and point fields.
     */
    private fun bidValidations() {
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()
        if (AppPref.getMainGame(this) == "normal") {
            if (type.isEmpty()) {
                Toast.makeText(this, "Select Type", Toast.LENGTH_LONG).show()
                return
            }
        }
        // Fewer than three characters is rejected before the list lookup runs.
        if (digit.length < 3) {
            Toast.makeText(this, "Enter double panna to add", Toast.LENGTH_LONG).show()
            return
        } else {
            if (!validDoublePannaDigits.contains(digit)){
                Toast.makeText(this, "Enter valid double panna", Toast.LENGTH_LONG).show()
                return
            }
        }
        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        } else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(
                this,
                "Point should not be less than ${CommonUtil.getMinimumBet()}",
                Toast.LENGTH_LONG
            ).show()
        } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(
                this,
                "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
            return
        } else {
            // The remaining balance is passed along instead of applied here, e.g. wallet 1000 with
            // 250 points gives 750. It is shown only once the add succeeds.
            val restValue = walletValue.toInt() - point.toInt()
            if (restValue < 0) {
                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                return
            } else {
                // Sends the type field as it stands at the moment of the tap, along with the
                // trimmed digit and points.
                addBidAPI(type, digit, point, restValue)
            }
        }
    }


    /**
     * Despite its name, this shows no dialog; it sets the radio buttons from the saved game
     * status. "Open" enables both buttons and checks OPEN. "Running for Close" disables and dims
     * OPEN to half alpha and checks CLOSE. Any other status leaves the buttons and type untouched.
     */
    private fun selectTypeDialog() {
        if(gameDataModel!!.gameStatus == "Open"){
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1f
            binding.openRadioButton.isChecked = true
            type = "OPEN"
        } else if(gameDataModel!!.gameStatus == "Running for Close"){
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1f
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }
        // After the initial setting, this listener keeps type in step with whichever button the
        // user checks.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }

    /**
     * Builds a summary dialog that cannot be cancelled, so only its two buttons close it. It reads
     * the shared list, updatedBid, initialWalletPoint and walletValue as they stand when the
     * dialog opens.
     */
    private fun betConfirmDialog() {
        val view1: View =
            LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view1).create()
        dialog.setCancelable(false)
        val gameDetailTitle = view1.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = view1.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = view1.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = view1.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = view1.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = view1.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = view1.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = view1.findViewById<RelativeLayout>(R.id.closeCardBtn)
        gameDetailTitle.isSelected = true
        gameDetailTitle.text = "${AppPref.getGameName(this)} ${gameDate}"
        betConfirmRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Gets the same list instance, so it shows the bids exactly as getBids last loaded them.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(
            this,
            addBidDataList
        )
        betConfirmRecycler.adapter = gameBetConfirmAdapter
        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue
        // Dismisses first, then runs the profile check. The bid is stored only if that check
        // allows betting.
        submitCardBtn.setOnClickListener {
            dialog.dismiss()
            getProfileAPI(this@DoublePannaActivity)
        }
        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shown after a successful store. Tapping OK finishes the screen, and the dialog cannot be
     * cancelled any other way.
     */
    private fun betSuccessDialog() {
        val view1: View =
            LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view1).create()
        dialog.setCancelable(false)
        val successAnimView = view1.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view1.findViewById<RelativeLayout>(R.id.okCardBtn)
        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * Legacy back handler. It finishes the screen, the same as the dispatcher callback registered
     * in onCreate.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * Fetches game details behind a progress dialog. The dialog is hidden on a 200 response, on
     * other error codes and on failure.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api: Api = RestManager.getInstance()
        val call: Call<GameDetailResponse> =
            api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                // On a 200 response the body is asserted non-null before it is read.
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog();
                    val gameAllDataResponse: GameDetailResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // The server's id and name replace the values from preferences. addBidAPI
                        // sends these values.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name
                        // The date and day come from the device clock, not the server.
                        // selectedGameDay is the value later sent with each add.
                        val currentDate: LocalDate = LocalDate.now()
                        val formatter: DateTimeFormatter =
                            DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate: String = currentDate.format(formatter)
                        val formatter1: DateTimeFormatter =
                            DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay: String = currentDate.format(formatter1)
                        gameDate = formattedDate
                        selectedGameDay = formattedDay
                        // The headline is set only for the three known statuses. Any other status
                        // leaves the previous headline text in place.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F ${gameDate} - ${selectedGameDay} - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F ${gameDate} - ${selectedGameDay} - BET RUNNING FOR CLOSE"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F ${gameDate} - ${selectedGameDay} - BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoublePannaActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // The error body is read as JSON with a "message" key. If parsing fails, the
                    // error is dropped without any notice.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DoublePannaActivity,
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
                    this@DoublePannaActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Builds the add request. Before any add succeeds, bid is empty and null is sent as the bid
     * id; afterwards the saved id is sent so the server appends to the same bid. The last two
     * fields are always empty strings.
     */
    private fun addBidAPI(submitGameType: String, submitDigit: String, submitPoint: String, restValue: Int) {
        val addTempBidParamModel:AddTempBidParamModel
        if(bid.isEmpty()){
            addTempBidParamModel =  AddTempBidParamModel(null, AppPref.getUserId(this), gameId,
                gameName, "Double Panna", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(), "", "")
        } else {
            addTempBidParamModel =  AddTempBidParamModel(bid, AppPref.getUserId(this), gameId,
                gameName, "Double Panna", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(), "", "")

        }
        val api: Api = RestManager.getInstance()
        val call: Call<AddTempBidResponse> = api.addTempBid(
            AppPref.getUserToken(this),
            addTempBidParamModel
        )
        // Disabled before the call is queued, so a second tap cannot send the same add while the
        // first one is pending.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                // The button stays disabled only on a real success, because getBids re-enables it
                // when it finishes. Any other outcome re-enables it here; for example, a 200
                // response with status "error" gives true.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // This saved id links later adds, the list reload and the final submit to
                        // one bid.
                        bid = addBidResponse.data.bid.bidId
                        // Clearing the fields leaves fewer than three characters, so the text
                        // watcher shows no warning.
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        // The wallet is lowered on screen once the server has accepted the add.
                        // restValue was computed before the request, e.g. 1000 - 250 = 750.
                        walletValue = "" + restValue
                        binding.walletValueTxt.text = walletValue
                        // Adds submitPoint to the running total; for example, 100 then 250 gives
                        // 350.
                        updateSubmitButton(submitPoint, "add")
                            getBids()

                    } else {
                        Toast.makeText(
                            this@DoublePannaActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoublePannaActivity)
                } else {
                    // For any other code, the progress dialog is hidden and the server's message
                    // is shown. If the body cannot be read, the generic server_error text is shown
                    // instead.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DoublePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@DoublePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // On network failure, the add button is re-enabled. The wallet and list stay
            // unchanged, since they change only on success.
            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DoublePannaActivity,
                    this@DoublePannaActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Reloads every entry of the current bid id into the shared list. addBidAPI calls it after
     * each accepted add.
     */
    private fun getBids(){
        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> = api.getTempBid(
            AppPref.getUserToken(this),
           bid
        )
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // Re-enabled on any response, which ends the disable that began in addBidAPI.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        var isListEmpty: Boolean = true
                        // The list is replaced only when the server returns at least one bid. A
                        // null or empty list keeps the previous entries and leaves the
                        // placeholder's visibility as it was.
                        if (!addBidResponse.data.bids.isNullOrEmpty()) {
                            isListEmpty = false
                        }
                        if (!isListEmpty) {
                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        // The count is taken from the list after any replacement.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(
                            this@DoublePannaActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoublePannaActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DoublePannaActivity,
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
                    this@DoublePannaActivity,
                    this@DoublePannaActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Checks the profile before storing the bid. The activity parameter supplies the context for
     * the call, toasts and navigation. If betting is disabled, the screen opens
     * DashboardTwoActivity and finishes. If enabled, submitBidAPI runs. A status other than
     * "success" does nothing.
     */
    private fun getProfileAPI(activity: Activity) {
        val api: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> = api.customerProfile(
            AppPref.getUserToken(activity)
        )
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profile: CustomerResponseModel = response.body()!!
                    if (profile.status == "success") {
                        if (!profile.data.customer.isBettingEnabled) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    DashboardTwoActivity::class.java
                                )
                            )
                            activity.finish()
                        } else {
                                submitBidAPI();
                        }
                    }
                } else if (response.code() == 401) {
                    // A 401 response goes to CommonUtil.notAuthorized with the passed activity.
                    CommonUtil.notAuthorized(activity)
                } else {
                    try {
                        val jObjError =  JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            activity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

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
     * Sends only the bid id, so the store covers every entry added under it. On success
     * betSuccessDialog opens; a non-success status shows the server's message.
     */
    private fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> = api.storeBid(
            AppPref.getUserToken(this),
            storeBidParamModel
        )
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog();
                    } else {
                        Toast.makeText(
                            this@DoublePannaActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DoublePannaActivity)
                } else {
                    // For other codes, the progress dialog is hidden and the parsed message is
                    // shown, falling back to server_error when parsing fails.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError =  JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DoublePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@DoublePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DoublePannaActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Adds point to the number currently displayed, not to walletValue, then writes both. For
     * example, a displayed "750" plus "250" gives 1000. The displayed text must parse as an Int.
     */
    fun updateWallet(point: String) {
        val currentWalletAmt =
            binding.walletValueTxt.text.toString().trim().toInt()
        val updatedValue = point.toInt() + currentWalletAmt
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = "" + updatedValue
    }

    /**
     * The type parameter shadows the field of the same name. "add" raises the total and shows the
     * bar, "minus" lowers it, and any other value does nothing.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += point.toInt()
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0f
            binding.bidPointsTxt.text = "" + updatedBid
            // The count is read from addBidDataList, which getBids refreshes; getBids sets the
            // count again after addAll.
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {
            // For example, a total of 350 minus 100 leaves 250, which stays visible.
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
