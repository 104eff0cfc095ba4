/*
 * Runs a screen where the user taps a digit from 0 to 9 to place a single-digit bid for the typed
 * points, and each accepted bid is deducted from a wallet balance held on the screen. onCreate
 * reads the chosen game and the wallet from AppPref and wires the digit buttons and the OPEN/CLOSE
 * selector. It then fetches the game details, which fill the date header and the game name and day
 * sent with each bid. Each tap is validated and sent as a temporary bid by addBidAPI; on success
 * the list is reloaded by getBids, and every later add reuses the bid id returned by the first
 * one. Submitting opens a confirm dialog, checks through the profile call that betting is enabled,
 * then stores the grouped bid and shows a success dialog.
 */
package com.fenterio.app.singleDigit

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
import com.fenterio.app.databinding.ActivitySingleDigitBulkBinding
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

class SingleDigitBulkActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySingleDigitBulkBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * Parsed from the game JSON kept in AppPref. It must be set before onClicks runs, because
     * selectTypeDialog reads its gameStatus.
     */
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Rows of the current temporary bid. This same list object is handed to both the list adapter
     * and the confirm-dialog adapter, so it is changed in place rather than replaced.
     */
    private var addBidDataList = arrayListOf<AddTempBidModel>()
    private var userId: String = ""
    private var gameId : String = ""
    /**
     * Running balance as an integer string. It starts at the stored wallet value and drops by each
     * accepted bid's points, for example 500 minus a 50-point bid gives "450".
     */
    private var walletValue : String = ""
    /**
     * OPEN or CLOSE session chosen in the radio group. It stays empty for starline games, where
     * the selector is hidden.
     */
    private var type: String = ""
    private var digit: String = ""
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""
    private var selectedGameDay: String = ""
    /**
     * Bid id returned by the server for the first successful add. It stays empty until then, and
     * addBidAPI, getBids and submitBidAPI all key on it.
     */
    private var bid: String = ""
    /**
     * Wallet as it was when the screen opened, shown in the confirm dialog next to the current
     * balance.
     */
    private var initialWalletPoint : String = ""
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * Sum of the points of the bids added so far: adding 50 and then 30 gives 80.
     */
    private var updatedBid: Int = 0
    /**
     * Set while an add request, and the list reload that follows it, is in flight, so that extra
     * digit taps are dropped.
     */
    private var isAddingBid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleDigitBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback {
            finish()
        }

        val gameDataJson = AppPref.getGameData(this)
        // The anonymous TypeToken subclass carries the full AllGamesModel type for Gson to build.
        gameDataModel = Gson().fromJson(gameDataJson, object : TypeToken<AllGamesModel>() {}.type)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        currentTimeStamp = sdf.format(Date())
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        todayDate = sdf1.format(Date())

        // onClicks runs selectTypeDialog, which may already set type to OPEN or CLOSE from the
        // game status. The starline check below therefore has to come after it, to clear type
        // again.
        onClicks()
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSingleDigitSubmitButton enables it after the first
        // successful add.
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue    = AppPref.getUserWallet(this)
        initialWalletPoint    = AppPref.getUserWallet(this)
        binding.headerName.text = AppPref.getGameName(this)+" - Single Digit Bulk Dashboard"

        if (AppPref.getMainGame(this) == "starline"){
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        }else{
            binding.selectTypeLay.visibility = View.VISIBLE
        }
        // An empty stored wallet is shown as "0". walletValue itself stays empty, which
        // bidValidations reads as 0 through toIntOrNull.
        if (walletValue.isNotEmpty()){
            binding.walletValueTxt.text = walletValue
        }else{
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // With no network the details are never fetched, so gameName, gameDate and selectedGameDay
        // stay empty for the bids and the dialogs.
        if (InternetConnectionCheck.isNetworkAvailable(this)){
            getGameDataAPI()
        }

    }

    /**
     * Each digit button passes its own digit to bidValidations. Before that, selectTypeDialog
     * presets the session from the game status.
     */
    private fun onClicks() {
        selectTypeDialog()
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.btn0.setOnClickListener {
            bidValidations("0")
        }
        binding.btn1.setOnClickListener {
            bidValidations("1")
        }
        binding.btn2.setOnClickListener {
            bidValidations("2")
        }
        binding.btn3.setOnClickListener {
            bidValidations("3")
        }
        binding.btn4.setOnClickListener {
            bidValidations("4")
        }
        binding.btn5.setOnClickListener {
            bidValidations("5")
        }
        binding.btn6.setOnClickListener {
            bidValidations("6")
        }
        binding.btn7.setOnClickListener {
            bidValidations("7")
        }
        binding.btn8.setOnClickListener {
            bidValidations("8")
        }
        binding.btn9.setOnClickListener {
            bidValidations("9")
        }
        // The bounce animation is loaded once and replayed on every submit tap.
        val animUtil1: Animation = AnimationUtils.loadAnimation(this,R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }


    }

    /**
     * Checks run in order, and the first one that fails shows its toast and stops. They are: a
     * session must be chosen for normal games, points must not be empty or "0", must be at least
     * CommonUtil.getMinimumBet(), and must not exceed the wallet. Only then is the add sent, with
     * the wallet as it will be after the bid.
     */
    private fun bidValidations(digi: String) {
        // Drops taps made while an earlier add or reload is still pending.
        if (isAddingBid) return
        digit = digi
        point = binding.pointEdit.text.toString().trim()

        // Only normal games need a session; other main-game kinds skip this check.
        if (AppPref.getMainGame(this) == "normal"){
            if(type.isEmpty()){
                Toast.makeText(this, "Select Type", Toast.LENGTH_LONG).show()
                return
            }
        }
        if(point.isEmpty()){
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        }
        if(point == "0"){
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        }
        if (point.toInt() < CommonUtil.getMinimumBet()){
            Toast.makeText(this, "Point should not be less than "+CommonUtil.getMinimumBet(), Toast.LENGTH_LONG).show()
            return
        }
        if (point.toInt() > (walletValue.toIntOrNull() ?: 0)){
            Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
            return
        }
        // The balance after this bid, for example wallet 500 and point 120 give 380. It is passed
        // to addBidAPI and applied only if the server accepts the bid.
        val restValue = walletValue.toInt()- point.toInt()
        if (restValue<0){
            Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            return
        }else{
            // Set before the asynchronous call; the add and reload callbacks clear it again.
            isAddingBid = true
            addBidAPI(type,digit,point,restValue)
        }
    }

    /**
     * Presets the selector from the game status. Open enables both buttons and checks OPEN, while
     * Running for Close greys out and disables OPEN and checks CLOSE. Any other status leaves type
     * and the buttons unchanged here.
     */
    private fun selectTypeDialog() {

        if (gameDataModel.gameStatus == "Open"){
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1.0F
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0F
            binding.openRadioButton.isChecked = true
            type = "OPEN"
        }else if (gameDataModel.gameStatus == "Running for Close"){
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5F
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0F
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }
        // The change listener keeps type in step with whichever button the user checks afterwards.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            // Handle radio button selection
            if (binding.openRadioButton.isChecked){
                type = "OPEN"
            }else if (binding.closeRadioButton.isChecked){
                type = "CLOSE"
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and lists the pending bids, with the bid count, the
     * total points, and the wallet before and after. Confirming dismisses it and starts the
     * profile check, which leads on to submitBidAPI.
     */
    private fun betConfirmDialog() {
        val view1 = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(view1).create()
        alertDialog.setCancelable(false)
        val gameDetailTitle = view1.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = view1.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = view1.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = view1.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = view1.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = view1.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = view1.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = view1.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        // gameDate is filled by getGameDataAPI, so the title shows only the game name if that call
        // has not succeeded.
        gameDetailTitle.text = "" + AppPref.getGameName(this)+" "+gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val gameBetConfirmAdapter =
            GameBetConfirmAdapterNew(this@SingleDigitBulkActivity, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = ""+addBidDataList.size
        // updatedBid is the running total kept by updateSingleDigitSubmitButton, not a sum worked
        // out again from the list.
        totalBidPoints.text = ""+updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        submitCardBtn.setOnClickListener {
            alertDialog.dismiss()
            // Betting permission is checked again before the bid is stored, not at the time of the
            // tap.
            getProfileAPI(this)
        }

        closeCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Shows the success animation. Its OK button calls onBackPressed, which here finishes the
     * screen.
     */
    private fun betSuccessDialog() {
        val view1 = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(view1).create()
        alertDialog.setCancelable(false)
        val successAnimView = view1.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view1.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            alertDialog.dismiss()
            onBackPressed()
        }
        alertDialog.show()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Loads the game details and overwrites gameId and gameName with the server's values, which
     * addBidAPI sends with each bid. The date and weekday come from the device clock, not from the
     * response.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val call: Call<GameDetailResponse> = RestManager.getInstance().gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(call: Call<GameDetailResponse>, response: Response<GameDetailResponse>) {

                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)
                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)
                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // The header text is chosen by status. For a status other than these three
                        // the header is left as set in the layout.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay + " - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay + " - BET RUNNING FOR CLOSE"

                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay + " - BET CLOSED"

                        }
                    }
                }
                else if (response.code() == 401) {
                    // The 401 case is handed to CommonUtil.notAuthorized.
                    CommonUtil.notAuthorized(this@SingleDigitBulkActivity)
                }

                else {
                    CommonUtil.hideProgressDialog()
                    // Error bodies are read as JSON to show their "message" field. If that parsing
                    // fails, nothing is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SingleDigitBulkActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SingleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends one digit and its points as a temporary bid. restValue is the wallet balance to apply
     * once the server accepts the bid.
     */
    private fun addBidAPI(submitGameType : String, submitDigit: String, submitPoint : String, restValue: Int) {

        val apiAddTempBidParamModel: AddTempBidParamModel
        // The first add sends a null bid id so that the server creates one. Later adds send the
        // stored id, so that every digit goes into the same bid.
        if (bid.isEmpty()) {
            apiAddTempBidParamModel = AddTempBidParamModel(null,AppPref.getUserId(this),
                gameId,gameName,"Single Digit Bulk", selectedGameDay,submitGameType, submitDigit, submitPoint.toInt(), "", "")
        }else{
            apiAddTempBidParamModel = AddTempBidParamModel(bid,AppPref.getUserId(this),
                gameId,gameName,"Single Digit Bulk", selectedGameDay,submitGameType, submitDigit, submitPoint.toInt(), "", "")
        }

        val call: Call<AddTempBidResponse> = RestManager.getInstance().addTempBid(AppPref.getUserToken(this),
            apiAddTempBidParamModel)
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>) {
                // Cleared on any response, so that a rejected add unlocks the digits again.
                isAddingBid = false
                if (response.code() == 200) {
                    val bidResponse = response.body()!!
                    if (bidResponse.status == "success") {
                        bid = bidResponse.data.bid.bidId
                        // Wallet and totals are updated once the add succeeds, so a rejected add
                        // leaves them unchanged. walletValue must stay a plain integer string,
                        // because bidValidations parses it with toInt on the next tap.
                        walletValue = "" + restValue
                        binding.walletValueTxt.text = "" + restValue
                        updateSingleDigitSubmitButton(submitPoint,"add")
                        // Locked again while getBids reloads the list, so that no new tap runs
                        // against rows that are out of date; getBids clears it.
                        isAddingBid = true
                        getBids()
                    }else{
                        Toast.makeText(this@SingleDigitBulkActivity, bidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SingleDigitBulkActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SingleDigitBulkActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@SingleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                isAddingBid = false
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SingleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches every row of the current bid id and replaces the shown list with them, then updates
     * the bid count.
     */
    private fun getBids() {
        val call: Call<AllTempBidResponse> = RestManager.getInstance().getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                // Clears the lock set by addBidAPI, whatever the outcome.
                isAddingBid = false
                when (response.code()) {
                    200 -> {
                        CommonUtil.hideProgressDialog()
                        val allGetBidResponse = response.body()!!
                        if (allGetBidResponse.status == "success") {

                            // An empty or null list leaves the previous rows and placeholder
                            // untouched.
                            if (!allGetBidResponse.data.bids.isNullOrEmpty()){

                                binding.noListPlaceholder.visibility = View.GONE
                                // clear and addAll keep the same list object that was given to
                                // both adapters, so they see the new rows.
                                addBidDataList.clear()
                                addBidDataList.addAll(allGetBidResponse.data.bids)
                                gameAddAdapter.notifyDataSetChanged()


                            }
                            // The count is refreshed even when the response list was empty and the
                            // old rows were kept.
                            binding.bidCountNoTxt.text = ""+ addBidDataList.size
                        } else {
                            Toast.makeText(this@SingleDigitBulkActivity, allGetBidResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    401 -> {
                        CommonUtil.notAuthorized(this@SingleDigitBulkActivity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@SingleDigitBulkActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                isAddingBid = false
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SingleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Reads the customer profile. If betting is disabled, the user is sent to DashboardTwoActivity
     * and this screen is finished without storing anything. Otherwise the grouped bid is
     * submitted.
     */
    private fun getProfileAPI(activity: Activity) {
        val call: Call<CustomerResponseModel> = RestManager.getInstance().customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>) {
                if (response.code() == 200) {
                    val profileResponse = response.body()!!
                    if (profileResponse.status == "success") {
                        if (!profileResponse.data.customer.isBettingEnabled) {
                            val i = Intent(activity, DashboardTwoActivity::class.java)
                            activity.startActivity(i)
                            activity.finish()
                        } else {
                            submitBidAPI()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(activity)
                } else {
                    // As in the other calls, a JSON "message" from the error body is shown, and
                    // parse failures are ignored.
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

    /**
     * Stores every temporary row under the current bid id in one call. On success it opens the
     * success dialog, and otherwise it shows the server's message.
     */
    fun submitBidAPI(){
        val storeBidParamModel = StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val call: Call<AllTempBidResponse> = RestManager.getInstance().storeBid(AppPref.getUserToken(this),
            storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog()
                    }else{
                        Toast.makeText(this@SingleDigitBulkActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SingleDigitBulkActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SingleDigitBulkActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@SingleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SingleDigitBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Adds points back onto the balance shown on screen and keeps walletValue in step with it: a
     * display of 380 plus point "120" gives 500. It reads the text view, so the display and
     * walletValue must match before this is called.
     */
    fun updateSingleDigitWallet(point: String){
        val addValue = point.toInt()
        val subtractValue = binding.walletValueTxt.text.toString().trim().toInt()
        val updatedValue = addValue + subtractValue
        walletValue = ""+updatedValue
        binding.walletValueTxt.text = ""+updatedValue
    }

    /**
     * Here type is the action, "add" or "minus", and it hides the OPEN/CLOSE field of the same
     * name inside this method. Adding raises the total and enables submit.
     */
    fun updateSingleDigitSubmitButton(point: String, type: String){
        if (type == "add"){
            updatedBid += point.toInt()
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0F
            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = ""+ addBidDataList.size
        }else if (type == "minus"){
            updatedBid -= point.toInt()
            // When the total falls to zero or below, the count panel is hidden and submit is
            // disabled, and the texts are left as they were. For example, a total of 80 minus 80
            // gives 0, which hides the panel.
            if (updatedBid>0){
                binding.bidPointsTxt.text = "" + updatedBid
                binding.bidCountNoTxt.text = ""+ addBidDataList.size
            }else{
                binding.bidCountLay.visibility = View.GONE
                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = 0.5F
            }
        }
    }

}
