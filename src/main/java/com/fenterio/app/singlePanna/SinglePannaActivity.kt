/*
 * Lets a user place Single Panna bids on one game. Each three-digit entry and its points are
 * checked on the device, then sent to the server as a temporary bid, and the collected bids are
 * later stored in one submit. onCreate reads the cached game from AppPref, wires the listeners and
 * loads the game details. The add button runs bidValidations and then addBidAPI, which on success
 * lowers the shown wallet, raises the running total through updateSubmitButton and reloads the
 * list with getBids. The submit button opens betConfirmDialog, whose confirm runs getProfileAPI,
 * which calls submitBidAPI only when betting is not disabled.
 */
package com.fenterio.app.singlePanna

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
import com.fenterio.app.databinding.ActivitySinglePannaBinding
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

/**
 * Keeps one bidding session in mutable fields that the click handlers and Retrofit callbacks
 * share. Callbacks run on the main thread, so the fields are read and written from one thread.
 * None of the fields is restored from savedInstanceState.
 */
class SinglePannaActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or callback can touch a view, so every later use of
     * binding comes after inflation.
     */
    private lateinit var binding: ActivitySinglePannaBinding

    /**
     * Starts from AppPref in onCreate and is overwritten with the server's game id when
     * getGameDataAPI succeeds.
     */
    private var gameId = ""
    /**
     * Stays empty unless getGameDataAPI succeeds, and is sent as-is in every temporary bid.
     */
    private var gameName = ""
    /**
     * Formatted date text shown in the status headline and in the confirm dialog title. It stays
     * empty until game details load.
     */
    private var gameDate = ""
    /**
     * Full weekday name of the device's current date, sent with each temporary bid as the game
     * day.
     */
    private var selectedGameDay = ""
    private var userId = ""
    /**
     * Wallet balance as text, lowered after each accepted bid. bidValidations compares new points
     * against it.
     */
    private var walletValue = ""
    /**
     * Either "OPEN", "CLOSE" or empty. It is only required to be non-empty when the main game is
     * "normal".
     */
    private var type = ""
    private var digit = ""
    private var point = ""
    /**
     * Server-issued bid id. It is empty before the first accepted add, and once set it ties every
     * later add, the list fetch and the final store to the same group.
     */
    private var bid = ""
    /**
     * Wallet value captured once at start and shown in the confirm dialog as the balance before
     * any bid of this session.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    private var todayDate = ""

    // Valid Single Panna Combinations (120 unique combinations)
    private var validSinglePannaDigits =
        "137, 128, 146, 236, 245, 290, 380, 470, 489, 560, 678, 579," +
                "129, 138, 147, 156, 237, 246, 345, 390, 480, 570, 589, 679," +
                "120, 139, 148, 157, 238, 247, 256, 346, 490, 580, 670, 689," +
                "130, 149, 158, 167, 239, 248, 257, 347, 356, 590, 680, 789," +
                "140, 159, 168, 230, 249, 258, 267, 348, 357, 456, 690, 780," +
                "123, 150, 169, 178, 240, 259, 268, 349, 358, 367, 457, 790," +
                "124, 160, 179, 250, 269, 278, 340, 359, 368, 458, 467, 890," +
                "125, 134, 170, 189, 260, 279, 350, 369, 378, 459, 468, 567," +
                "126, 135, 180, 234, 270, 289, 360, 379, 450, 469, 478, 568," +
                "127, 136, 145, 190, 235, 280, 370, 389, 460, 479, 569, 578"

    // -------------------------------------------------------------------------
    // LIFECYCLE
    // -------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be inflated and set as content before onClicks and the view setup below
        // run.
        super.onCreate(savedInstanceState)
        binding = ActivitySinglePannaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back navigation closes the screen without asking. Temporary bids already on the server
        // are left as they are.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // Load game data stored in AppPref
        val gameData = Gson().fromJson<AllGamesModel>(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )
        // Must be assigned before onClicks runs, because selectTypeDialog reads
        // gameDataModel.gameStatus and a lateinit property throws if it is read while still unset.
        gameDataModel = gameData

        // Both patterns use the device's default time zone and locale, and the values are taken
        // once, when the screen opens.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        currentTimeStamp = sdf.format(Date())
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        todayDate = sdf1.format(Date())

        // Registers the listeners and sets the initial OPEN or CLOSE choice from the cached game
        // status.
        onClicks()

        // Selecting the text views lets marquee-style scrolling run on long header and headline
        // text, if the layout enables it.
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true

        // Submit stays disabled until updateSubmitButton enables it after the first successful
        // add.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        // Read separately from walletValue, so later deductions to walletValue leave this starting
        // figure unchanged.
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text =
            AppPref.getGameName(this).toString() + " - Single Panna Dashboard"

        // Hide Select Type View for starline games
        if (AppPref.getMainGame(this) == "starline") {
            // Starline games hide the OPEN and CLOSE choice and send an empty type. bidValidations
            // skips the type check for them.
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // Show Wallet Value
        if (walletValue.isNotEmpty()) {
            // A missing stored wallet is shown as "0", but walletValue itself stays empty, so the
            // points check in bidValidations treats it as zero.
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter wraps addBidDataList directly, so getBids only has to change that list and
        // notify the adapter.
        gameAddAdapter =
            GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            // Without a network at start, the game details never load, so gameName, gameDate and
            // selectedGameDay stay empty for this session.
            getGameDataAPI()
        }
    }

    // -------------------------------------------------------------------------
    // CLICK LISTENERS — grouped together
    // -------------------------------------------------------------------------
    private fun onClicks() {

        // Called first so the radio buttons and type are set from the game status before the user
        // can tap anything.
        selectTypeDialog()

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.digitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSeq: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(charSeq: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The check waits for exactly three characters, so partial input raises no
                // warning.
                if (binding.digitEdit.length() == 3) {
                    // contains is a substring search over the comma-separated list. For a
                    // three-digit input it matches only one of the listed entries. This warning
                    // does not block anything, because bidValidations repeats the check when a bid
                    // is added.
                    if (!validSinglePannaDigits.contains(binding.digitEdit.text.toString())) {
                        Snackbar.make(binding.digitEdit, "Enter valid single panna", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // Each button gets its own animation instance, so the two bounce effects do not share one
        // animation object.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            // Each tap runs the full validation. A bid reaches the server only if every check
            // passes.
            bidValidations()
        }

        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }
    }

    // -------------------------------------------------------------------------
    // BID VALIDATIONS
    // -------------------------------------------------------------------------
    private fun bidValidations() {
        // Input is trimmed and copied into fields, so the digit and points that passed validation
        // are the ones sent by addBidAPI.
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        if (AppPref.getMainGame(this) == "normal") {
            // An empty type for a normal game means neither radio button is checked, which happens
            // when the game status is neither "Open" nor "Running for Close" and the user has not
            // picked one.
            if (type.isEmpty()) {
                Toast.makeText(this, "Select Type", Toast.LENGTH_LONG).show()
                return
            }
        }

        // Checks run in order and stop at the first failure: type, then digit length, then
        // membership in the valid list, then the points rules.
        if (digit.length < 3) {
            Toast.makeText(this, "Enter single panna to add", Toast.LENGTH_LONG).show()
            return
        } else if (!validSinglePannaDigits.contains(digit)) {
            Toast.makeText(this, "Enter valid single panna", Toast.LENGTH_LONG).show()
            return
        }

        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        } else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(
                this, "Point should not be less than " + CommonUtil.getMinimumBet(), Toast.LENGTH_LONG
            ).show()
            return
        } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(
                this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG
            ).show()
            return
        }

        // This is the wallet left after this bid. It is not applied here; addBidAPI writes it only
        // after the server has accepted the bid.
        val restValue = walletValue.toInt() - point.toInt()
        // With a wallet of "500" and points of "120", restValue is 380, which addBidAPI shows as
        // the new wallet after the server accepts the bid.
        if (restValue < 0) {
            Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            return
        }

        // The current type is passed in, so later changes to the radio choice do not affect this
        // request.
        addBidAPI(type, digit, point, restValue)
    }

    // -------------------------------------------------------------------------
    // SELECT TYPE
    // -------------------------------------------------------------------------
    private fun selectTypeDialog() {
        // Only the cached status from onCreate decides the defaults. The status fetched in
        // getGameDataAPI changes the headline text only.
        val gameStatus = gameDataModel.gameStatus

        when (gameStatus) {
            "Open" -> {
                // While betting is open, both sessions can be chosen and OPEN is preselected.
                binding.openRadioButton.isEnabled = true
                binding.openRadioButton.alpha = 1f

                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1f

                binding.openRadioButton.isChecked = true
                type = "OPEN"
            }
            "Running for Close" -> {
                // Once the open session is running for close, OPEN is greyed out and disabled,
                // leaving CLOSE as the only choice.
                binding.openRadioButton.isEnabled = false
                binding.openRadioButton.alpha = 0.5f

                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1f

                binding.closeRadioButton.isChecked = true
                type = "CLOSE"
            }
            else -> Unit
        }

        // Keeps type in step with whichever button is checked. Other statuses, such as "Closed",
        // leave the type empty until the user checks a button.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }

    // -------------------------------------------------------------------------
    // BET CONFIRM DIALOG
    // -------------------------------------------------------------------------
    private fun betConfirmDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.bet_confirm_dialog, null, false)

        // Builds a new dialog on every submit tap, so the totals shown are read fresh each time.
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Cannot be dismissed by tapping outside or pressing back. Only the two buttons close it.
        alertDialog.setCancelable(false)

        val gameDetailTitle = dialogView.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = dialogView.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = dialogView.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = dialogView.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = dialogView.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = dialogView.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = dialogView.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = dialogView.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        // gameDate comes from getGameDataAPI, so the title shows only the game name if that call
        // has not succeeded.
        gameDetailTitle.text = (AppPref.getGameName(this) + " " + gameDate)

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A second adapter over the same addBidDataList, so the dialog lists exactly the bids
        // currently shown on screen.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        // Set bid totals and wallet values
        totalBids.text = "" + addBidDataList.size
        // updatedBid is the sum of points from the successful adds of this session. For example,
        // adds of 100 and 50 show 150.
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = "" + initialWalletPoint
        // walletValue already has every accepted bid taken off, so with a start of 500 and those
        // two adds this shows 350 next to the 500 above.
        currentWalletValueTxt.text = "" + walletValue

        submitCardBtn.setOnClickListener {
            alertDialog.dismiss()
            // Confirming does not store at once. The profile check runs first and either submits
            // or sends the user away.
            getProfileAPI(this)
        }

        closeCardBtn.setOnClickListener {
            // Closing keeps the temporary bids and the totals, so the user can add more and
            // confirm again.
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    // -------------------------------------------------------------------------
    // BET SUCCESS DIALOG
    // -------------------------------------------------------------------------
    private fun betSuccessDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.bet_success_dialog, null, false)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Cannot be dismissed without the OK button, so the screen always closes through that
        // button.
        alertDialog.setCancelable(false)

        val successView = dialogView.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = dialogView.findViewById<RelativeLayout>(R.id.okCardBtn)

        // Plays the bundled success animation from raw resources in the dialog.
        successView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            alertDialog.dismiss()
            // After a stored bid, OK closes this screen, ending the session and dropping all field
            // state.
            finish()
        }

        alertDialog.show()
    }

    // -------------------------------------------------------------------------
    // ON BACK PRESS
    // -------------------------------------------------------------------------
    override fun onBackPressed() {
        // Same outcome as the dispatcher callback from onCreate: the screen closes without a
        // prompt.
        finish()
    }

    // -------------------------------------------------------------------------
    // APIS
    // -------------------------------------------------------------------------
    private fun getGameDataAPI() {
        // The progress dialog is hidden on success, on other error codes and on failure. A 401 is
        // left to CommonUtil.notAuthorized.
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        // Uses the gameId loaded from AppPref in onCreate. The response may replace it with the
        // server's id.
        val call = api.gameDetail(AppPref.getUserToken(this), gameId)

        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>, response: Response<GameDetailResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // From here on, addBidAPI sends the server's id and name for the game.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date comes from the device clock, not from the response, so the
                        // headline always shows the device's current day.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        // "EEEE" gives the full weekday name in the default locale. That name
                        // becomes selectedGameDay and is sent with every bid.
                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // Only the three known statuses change the headline. Any other status
                        // leaves its previous text in place.
                        when (gameAllDataResponse.data.game.gameStatus) {
                            "Open" -> binding.gameStatusHeadLineTxt.text =
                                ("\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET OPEN")

                            "Running for Close" -> binding.gameStatusHeadLineTxt.text =
                                ("\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET RUNNING FOR CLOSE")

                            "Closed" -> binding.gameStatusHeadLineTxt.text =
                                ("\uD83D\uDDD3\uFE0F " + gameDate + " - " + selectedGameDay + " - BET CLOSED")
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // Error bodies are read as JSON with a "message" field. If the body is
                        // missing or not in that form, the error is dropped silently.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SinglePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    private fun addBidAPI(
        submitGameType: String, submitDigit: String, submitPoint: String, restValue: Int
    ) {
        // Assigned in one of the two branches below. The only difference between them is whether
        // an existing bid id is sent.
        val addTempBidParamModel: AddTempBidParamModel

        // The first add sends a null id, so the server starts a new group and returns its id. Each
        // later add sends the stored bid, so it joins that same group.
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidParamModel(
                null,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Single Panna",
                selectedGameDay,
                submitGameType,
                submitDigit,
                Integer.parseInt(submitPoint),
                "",
                ""
            )
        } else {
            addTempBidParamModel = AddTempBidParamModel(
                bid,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Single Panna",
                selectedGameDay,
                submitGameType,
                submitDigit,
                Integer.parseInt(submitPoint),
                "",
                ""
            )
        }

        val api = RestManager.getInstance()
        // restValue is not applied until the response reports success, so a rejected add leaves
        // the wallet display unchanged.
        val call = api.addTempBid(AppPref.getUserToken(this), addTempBidParamModel)

        // Disabled while the request is pending, so a second tap cannot send another add before
        // the result arrives.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>
            ) {
                // The button stays disabled only after a 200 with status "success". In that case
                // getBids enables it again when the list reload finishes or fails.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // Stores the group id from the response, so every later add and the final
                        // store refer to the same group.
                        bid = addBidResponse.data.bid.bidId
                        // Clearing the inputs and refocusing the digit field gets the form ready
                        // for the next entry.
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        // The wallet and total are updated once the add succeeds.
                        walletValue = "" + restValue
                        binding.walletValueTxt.text = ("" + restValue)
                        // Runs before getBids, so the bid count it writes comes from the list
                        // before the reload. getBids then writes the reloaded size.
                        updateSubmitButton(submitPoint, "add") // add the bid points to the total bid points
                        getBids()
                    } else {
                        Toast.makeText(
                            this@SinglePannaActivity, addBidResponse.message, Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaActivity)
                } else {
                    // The add request never showed a progress dialog, so this call only matters if
                    // another request left one open.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                        Toast.makeText(this@SinglePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SinglePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Fetches every temporary bid in the current group and shows them on screen. Called only after
     * a successful add, so bid is set by then.
     */
    private fun getBids() {
        val api = RestManager.getInstance()
        val call = api.getTempBid(AppPref.getUserToken(this), bid)

        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
            ) {
                // Enables the add button again for any HTTP response, including errors, so a
                // failed list reload does not block more adds.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val isListEmpty =
                            addBidResponse.data.bids.isNullOrEmpty()
                        // An empty or null list leaves the current rows and the placeholder as
                        // they are, though the count below is still rewritten.
                        if (!isListEmpty) {
                            binding.noListPlaceholder.visibility = View.GONE
                            // Replaces the whole list with the server's copy instead of appending,
                            // so the screen always matches the group on the server.
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        // Written whenever the status is success, so the count always equals the
                        // rows in addBidDataList.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(
                            this@SinglePannaActivity, addBidResponse.message, Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SinglePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Takes the Activity as a parameter and uses it for the token, navigation and toasts. The
     * confirm dialog passes this screen.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(activity))

        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profile = response.body()!!
                    if (profile.status == "success") {
                        // Only a false flag blocks betting. It opens the dashboard and finishes
                        // this screen without storing the bid group.
                        if (profile.data.customer.isBettingEnabled == false) {
                            activity.startActivity(Intent(activity, DashboardTwoActivity::class.java))
                            activity.finish()
                        } else {
                            // Any other value of the flag goes on to store the bids.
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
                    } catch (_: Exception) {
                    }
                }
            }

            // A network failure only shows a toast, so the bids stay unstored and the user can
            // confirm again.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    fun submitBidAPI() {
        // Only the group id is sent. The server stores every temporary bid that was added under
        // it.
        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)

        val api = RestManager.getInstance()
        val call = api.storeBid(AppPref.getUserToken(this), storeBidParamModel)

        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        // Shown only after the server reports success. Its OK button is what
                        // closes the screen.
                        betSuccessDialog()
                    } else {
                        Toast.makeText(
                            this@SinglePannaActivity, successResponse.message, Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SinglePannaActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SinglePannaActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                        // An error body that cannot be parsed still shows a generic server error
                        // here, unlike the silent handling in getGameDataAPI.
                        Toast.makeText(this@SinglePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SinglePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    // -------------------------------------------------------------------------
    // HELPER — add points back to the wallet display
    // -------------------------------------------------------------------------
    fun updateWallet(point: String) {
        // Adds to the number currently shown in walletValueTxt rather than to walletValue. For
        // example, a shown "380" and a point of "120" give 500.
        val updatedValue = point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()
        // Keeps walletValue in step with the display, so the next bidValidations check sees the
        // raised balance.
        walletValue = "" + updatedValue
        binding.walletValueTxt.text = ("" + updatedValue)
    }

    // -------------------------------------------------------------------------
    // HELPER — update submit button & bid count
    // -------------------------------------------------------------------------
    fun updateSubmitButton(point: String, type: String) {
        // The mode string picks the branch. Any value other than "add" or "minus" changes nothing.
        if (type == "add") {
            // For example, a total of 100 and a point of "50" give 150, and the submit card
            // becomes enabled and fully opaque.
            updatedBid += point.toInt()
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1f
            binding.bidPointsTxt.text = "" + updatedBid
            binding.bidCountNoTxt.text = "" + addBidDataList.size
        } else if (type == "minus") {
            // Subtracting down to zero or below hides the count row and disables submit. For
            // example, 50 minus "50" leaves 0, and submit fades to half opacity.
            updatedBid -= point.toInt()
            if (updatedBid > 0) {
                binding.bidPointsTxt.text = "" + updatedBid
                binding.bidCountNoTxt.text = "" + addBidDataList.size
            } else {
                binding.bidCountLay.visibility = View.GONE
                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = .5f
            }
        }
    }

    // -------------------------------------------------------------------------
    // DATA
    // -------------------------------------------------------------------------
    private lateinit var gameDataModel: AllGamesModel

    /**
     * Running sum of points from successful adds. It is changed only by updateSubmitButton.
     */
    private var updatedBid = 0

    /**
     * The single list shown by both adapters. Only getBids replaces its contents, and always from
     * the server's response.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()
    /**
     * Created in onCreate. getBids must not run before that, or this lateinit property throws when
     * it is read.
     */
    private lateinit var gameAddAdapter: GameAddAdapterNew
}
