/*
 * Lets a user build a group of odd/even bets for the current game, stage each one on the server as
 * a temporary bid, and then confirm and store the whole group. onCreate reads the cached game and
 * wallet from AppPref, wires the controls, and fetches game detail for the header. The add button
 * runs bidValidations, then addBidAPI; on success that records the returned bid id, lowers the
 * local wallet, raises the running total and calls getBids to refresh the list. The submit button
 * opens betConfirmDialog, whose confirm calls getProfileAPI, and only a customer with betting
 * enabled reaches submitBidAPI and betSuccessDialog. The fields bid, walletValue, updatedBid and
 * addBidDataList carry state between these asynchronous calls.
 */
package com.fenterio.app.oddEven

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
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
import com.fenterio.app.common.allModels.AddTempBidOddEvenParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityOddEvenBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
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
 * Screen state lives in mutable fields rather than a view model, so it only persists as long as
 * this activity instance.
 */
class OddEvenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOddEvenBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Running total of points charged for all added bids; each successful add contributes five
     * times the entered points, and the value feeds bidPointsTxt and the confirm dialog.
     */
    private var updatedBid: Int = 0
    /**
     * Single backing list shared by gameAddAdapter and the confirm dialog's adapter; getBids
     * clears and refills it in place so both adapters see the same entries.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()

    private var userId = ""
    private var gameId = ""
    private var walletValue = ""
    /**
     * Holds "OPEN" or "CLOSE" from the radio buttons; left empty for starline games.
     */
    private var type = ""
    /**
     * Holds "ODD" or "EVEN" once a checkbox is ticked; unticking a box does not clear it.
     */
    private var oddEven = ""
    private var point = ""
    private var gameName = ""
    /**
     * gameDate and selectedGameDay stay empty until getGameDataAPI succeeds; selectedGameDay is
     * sent as gameDay with every bid.
     */
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Server id grouping the staged bids; while empty the next add is sent with a null bidId to
     * start a new group, and afterwards every add joins that group.
     */
    private var bid: String = ""
    /**
     * Wallet balance at screen open, assigned only in onCreate, shown as the starting value in the
     * confirm dialog.
     */
    private var initialWalletPoint: String = ""

    private var currentTimeStamp: String = ""
    private var todayDate: String = ""

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOddEvenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cached game JSON must be parsed before onClicks runs below, because selectTypeDialog
        // reads gameDataModel.gameStatus.
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )
        currentTimeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

        // onClicks calls selectTypeDialog, which may preset type; the starline branch below then
        // clears it again.
        onClicks()
        // Setting isSelected is what lets a TextView scroll as a marquee when its layout uses that
        // ellipsize mode.
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton is called with "add" after the first
        // successful add.
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        // walletValue is the working balance lowered after each add, while initialWalletPoint
        // keeps the opening value for comparison.
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = (AppPref.getGameName(this) + " - Odd Even Dashboard")

        // bidValidations only demands a type when the main game is "normal", so starline bids go
        // out with an empty gameType.
        if(AppPref.getMainGame(this).equals("starline")){
            binding.selectTypeLay.visibility=View.GONE
            type=""
        }
        else{
            binding.selectTypeLay.visibility=View.VISIBLE

        }
        // An empty wallet is shown as "0" but walletValue stays empty; bidValidations then reads
        // it as 0 through toIntOrNull, so any positive point entry is rejected.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.setText("0")
        }


        binding.gameAddRecycler.layoutManager =
            LinearLayoutManager(this)
        gameAddAdapter =
            GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter


        // Without a network the detail call is skipped, so gameName, gameDate and selectedGameDay
        // keep their empty defaults.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }

    }

    private fun onClicks() {
        selectTypeDialog()
        binding.backIcon.setOnClickListener {
            finish()
        }
        // The two checkboxes act as a radio pair; unchecking the other box fires its listener with
        // isChecked false, which the guard ignores, so the listeners do not loop.
        binding.oddDigitCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                oddEven = "ODD"
                binding.oddDigitCheck.isChecked=true
                binding.evenDigitCheck.isChecked=false
            }
        }
        binding.evenDigitCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                oddEven = "EVEN"
                binding.oddDigitCheck.isChecked=false
                binding.evenDigitCheck.isChecked=true
            }
        }

        // Each button gets its own bounce Animation instance so the two can play independently.
        val animUtil: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }
        val animUtil1: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so only one problem is
     * reported per tap.
     */
    private fun bidValidations() {
        point = binding.pointEdit.text.toString().trim()
        if (AppPref.getMainGame(this).equals("normal") && type.isEmpty()) {
            Toast.makeText(this, "Select Type", Toast.LENGTH_LONG).show()
            return
        }
        else if (oddEven.isEmpty()) {
            Toast.makeText(this, "Select Odd or Even", Toast.LENGTH_LONG).show()
            return
        }
        else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        }
        else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        }
        else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(
                this,
                "Point should not be less than ${CommonUtil.getMinimumBet()}",
                Toast.LENGTH_LONG
            ).show()
            return
        }  else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG)
                .show()

            return
        }
        // Each bid charges five times the entered points. Example: wallet 100 and points 20 gives
        // 100 - 100 = 0 and passes; points 25 passes the check above but gives 100 - 125 = -25 and
        // is rejected here, so the real ceiling is wallet divided by five.
        val restValue = walletValue.toInt() - (point.toInt() * 5)
        if (restValue < 0) {
            Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            return
        }
        // restValue is passed along rather than applied now, so the wallet only drops after the
        // server accepts the bid.
        addBidAPI(
            type,
            oddEven,
            point,
            restValue
        )

    }

    /**
     * Shows no dialog; it presets the type radio buttons from the cached game status. "Open"
     * enables both and preselects OPEN, "Running for Close" disables and dims OPEN to half alpha
     * and preselects CLOSE, and any other status leaves the buttons and type untouched.
     */
    private fun selectTypeDialog() {
        val gameStatus = gameDataModel.gameStatus
        if (gameStatus == "Open") {
            binding.openRadioButton.setEnabled(true)
            binding.openRadioButton.setAlpha(1f)
            binding.closeRadioButton.setEnabled(true)
            binding.closeRadioButton.setAlpha(1f)
            binding.openRadioButton.isChecked = true
            type = "OPEN"

        } else if (gameStatus == "Running for Close") {
            binding.openRadioButton.setEnabled(false)
            binding.openRadioButton.setAlpha(0.5f)
            binding.closeRadioButton.setEnabled(true)
            binding.closeRadioButton.setAlpha(1f)
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }

        // The listener checks which button is checked instead of using checkedId, so type always
        // mirrors the visible selection.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }


    }

    /**
     * Builds a summary from the current state: bid count from addBidDataList, total from
     * updatedBid, and the opening and current wallet. It is not cancelable, so only the two
     * buttons close it.
     */
    private fun betConfirmDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.bet_confirm_dialog, null, false)

        val alertDialog =
            AlertDialog.Builder(this)
                .setView(dialogView)
                .create()
        alertDialog.setCancelable(false)
        val gameDetailTitle = dialogView.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = dialogView.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = dialogView.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = dialogView.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt =
            dialogView.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt =
            dialogView.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = dialogView.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = dialogView.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        // gameDate is empty here if getGameDataAPI has not yet succeeded.
        gameDetailTitle.text = (AppPref.getGameName(this) + " " + gameDate)
        betConfirmRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A second adapter reads the same addBidDataList, so the dialog shows exactly the entries
        // from the last getBids refresh.
        val gameBetConfirmAdapter =
            GameBetConfirmAdapterNew(
                this,
                addBidDataList
            )
        betConfirmRecycler.adapter = gameBetConfirmAdapter
        totalBids.text = addBidDataList.size.toString()
        totalBidPoints.text = updatedBid.toString()
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // Confirming does not store the bids directly; getProfileAPI first checks that betting is
        // still enabled.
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
     * Shown only after submitBidAPI succeeds; OK dismisses it and leaves the screen through
     * onBackPressed.
     */
    private fun betSuccessDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.bet_success_dialog, null, false)

        val alertDialog =
            AlertDialog.Builder(this)
                .setView(dialogView)
                .create()
        alertDialog.setCancelable(false)
        val successAnimView = dialogView.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn =
            dialogView.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            alertDialog.dismiss()
            onBackPressed()
        }
        alertDialog.show()
    }

    /**
     * Back, and the success dialog's OK, simply finish the activity without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Fetches fresh game detail to fill gameId, gameName and the dated status header; the progress
     * dialog shown here is hidden on a 200, on any non-401 error and on failure.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {

                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse: GameDetailResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {

                        // gameName is only set here, so bids added before this response arrives
                        // carry an empty gameName.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name
                        // The date and weekday come from the device clock, not the server; "dd MMM
                        // yyyy" gives a two-digit day, short month and four-digit year, and "EEEE"
                        // gives the full weekday name in the default locale.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)
                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)
                        gameDate = formattedDate
                        selectedGameDay = formattedDay
                        // The header reflects the server's status, while selectTypeDialog used the
                        // cached status from AppPref, so the two may disagree; any other status
                        // leaves the header unchanged.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET RUNNING FOR CLOSE"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "\uD83D\uDDD3\uFE0F $gameDate - $selectedGameDay - BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@OddEvenActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // Error bodies are expected to be JSON with a "message" field; if parsing
                    // fails the error is dropped without a toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@OddEvenActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@OddEvenActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Stages one bid on the server. The two branches below differ only in bidId: null starts a new
     * group, and the stored bid joins the existing one. subGameName is fixed, digitNo is empty,
     * and parity carries ODD or EVEN.
     */
    private fun addBidAPI(
        submitGameType: String,
        oddEven: String,
        submitPoint: String,
        restValue: Int
    ) {
                val addTempBidParamModel=if(bid.isEmpty()){
                    AddTempBidOddEvenParamModel(
                        bidId = null,
                        customerId = AppPref.getUserId(this),
                        gameId = gameId,
                        gameName = gameName,
                        subGameName = "Single Digit",
                        gameDay = selectedGameDay,
                        gameType = submitGameType,
                        digitNo = "",
                        points = submitPoint.toInt(),
                        parity = oddEven
                    )

                }
                else{
                    AddTempBidOddEvenParamModel(
                        bidId = bid,
                        customerId = AppPref.getUserId(this),
                        gameId = gameId,
                        gameName = gameName,
                        subGameName = "Single Digit",
                        gameDay = selectedGameDay,
                        gameType = submitGameType,
                        digitNo = "",
                        points = submitPoint.toInt(),
                        parity = oddEven
                    )

                }

        val api = RestManager.getInstance()
        // The add button is disabled while the request runs so repeated taps cannot stage
        // duplicates; every failure path re-enables it, and on success getBids does.
        binding.addMoreBtn.isEnabled = false
        val call = api.addOddEvenTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                if (response.code() == 200) {
                    val addBidResponse: AddTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                       // Only the first returned entry's bidId is kept; a null or empty list
                       // leaves bid unchanged.
                       addBidResponse.data.bids?.let {
                            if (it.isNotEmpty() ){
                                bid=it[0].bidId
                            }
                        }

                        binding.pointEdit.setText("")
                        // The wallet is lowered locally to the value computed during validation,
                        // not re-read from the server. This happens as soon as the add succeeds.
                        walletValue = "" + restValue
                        binding.walletValueTxt.text = "" + restValue
                        // Adds five times the points to updatedBid. Example: adds of 10 then 20
                        // give 50 + 100 = 150.
                        updateSubmitButton(submitPoint, "add")
                        // Rather than appending locally, the whole group is re-fetched so the list
                        // matches the server.
                        getBids()
                    } else {
                        binding.addMoreBtn.isEnabled = true
                        Toast.makeText(this@OddEvenActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (response.code() == 401) {
                    binding.addMoreBtn.isEnabled = true
                    CommonUtil.notAuthorized(this@OddEvenActivity)
                } else {
                    binding.addMoreBtn.isEnabled = true
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@OddEvenActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@OddEvenActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@OddEvenActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads every temporary bid under the current bid id and replaces the list, but only when the
     * result is non-empty; an empty result keeps the previous entries.
     */
    private fun getBids() {
        val api = RestManager.getInstance()
        val call = api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // Re-enabled for every response, which ends the lock set in addBidAPI.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse: AllTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        if (addBidResponse.data.bids != null && addBidResponse.data.bids.isNotEmpty()) {

                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        // The count is refreshed even when the list was not replaced.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(this@OddEvenActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@OddEvenActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@OddEvenActivity,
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
                Toast.makeText(this@OddEvenActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Gate before storing: if betting is disabled the user is sent to DashboardTwoActivity and
     * this screen finishes; if enabled, submitBidAPI runs. A non-success status in a 200 response
     * does nothing.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {


            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profile: CustomerResponseModel = response.body()!!
                    if (profile.status == "success") {
                        if (!profile.data.customer.isBettingEnabled) {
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
     * Stores the whole staged group in one call by sending only the bid id. The local list, wallet
     * and total are not reset here; the screen closes through the success dialog instead.
     */
    fun submitBidAPI() {
        val storeBidParamModel=StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.storeBid(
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
                    val successResponse: AllTempBidResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog()

                    } else {
                        Toast.makeText(this@OddEvenActivity, successResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@OddEvenActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@OddEvenActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@OddEvenActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@OddEvenActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Adds points back to the balance, reading the current value from the displayed text rather
     * than walletValue. Example: display "50" and point "10" gives 60, written to both walletValue
     * and the text.
     */
    fun updateWallet(point: String) {
        val shift = point.toInt()
        val updatedValue =
            shift + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = "" + updatedValue
    }

    /**
     * The parameter type shadows the field, so this never changes the bet type. "add" adds five
     * times the points and shows and enables submit; "minus" subtracts the given value unchanged,
     * and once the total reaches zero or below it hides the count layout and disables and dims
     * submit.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += (point.toInt() * 5)
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1f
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
