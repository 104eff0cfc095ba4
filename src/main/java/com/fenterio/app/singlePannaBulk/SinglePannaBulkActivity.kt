/*
 * Screen where a user builds a batch of single panna bulk bids for the stored game, reviews them
 * in a confirmation dialog and submits them. onCreate reads the game, user and wallet from
 * AppPref, fetches game detail for the date, weekday and status line, and wires the buttons. Each
 * add goes from bidValidations to addBidAPI, which groups entries under the bid id returned by the
 * first add; getBids then reloads addBidDataList, which both adapters display. The shown wallet
 * drops locally by twelve times the points on each accepted add, and updatedBid keeps the running
 * total. Submitting first checks the customer profile and only then calls submitBidAPI with the
 * bid id.
 */
package com.fenterio.app.singlePannaBulk

import android.annotation.SuppressLint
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
import com.fenterio.app.common.allModels.AddTempBidSPDPBulkParamModel
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivitySinglePannaBulkBinding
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

class SinglePannaBulkActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySinglePannaBulkBinding
    /**
     * Game parsed from AppPref JSON in onCreate; its gameStatus presets the open/close choice in
     * selectTypeDialog.
     */
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Either "OPEN" or "CLOSE" from the radio group, or "" for starline or for stored statuses
     * other than Open and Running for Close; sent as the game type of every add.
     */
    private var type = ""
    private var userId = ""
    private var gameId = ""
    private var gameName = ""
    /**
     * Device date formatted after game detail succeeds; it is used in the confirm dialog title and
     * stays empty until then.
     */
    private var gameDate = ""
    /**
     * Weekday name sent with each add; it stays empty if game detail never succeeded, for example
     * when onCreate found no network.
     */
    private var selectedGameDay = ""
    private var currentTimeStamp = ""
    private var todayDate = ""
    /**
     * Balance as a string. It is lowered after each accepted add, raised by updateWallet and
     * parsed by bidValidations.
     */
    private var walletValue = ""
    private var digit = ""
    private var point = ""
    /**
     * Balance when the screen opened. Nothing here changes it, so the confirm dialog can show it
     * beside the current walletValue.
     */
    private var initialWalletPoint = ""
    /**
     * Running total of points charged: twelve times the points of each accepted add.
     */
    private var updatedBid = 0

    /**
     * One list instance shared with GameAddAdapterNew and with the confirm dialog adapter. getBids
     * refills it in place, so both adapters see the new rows without being rebuilt.
     */
    private var addBidDataList = ArrayList<AddTempBidModel>()
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * Empty until the first accepted add returns bids. After that it holds the first bid id, which
     * is sent with later adds and used by getBids and submitBidAPI.
     */
    private var bid = ""
    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySinglePannaBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before onClicks, because selectTypeDialog reads gameDataModel.gameStatus.
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate = Date()
        currentTimeStamp = sdf.format(currentDate)

        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val currentDate1 = Date()
        todayDate = sdf1.format(currentDate1)

        // onClicks runs selectTypeDialog, which may set type to OPEN or CLOSE. The starline branch
        // below runs afterwards and clears type again, so starline bids go out with an empty type.
        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton(..., "add") runs after the first bid is
        // added.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = "${AppPref.getGameName(this)} - Single Panna Bulk Dashboard"

        // Starline hides the open/close selector. bidValidations only demands a type when the main
        // game is "normal", so starline adds pass that check.
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""

        } else {

            binding.selectTypeLay.visibility = View.VISIBLE

        }
        // The label shows "0" when no wallet is stored, but walletValue itself stays empty; the
        // check in bidValidations then treats it as 0 through toIntOrNull.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }
        binding.gameAddRecycler.layoutManager =
            LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(
            this,
            addBidDataList
        )
        binding.gameAddRecycler.adapter = gameAddAdapter
        // Without network the game detail call is skipped, so gameName, gameDate and
        // selectedGameDay stay empty for later adds.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    // Click events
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
        // This only opens the confirmation dialog; nothing is sent to the server until the
        // dialog's submit button is pressed.
        binding.submitCard.setOnClickListener {

            binding.submitCard.startAnimation(animUtil1)

            betConfirmDialog()

        }

    }

    /**
     * Checks run in order and only the first failure is shown. Example with wallet 1000: points 50
     * passes every check and restValue = 1000 − 50×12 = 400. Points 90 passes the wallet check (90
     * ≤ 1000), but restValue = 1000 − 1080 = −80, so the "Cannot enter more points" toast appears.
     */
    private fun bidValidations() {
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        if (AppPref.getMainGame(this) == "normal" && type.isEmpty()) {

            Toast.makeText(this, "Select Type", Toast.LENGTH_LONG)
                .show()
        } else if (digit.isEmpty()) {

            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG)
                .show()
        } else if (point.isEmpty()) {

            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG)
                .show()
        } else if (point == "0") {

            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG)
                .show()
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {

            Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG)
                .show()
        } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {

            Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG)
                .show()
        } else {
            // A single panna bulk bid places the points on 12 pannas
            val restValue = walletValue.toInt() - point.toInt() * 12
            if (restValue < 0) {

                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The wallet is not changed yet. restValue is carried into addBidAPI and applied
                // only after the add succeeds.
                addBidAPI(
                    type,
                    digit,
                    point,
                    restValue
                )
            }
        }
    }

    /**
     * Presets the open/close radios from the stored game status and keeps type in step with later
     * taps.
     */
    private fun selectTypeDialog() {
        // With Open, both radios are enabled and OPEN is checked. With Running for Close, open is
        // disabled and dimmed, which forces CLOSE. Any other status leaves the radios and type
        // untouched, so a normal game then fails the "Select Type" check.
        when (gameDataModel.gameStatus) {
            "Open" -> {

                binding.openRadioButton.isEnabled = true
                binding.openRadioButton.alpha = 1.0f
                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1.0f
                binding.openRadioButton.isChecked = true
                type = "OPEN"
            }
            "Running for Close" -> {

                binding.openRadioButton.isEnabled = false
                binding.openRadioButton.alpha = 0.5f
                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1.0f
                binding.closeRadioButton.isChecked = true
                type = "CLOSE"
            }
        }

        // The listener is attached after the presets above, so those programmatic checks set type
        // directly. It reads which button is checked instead of using checkedId.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when {
                binding.openRadioButton.isChecked -> {

                    type = "OPEN"
                }
                binding.closeRadioButton.isChecked -> {

                    type = "CLOSE"
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog, so only its submit or close button dismisses it.
     */
    private fun betConfirmDialog() {

        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val betConfirmDialog = AlertDialog.Builder(this).setView(dialogView).create()
        betConfirmDialog.setCancelable(false)
        val gameDetailTitle: TextView = dialogView.findViewById(R.id.gameDetailTitle)
        val betConfirmRecycler: RecyclerView = dialogView.findViewById(R.id.betConfirmRecycler)
        val totalBids: TextView = dialogView.findViewById(R.id.totalBids)
        val totalBidPoints: TextView = dialogView.findViewById(R.id.totalBidPoints)
        val initialWalletValueTxt: TextView = dialogView.findViewById(R.id.initialWalletValueTxt)
        val currentWalletValueTxt: TextView = dialogView.findViewById(R.id.currentWalletValueTxt)

        val submitCardBtn: RelativeLayout = dialogView.findViewById(R.id.submitCardBtn)
        val closeCardBtn: RelativeLayout = dialogView.findViewById(R.id.closeCardBtn)

        gameDetailTitle.isSelected=true
        gameDetailTitle.text = "${AppPref.getGameName(this)} $gameDate"
        betConfirmRecycler.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(
            this,
            addBidDataList
        )
        betConfirmRecycler.adapter = gameBetConfirmAdapter
        // The counts and totals come from the fields at the moment the dialog opens; it is a
        // snapshot, not a live view.
        totalBids.text = "${addBidDataList.size}"
        totalBidPoints.text = "$updatedBid"
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        submitCardBtn.setOnClickListener {

            betConfirmDialog.dismiss()
            // A profile check comes before any store call; submitBidAPI runs only if that check
            // allows betting.
            getProfileAPI(this@SinglePannaBulkActivity)
        }
        closeCardBtn.setOnClickListener {
            betConfirmDialog.dismiss()
        }
        betConfirmDialog.show()
    }

    private fun betSuccessDialog() {

        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)

        val betSuccessDialog = AlertDialog.Builder(this).setView(dialogView).create()

        betSuccessDialog.setCancelable(false)

        val successAnimView: LottieAnimationView = dialogView.findViewById(R.id.successAnimView)
        val okCardBtn: RelativeLayout = dialogView.findViewById(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {

            betSuccessDialog.dismiss()
            // onBackPressed is overridden to finish, so OK closes this screen after a successful
            // submit.
            onBackPressed()
        }
        betSuccessDialog.show()
    }

    /**
     * Back always finishes this activity directly, even while added bids are still unsubmitted.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Shows the progress dialog and loads game detail for the stored gameId, filling gameName,
     * gameDate, selectedGameDay and the status headline.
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
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    // On a 200 response the body is assumed to be non-null.
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // This overwrites the gameId read from AppPref with the id in the
                        // response; later adds send this value.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device clock through LocalDate.now(),
                        // not from the response. "EEEE" gives the full weekday name in the default
                        // locale.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)
                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)
                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // Only the three listed statuses change the headline; any other value
                        // leaves it as it was.
                        when (gameAllDataResponse.data.game.gameStatus) {
                            "Open" -> {
                                binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET OPEN"
                            }
                            "Running for Close" -> {
                                binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET RUNNING FOR CLOSE"
                            }
                            "Closed" -> {
                                binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET CLOSED"
                            }
                        }

                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaBulkActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // The error body is expected to be JSON with a "message" field. Any
                        // failure to read or parse it is swallowed without a toast.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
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
                    this@SinglePannaBulkActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Sends one bulk entry (points, digit and type) to the temp-bid endpoint. On success it
     * applies restValue to the wallet and refreshes the list.
     */
    private fun addBidAPI(
        submitGameType: String,
        submitDigit: String,
        submitPoint: String,
        restValue: Int
    ) {
        // A null bid id on the first add lets the server start a new group. Later adds pass the
        // stored bid so they join that same group.
        val addTempBidParamModel = if (bid.isEmpty()) {
            AddTempBidSPDPBulkParamModel(null, AppPref.getUserId(this), gameId, gameName,
                "Single Panna Bulk", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(), "SINGLE")
        } else {
            AddTempBidSPDPBulkParamModel(bid, AppPref.getUserId(this), gameId, gameName,
                "Single Panna Bulk", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(), "SINGLE")
        }

        val api: Api = RestManager.getInstance()
        val call: Call<AddTempBidResponse> =
            api.addSPDPBulkTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        // Add stays disabled while the request is in flight, so repeated taps cannot send
        // duplicate adds.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                // Add is re-enabled on every outcome except an accepted add. In that case it stays
                // disabled until getBids answers, because getBids turns it back on in both
                // callbacks.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val bids = addBidResponse.data.bids
                        // Only the first returned bid id is kept; if the list is empty or null,
                        // bid keeps its previous value.
                        if (!bids.isNullOrEmpty()) {
                            bid = bids[0].bidId
                        }
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        // The wallet and running total change only here, after the server has
                        // accepted the add.
                        walletValue = "$restValue"
                        binding.walletValueTxt.text = "$restValue"
                        updateSubmitButton(submitPoint, "add")
                        getBids()

                    } else {
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaBulkActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        // When the error body cannot be read as JSON, the generic server error
                        // string is shown instead.
                        Toast.makeText(this@SinglePannaBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SinglePannaBulkActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Fetches every temp bid stored under bid and mirrors them into addBidDataList.
     */
    private fun getBids() {
        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // Add is re-enabled whatever the response, which ends the lock that addBidAPI
                // leaves after an accepted add.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // Rows are replaced only when the server returns some. An empty result
                        // keeps the previous rows, and the count label shows the list size either
                        // way.
                        if (!addBidResponse.data.bids.isNullOrEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            // A full rebind, since the whole list content is swapped.
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        binding.bidCountNoTxt.text = "${addBidDataList.size}"

                    } else {
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaBulkActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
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
                    this@SinglePannaBulkActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Guard before storing: it fetches the customer profile and decides whether submitBidAPI may
     * run.
     */
    private fun getProfileAPI(activity: Activity) {
        val api: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> =
            api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profileResponse = response.body()!!
                    if (profileResponse.status == "success") {
                        // When betting is disabled, it opens DashboardTwoActivity and finishes
                        // this screen, and the bids are not stored. A 200 response with a
                        // non-success status does nothing.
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
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    // Submit the stored bids
    internal fun submitBidAPI() {
        // The request carries only the bid group id; every entry added under it is stored together
        // by this one call.
        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)

        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {

                        betSuccessDialog()


                    } else {
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    // On 401 the progress dialog is not hidden here; handling is left to
                    // CommonUtil.notAuthorized.
                    CommonUtil.notAuthorized(this@SinglePannaBulkActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaBulkActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@SinglePannaBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SinglePannaBulkActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Adds points back onto the balance. It reads the number from walletValueTxt rather than from
     * walletValue, so the label must hold a plain integer string; both are then set to the sum.
     * Example: label 400 and point "600" give 1000.
     */
    fun updateWallet(point: String) {
        val updatedValue = point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "$updatedValue"
        binding.walletValueTxt.text = "$updatedValue"
    }

    /**
     * The parameter type shadows the field type, so inside this method type is "add" or "minus",
     * not the open/close choice.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            // Each add counts twelve times its points. Example: 50 adds 600, and a later add of 20
            // brings the total to 840.
            updatedBid += point.toInt() * 12
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0F
            binding.bidPointsTxt.text = "$updatedBid"
            binding.bidCountNoTxt.text = "${addBidDataList.size}"
        } else if (type == "minus") {

            // The given point value is subtracted as it is. Once the total reaches zero or less,
            // the count row is hidden and submit is disabled and dimmed to 0.5; the labels keep
            // their last values.
            updatedBid -= point.toInt()
            if (updatedBid > 0) {
                binding.bidPointsTxt.text = "$updatedBid"
                binding.bidCountNoTxt.text = "${addBidDataList.size}"
            } else {
                binding.bidCountLay.visibility = View.GONE
                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = 0.5F
            }

        }
    }

}
