/*
 * Runs the choice-panna betting screen. The user picks SP, DP or TP kinds, up to three digits, a
 * point amount and an OPEN or CLOSE session, and each entry goes to the server as a temporary bid.
 * Add taps go through bidValidations to addBidAPI. A successful add calls getBids, which reloads
 * every temporary row into addBidDataList, the list read by both the row adapter and the confirm
 * dialog. The first add response supplies an id kept in `bid`, and later adds, the list fetch and
 * the final store call all send it back. Submitting runs the confirm dialog, then getProfileAPI,
 * then submitBidAPI, then the success dialog.
 */
package com.fenterio.app.choicePanna

import android.app.Activity
import android.app.AlertDialog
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
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.GameAddAdapterNew
import com.fenterio.app.common.GameBetConfirmAdapterNew
import com.fenterio.app.common.allModels.AddTempBidChoicePannaParamModel
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityChoicePannaBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fields below are shared by the click handlers and the Retrofit callbacks, so a value set in one
 * callback, such as `bid` or `gameName`, is what the next request sends.
 */
class ChoicePannaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChoicePannaBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * The adapter is built over this one list instance and getBids clears and refills it in place,
     * so it must never be swapped for a new list.
     */
    private val addBidDataList: ArrayList<AddTempBidModel> = ArrayList()
    /**
     * Set to the row count in getBids and lowered by one in updateWallet; this class never reads
     * it otherwise.
     */
    private var multiplyFactor: Int = 0
    /**
     * Running total of points across all temporary rows; it feeds the bid points label, the
     * confirm dialog total and the wallet deduction there.
     */
    private var updatedBid: Int = 0

    private var userId = ""
    private var gameId = ""
    /**
     * Empty until the first successful add; after that it holds the first returned row's bid id,
     * which groups later adds, the list fetch and the final store under one id.
     */
    private var bid = ""

    /**
     * Holds "OPEN" or "CLOSE" from the radio group, or stays empty when the game status matches
     * neither case or the main game is starline.
     */
    private var type = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay = ""
    private lateinit var gameDataModel: AllGamesModel

    /**
     * Wallet balance read once at start; it is not refreshed after adds, so every limit check and
     * the confirm dialog compare against this starting value.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    private var todayDate = ""

    /**
     * Kept as a string because it is shown as text; it is recomputed each time the confirm dialog
     * opens and read by that dialog's submit handler.
     */
    private var deductedWalletValue = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoicePannaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The stored game JSON must be parsed before onClicks, because selectTypeDialog reads
        // gameDataModel.gameStatus and a lateinit read before assignment throws.
        val gson = Gson()
        val json = AppPref.getGameData(this)
        val typeToken = object : TypeToken<AllGamesModel>() {}.type
        gameDataModel = gson.fromJson(json, typeToken)

        val currentTimestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        currentTimeStamp = currentTimestampFormat.format(date)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendarDate = Date()
        todayDate = dateFormat.format(calendarDate)

        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true

        // Submit stays disabled until getBids has succeeded at least once.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this).toString()
        gameId = AppPref.getGameID(this).toString()
        initialWalletPoint = AppPref.getUserWallet(this).toString()

        initialWalletPoint = AppPref.getUserWallet(this).toString()
        binding.headerName.text = AppPref.getGameName(this).toString() + " - Choice Panna Dashboard"

        // onClicks has already run selectTypeDialog and may have set type from the game status, so
        // the starline branch must clear it here to send an empty session.
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // An empty stored wallet shows "0", while initialWalletPoint itself stays empty.
        if (initialWalletPoint.isNotEmpty()) {
            binding.walletValueTxt.text = initialWalletPoint
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Offline, no game data is fetched, so gameName, gameDate and selectedGameDay stay empty
        // and gameId keeps the stored preference value; later adds send those values.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    /**
     * Wires the buttons and, through selectTypeDialog, sets the session radios; selectTypeDialog
     * shows no dialog.
     */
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
     * Each check is tried in order and the first failure shows a toast and stops, so only a fully
     * valid entry reaches addBidAPI. One non-empty digit is enough. For example, a point of 50
     * against a wallet of "30" passes the zero and minimum checks but fails the wallet check.
     */
    private fun bidValidations() {
        point = binding.pointEdit.text.toString().trim()
        var isSp = "0"
        var isDp = "0"
        var isTp = "0"
        val digit1 = binding.digitOneEdit.text.toString().trim()
        val digit2 = binding.digitTwoEdit.text.toString().trim()
        val digit3 = binding.digitThreeEdit.text.toString().trim()

        if (binding.spCheck.isChecked) {
            isSp = "1"
        }

        if (binding.dpCheck.isChecked) {
            isDp = "1"
        }

        if (binding.tpCheck.isChecked) {
            isTp = "1"
        }

        when {
            // At least one of the SP, DP or TP boxes must be ticked; the flags are the strings "1"
            // and "0" because addBidAPI compares them as strings.
            isSp == "0" && isDp == "0" && isTp == "0" -> {
                Toast.makeText(this, "Select SP DP or TP", Toast.LENGTH_LONG).show()
            }

            digit1.isEmpty() && digit2.isEmpty() && digit3.isEmpty() -> {
                Toast.makeText(this, "Enter left, middle or right digit", Toast.LENGTH_LONG).show()
            }

            point.isEmpty() -> {
                Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            }

            // Reached only with a non-empty point, so this catches the literal text "0" before the
            // numeric checks.
            point == "0" -> {
                Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            }

            point.toInt() < CommonUtil.getMinimumBet() -> {
                Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG).show()
            }

            // An empty or non-numeric wallet string counts as 0, so any positive point fails here
            // in that case.
            point.toInt() > (initialWalletPoint.toIntOrNull() ?: 0) -> {
                Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
            }

            else -> {
                addBidAPI(type, digit1, digit2, digit3, point, isSp, isDp, isTp)
            }
        }
    }

    /**
     * For "Open", both radios are enabled and OPEN is preselected. For "Running for Close", OPEN
     * is dimmed to half alpha and disabled, and CLOSE is preselected. Any other status leaves the
     * radios and type untouched.
     */
    private fun selectTypeDialog() {

        val gameStatus: String? = gameDataModel.gameStatus

        if (gameStatus == "Open") {

            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1.0f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0f
            binding.openRadioButton.isChecked = true

            type = "OPEN"

        } else if (gameStatus == "Running for Close") {

            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0f
            binding.closeRadioButton.isChecked = true

            type = "CLOSE"
        }

        // The listener reads the buttons' checked state instead of the checked id it is given, and
        // it updates type on every change, so the value sent is whatever is checked at add time.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }

    /**
     * Builds a new non-cancelable dialog on each submit tap from the current list and totals. The
     * remaining balance is the start wallet minus updatedBid; for example, a wallet of "500" with
     * 120 bid points shows 380.
     */
    private fun betConfirmDialog() {

        val view = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)

        val gameDetailTitle = view.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = view.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = view.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = view.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = view.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = view.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = view.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = view.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true

        gameDetailTitle.text = AppPref.getGameName(this).toString() + " " + gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Shares addBidDataList with the main adapter, so the dialog lists exactly the rows last
        // loaded by getBids.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = addBidDataList.size.toString()
        totalBidPoints.text = updatedBid.toString()
        initialWalletValueTxt.text = initialWalletPoint

        deductedWalletValue = (initialWalletPoint.toInt() - updatedBid).toString()

        currentWalletValueTxt.text = deductedWalletValue

        // The dialog closes before the profile check starts, so a later network failure shows only
        // a toast, with no dialog left open.
        submitCardBtn.setOnClickListener {

            // Only a remaining balance of zero or more proceeds.
            if (deductedWalletValue.toInt() >= 0) {
                dialog.dismiss()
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
     * Shown only after a successful store; its OK button closes the dialog and leaves the screen
     * through onBackPressed.
     */
    private fun betSuccessDialog() {

        val view = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)

        val successAnimView = view.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    /**
     * Back always finishes this activity directly, without calling the superclass.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Fetches the game by the stored id and overwrites gameId and gameName with the server's
     * values, which addBidAPI then sends. The date and weekday come from the device clock, not the
     * server, formatted in the default locale, and the weekday is sent with each bid as the game
     * day. A status other than the three matched leaves the headline text unchanged.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call: Call<GameDetailResponse> = api.gameDetail(AppPref.getUserToken(this).toString(), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                // The progress dialog opened above is hidden on success, on other error codes and
                // on failure.
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()

                    val gameAllDataResponse: GameDetailResponse = response.body()!!

                    if (gameAllDataResponse.status == "success") {

                        gameId = gameAllDataResponse.data.game!!.id!!
                        gameName = gameAllDataResponse.data.game!!.name!!

                        val currentDate = java.time.LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        if (gameAllDataResponse.data.game!!.gameStatus == "Open") {

                            binding.gameStatusHeadLineTxt.text = "🗓️ " + gameDate + " - "+ selectedGameDay +" - BET OPEN"

                        } else if (gameAllDataResponse.data.game!!.gameStatus == "Running for Close") {

                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ " + gameDate + " - "+ selectedGameDay +" - BET RUNNING FOR CLOSE"

                        } else if (gameAllDataResponse.data.game!!.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text = "🗓️ " + gameDate + " - "+ selectedGameDay +" - BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@ChoicePannaActivity)

                } else {
                    CommonUtil.hideProgressDialog()
                    // An error body that is missing or lacks a "message" field is dropped without
                    // any toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChoicePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@ChoicePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Turns the three flags into kind names in a fixed order; for example, SP and TP ticked give
     * ["SINGLE", "TRIPLE"]. Every slot of the "null"-filled array is then overwritten, so none of
     * that placeholder text remains. The request carries the session, the digits, the point and
     * those kinds.
     */
    private fun addBidAPI(
        submitGameType: String,
        submitDigit1: String,
        submitDigit2: String,
        submitDigit3: String,
        submitPoint: String,
        isSp: String,
        isDp: String,
        isTp: String
    ) {

        var addTempBidParamModel: AddTempBidChoicePannaParamModel
        val bidArray = ArrayList<String>()

        if (isSp == "1") {
            bidArray.add("SINGLE")
        }

        if (isDp == "1") {
            bidArray.add("DOUBLE")
        }

        if (isTp == "1") {
            bidArray.add("TRIPLE")
        }

        val bidType = Array(bidArray!!.size) { "null" }

        for (i in bidArray!!.indices) {
            bidType[i] = bidArray!!.get(i)
        }

        // The first add sends a null id so the server starts a new group; later adds send the
        // stored `bid` so rows join that group. The two branches differ only in the first
        // argument.
        if (bid.isEmpty()) {

            addTempBidParamModel = AddTempBidChoicePannaParamModel(
                null,
                AppPref.getUserId(this).toString(),
                gameId,
                gameName,
                "CHOICE PANNA",
                selectedGameDay,
                submitGameType,
                submitDigit1,
                submitDigit2,
                submitDigit3,
                submitPoint.toInt(),
                bidType
            )

        } else {
            addTempBidParamModel = AddTempBidChoicePannaParamModel(
                bid,
                AppPref.getUserId(this).toString(),
                gameId,
                gameName,
                "CHOICE PANNA",
                selectedGameDay,
                submitGameType,
                submitDigit1,
                submitDigit2,
                submitDigit3,
                submitPoint.toInt(),
                bidType
            )

        }

        val api = RestManager.getInstance()
        val call: Call<AddTempBidResponse> =
            api.addChoicePannaTempBid(AppPref.getUserToken(this).toString(), addTempBidParamModel)
        // Disabling the add button until a response arrives stops a second tap from sending
        // another add while this one is pending, which could happen before `bid` is set.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                // Re-enabled at once unless the add succeeded; for example, a 200 whose status is
                // not "success" turns it back on. After a success, getBids turns it back on when
                // its own response or failure arrives.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {

                    val addBidResponse: AddTempBidResponse = response.body()!!

                    if (addBidResponse.status == "success") {

                        // Each success overwrites `bid` with the first returned row's id; with no
                        // rows returned, the previous id is kept.
                        if (!addBidResponse.data!!.bids.isNullOrEmpty()) {
                            bid = addBidResponse.data!!.bids!!.get(0).bidId.toString()
                        }

                        // Clears the kind boxes, digits and point so the next entry starts empty,
                        // while the session radio keeps its choice.
                        binding.spCheck.isChecked = false
                        binding.dpCheck.isChecked = false
                        binding.tpCheck.isChecked = false
                        binding.digitOneEdit.setText("")
                        binding.digitTwoEdit.setText("")
                        binding.digitThreeEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.pointEdit.setText("")

                        getBids(submitPoint)

                    } else {
                        Toast.makeText(this@ChoicePannaActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@ChoicePannaActivity)

                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChoicePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@ChoicePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@ChoicePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches every temporary row under `bid` and replaces the local list with them, so the screen
     * mirrors the server rather than adding rows locally. When the server returns no rows, the old
     * list, adapter and multiplyFactor stay as they were, yet the totals and submit button below
     * are still refreshed from the old list.
     */
    private fun getBids(submitPoint: String) {

        val api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.getTempBid(AppPref.getUserToken(this).toString(), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // Re-enabled on any response, which releases the lock set in addBidAPI after a
                // successful add.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {

                    CommonUtil.hideProgressDialog()

                    val addBidResponse: AllTempBidResponse = response.body()!!

                    if (addBidResponse.status == "success") {

                        if (!addBidResponse.data!!.bids.isNullOrEmpty()) {

                            binding.noListPlaceholder.visibility = View.GONE

                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data!!.bids!!)

                            // notifyDataSetChanged is needed because the list was cleared and
                            // refilled in place, so the adapter cannot tell which rows changed.
                            gameAddAdapter!!.notifyDataSetChanged()

                            // multiplyFactor tracks the count.
                            multiplyFactor = addBidDataList.size

                        }

                        // The total is the sum of the rows' points.
                        updatedBid = addBidDataList.sumOf { it.points }

                        // Any successful fetch reveals the count row and enables submit at full
                        // alpha; updateWallet reverses this when the total drops to zero.
                        binding.bidCountLay.visibility = View.VISIBLE
                        binding.submitCard.isEnabled = true
                        binding.submitCard.alpha = 1.0f
                        binding.bidPointsTxt.text = updatedBid.toString()
                        binding.bidCountNoTxt.text = addBidDataList.size.toString()

                    } else {
                        Toast.makeText(this@ChoicePannaActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@ChoicePannaActivity)

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChoicePannaActivity,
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
                Toast.makeText(this@ChoicePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Rechecks the customer profile right before committing. Only an explicit false for
     * isBettingEnabled sends the user to the dashboard and finishes this screen; true or null goes
     * on to submitBidAPI.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> =
            api.customerProfile(AppPref.getUserToken(activity).toString())
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {

                    val customerProfileResponse: CustomerResponseModel = response.body()!!

                    if (customerProfileResponse.status == "success") {

                        if (customerProfileResponse.data!!.customer!!.isBettingEnabled == false) {

                            // Starting the dashboard before finishing leaves the user on the
                            // dashboard instead of on whatever screen lies underneath.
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
     * Commits every temporary row grouped under `bid` in one request carrying only that id, then
     * shows the success dialog when the status is "success".
     */
    fun submitBidAPI() {

        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()

        val call: Call<AllTempBidResponse> =
            api.storeBid(AppPref.getUserToken(this).toString(), storeBidParamModel)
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
                        Toast.makeText(this@ChoicePannaActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@ChoicePannaActivity)

                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChoicePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@ChoicePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@ChoicePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Lowers the running total by one row's points. For example, a total of 150 minus 50 shows 100
     * with the current list size. Minus 100 instead reaches 0, which hides the count row and
     * disables submit, and then the labels are left as they were.
     */
    fun updateWallet(point: String, type: String) {

        multiplyFactor--

        updatedBid -= point.toInt()

        // Only a positive total keeps the labels updated; zero or below is treated as having no
        // bids left.
        if (updatedBid > 0) {
            binding.bidPointsTxt.text = updatedBid.toString()
            binding.bidCountNoTxt.text = addBidDataList.size.toString()

        } else {
            binding.bidCountLay.visibility = View.GONE
            binding.submitCard.isEnabled = false
            binding.submitCard.alpha = 0.5f
        }
    }
}
