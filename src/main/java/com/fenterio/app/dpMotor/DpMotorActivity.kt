/*
 * Lets the user build a DP Motor bet from a set of unique digits and a point value, checks each
 * entry against the wallet held on the device, and posts it to a temporary bid on the server
 * before a final submit. onCreate reads the stored game and user data, wires the buttons and loads
 * game details. Add runs bidValidations, which sorts the digits and calls addBidAPI; a successful
 * add lowers the shown wallet, raises the running total through updateSubmitButton and reloads the
 * list with getBids. The server bid id kept in bid ties every add, the reload and the final store
 * together: the first add creates it and later calls reuse it. Submit opens a confirmation dialog,
 * then getProfileAPI checks that betting is enabled before submitBidAPI stores the bid and shows
 * the success dialog.
 */
package com.fenterio.app.dpMotor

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
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.GameAddAdapterNew
import com.fenterio.app.common.GameBetConfirmAdapterNew
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AddTempBidMotorParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityDpMotorBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.stream.Collectors
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the draft bet in fields shared by click handlers and Retrofit callbacks. On Android,
 * Retrofit delivers enqueue callbacks on the main thread by default, so these fields are read and
 * written from one thread.
 */
class DpMotorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDpMotorBinding

    /**
     * Parsed in onCreate from the JSON kept in AppPref. It must be set before onClicks runs,
     * because selectTypeDialog reads its gameStatus to pick the default type.
     */
    private lateinit var gameDataModel: AllGamesModel
    private lateinit var gameAddAdapter: GameAddAdapterNew

    /**
     * Running total of points for the entries added so far. Each add contributes point times the
     * factor for the entry's digit count. It is shown in bidPointsTxt and as the total in the
     * confirmation dialog.
     */
    private var updatedBid = 0

    /**
     * The same list instance is handed to GameAddAdapterNew and to GameBetConfirmAdapterNew.
     * getBids refills it in place, so both adapters see the server's rows without being rebuilt.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()

    private var userId = ""
    private var gameId = ""
    /**
     * Current wallet balance as text. It is lowered to the precomputed remainder after each
     * successful add and raised by updateWallet. bidValidations parses it with toInt, so it must
     * always hold a number.
     */
    private var walletValue = ""
    /**
     * Holds "OPEN", "CLOSE" or an empty string. It stays empty for starline games and when the
     * game status matches neither case in selectTypeDialog.
     */
    private var type = ""
    /**
     * digit and point hold the last input that bidValidations read. updateSubmitButton later uses
     * digit's length to pick the multiplier after the add response arrives.
     */
    private var digit = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Server id of the temporary bid. It is empty until the first successful add, so the first
     * request sends null and later ones send this id.
     */
    private var bid = ""

    /**
     * Wallet value at launch. Nothing in this class changes it, and the confirmation dialog shows
     * it as the starting balance next to the current one.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    private var todayDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDpMotorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gameModelData = AppPref.getGameData(this)
        val typeToken = object : TypeToken<AllGamesModel>() {}.type
        gameDataModel = Gson().fromJson(gameModelData, typeToken)

        // Both formatters use the device's default time zone and locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d = Date()
        currentTimeStamp = sdf.format(d)

        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val d1 = Date()
        todayDate = sdf1.format(d1)

        // onClicks calls selectTypeDialog, which may set type to OPEN or CLOSE. The starline check
        // below runs afterwards and clears type again, so these two steps must stay in this order.
        onClicks()

        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit starts disabled. Only updateSubmitButton, after the first successful add, enables
        // it.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = "${AppPref.getGameName(this)} - DP Motor Dashboard"

        // Starline hides the type selector. bidValidations demands a type only when the main game
        // is "normal", so starline entries are sent with an empty type.
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // An empty stored wallet is replaced with "0" so that the later toInt calls in
        // bidValidations get a number.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
            walletValue = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to addBidDataList, which getBids mutates and then
        // announces with notifyDataSetChanged.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a network, game details are never loaded. gameName, gameDate and selectedGameDay
        // then stay empty, and addBidAPI and the dialogs use them as they are.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {
        selectTypeDialog()
        binding.backIcon.setOnClickListener { finish() }

        // Each button gets its own loaded Animation instance rather than sharing one.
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
     * Runs the checks in order and stops at the first failure with a toast: type (normal games
     * only), digit present, at least four characters, no repetition according to
     * CommonUtil.checkStringRepetition, point present, point not "0", point at least
     * CommonUtil.getMinimumBet(), and point not above the wallet. The multiplied cost check
     * follows.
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

        if (digit.isEmpty()) {
            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
            return
        }

        if (digit.length < 4) {
            Toast.makeText(this, "Minimum 4 digits required", Toast.LENGTH_SHORT).show()
            return
        }

        if (CommonUtil.checkStringRepetition(digit)) {
            Toast.makeText(this, "Each digit should be unique", Toast.LENGTH_SHORT).show()
            return
        }

        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        }

        if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        }

        if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG).show()
            return
        }

        // This compares only the raw point against the wallet. The cost after applying the
        // digit-count factor is checked in the when below.
        if (point.toInt() > walletValue.toInt()) {
            Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
            return
        }

        // restValue is the wallet minus point times a factor chosen by digit count. Each factor
        // equals length × (length − 1), from 12 for four digits up to 90 for ten. Example: wallet
        // 1000, four digits, point 10 gives 1000 − 120 = 880 and passes; point 100 gives −200 and
        // is refused. On success addBidAPI shows restValue as the new wallet.
        var restValue = 0
        when {
            digit.length == 4 -> {
                restValue = walletValue.toInt() - (point.toInt() * 12)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            digit.length == 5 -> {
                restValue = walletValue.toInt() - (point.toInt() * 20)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            digit.length == 6 -> {
                restValue = walletValue.toInt() - (point.toInt() * 30)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            digit.length == 7 -> {
                restValue = walletValue.toInt() - (point.toInt() * 42)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            digit.length == 8 -> {
                restValue = walletValue.toInt() - (point.toInt() * 56)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            digit.length == 9 -> {
                restValue = walletValue.toInt() - (point.toInt() * 72)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            digit.length == 10 -> {
                restValue = walletValue.toInt() - (point.toInt() * 90)
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }

        // The digits are sorted before sending, so "5291" and "9125" both go out as "1259". The
        // same digit set entered in any order therefore yields the same string.
        val sorted = sortStringNumbers(digit)
        addBidAPI(type, sorted, point, restValue)
    }

    /**
     * Turns each character into a one-character string and sorts by natural string order, which
     * for ASCII digits is numeric order, then joins them back. Example: "9012" becomes "0129".
     */
    private fun sortStringNumbers(numbersString: String): String {
        return numbersString.chars()
            .mapToObj { c -> c.toChar().toString() }
            .sorted()
            .collect(Collectors.joining())
    }

    /**
     * Despite its name, this shows no dialog; it sets the radio buttons from the game status.
     * "Open" enables both buttons and checks OPEN. "Running for Close" greys out and disables OPEN
     * and checks CLOSE. Any other status leaves the radios and type as they are.
     */
    private fun selectTypeDialog() {
        when (gameDataModel.gameStatus) {
            "Open" -> {
                binding.openRadioButton.isEnabled = true
                binding.openRadioButton.alpha = 1.0F
                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1.0F
                binding.openRadioButton.isChecked = true
                type = "OPEN"
            }
            "Running for Close" -> {
                binding.openRadioButton.isEnabled = false
                binding.openRadioButton.alpha = 0.5F
                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1.0F
                binding.closeRadioButton.isChecked = true
                type = "CLOSE"
            }
        }

        // Keeps type in step with the user's choice. OPEN is checked first, so if both report
        // checked, OPEN wins. The listener's own parameters are not used.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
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
     * Builds a non-cancelable confirmation dialog, so only its two buttons close it. The bid count
     * comes from the server-loaded addBidDataList and the total from updatedBid. The wallet is
     * shown as its launch value and its current value.
     */
    private fun betConfirmDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView).create()
        dialog.setCancelable(false)

        val gameDetailTitle: TextView = dialogView.findViewById(R.id.gameDetailTitle)
        val betConfirmRecycler: RecyclerView = dialogView.findViewById(R.id.betConfirmRecycler)
        val totalBids: TextView = dialogView.findViewById(R.id.totalBids)
        val totalBidPoints: TextView = dialogView.findViewById(R.id.totalBidPoints)
        val initialWalletValueTxt: TextView = dialogView.findViewById(R.id.initialWalletValueTxt)
        val currentWalletValueTxt: TextView = dialogView.findViewById(R.id.currentWalletValueTxt)
        val submitCardBtn: RelativeLayout = dialogView.findViewById(R.id.submitCardBtn)
        val closeCardBtn: RelativeLayout = dialogView.findViewById(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = "${AppPref.getGameName(this)} $gameDate"

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "${addBidDataList.size}"
        totalBidPoints.text = "${updatedBid}"
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // Confirming only dismisses the dialog and starts the profile check. The store call
        // happens later, inside getProfileAPI, and only if betting is enabled.
        submitCardBtn.setOnClickListener {
            dialog.dismiss()

            getProfileAPI(this)
        }

        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Success dialog with a Lottie animation. Its OK button dismisses the dialog and, through the
     * overridden onBackPressed, finishes the activity.
     */
    private fun betSuccessDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView).create()
        dialog.setCancelable(false)

        val successAnimView: LottieAnimationView = dialogView.findViewById(R.id.successAnimView)
        val okCardBtn: RelativeLayout = dialogView.findViewById(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    /**
     * Back always finishes the activity with no prompt. betSuccessDialog relies on this to leave
     * the screen after a successful store.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Loads game details and replaces gameId and gameName with the server's values, which
     * addBidAPI sends with every entry. The date and weekday come from the device clock, not from
     * the response. The headline is set for "Open", "Running for Close" and "Closed"; any other
     * status leaves it unchanged. A 401 is passed to CommonUtil.notAuthorized.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(call: Call<GameDetailResponse>, response: Response<GameDetailResponse>) {
                when {
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val gameAllDataResponse = response.body()!!
                        if (gameAllDataResponse.status == "success") {
                            gameId = gameAllDataResponse.data.game.id
                            gameName = gameAllDataResponse.data.game.name

                            // Both patterns use the default locale. selectedGameDay, the full
                            // weekday name, is sent as a field of each added entry.
                            val currentDate = LocalDate.now()
                            val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                            val formattedDate = currentDate.format(formatter)

                            val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                            val formattedDay = currentDate.format(formatter1)

                            gameDate = formattedDate
                            selectedGameDay = formattedDay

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
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DpMotorActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            // The error body is read as JSON with a "message" key. In this method,
                            // any failure to read or parse it is silently ignored.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@DpMotorActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds the add request. The first add passes null as the bid id and later adds pass the
     * stored id, so the server can group them under one temporary bid. "DP Motor" and "DOUBLE" are
     * fixed for every entry. restValue is applied to the wallet only after a successful response.
     */
    private fun addBidAPI(submitGameType: String, submitDigit: String, submitPoint: String, restValue: Int) {
        val addTempBidParamModel: AddTempBidMotorParamModel
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidMotorParamModel(null, AppPref.getUserId(this),
                gameId, gameName, "DP Motor", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(), "DOUBLE")
        } else {
            addTempBidParamModel = AddTempBidMotorParamModel(bid, AppPref.getUserId(this),
                gameId, gameName, "DP Motor", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(), "DOUBLE")
        }

        val api = RestManager.getInstance()
        val call =
            api.addSPDPMotorTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        // Disabled before the call is queued so that no second add can start while this one is
        // pending.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(call: Call<AddTempBidResponse>, response: Response<AddTempBidResponse>) {
                // The button stays disabled only on a 200 with status "success", where getBids
                // re-enables it once the list reload answers. Every other outcome re-enables it at
                // once.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                when {
                    response.code() == 200 -> {
                        val addBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {
                            // The bid id is taken from the first returned entry. If the list is
                            // empty or missing, the previously stored id is kept.
                            if (addBidResponse.data.bids?.isNotEmpty() == true) {
                                bid = addBidResponse.data.bids[0].bidId
                            }

                            binding.digitEdit.setText("")
                            binding.pointEdit.setText("")
                            binding.digitEdit.requestFocus()

                            // The wallet is set to the value computed before the request, not to a
                            // value read back from the server. The wallet and total change as soon
                            // as the add succeeds, even if the list reload then fails.
                            walletValue = "$restValue"

                            binding.walletValueTxt.text = "$restValue"

                            // updateSubmitButton reads the digit field. It still holds this
                            // entry's digits, because the Add button stayed disabled for the whole
                            // request.
                            updateSubmitButton(submitPoint, "add")
                            // Reloads the rows from the server rather than appending locally, so
                            // the list shows what the server holds under bid.
                            getBids()
                        } else {
                            Toast.makeText(this@DpMotorActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DpMotorActivity)
                    }
                    else -> {
                        // Unlike getGameDataAPI, this falls back to the generic server-error toast
                        // when the error body cannot be parsed.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DpMotorActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@DpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches the temporary bid by id. The rows are replaced only when the server returns a
     * non-empty list; otherwise the current rows and the placeholder state stay as they are. The
     * count text is refreshed from the list size either way, and any response or failure
     * re-enables Add.
     */
    private fun getBids() {
        val api = RestManager.getInstance()
        val call = api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(call: Call<AllTempBidResponse>, response: Response<AllTempBidResponse>) {
                binding.addMoreBtn.isEnabled = true
                when {
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val addBidResponse = response.body()!!
                        if (addBidResponse.status == "success") {
                            if (addBidResponse.data.bids?.isNotEmpty() == true) {
                                binding.noListPlaceholder.visibility = View.GONE
                                // Clears the list and refills it rather than assigning a new one,
                                // so both adapters keep pointing at the same instance.
                                addBidDataList.clear()
                                addBidDataList.addAll(addBidResponse.data.bids)
                                gameAddAdapter.notifyDataSetChanged()
                            }

                            binding.bidCountNoTxt.text = "${addBidDataList.size}"
                        } else {
                            Toast.makeText(
                                this@DpMotorActivity,
                                addBidResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DpMotorActivity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DpMotorActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Checks the customer's betting flag before the final store. If betting is disabled, it opens
     * DashboardTwoActivity and finishes this one, and submitBidAPI is never called. A 200 response
     * whose status is not "success" does nothing.
     */
    private fun getProfileAPI(activity: Activity) {
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                when {
                    response.code() == 200 -> {
                        val profile = response.body()!!

                        if (profile.status == "success") {
                            if (!profile.data.customer.isBettingEnabled) {
                                val intent =
                                    Intent(activity, DashboardTwoActivity::class.java)
                                activity.startActivity(intent)
                                activity.finish()
                            } else {
                                submitBidAPI()
                            }
                        }
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(activity)
                    }
                    else -> {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends only the bid id, so the store covers every entry added under that id. It shows a
     * progress dialog and, on a 200 with status "success", opens the success dialog.
     */
    private fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                when {
                    response.code() == 200 -> {
                        CommonUtil.hideProgressDialog()
                        val successResponse = response.body()!!
                        if (successResponse.status == "success") {
                            betSuccessDialog()
                        } else {
                            Toast.makeText(this@DpMotorActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    response.code() == 401 -> {
                        CommonUtil.notAuthorized(this@DpMotorActivity)
                    }
                    else -> {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@DpMotorActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@DpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Adds point to the number currently displayed in walletValueTxt, not to the walletValue
     * field, then writes the sum to both. Example: 880 shown and point "120" gives 1000. It is
     * public, so other classes can call it.
     */
    fun updateWallet(point: String) {
        val pointValue = point.toInt()
        val updatedValue = pointValue + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "$updatedValue"
        binding.walletValueTxt.text = "$updatedValue"
    }

    /**
     * The "add" branch uses the same factor table as bidValidations, so the two must stay in step.
     * Example: five digits and point "10" add 200 to updatedBid and enable Submit. The "minus"
     * branch subtracts the value exactly as passed, with no factor. Any other type string changes
     * nothing. The parameter type shadows the field of the same name.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            var multiplyFactor = 0
            when (digit.length) {
                4 -> {
                    multiplyFactor = 12
                }
                5 -> {
                    multiplyFactor = 20
                }
                6 -> {
                    multiplyFactor = 30
                }
                7 -> {
                    multiplyFactor = 42
                }
                8 -> {
                    multiplyFactor = 56
                }
                9 -> {
                    multiplyFactor = 72
                }
                10 -> {
                    multiplyFactor = 90
                }
            }

            updatedBid += point.toInt() * multiplyFactor
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0F
            binding.bidPointsTxt.text = "$updatedBid"
            binding.bidCountNoTxt.text = "${addBidDataList.size}"
        } else if (type == "minus") {
            updatedBid -= point.toInt()
            // Once the total reaches zero or below, the count row is hidden and Submit is disabled
            // and dimmed again, as at launch.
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
