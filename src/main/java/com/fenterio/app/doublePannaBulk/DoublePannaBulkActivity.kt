/*
 * Collects Double Panna Bulk entries one at a time, checks each against the wallet, posts it to
 * the server as a temporary bid, and later submits them together after a profile check. onCreate
 * reads the stored game, user and wallet from AppPref, wires the buttons and loads the game
 * details. The Add button runs bidValidations, then addBidAPI, then getBids. Submit runs
 * betConfirmDialog, getProfileAPI, submitBidAPI and betSuccessDialog in that order. The bid id
 * from the first successful add links later adds and the final submit, and every entry takes nine
 * times its points from the locally tracked wallet.
 */
package com.fenterio.app.doublePannaBulk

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
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AddTempBidSPDPBulkParamModel
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityDoublePannaBulkBinding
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

class DoublePannaBulkActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDoublePannaBulkBinding
    /**
     * Parsed from the JSON in AppPref during onCreate; selectTypeDialog reads its gameStatus to
     * preset the Open/Close radio buttons.
     */
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Built over addBidDataList, so getBids refills that same list in place and then notifies this
     * adapter instead of making a new one.
     */
    private lateinit var gameAddAdapter: GameAddAdapterNew

    /**
     * Running total shown on the submit bar and in the confirm dialog. A successful add raises it
     * by nine times the entry's points; updateSubmitButton with "minus" lowers it.
     */
    private var updatedBid = 0
    /**
     * The same list object is passed to GameAddAdapterNew and GameBetConfirmAdapterNew. It is only
     * cleared and refilled, never reassigned, so both adapters keep seeing current rows.
     */
    private var addBidDataList = ArrayList<AddTempBidModel>()
    private var userId = ""
    private var gameId = ""
    /**
     * Remaining balance as a string. It starts as the stored wallet and is replaced by restValue
     * after each successful add.
     */
    private var walletValue = ""
    /**
     * "OPEN", "CLOSE" or empty. It is set by selectTypeDialog or the radio listener, and is
     * cleared for starline games.
     */
    private var type = ""
    private var digit = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Empty until the first successful add returns an id. After that it goes with every later add,
     * the temp-bid fetch and the final store call.
     */
    private var bid = ""
    /**
     * Wallet at the time the screen opened; the confirm dialog shows it next to the current
     * walletValue.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    private var todayDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoublePannaBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before onClicks, because selectTypeDialog reads gameDataModel.gameStatus, and
        // the lateinit property would throw if it were still unset.
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this@DoublePannaBulkActivity),
            object : TypeToken<AllGamesModel>() {}.type
        )
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate1 = sdf1.format(Date())
        currentTimeStamp = currentDate1

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())
        todayDate = currentDate


        // Runs selectTypeDialog, which may set type to "OPEN" or "CLOSE"; the starline branch
        // below runs later and clears it again.
        onClicks()
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton("add") runs after the first successful
        // add.
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this@DoublePannaBulkActivity)!!
        gameId = AppPref.getGameID(this@DoublePannaBulkActivity)!!
        walletValue = AppPref.getUserWallet(this@DoublePannaBulkActivity)!!
        // Read separately from walletValue so the confirm dialog can show the balance from before
        // any entries were deducted.
        initialWalletPoint = AppPref.getUserWallet(this@DoublePannaBulkActivity)!!

        binding.headerName.text = AppPref.getGameName(this@DoublePannaBulkActivity) + " - Double Panna Bulk Dashboard"
        // Starline games hide the Open/Close choice and send an empty type. bidValidations only
        // demands a type when the main game is "normal".
        if (AppPref.getMainGame(this@DoublePannaBulkActivity) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // An empty stored wallet only changes the display to "0". walletValue stays empty, and
        // bidValidations counts that as zero.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this@DoublePannaBulkActivity)
        // The adapter receives the shared list. It starts empty and the noListPlaceholder stays
        // visible until getBids brings back rows.
        gameAddAdapter = GameAddAdapterNew(
            this@DoublePannaBulkActivity,
            addBidDataList
        )
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a network the game details are not loaded, so gameName, gameDate and
        // selectedGameDay stay empty and later adds send them that way.
        if (InternetConnectionCheck.isNetworkAvailable(this@DoublePannaBulkActivity)) {
            getGameDataAPI()
        }

    }

    /**
     * Presets the type radios, then attaches the back, add and submit handlers; each button
     * replays a bounce animation before acting.
     */
    private fun onClicks() {
        selectTypeDialog()
        binding.backIcon.setOnClickListener {
            this@DoublePannaBulkActivity.finish()
        }

        val addMoreAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(addMoreAnim)
            bidValidations()
        }

        val submitAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(submitAnim)
            betConfirmDialog()
        }
    }

    /**
     * Reads the two inputs and stops at the first failed check with a toast. In order it checks
     * the type (normal games only), an empty digit, empty points, "0", the CommonUtil.minimumBet
     * floor, single-entry points above the wallet, and finally the nine-fold total against the
     * wallet.
     */
    private fun bidValidations() {
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        if (AppPref.getMainGame(this@DoublePannaBulkActivity) == "normal") {
            if (type.isEmpty()) {
                Toast.makeText(this@DoublePannaBulkActivity, "Select Type", Toast.LENGTH_LONG)
                    .show()
                return
            }
        }
        if (digit.isEmpty()) {
            Toast.makeText(this@DoublePannaBulkActivity, "Enter Digit", Toast.LENGTH_LONG).show()
            return
        }
        if (point.isEmpty()) {
            Toast.makeText(this@DoublePannaBulkActivity, "Enter Points", Toast.LENGTH_LONG)
                .show()
            return
        }
        // This catches only the literal "0". A value such as "00" goes on to the minimum-bet
        // comparison.
        if (point == "0") {
            Toast.makeText(
                this@DoublePannaBulkActivity,
                "Point should not be zero",
                Toast.LENGTH_LONG
            )
                .show()
            return
        }
        if (point.toInt() < CommonUtil.minimumBet) {
            Toast.makeText(
                this@DoublePannaBulkActivity,
                "Point should not be less than " + CommonUtil.minimumBet,
                Toast.LENGTH_LONG
            )
                .show()
            return
        }
        // An empty walletValue counts as zero here. This check only compares one entry's
        // points; the nine-fold total is checked below.
        if (point.toInt() > walletValue.ifEmpty { "0" }.toInt()) {
            Toast.makeText(
                this@DoublePannaBulkActivity,
                "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            )
                .show()
            return
        }

        // One entry costs nine times its points. With a wallet of 500 and points 50, restValue is
        // 500 − 450 = 50 and the add goes ahead. Points 60 pass the single-entry check (60 ≤ 500)
        // but give 500 − 540 = −40, so they are refused here.
        val restValue = walletValue.toInt() - (point.toInt() * 9)

        if (restValue < 0) {
            Toast.makeText(
                this@DoublePannaBulkActivity,
                "Cannot enter more points",
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // restValue is passed along and applied to the wallet once the add succeeds.
            addBidAPI(type, digit, point, restValue)
        }
    }

    /**
     * Presets the radios from the stored game status and keeps type in sync with later user
     * choices. The name says dialog, but no dialog is shown here.
     */
    private fun selectTypeDialog() {
        // "Open" allows both choices and defaults to OPEN. "Running for Close" dims and disables
        // Open and forces CLOSE. Any other status sets nothing, so a normal game keeps an empty
        // type until the user checks a radio.
        if (gameDataModel.gameStatus == "Open") {
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1.0F
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0F
            binding.openRadioButton.isChecked = true
            type = "OPEN"
        } else if (gameDataModel.gameStatus == "Running for Close") {
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5F
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0F
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }

        // Each change reads which button is now checked rather than using checkedId. A disabled
        // Open button cannot be picked, so in the close phase only CLOSE is reachable.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }

    /**
     * Shows a summary before final submission: entry count, the nine-fold point total, the
     * starting wallet and the current wallet. For example, a starting wallet of 500 with entries
     * of 10 and 20 shows total 270 and current wallet 230.
     */
    private fun betConfirmDialog() {
        val view1: View = LayoutInflater.from(this@DoublePannaBulkActivity)
            .inflate(R.layout.bet_confirm_dialog, null, false)
        val builder = AlertDialog.Builder(this@DoublePannaBulkActivity).setView(view1)
        val dialog = builder.create()
        // Not cancellable, so the dialog closes only through its submit or close button.
        dialog.setCancelable(false)

        val gameDetailTitle: TextView = view1.findViewById(R.id.gameDetailTitle)
        val betConfirmRecycler: RecyclerView = view1.findViewById(R.id.betConfirmRecycler)
        val totalBids: TextView = view1.findViewById(R.id.totalBids)
        val totalBidPoints: TextView = view1.findViewById(R.id.totalBidPoints)
        val initialWalletValueTxt: TextView = view1.findViewById(R.id.initialWalletValueTxt)
        val currentWalletValueTxt: TextView = view1.findViewById(R.id.currentWalletValueTxt)
        val submitCardBtn: RelativeLayout = view1.findViewById(R.id.submitCardBtn)
        val closeCardBtn: RelativeLayout = view1.findViewById(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        // gameDate is filled by getGameDataAPI; if that call never succeeded, the title shows only
        // the game name followed by a space.
        gameDetailTitle.text = AppPref.getGameName(this@DoublePannaBulkActivity) + " " + gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(
            this@DoublePannaBulkActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(
            this@DoublePannaBulkActivity,
            addBidDataList
        )
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // Submission does not happen here. The dialog closes and the profile check decides whether
        // submitBidAPI runs.
        submitCardBtn.setOnClickListener {
            dialog.dismiss()
            getProfileAPI(this@DoublePannaBulkActivity)
        }


        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shown after the store call succeeds. Its OK button closes the dialog and then the whole
     * activity through onBackPressed.
     */
    private fun betSuccessDialog() {
        val view1: View = LayoutInflater.from(this@DoublePannaBulkActivity)
            .inflate(R.layout.bet_success_dialog, null, false)
        val builder = AlertDialog.Builder(this@DoublePannaBulkActivity).setView(view1)
        val dialog = builder.create()
        dialog.setCancelable(false)

        val successAnimView: LottieAnimationView = view1.findViewById(R.id.successAnimView)
        val okCardBtn: RelativeLayout = view1.findViewById(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    /**
     * Overridden to call finish directly, so both the back key and the success dialog's OK leave
     * the screen the same way.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Fetches the game by gameId, replaces gameId and gameName with the server's values, and
     * builds the headline from the device's current date. The status text comes from this
     * response, while the radio presets come from the stored game data.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this@DoublePannaBulkActivity)
        RestManager.instance?.gameDetail(
            AppPref.getUserToken(this@DoublePannaBulkActivity), gameId
        )
            ?.enqueue(
                object :
                    Callback<GameDetailResponse> {
                    override fun onResponse(
                        call: Call<GameDetailResponse>,
                        response: Response<GameDetailResponse>
                    ) {
                        // The progress dialog is hidden in each branch. A 200 response whose
                        // status is not "success" leaves the ids and headline unchanged.
                        if (response.code() == 200) {
                            CommonUtil.hideProgressDialog()
                            val gameAllDataResponse: GameDetailResponse = response.body()!!
                            if (gameAllDataResponse.status == "success") {
                                gameId = gameAllDataResponse.data.game.id
                                gameName = gameAllDataResponse.data.game.name
                                // Both labels use today's date from the device: day, short month
                                // name and four-digit year, plus the full weekday name.
                                // selectedGameDay is later sent with every add.
                                val currentDate = LocalDate.now()
                                val dateWithMonthNameFormatter =
                                    DateTimeFormatter.ofPattern("dd MMM yyyy")
                                val formattedDate = currentDate.format(dateWithMonthNameFormatter)
                                val dateWithWeekDayFormatter = DateTimeFormatter.ofPattern("EEEE")
                                val dayName = currentDate.format(dateWithWeekDayFormatter)
                                gameDate = formattedDate
                                selectedGameDay = dayName
                                // The known statuses get a headline; any other status string
                                // leaves the headline text unchanged.
                                if (gameAllDataResponse.data.game.gameStatus == "Open") {
                                    binding.gameStatusHeadLineTxt.text =
                                        "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET OPEN"
                                } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                                    binding.gameStatusHeadLineTxt.text =
                                        "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET RUNNING FOR CLOSE"
                                } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                                    binding.gameStatusHeadLineTxt.text =
                                        "\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET CLOSED"
                                }
                            }
                        } else {
                            CommonUtil.hideProgressDialog()
                            // The error body is read as JSON with a "message" field. If that read
                            // or parse throws, nothing is shown to the user.
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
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
                            this@DoublePannaBulkActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })

    }

    /**
     * Sends one entry, then on success moves its deduction into walletValue and refreshes the
     * list. restValue is computed by bidValidations from walletValue as it stood before this call.
     */
    private fun addBidAPI(
        submitGameType: String, submitDigit: String, submitPoint: String, restValue: Int
    ) {

        val addTempBidParamModel: AddTempBidSPDPBulkParamModel
        // The first add sends a null id so the server can return a new one. Later adds send the
        // stored id so that all entries share it.
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidSPDPBulkParamModel(
                null,
                AppPref.getUserId(this@DoublePannaBulkActivity)!!,
                gameId,
                gameName,
                "Double Panna Bulk",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt(),
                "DOUBLE"
            )
        } else {
            addTempBidParamModel = AddTempBidSPDPBulkParamModel(
                bid,
                AppPref.getUserId(this@DoublePannaBulkActivity)!!,
                gameId,
                gameName,
                "Double Panna Bulk",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt(),
                "DOUBLE"
            )
        }

        // Disabled before the request so repeated taps cannot send the same entry twice while it
        // is in flight.
        binding.addMoreBtn.isEnabled = false
        RestManager.instance?.addSPDPBulkTempBid(
            AppPref.getUserToken(
                this@DoublePannaBulkActivity
            ), addTempBidParamModel
        )
            ?.enqueue(
                object : Callback<AddTempBidResponse> {
                    override fun onResponse(
                        call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>
                    ) {
                        // On any failure the button is usable again at once. After a success it
                        // stays disabled until getBids answers, so no new entry starts before the
                        // list is refreshed.
                        binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                        if (response.code() == 200) {
                            val addBidResponse: AddTempBidResponse = response.body()!!
                            if (addBidResponse.status == "success") {
                                if (!addBidResponse.data.bids.isNullOrEmpty()) {
                                    // Only the first returned bid's id is kept. If bids comes back
                                    // empty, the old id (or empty string) stays in bid.
                                    bid = addBidResponse.data.bids[0].bidId
                                }
                                binding.digitEdit.setText("")
                                binding.pointEdit.setText("")
                                binding.digitEdit.requestFocus()
                                // The local wallet takes restValue at once instead of being
                                // re-read from the server. With a wallet of 500 and an entry of 50
                                // points, both walletValue and the label become 50.
                                walletValue = "" + restValue
                                binding.walletValueTxt.text = restValue.toString()
                                // Adds nine times submitPoint to updatedBid. The count label here
                                // still uses the old list size, because getBids updates it only
                                // after its own reply.
                                updateSubmitButton(submitPoint, "add")
                                getBids()
                            } else {
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
                                    addBidResponse.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (response.code() == 401) {
                            // A 401 goes to CommonUtil.notAuthorized, and the inputs and wallet
                            // are left untouched.
                            CommonUtil.notAuthorized(this@DoublePannaBulkActivity)
                        } else {
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
                                    jObjError.getString("message"),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                                Toast.makeText(this@DoublePannaBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                        binding.addMoreBtn.isEnabled = true
                        CommonUtil.hideProgressDialog()
                        Toast.makeText(
                            this@DoublePannaBulkActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
    }

    /**
     * Reloads all temporary entries under the current bid id and replaces the shared list with
     * them. It also re-enables the Add button that addBidAPI kept disabled after a success.
     */
    private fun getBids() {
        RestManager.instance?.getTempBid(AppPref.getUserToken(this@DoublePannaBulkActivity), bid)
            ?.enqueue(
                object : Callback<AllTempBidResponse> {
                    override fun onResponse(
                        call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
                    ) {
                        binding.addMoreBtn.isEnabled = true
                        if (response.code() == 200) {
                            CommonUtil.hideProgressDialog()
                            val addBidResponse: AllTempBidResponse = response.body()!!
                            if (addBidResponse.status == "success") {
                                // An empty or null bids list leaves the old rows and the
                                // placeholder as they were.
                                if (!addBidResponse.data.bids.isNullOrEmpty()) {
                                    binding.noListPlaceholder.visibility = View.GONE
                                    // Cleared and refilled in place because both adapters hold
                                    // this same list object.
                                    addBidDataList.clear()
                                    addBidDataList.addAll(addBidResponse.data.bids)
                                    gameAddAdapter.notifyDataSetChanged()
                                }

                                // The wallet and the submit totals were updated when the add
                                // succeeded; only the entry count is refreshed here.
                                binding.bidCountNoTxt.text = "" + addBidDataList.size
                            } else {
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
                                    addBidResponse.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (response.code() == 401) {
                            CommonUtil.notAuthorized(this@DoublePannaBulkActivity)
                        } else {
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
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
                            this@DoublePannaBulkActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
    }

    /**
     * Checks the customer profile before storing. If betting is disabled the user goes to
     * DashboardTwoActivity and this screen closes; otherwise submitBidAPI runs. A non-success
     * status in a 200 reply does neither.
     */
    private fun getProfileAPI(activity: Activity) {
        RestManager.instance?.customerProfile(AppPref.getUserToken(activity))
            ?.enqueue(
                object :
                    Callback<CustomerResponseModel> {
                    override fun onResponse(
                        call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>
                    ) {
                        if (response.code() == 200) {

                            val customerResponseModel: CustomerResponseModel = response.body()!!
                            if (customerResponseModel.status == "success") {
                                // Betting disabled for this customer: go back to the dashboard
                                if (!customerResponseModel.data.customer.isBettingEnabled) {
                                    activity.startActivity(
                                        Intent(activity, DashboardTwoActivity::class.java)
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
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                Toast.makeText(
                                    activity, jObjError.getString("message"), Toast.LENGTH_LONG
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

    /**
     * Sends only the bid id collected from the first successful add; no entry data travels in this
     * request. On success it shows the success dialog, which then closes the screen.
     */
    fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this@DoublePannaBulkActivity)
        RestManager.instance?.storeBid(
            AppPref.getUserToken(this@DoublePannaBulkActivity), storeBidParamModel
        )
            ?.enqueue(
                object :
                    Callback<AllTempBidResponse> {
                    override fun onResponse(
                        call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
                    ) {

                        // Both 200 branches hide the progress dialog first. The 401 branch passes
                        // straight to CommonUtil.notAuthorized.
                        if (response.code() == 200) {
                            CommonUtil.hideProgressDialog()
                            val successResponse: AllTempBidResponse = response.body()!!
                            if (successResponse.status == "success") {
                                betSuccessDialog()
                            } else {
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
                                    successResponse.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (response.code() == 401) {
                            CommonUtil.notAuthorized(this@DoublePannaBulkActivity)
                        } else {
                            CommonUtil.hideProgressDialog()
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                Toast.makeText(
                                    this@DoublePannaBulkActivity,
                                    jObjError.getString("message"),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                                Toast.makeText(this@DoublePannaBulkActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                        CommonUtil.hideProgressDialog()
                        Toast.makeText(
                            this@DoublePannaBulkActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
    }

    /**
     * Adds the points back to the number parsed from the wallet label, not from walletValue, then
     * stores the sum in both. For example, a label of 230 plus "90" gives 320.
     */
    fun updateWallet(point: String) {
        val updatedValue = point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = updatedValue.toString()
    }

    /**
     * The parameter type shadows the field of the same name and only selects the branch. "add"
     * raises updatedBid by nine times the points and enables submit. "minus" subtracts the given
     * value with no factor of nine.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += point.toInt() * 9
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0F
            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {
            // For example, a total of 270 minus "90" leaves 180 and refreshes both labels. Minus
            // "270" reaches 0, which hides the count bar and dims and disables submit without
            // updating the label text.
            updatedBid -= point.toInt()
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
