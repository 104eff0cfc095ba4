/*
 * Collects SP DP TP bids for one game and submits them. onCreate parses the stored game JSON,
 * shows the wallet and sets the OPEN or CLOSE type; it then fetches game details, which fill
 * gameName, gameDate and selectedGameDay. Each add press runs bidValidations, then addBidAPI sends
 * a temp bid and getBids reloads every temp bid under the shared bid id to refresh the list and
 * totals. Submitting opens a confirm dialog, then getProfileAPI checks the customer, and only then
 * submitBidAPI stores the bid. addBidAPI sends whatever gameName and selectedGameDay hold, and
 * both stay empty until getGameDataAPI has succeeded.
 */
package com.fenterio.app.spdptp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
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
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.GameAddAdapterNew
import com.fenterio.app.common.GameBetConfirmAdapterNew
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AddTempBidSPDPTPParamModel
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivitySpDpTpBinding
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
 * Screen state lives in these fields and is changed from Retrofit callbacks, so the values seen by
 * the dialogs depend on which responses have already arrived.
 */
class SpDpTpActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpDpTpBinding
    /**
     * Set to the number of listed rows by getBids and lowered by one in updateWallet.
     */
    private var multiplyFactor = 0
    /**
     * Total points of the listed temp bids: getBids recomputes it, updateWallet subtracts from it,
     * and betConfirmDialog deducts it from the wallet.
     */
    private var updatedBid = 0
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private lateinit var gameDataModel: AllGamesModel

    /**
     * getBids refills this same instance with clear and addAll rather than replacing it, and this
     * instance is the one passed to both GameAddAdapterNew and GameBetConfirmAdapterNew.
     */
    private var addBidDataList = ArrayList<AddTempBidModel>()

    private var userId: String = ""
    private var gameId: String = ""
    private var type: String = ""
    /**
     * Holds the last trimmed points text read by bidValidations.
     */
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""

    /**
     * Full weekday name from the EEEE pattern, filled in by getGameDataAPI.
     */
    private var selectedGameDay: String = ""
    /**
     * Empty until the first successful temp bid returns a bidId. After that it is sent with later
     * temp bids, with getBids and with storeBid, tying them all to one bid.
     */
    private var bid: String = ""
    /**
     * Wallet balance as text from AppPref. bidValidations parses it with toIntOrNull and
     * betConfirmDialog with toInt.
     */
    private var initialWalletPoint: String = ""
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * Balance left after subtracting updatedBid. It is written by betConfirmDialog and checked by
     * that dialog's submit button.
     */
    private var deductedWalletValue: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpDpTpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The game model must be parsed before onClicks runs, because selectTypeDialog reads
        // gameDataModel.gameStatus and would otherwise touch an uninitialized lateinit field.
        val gameDataJson = com.fenterio.app.utils.AppPref.getGameData(this)
        val gson = Gson()
        val gameDataType = object : TypeToken<AllGamesModel>() {}.type
        gameDataModel = gson.fromJson(gameDataJson, gameDataType)

        // Gives a timestamp with year-month-day and hour:minute:second, while todayDate below
        // keeps only the date part.
        val timeStampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val timeStampCurrentDate = Date()
        currentTimeStamp = timeStampFormat.format(timeStampCurrentDate)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val todayCurrentDate = Date()
        todayDate = dateFormat.format(todayCurrentDate)


        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until getBids succeeds at least once.
        binding.submitCard.isEnabled = false

        userId = com.fenterio.app.utils.AppPref.getUserId(this)
        gameId = com.fenterio.app.utils.AppPref.getGameID(this)

        initialWalletPoint = com.fenterio.app.utils.AppPref.getUserWallet(this)
        initialWalletPoint = com.fenterio.app.utils.AppPref.getUserWallet(this)

        binding.headerName.text = "${com.fenterio.app.utils.AppPref.getGameName(this)} - SP DP TP Dashboard"

        // This runs after onClicks, so for the starline main game it overrides whatever type
        // selectTypeDialog set. Temp bids are then sent with an empty type.
        if (com.fenterio.app.utils.AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        }
        else{
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // An empty stored wallet is shown as 0.
        if (initialWalletPoint.isNotEmpty()){
            binding.walletValueTxt.text = initialWalletPoint
        }
        else{
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a network the game details are never fetched, so the header status text and the
        // game fields stay as they are.
        if (InternetConnectionCheck.isNetworkAvailable(this)){
            getGameDataAPI()
        }
    }

    private fun onClicks() {
        selectTypeDialog()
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
     * Checks run in order and the first failure shows a toast and stops. For example, with SP
     * ticked, digit 123 and points 50 against a wallet of 40, the wallet check rejects it. An
     * empty wallet parses to 0 through toIntOrNull, so every positive amount is refused.
     */
    private fun bidValidations() {
        point = binding.pointEdit.text.toString().trim()
        var isSp = "0"
        var isDp = "0"
        var isTp = "0"
        // The digit is only checked for being non-empty; its content goes to the server as typed.
        var digit = binding.digitEdit.text.toString().trim()
        if (binding.spCheck.isChecked) {
            isSp = "1"
        }
        if (binding.dpCheck.isChecked) {
            isDp = "1"
        }
        if (binding.tpCheck.isChecked) {
            isTp = "1"
        }

        if (isSp == "0" && isDp == "0" && isTp == "0") {
            Toast.makeText(this, "Select SP DP or TP", Toast.LENGTH_LONG).show()
        }
        else if (digit.isEmpty()) {
            Toast.makeText(this, "Enter digit", Toast.LENGTH_LONG).show()
        }
        else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
        }
        else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
        }
        else if (point.toInt() < com.fenterio.app.utils.CommonUtil.minimumBet) {
            Toast.makeText(this, "Point should not be less than ${CommonUtil.minimumBet}", Toast.LENGTH_LONG)
                .show()
        }
        else {
            // Only this single entry is compared with the wallet; the running total of all rows is
            // checked later in betConfirmDialog.
            if (point.toInt() > (initialWalletPoint.toIntOrNull() ?: 0)) {
                Toast.makeText(
                    this,
                    "Cannot enter points more than available over wallet",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                addBidAPI(type, digit, point, isSp, isDp, isTp)
            }
        }
    }

    /**
     * Sets the starting type from the game status. Open enables both buttons and picks OPEN.
     * "Running for Close" dims and disables the open button and picks CLOSE. Any other status
     * leaves the buttons and type unchanged.
     */
    private fun selectTypeDialog() {
        if (gameDataModel.gameStatus == "Open"){
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1.0f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0f
            binding.openRadioButton.isChecked = true
            type = "OPEN"
        }
        else if (gameDataModel.gameStatus == "Running for Close"){
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0f
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }

        // After setup, the checked button decides type each time the selection changes. The
        // initial isChecked calls above run before this listener is attached, which is why type is
        // also assigned directly there.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }

    /**
     * Builds a non-cancelable dialog that lists addBidDataList with its count, total points,
     * starting wallet and remaining wallet.
     */
    private fun betConfirmDialog() {
        val view1 = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val dialog = android.app.AlertDialog.Builder(this).setView(view1).create()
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
        gameDetailTitle.text = "${com.fenterio.app.utils.AppPref.getGameName(this)} $gameDate"
        betConfirmRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter
        totalBids.text = "${addBidDataList.size}"
        totalBidPoints.text = "$updatedBid"
        initialWalletValueTxt.text = initialWalletPoint
        // For example, a wallet of 500 with updatedBid 120 gives 380, which allows submitting;
        // with updatedBid 600 it gives -100, which blocks it.
        deductedWalletValue = (initialWalletPoint.toInt() -updatedBid).toString()
        currentWalletValueTxt.text = deductedWalletValue
        submitCardBtn.setOnClickListener {
            // Submission needs a remaining balance of zero or more, so spending the wallet down
            // to exactly 0 is allowed.
            if (deductedWalletValue.toInt() >= 0) {
                dialog.dismiss()
                // The profile check runs before any store call, so a customer with betting turned
                // off never reaches submitBidAPI.
                getProfileAPI(this)
            } else {
                Toast.makeText(this, "Insufficient wallet balance", Toast.LENGTH_SHORT).show()
            }
        }
        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shown after a successful store. OK dismisses it and goes through onBackPressed, which closes
     * this screen.
     */
    private fun betSuccessDialog() {
        val view1 = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val dialog = android.app.AlertDialog.Builder(this).setView(view1).create()
        dialog.setCancelable(false)
        val successAnimView = view1.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view1.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    /**
     * Back always finishes the activity directly, with no confirmation even when temp bids are
     * listed.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Loads game details with the saved token. It shows a progress dialog, which is hidden on 200,
     * other errors and failure, while 401 is handed to notAuthorized.
     */
    private fun getGameDataAPI() {
        com.fenterio.app.utils.CommonUtil.showProgressDialog(this)
        val apiInterface: Api = RestManager.getInstance()
        val call: Call<GameDetailResponse>? =
            apiInterface.gameDetail(com.fenterio.app.utils.AppPref.getUserToken(this), gameId)
        call?.enqueue(object : Callback<GameDetailResponse?> {
            override fun onResponse(
                call: Call<GameDetailResponse?>,
                response: Response<GameDetailResponse?>
            ) {
                when (response.code()) {
                    200 -> {

                        com.fenterio.app.utils.CommonUtil.hideProgressDialog()
                        val gameAllDataResponse = response.body()!!
                        if (gameAllDataResponse.status == "success") {
                            // The server's game id replaces the one read from AppPref, so later
                            // temp bids use it.
                            gameId = gameAllDataResponse.data.game.id
                            gameName = gameAllDataResponse.data.game.name

                            // The date and day come from the device clock, not from the server.
                            // The first pattern gives a two-digit day, short month name and year,
                            // and the second gives the full weekday name.
                            val currentDate = LocalDate.now()

                            val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                            val formattedDate: String = currentDate.format(formatter)

                            val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                            val formattedDay: String = currentDate.format(formatter1)

                            gameDate = formattedDate
                            selectedGameDay = formattedDay

                            // A status other than the three known ones leaves the headline text
                            // unchanged.
                            val gameStatus = gameAllDataResponse.data.game.gameStatus
                            if (gameStatus == "Open") {
                                binding.gameStatusHeadLineTxt.text = "🗓️ $gameDate - $selectedGameDay - BET OPEN"
                            } else if (gameStatus == "Running for Close") {
                                binding.gameStatusHeadLineTxt.text = "🗓️ $gameDate - $selectedGameDay - BET RUNNING FOR CLOSE"
                            }
                            else if (gameStatus == "Closed") {
                                binding.gameStatusHeadLineTxt.text = "🗓️ $gameDate - $selectedGameDay - BET CLOSED"
                            }
                        }
                    }

                    401 -> {
                        com.fenterio.app.utils.CommonUtil.notAuthorized(this@SpDpTpActivity)
                    }

                    else -> {
                        com.fenterio.app.utils.CommonUtil.hideProgressDialog()
                        try {
                            // The message is read from the error body's JSON. If reading or
                            // parsing fails, the exception is swallowed and nothing is shown.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@SpDpTpActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse?>, t: Throwable) {
                com.fenterio.app.utils.CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SpDpTpActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Turns the ticked boxes into a list of panna types in SINGLE, DOUBLE, TRIPLE order. For
     * example, SP and TP ticked gives SINGLE and TRIPLE. Sends it with the digit, points, type and
     * game fields as one temp bid.
     */
    private fun addBidAPI(type: String, pannaNumber: String, point: String, isSp: String, isDp: String, isTp: String) {
        val pannaTypes = mutableListOf<String>()

        if (isSp == "1"){
            pannaTypes.add("SINGLE")
        }
        if (isDp == "1"){
            pannaTypes.add("DOUBLE")
        }
        if (isTp == "1"){
            pannaTypes.add("TRIPLE")
        }

        val resultArray = pannaTypes.toTypedArray()
        val addTempBidParamModel: AddTempBidSPDPTPParamModel
        // The first temp bid has no bid id yet; later ones are added to the same bid
        if(bid.isEmpty()){
            addTempBidParamModel = AddTempBidSPDPTPParamModel(null, com.fenterio.app.utils.AppPref.getUserId(this), gameId, gameName, "SP DP TP", selectedGameDay, type,pannaNumber, point.toInt(), resultArray)
        }
        else{
            addTempBidParamModel = AddTempBidSPDPTPParamModel(bid, com.fenterio.app.utils.AppPref.getUserId(this), gameId, gameName, "SP DP TP", selectedGameDay, type,pannaNumber, point.toInt(), resultArray)
        }


        val apiInterface: Api = RestManager.getInstance()
        val call: Call<AddTempBidResponse>? =
            apiInterface.addSPDPTPTempBid(com.fenterio.app.utils.AppPref.getUserToken(this), addTempBidParamModel)
        // Disabling add while the request is in flight stops a second press from sending a
        // duplicate temp bid.
        binding.addMoreBtn.isEnabled = false
        call?.enqueue(object : Callback<AddTempBidResponse?> {
            override fun onResponse(
                call: Call<AddTempBidResponse?>,
                response: Response<AddTempBidResponse?>
            ) {
                // On a 200 with success the button stays disabled, because getBids re-enables it
                // once the list has reloaded. Any other response re-enables it at once.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                when (response.code()) {
                    200 -> {
                        val addBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {

                            // The bid id is taken from the first returned entry, and only when the
                            // list is non-empty, so an empty list keeps the previous id.
                            if (!addBidResponse.data.bids.isNullOrEmpty()){
                                bid = addBidResponse.data.bids.get(0).bidId
                            }

                            // Clearing the boxes and fields prepares the form for the next entry.
                            binding.spCheck.isChecked = false
                            binding.dpCheck.isChecked = false
                            binding.tpCheck.isChecked = false
                            binding.digitEdit.setText("")
                            binding.pointEdit.setText("")
                            getBids(point)
                        } else {
                            Toast.makeText(this@SpDpTpActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    401 -> {
                        com.fenterio.app.utils.CommonUtil.notAuthorized(this@SpDpTpActivity)
                    }

                    else -> {
                        com.fenterio.app.utils.CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@SpDpTpActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // Here a failed error-body parse still shows the generic server error,
                            // unlike getGameDataAPI.
                            Toast.makeText(this@SpDpTpActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpDpTpActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Reloads every temp bid stored under the current bid id and makes the local list, totals and
     * submit button match the server.
     */
    private fun getBids(point: String) {
        val apiInterface: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse>? =
            apiInterface.getTempBid(com.fenterio.app.utils.AppPref.getUserToken(this), bid)
        call?.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(
                call: Call<AllTempBidResponse?>,
                response: Response<AllTempBidResponse?>
            ) {
                // Any response re-enables add, which ends the lock taken in addBidAPI.
                binding.addMoreBtn.isEnabled = true
                when (response.code()) {
                    200 -> {
                        com.fenterio.app.utils.CommonUtil.hideProgressDialog()
                        val addBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {

                            // An empty or null list leaves the local rows and multiplyFactor as
                            // they were.
                            if (!addBidResponse.data.bids.isNullOrEmpty()){
                                binding.noListPlaceholder.visibility = View.GONE
                                addBidDataList.clear()
                                addBidDataList.addAll(addBidResponse.data.bids)
                                gameAddAdapter.notifyDataSetChanged()
                                multiplyFactor = addBidDataList.size
                            }

                            // The shown total is the sum of the rows' points.
                            updatedBid = addBidDataList.sumOf { it.points }
                            binding.bidCountLay.visibility = View.VISIBLE
                            // Submit is enabled on every success, even when the returned list was
                            // empty and the old rows were kept.
                            binding.submitCard.isEnabled = true
                            binding.submitCard.alpha = 1f
                            binding.bidPointsTxt.text = "$updatedBid"
                            // For example, rows of 50 and 70 points show a total of 120 and a
                            // count of 2.
                            binding.bidCountNoTxt.text = "${addBidDataList.size}"

                        } else {
                            Toast.makeText(this@SpDpTpActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    401 -> {
                        com.fenterio.app.utils.CommonUtil.notAuthorized(this@SpDpTpActivity)
                    }

                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@SpDpTpActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpDpTpActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Reads the current customer profile just before storing. Only an explicit false for
     * isBettingEnabled sends the user to DashboardTwoActivity and closes this screen; any other
     * value goes on to submitBidAPI.
     */
    private fun getProfileAPI(activity: Activity) {
        val apiInterface: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel>? =
            apiInterface.customerProfile(com.fenterio.app.utils.AppPref.getUserToken(activity))
        call?.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(
                call: Call<CustomerResponseModel?>,
                response: Response<CustomerResponseModel?>
            ) {
                when (response.code()) {
                    200 -> {
                        val customerResponseModel = response.body()!!
                        // A 200 whose status is not success does nothing, so the dialog is already
                        // gone and no bid is stored.
                        if (customerResponseModel.status == "success") {
                            if (customerResponseModel.data.customer.isBettingEnabled == false) {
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

                    401 -> {
                        com.fenterio.app.utils.CommonUtil.notAuthorized(activity)
                    }

                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                activity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // On network failure only a toast is shown, and the bid is not stored.
            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Asks the server to store the temp bids gathered under bid. It shows a progress dialog that
     * is hidden on 200, other errors and failure.
     */
    fun submitBidAPI() {
        val storeBidParamModel: StoreBidParamModel

        storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)
        val apiInterface: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse>? =
            apiInterface.storeBid(com.fenterio.app.utils.AppPref.getUserToken(this), storeBidParamModel)
        call?.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(
                call: Call<AllTempBidResponse?>,
                response: Response<AllTempBidResponse?>
            ) {
                when (response.code()) {
                    200 -> {
                        CommonUtil.hideProgressDialog()
                        val successResponse = response.body()!!
                        if (successResponse.status == "success") {
                            // Only a success status leads to the success dialog and then to
                            // closing the screen.
                            betSuccessDialog()
                        } else {
                            Toast.makeText(this@SpDpTpActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    401 -> {
                        com.fenterio.app.utils.CommonUtil.notAuthorized(this@SpDpTpActivity)
                    }

                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@SpDpTpActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // A failed error-body parse falls back to the generic server error
                            // toast.
                            Toast.makeText(this@SpDpTpActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpDpTpActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Takes a removed row's points off the running total. For example, updatedBid 120 and point 50
     * leave 70, which updates the texts. A total of 0 or below hides the count row and disables
     * submit.
     */
    fun updateWallet(point: String, type: String) {
        multiplyFactor = multiplyFactor - 1
        updatedBid -= point.toInt()
        if (updatedBid > 0) {
            binding.bidPointsTxt.text = "$updatedBid"
            // The count shows addBidDataList.size as it is at the moment this method is called.
            binding.bidCountNoTxt.text = "${addBidDataList.size}"
        } else {
            binding.bidCountLay.visibility = View.GONE
            binding.submitCard.isEnabled = false
            binding.submitCard.alpha = 0.5f
        }
    }
}
