/*
 * Runs a screen where the user builds a list of three-digit panna entries with points for one game
 * and then places them all together. Each entry is checked locally against the panna list and the
 * starting wallet, then sent to the server as a temporary bid. After each add, the server's full
 * temporary list is fetched back into addBidDataList, which both adapters read. The first
 * successful add stores the server's group id in bid, and every later add, the list fetch and the
 * final store call reuse it. Submitting goes through a confirmation dialog that compares the total
 * with the starting wallet, then a profile check that betting is enabled, and only then the store
 * call and a success dialog that closes the screen.
 */
package com.fenterio.app.panelGroup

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
import com.fenterio.app.common.allModels.AddTempBidPanelGrpParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityPanelGroupBinding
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

class PanelGroupActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; every view reference in this class goes through it, so nothing
     * may touch the UI before that assignment.
     */
    private lateinit var binding: ActivityPanelGroupBinding

    /**
     * Parsed from the JSON stored in AppPref. selectTypeDialog reads its gameStatus, so it must be
     * assigned before onClicks runs.
     */
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Row count: set to the list size after each successful fetch in getBids and lowered by one in
     * updateWallet.
     */
    private var multiplyFactor: Int = 0
    /**
     * Running total of points for the current rows. It is recomputed in getBids, lowered in
     * updateWallet and subtracted from the starting wallet in betConfirmDialog.
     */
    private var updatedBid: Int = 0
    /**
     * The same list instance is handed to GameAddAdapterNew and GameBetConfirmAdapterNew. getBids
     * clears and refills it in place so both adapters keep seeing the current rows, so the field
     * should not be reassigned.
     */
    private var addBidDataList: ArrayList<AddTempBidModel> = ArrayList()
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private var userId: String = ""
    private var gameId: String = ""
    /**
     * Shown in the header as read from preferences; an empty value is shown as "0".
     */
    private var walletValue: String = ""
    private var digit: String = ""
    /**
     * Session type sent with each add: "OPEN" or "CLOSE" from the radio group, or empty for
     * starline or when the stored status matches neither case in selectTypeDialog.
     */
    private var type: String = ""
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""
    private var selectedGameDay: String = ""
    /**
     * Server id of the temporary bid group. It is empty until the first successful add; after
     * that, addBidAPI, getBids and submitBidAPI all send it.
     */
    private var bid: String = ""
    private var initialWalletPoint: String = ""
    /**
     * Comma-separated text of accepted panna numbers. bidValidations tests an entry with a plain
     * substring search over this whole text, not by splitting it into numbers.
     */
    private var validPannaDigits = "137, 128, 146, 236, 245, 290," +
            " 380, 470, 489, 560, 678, 579,129, 138, 147, 156, 237, 246, 345, 390," +
            " 480, 570, 589, 679,120, 139, 148, 157, 238, 247, 256, 346, 490, 580," +
            " 670, 689,130, 149, 158, 167, 239, 248, 257, 347, 356, 590," +
            " 680, 789,140, 159, 168, 230, 249, 258, 267, 348, 357, 456," +
            " 690, 780,123, 150, 169, 178, 240, 259, 268, 349, 358, 367," +
            " 457, 790,124, 160, 179, 250, 269, 278, 340, 359, 368, 458," +
            " 467, 890,125, 134, 170, 189, 260, 279, 350, 369, 378, 459," +
            " 468, 567,126, 135, 180, 234, 270, 289, 360, 379, 450, 469," +
            " 478, 568,127, 136, 145, 190, 235, 280, 370, 389, 460, 479," +
            " 569, 578,119, 155, 227, 335, 344, 588, 399, 669, 100,110," +
            " 228, 255, 336, 499, 660, 688, 778, 200,166, 229, 337, 355," +
            " 445, 599, 779, 788, 300,112, 220, 266, 338, 446, 455, 699," +
            " 770, 400,113, 122, 177, 339, 366, 447, 799, 889, 500,114," +
            " 277, 330, 448, 466, 556, 880, 899, 600,115, 133, 188, 223," +
            " 377, 449, 557, 566, 700,116, 224, 233, 288, 440, 477, 558," +
            " 990, 800,117, 144, 199, 225, 388, 559, 577, 667, 900,118," +
            " 226, 244, 299, 334, 488, 668, 677, 550,111, 222, 333, 444," +
            " 555, 666, 777, 888, 999, 000"
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * Starting wallet minus the current total, recomputed each time the confirm dialog opens; the
     * dialog's submit button tests it.
     */
    private var deductedWalletValue: String = "0"

    /**
     * Order matters here: binding first, then gameDataModel, then onClicks (which reads
     * gameDataModel), then the starline check, which can clear the type that onClicks has just
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanelGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //getting game detail from gson
        val gameDataJsonString = AppPref.getGameData(this)
        // The anonymous TypeToken subclass carries the full target type to Gson.
        val dataTypeToken = object : TypeToken<AllGamesModel>() {}
        gameDataModel = Gson().fromJson(gameDataJsonString, dataTypeToken.type)

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        currentTimeStamp = formatter.format(date)

        val todayDateformatter = SimpleDateFormat("yyyy-MM-dd")
        val todayDateDate = Date()
        todayDate = todayDateformatter.format(todayDateDate)

        onClicks()
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // The submit card stays disabled until getBids has loaded at least one successful fetch.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this).toString()
        gameId = AppPref.getGameID(this).toString()
        walletValue = AppPref.getUserWallet(this).toString()
        // This is the starting balance for the screen. It is never reduced as entries are added,
        // and it is read as whole points, with an empty value counting as zero.
        initialWalletPoint = AppPref.getUserWallet(this).toString()
        val gameNameFromPref = AppPref.getGameName(this).toString()
        val dashboardHeadline = "$gameNameFromPref - Panel Group Dashboard"
        binding.headerName.text = dashboardHeadline

        //on starline selected if condition to visible/gone select game type
        if (AppPref.getMainGame(this).toString() ==
            "starline"
        ) {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to addBidDataList rather than its own copy of the rows, so
        // later in-place changes plus notifyDataSetChanged are enough to refresh it.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a connection the game detail is never fetched, so gameName, gameDate and
        // selectedGameDay stay empty and addBidAPI sends them that way.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            //call latest game detail api to update game status
            getGameDataAPI()
        }
    }

    /**
     * The radio setup runs before any listener is attached, so type already has a value before the
     * first tap on the add button.
     */
    private fun onClicks() {
        selectTypeDialog()

        binding.backIcon.setOnClickListener {
            finish()
        }
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // The add button only starts validation; the network add happens inside bidValidations,
        // and only when every check passes.
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }
        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Reachable only after getBids has enabled the card; the dialog then decides whether the
        // total can be submitted.
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so at most one
     * message appears per tap.
     */
    private fun bidValidations() {
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()
        if (digit.isEmpty()) {
            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
            return
        } else if (digit.length < 3) {
            Toast.makeText(this, "Minimum 3 digits required", Toast.LENGTH_SHORT).show()
            return
        } else if (!validPannaDigits.contains(digit)) {
            Toast.makeText(this, "Enter valid panna", Toast.LENGTH_LONG).show()
            return
        } else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        } else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(
                this,
                "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG
            ).show()
            return
        } else if (point.toInt() > walletPointValue()) {
            Toast.makeText(
                this, "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
            return
        } else {
            // type may be empty here, for starline or for an unmatched stored status.
            addBidAPI(type, digit, point)
        }
    }

    /**
     * Parses the value as a decimal and truncates toward zero, so "250.75" gives 250, and an empty
     * or non-numeric value gives 0.
     */
    private fun walletPointValue(): Int =
        initialWalletPoint.toDoubleOrNull()?.toInt() ?: 0

    /**
     * Uses the status stored in preferences, not the fresh one from getGameDataAPI. "Open" enables
     * both buttons and preselects OPEN; "Running for Close" dims and disables OPEN and preselects
     * CLOSE; any other status leaves the buttons as laid out and type unchanged.
     */
    private fun selectTypeDialog() {
        if (gameDataModel.gameStatus == "Open") {
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1f
            binding.openRadioButton.isChecked = true
            type = "OPEN"
        } else if (gameDataModel.gameStatus == "Running for Close") {
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1f
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }

        // Attached after the isChecked assignments above, so it does not fire for them; from then
        // on it keeps type in step with whichever button the user checks.
        binding.typeRadioGroup
            .setOnCheckedChangeListener { _, _ ->
                if (binding.openRadioButton.isChecked) {
                    type = "OPEN"
                } else if (binding.closeRadioButton.isChecked) {
                    type = "CLOSE"
                }
            }
    }

    /**
     * A fresh dialog is built on every tap, and setCancelable(false) means only its two buttons
     * close it.
     */
    private fun betConfirmDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val layoutView: View = LayoutInflater.from(this)
            .inflate(R.layout.bet_confirm_dialog, null, false)
        builder.setView(layoutView)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)

        val gameDetailTitle = layoutView.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = layoutView.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = layoutView.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = layoutView.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = layoutView.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = layoutView.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = layoutView.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = layoutView.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        // gameDate is filled in by getGameDataAPI, so the title shows only the game name if that
        // call never succeeded.
        val headLI = "${AppPref.getGameName(this)} $gameDate"
        gameDetailTitle.text = headLI
        betConfirmRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Shares addBidDataList with the screen's own adapter, so the dialog lists exactly the
        // rows from the last successful fetch.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "${addBidDataList.size}"
        totalBidPoints.text = "$updatedBid"
        initialWalletValueTxt.text = initialWalletPoint
        // For example, a wallet of "500" with a total of 450 gives "50", while a total of 600
        // gives "-100".
        deductedWalletValue = (walletPointValue() - updatedBid).toString()
        currentWalletValueTxt.text = deductedWalletValue

        // The dialog is dismissed before the profile check starts. That check leads on to
        // submitBidAPI only if betting is enabled.
        submitCardBtn.setOnClickListener {
            // Submitting needs a remainder of zero or more, so a total equal to the whole wallet
            // (remainder 0) is accepted.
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
     * Shown only after submitBidAPI succeeds. Its OK button dismisses the dialog and calls
     * onBackPressed, which here just finishes the activity.
     */
    private fun betSuccessDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val layoutView: View = LayoutInflater.from(this)
            .inflate(R.layout.bet_success_dialog, null, false)
        builder.setView(layoutView)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)

        val successAnimView = layoutView.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = layoutView.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    /**
     * Shows the progress dialog before enqueueing; each response path is responsible for hiding
     * it.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this@PanelGroupActivity)
        val api: Api = RestManager.getInstance()
        val call = api.gameDetail(
            AppPref.getUserToken(this), gameId
        )
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>, response: Response<GameDetailResponse>
            ) {
                if (response.code() == 200) {
                    // The progress dialog is hidden here, in the other-error branch and in
                    // onFailure. The 401 branch leaves it to notAuthorized.
                    CommonUtil.hideProgressDialog()
                    // The !! throws if a 200 response arrives without a body.
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // Overwrites gameId and gameName with the server's values, which addBidAPI
                        // sends with every later add.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name
                        // The date and weekday come from the device clock, not from the response.
                        // The "EEEE" pattern gives the full weekday name, such as "Monday", in the
                        // default locale.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)
                        val formatterForDay = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatterForDay)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // A status other than these three leaves the headline text as it was.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ $gameDate - $selectedGameDay - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ $gameDate - $selectedGameDay - BET RUNNING FOR CLOSE"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ $gameDate - $selectedGameDay - BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@PanelGroupActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // If the error body is missing or has no "message", the exception is dropped
                    // and no message is shown for this call.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@PanelGroupActivity,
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
                    this@PanelGroupActivity,
                    this@PanelGroupActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }

    /**
     * The first add sends null as the group id so that a new group is created; later adds pass the
     * stored bid so that the new rows join the same group.
     */
    private fun addBidAPI(submitGameType: String, submitDigit: String, submitPoint: String) {
        val addTempBidParamModel: AddTempBidPanelGrpParamModel
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidPanelGrpParamModel(
                null, AppPref.getUserId(this), gameId, gameName, "PANEL GROUP",
                selectedGameDay, submitGameType, submitDigit, submitPoint.toInt()
            )
        } else {
            addTempBidParamModel = AddTempBidPanelGrpParamModel(
                bid, AppPref.getUserId(this), gameId, gameName, "PANEL GROUP",
                selectedGameDay, submitGameType, submitDigit, submitPoint.toInt()
            )
        }

        val api: Api = RestManager.getInstance()
        val call = api.addPanelGrpTempBid(
            AppPref.getUserToken(this), addTempBidParamModel
        )
        // Disabled before the request is enqueued, so a second tap cannot send a duplicate while
        // this one is in flight.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>
            ) {
                // The button stays disabled only for a 200 with status "success", because getBids
                // re-enables it when its own response arrives. For example, a 200 with "success"
                // gives false, while a 200 with another status, a 401 or a 500 gives true.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val bidData = addBidResponse.data.bids
                        if (bidData != null && bidData.isNotEmpty()) {
                            // Only the first row's id is kept. A null or empty row list leaves bid
                            // as it was.
                            bid = addBidResponse.data.bids[0].bidId
                        }
                        // The inputs are cleared only after a successful add; on any failure the
                        // typed values stay for another try.
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        getBids(submitPoint)
                    } else {
                        Toast.makeText(this@PanelGroupActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@PanelGroupActivity)
                } else {
                    // Unlike getGameDataAPI, an unreadable error body here still shows the generic
                    // server error.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@PanelGroupActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@PanelGroupActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Re-enables the add button so the user can try again after a network failure.
            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@PanelGroupActivity,
                    this@PanelGroupActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }

    /**
     * Loads every row of the group named by bid and replaces the local list with them.
     */
    private fun getBids(submitPoint: String) {
        val api: Api = RestManager.getInstance()
        val call = api.getTempBid(
            AppPref.getUserToken(this), bid
        )
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
            ) {
                // Re-enables add on every response, ending the lock that addBidAPI left in place
                // after a successful add.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val bidData = addBidResponse.data.bids
                        // A null or empty row list leaves the previous rows in place, and the
                        // total below is still recomputed from them.
                        if (bidData != null && bidData.isNotEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                            multiplyFactor = addBidDataList.size
                        }
                        // The total is the sum of the rows' points.
                        updatedBid = addBidDataList.sumOf { it.points }
                        binding.bidCountLay.visibility = View.VISIBLE
                        binding.submitCard.isEnabled = true
                        binding.submitCard.alpha = 1f

                        // For example, rows of 100 and 50 show 150 points and a count of 2.
                        binding.bidPointsTxt.text = "$updatedBid"
                        binding.bidCountNoTxt.text = "${addBidDataList.size}"
                    } else {
                        Toast.makeText(this@PanelGroupActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@PanelGroupActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@PanelGroupActivity,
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
                    this@PanelGroupActivity,
                    this@PanelGroupActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Re-reads the customer profile just before storing, so a change to the betting flag on the
     * server is seen at submit time.
     */
    private fun getProfileAPI(activity: Activity) {
        val api: Api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val customerResponse = response.body()!!
                    if (customerResponse.status == "success") {
                        // When betting is disabled the user is sent to the dashboard and this
                        // screen finishes without calling the store API. A non-success status
                        // falls through with no message.
                        if (!customerResponse.data.customer.isBettingEnabled) {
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
                        Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG)
                            .show()
                    } catch (e: Exception) {
                    }
                }
            }

            // No progress dialog was shown for this call, so failure only shows a toast.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Sends only the group id; the rows stored are the ones the server holds under bid.
     */
    internal fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this@PanelGroupActivity)
        val api: Api = RestManager.getInstance()
        val call = api.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog()
                    } else {
                        Toast.makeText(
                            this@PanelGroupActivity, successResponse.message, Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    // As in getGameDataAPI, the 401 branch leaves the progress dialog to
                    // notAuthorized.
                    CommonUtil.notAuthorized(this@PanelGroupActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // An unreadable error body falls back to the generic server error toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@PanelGroupActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@PanelGroupActivity,
                            this@PanelGroupActivity.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@PanelGroupActivity,
                    this@PanelGroupActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Public, so it can be called from outside the activity. It lowers the row count by one and
     * the total by one removed row's points. It does not change addBidDataList, so the count shown
     * is the list size at the moment of the call.
     */
    fun updateWallet(point: String, type: String) {
        multiplyFactor--
        updatedBid -= point.toInt()

        // For example, a total of 150 with point "50" leaves 100, which is shown. A following
        // "100" leaves 0, which hides the count row and disables submit, as does any negative
        // total.
        if (updatedBid > 0) {
            binding.bidPointsTxt.text = "$updatedBid"
            binding.bidCountNoTxt.text = "${addBidDataList.size}"
        } else {
            binding.bidCountLay.visibility = View.GONE
            binding.submitCard.isEnabled = false
            binding.submitCard.alpha = 0.5f
        }
    }

    /**
     * Back just finishes the activity; this screen makes no call to clear the temporary rows on
     * exit.
     */
    override fun onBackPressed() {
        finish()
    }
}
