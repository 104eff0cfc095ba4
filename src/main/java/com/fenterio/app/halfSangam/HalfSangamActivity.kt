/*
 * Runs a betting screen where the user builds one group of entries that pair a three-digit panna
 * with a single digit, then submits that group. The stored game data sets the starting session
 * (OPEN, CLOSE, or an empty session for starline). Add More goes through bidValidations and then
 * addBidAPI, and the bid id that comes back ties every later entry to the same group. The list and
 * the running totals are refreshed by getBids, while the wallet figure is lowered on this device
 * after each add. Submit opens a confirmation dialog, which leads to getProfileAPI, then
 * submitBidAPI, then a success dialog that closes the screen.
 */
package com.fenterio.app.halfSangam

import android.annotation.SuppressLint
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
import com.fenterio.app.databinding.ActivityHalfSangamBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All fields below belong to one screen instance, and callbacks mutate them in place, so the order
 * of network replies decides what the user sees.
 */
class HalfSangamActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHalfSangamBinding
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Built in onCreate around addBidDataList itself, so this adapter shows whatever that list
     * holds when notified.
     */
    private lateinit var gameAddAdapter : GameAddAdapterNew

    /**
     * The same list object is handed to both adapters, so it must be changed in place with clear
     * and addAll and never reassigned, or the adapters would keep showing the old list.
     */
    private var addBidDataList: ArrayList<AddTempBidModel> = ArrayList()

    /**
     * Running sum of points for the entries added on this screen, used for the totals text and to
     * enable or disable Submit.
     */
    private var updatedBid = 0
    private var userId = ""
    private var gameId = ""
    /**
     * Wallet balance as text; it starts from preferences and is lowered after each successful add,
     * so later checks compare against what is left.
     */
    private var walletValue = ""
    /**
     * One of "OPEN", "CLOSE" or "" (starline); it picks which panna and digit fields
     * bidValidations reads and is sent with each entry.
     */
    private var type = "OPEN"
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDate = ""
    private var selectedGameDay = ""
    /**
     * Server id of the group being built; empty until the first add succeeds, then reused by every
     * later add, by getBids and by submitBidAPI.
     */
    private var bid = ""

    /**
     * Balance at screen start, kept so the confirmation dialog can show it beside the current
     * walletValue.
     */
    private var initialWalletPoint = ""

    /**
     * Panna checks call contains on this whole string, so a value passes when its characters
     * appear as a run anywhere in this text; the text is never split into separate items.
     */
    private val validHalfSangamDigits = "137, 128, 146, 236, 245, 290, 380, 470, 489, 560, 678, 579," +
            "129, 138, 147, 156, 237, 246, 345, 390, 480, 570, 589, 679," +
            "120, 139, 148, 157, 238, 247, 256, 346, 490, 580, 670, 689," +
            "130, 149, 158, 167, 239, 248, 257, 347, 356, 590, 680, 789," +
            "140, 159, 168, 230, 249, 258, 267, 348, 357, 456, 690, 780," +
            "123, 150, 169, 178, 240, 259, 268, 349, 358, 367, 457, 790," +
            "124, 160, 179, 250, 269, 278, 340, 359, 368, 458, 467, 890," +
            "125, 134, 170, 189, 260, 279, 350, 369, 378, 459, 468, 567," +
            "126, 135, 180, 234, 270, 289, 360, 379, 450, 469, 478, 568," +
            "127, 136, 145, 190, 235, 280, 370, 389, 460, 479, 569, 578," +
            "119, 155, 227, 335, 344, 588, 399, 669, 100," +
            "110, 228, 255, 336, 499, 660, 688, 778, 200," +
            "166, 229, 337, 355, 445, 599, 779, 788, 300," +
            "112, 220, 266, 338, 446, 455, 699, 770, 400," +
            "113, 122, 177, 339, 366, 447, 799, 889, 500," +
            "114, 277, 330, 448, 466, 556, 880, 899, 600," +
            "115, 133, 188, 223, 377, 449, 557, 566, 700," +
            "116, 224, 233, 288, 440, 477, 558, 990, 800," +
            "117, 144, 199, 225, 388, 559, 577, 667, 900," +
            "118, 226, 244, 299, 334, 488, 668, 677, 550," +
            "111, 222, 333, 444, 555, 666, 777, 888, 999, 000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHalfSangamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back gestures and the back button both just close the screen, with no prompt about
        // entries added but not submitted.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        val gameDataType = object : TypeToken<AllGamesModel>() {}.type
        // Must run before onClicks, because selectTypeDialog reads gameDataModel.gameStatus.
        gameDataModel = Gson().fromJson(AppPref.getGameData(this), gameDataType)

        // Runs before the starline check below, so for starline that check overwrites the type
        // chosen here with "".
        onClicks()

        binding.headerName.isSelected = true

        binding.gameStatusHeadLineTxt.isSelected = true

        // disable submit button initially
        binding.submitCard.isEnabled = false

        // The id, game id and wallet are read once here; gameId is replaced later by the id that
        // getGameDataAPI returns.
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)

        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text = AppPref.getGameName(this) + " - Half Sangam Dashboard"

        // Starline has no open or close choice, so the selector is hidden and an empty session is
        // sent, which bidValidations treats like OPEN.
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // An empty stored wallet is shown as 0; the validations also read it as 0 through
        // toIntOrNull.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to addBidDataList, which getBids later fills in place.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.apply {
            adapter = gameAddAdapter
        }

        // Without a network, the status line is never filled and gameName and selectedGameDay stay
        // empty, and those values are sent with each added entry.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    /**
     * Sets up the session selector and every listener on the screen; it is called once from
     * onCreate.
     */
    private fun onClicks() {
        selectTypeDialog()

        binding.backIcon.setOnClickListener {
            finish()
        }

        // Only warns and never blocks input; bidValidations repeats the check before anything is
        // sent.
        binding.openPannaFullEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The check waits until exactly three characters are typed, so clearing the field
                // after a successful add shows no warning.
                if (binding.openPannaFullEdit.text.length == 3) {
                    if (!validHalfSangamDigits.contains(binding.openPannaFullEdit.text.toString())) {
                        Snackbar.make(
                            binding.openPannaFullEdit,
                            "Enter valid panna",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // Same warn-only check for the close panna field, used when the session is CLOSE.
        binding.closePannaFullEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.closePannaFullEdit.text.length == 3) {
                    if (!validHalfSangamDigits.contains(binding.closePannaFullEdit.text.toString())) {
                        Snackbar.make(
                            binding.closePannaFullEdit,
                            "Enter valid panna",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // Each button gets its own Animation object, so both can bounce without sharing one
        // instance.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)

        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)

            bidValidations()
        }

        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)

        // Submit stays disabled until updateSubmitButton enables it after the first successful
        // add.
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)

            betConfirmDialog()
        }
    }

    /**
     * Checks the fields for the current session in a fixed order, shows a toast for the first one
     * that fails, and calls addBidAPI only when every check passes.
     */
    private fun bidValidations() {
        // Starline's empty session takes the row the screen shows, the open one, as OPEN does.
        if (type == "OPEN" || type == "") {
            // In OPEN, and in the starline empty session, the entry is an open panna paired with a
            // close digit.
            val openPannaVal = binding.openPannaFullEdit.text.toString().trim()
            val closeDigitVal = binding.closeDigitFullEdit.text.toString().trim()

            point = binding.pointEdit.text.toString().trim()

            // Fewer than three characters is reported before the table lookup, so a short value
            // never reaches contains.
            if (openPannaVal.length < 3) {
                Toast.makeText(this, "Enter panna to add", Toast.LENGTH_LONG).show()
            } else if (!validHalfSangamDigits.contains(openPannaVal)) {
                Toast.makeText(this, "Enter valid open panna", Toast.LENGTH_LONG).show()
            }
            else if (closeDigitVal.isEmpty()) {
                Toast.makeText(this, "Enter close digit to add", Toast.LENGTH_LONG).show()
            }
            else if (point.isEmpty()) {
                Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            } else if (point == "0") {
                Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            } else if (point.toInt() < CommonUtil.getMinimumBet()) {
                Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG).show()
            } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
                Toast.makeText(
                    this,
                    "Cannot enter points more than available over wallet",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Wallet left after this bid. For example, a wallet of 500 and 50 points gives
                // 450. The figure is applied once the add succeeds.
                val restValue = walletValue.toInt() - (point.toInt())
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                } else {
                    // Same value as closeDigitVal above, read again from the field.
                    val digit = binding.closeDigitFullEdit.text.toString().trim()

                    // The close panna slot is sent empty in this session, and the digit comes from
                    // the close digit field.
                    addBidAPI(point, restValue, openPannaVal, "", digit)
                }
            }
        }
        else if (type == "CLOSE") {
            val closePannaVal = binding.closePannaFullEdit.text.toString().trim()
            val openDigitVal = binding.openDigitFullEdit.text.toString().trim()

            point = binding.pointEdit.text.toString().trim()

            if (closePannaVal.length < 3) {
                Toast.makeText(this, "Enter panna to add", Toast.LENGTH_LONG).show()
            } else if (!validHalfSangamDigits.contains(closePannaVal)) {
                Toast.makeText(this, "Enter valid close panna", Toast.LENGTH_LONG).show()
            }
            else if (openDigitVal.isEmpty()) {
                Toast.makeText(this, "Enter open digit to add", Toast.LENGTH_LONG).show()
            }
            else if (point.isEmpty()) {
                Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            }
            else if (point == "0") {
                Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            }
            else if (point.toInt() < CommonUtil.getMinimumBet()) {
                Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG).show()
            }
            else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
                Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
            }
            else {
                // Same arithmetic as in the OPEN branch; the result is applied only after the add
                // succeeds.
                val restValue = walletValue.toInt() - (point.toInt())

                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                } else {
                    val digit = binding.openDigitFullEdit.text.toString().trim()

                    // Here the open panna slot is empty and the digit comes from the open digit
                    // field.
                    addBidAPI(point, restValue, "", closePannaVal, digit)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectTypeDialog() {
        if (gameDataModel.gameStatus == "Open") {
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1.0F

            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0F

            binding.openRadioButton.isChecked = true
            type = "OPEN"

            binding.openPannaLinear.visibility = View.VISIBLE
            binding.closePannaLinear.visibility = View.GONE
        } else if (gameDataModel.gameStatus == "Running for Close") {
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5F

            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1.0F

            binding.closeRadioButton.isChecked = true
            type = "CLOSE"

            binding.openPannaLinear.visibility = View.GONE
            binding.closePannaLinear.visibility = View.VISIBLE
        }

        // Keeps type and the visible panna row in step with whichever radio button the user picks
        // later.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
                binding.openPannaLinear.visibility = View.VISIBLE
                binding.closePannaLinear.visibility = View.GONE
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
                binding.openPannaLinear.visibility = View.GONE
                binding.closePannaLinear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a non-cancellable summary of the entries added so far, built from addBidDataList,
     * updatedBid, initialWalletPoint and walletValue as they are when it opens.
     */
    private fun betConfirmDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(this).setView(view)
        val alertDialog = alertBuilder.create()
        alertDialog.setCancelable(false)

        val gameDetailTitle: TextView = view.findViewById(R.id.gameDetailTitle)
        val betConfirmRecycler: RecyclerView = view.findViewById(R.id.betConfirmRecycler)
        val totalBids: TextView = view.findViewById(R.id.totalBids)
        val totalBidPoints: TextView = view.findViewById(R.id.totalBidPoints)
        val initialWalletValueTxt: TextView = view.findViewById(R.id.initialWalletValueTxt)
        val currentWalletValueTxt: TextView = view.findViewById(R.id.currentWalletValueTxt)
        val submitCardBtn: RelativeLayout = view.findViewById(R.id.submitCardBtn)
        val closeCardBtn: RelativeLayout = view.findViewById(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate

        betConfirmRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The confirmation list reads the same addBidDataList instance as the main list.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.apply {
            adapter = gameBetConfirmAdapter
        }

        // For example, three entries of 50, 20 and 30 show 3 bids and 100 points.
        totalBids.text = addBidDataList.size.toString() + ""
        totalBidPoints.text = updatedBid.toString() + ""

        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // The dialog closes before the profile check, so a failed check leaves the user back on
        // this screen with the entries kept.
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
     * Non-cancellable, so the only way out is OK, which also closes this screen.
     */
    private fun betSuccessDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(this).setView(view)
        val alertDialog = alertBuilder.create()
        alertDialog.setCancelable(false)

        val successAnimView: LottieAnimationView = view.findViewById(R.id.successAnimView)
        val okCardBtn: RelativeLayout = view.findViewById(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            alertDialog.dismiss()

            finish()
        }

        alertDialog.show()
    }

    /**
     * Kept alongside the dispatcher callback in onCreate; both only call finish.
     */
    override fun onBackPressed() {
        finish()
    }

    // get game data api
    private fun getGameDataAPI() {
        // The progress dialog is hidden for a 200 and for other error codes; for 401 that is left
        // to CommonUtil.notAuthorized.
        CommonUtil.showProgressDialog(this)
        val api: Api = RestManager.getInstance()
        val call: Call<GameDetailResponse> =
            api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                val code = response.code()
                if (code == 200) {
                    CommonUtil.hideProgressDialog()

                    // The body is forced non-null, so a 200 with an empty body throws here.
                    val gameAllDataResponse: GameDetailResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // The response's game id replaces the stored one and is what later adds
                        // send.
                        gameId = gameAllDataResponse.data.game.id

                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device clock, not from the server.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        // "EEEE" gives the full weekday name, which addBidAPI sends as the session
                        // day.
                        val formatter1: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // A status other than these three leaves the headline text as it was.
                        val gameStatus = gameAllDataResponse.data.game.gameStatus
                        if (gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text = "🗓️ " + gameDate + " - " + selectedGameDay + " - " + "BET OPEN"
                        } else if (gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text = "🗓️ " + gameDate + " - " + selectedGameDay + " - " + "BET RUNNING FOR CLOSE"
                        } else if (gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text = "🗓️ " + gameDate + " - " + selectedGameDay + " - " + "BET CLOSED"
                        }
                    }
                } else if (code == 401) {
                    CommonUtil.notAuthorized(this@HalfSangamActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // A missing or non-JSON error body, or one without a message, is swallowed
                    // with no toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@HalfSangamActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@HalfSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    // add bid api
    private fun addBidAPI(submitPoint: String, restValue: Int, openPannaDigit: String, closePannaDigit: String, digit: String) {
        val addTempBidParamModel: AddTempBidParamModel
        // A null id tells the server to start a new group; after that the stored bid id is sent so
        // the entry joins the same group.
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidParamModel(
                null,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Half Sangam",
                selectedGameDay,
                type,
                digit,
                submitPoint.toInt(),
                openPannaDigit,
                closePannaDigit
            )
        } else {
            addTempBidParamModel = AddTempBidParamModel(
                bid,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Half Sangam",
                selectedGameDay,
                type,
                digit,
                submitPoint.toInt(),
                openPannaDigit,
                closePannaDigit
            )
        }

        // Disabled while the request runs so a second tap cannot send the same entry twice.
        binding.addMoreBtn.isEnabled = false
        val api: Api = RestManager.getInstance()
        val call: Call<AddTempBidResponse> =
            api.addTempBid(
                AppPref.getUserToken(this),
                addTempBidParamModel
            )
        call.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                // Re-enabled on any reply, then disabled again on success until getBids answers.
                binding.addMoreBtn.isEnabled = true
                val code = response.code()
                if (code == 200) {
                    val addBidResponse: AddTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // The group id from the reply is kept for getBids and for the final
                        // submit.
                        bid = addBidResponse.data.bid.bidId

                        // Clearing the fields sets their length to 0, so the panna watchers show
                        // no warning.
                        binding.openDigitFullEdit.setText("")
                        binding.closeDigitFullEdit.setText("")
                        binding.openPannaFullEdit.setText("")
                        binding.closePannaFullEdit.setText("")
                        binding.pointEdit.setText("")

                        // For example, a wallet of 500 and an entry of 50 leave 450 here and in
                        // the wallet text.
                        walletValue = restValue.toString() + ""
                        binding.walletValueTxt.text = restValue.toString() + ""
                        // Adds the points to updatedBid and enables Submit before the reloaded
                        // list arrives.
                        updateSubmitButton(submitPoint, "add")

                        binding.addMoreBtn.isEnabled = false
                        getBids()
                    } else {
                        Toast.makeText(
                            this@HalfSangamActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (code == 401) {
                    CommonUtil.notAuthorized(this@HalfSangamActivity)
                } else {
                    // Error bodies that cannot be read as JSON with a message fall back to the
                    // generic server error toast.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@HalfSangamActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@HalfSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@HalfSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    // get all bids
    private fun getBids() {
        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                val code = response.code()
                // Re-enables Add More, which addBidAPI disabled while waiting for this reply.
                binding.addMoreBtn.isEnabled = true
                if (code == 200) {
                    CommonUtil.hideProgressDialog()

                    val addBidResponse: AllTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val bidsList = addBidResponse.data.bids
                        // A null or empty list leaves the shown items and placeholder as they
                        // were, but the entry count below is still updated.
                        if (bidsList != null && bidsList.isNotEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE

                            // Clear and addAll keep the list object shared with both adapters,
                            // which is why notifyDataSetChanged is enough.
                            addBidDataList.clear()
                            addBidDataList.addAll(bidsList)

                            gameAddAdapter.notifyDataSetChanged()
                        }

                        // The wallet and totals were updated when the add succeeded.
                        binding.bidCountNoTxt.text = addBidDataList.size.toString() + ""
                    } else {
                        Toast.makeText(
                            this@HalfSangamActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (code == 401) {
                    CommonUtil.notAuthorized(this@HalfSangamActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@HalfSangamActivity,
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
                Toast.makeText(this@HalfSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }


    // get profile api
    private fun getProfileAPI(activity: Activity) {
        val api: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> =
            api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                val code = response.code()
                if (code == 200) {
                    val customerProfileResponse: CustomerResponseModel = response.body()!!
                    // A 200 whose status is not "success" does nothing, with no toast and no
                    // submit.
                    if (customerProfileResponse.status == "success") {
                        // Only an explicit false takes this path; any other value goes on to
                        // submitBidAPI.
                        if (customerProfileResponse.data.customer.isBettingEnabled == false) {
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
                } else if (code == 401) {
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

            // A network failure shows a toast and leaves the entries unsubmitted on this screen.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    // submit bid api
    @SuppressLint("SetTextI18n")
    internal fun submitBidAPI() {
        // Sends whatever is in bid; before any successful add that is still the empty string.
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
                val code = response.code()
                if (code == 200) {
                    CommonUtil.hideProgressDialog()

                    val successResponse: AllTempBidResponse = response.body()!!
                    if (successResponse.status == "success") {
                        // The progress dialog is already hidden above, so the success dialog is
                        // the only thing left on screen.
                        betSuccessDialog()
                    } else {
                        Toast.makeText(
                            this@HalfSangamActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (code == 401) {
                    CommonUtil.notAuthorized(this@HalfSangamActivity)
                } else {
                    // An unreadable error body falls back to the generic server error toast in the
                    // catch below.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@HalfSangamActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@HalfSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@HalfSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Adds points back to the wallet, working from the number currently shown instead of
     * walletValue, so the two must match and the text must be a plain integer. For example, a
     * shown wallet of 450 plus 50 gives 500 for both.
     */
    fun updateWallet(point: String) {
        // update wallet value
        val updatedWalletValue =
            point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = updatedWalletValue.toString() + ""
        binding.walletValueTxt.text = updatedWalletValue.toString() + ""
    }

    @SuppressLint("SetTextI18n")
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            // For example, a total of 70 with a new entry of 30 becomes 100.
            updatedBid = updatedBid + point.toInt()

            binding.bidCountLay.visibility = View.VISIBLE

            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0F

            binding.bidPointsTxt.text = updatedBid.toString() + ""

            binding.bidCountNoTxt.text = addBidDataList.size.toString() + ""
        } else if (type == "minus") {
            updatedBid = updatedBid - point.toInt()

            // When the total falls to zero or below, the totals are hidden and Submit is disabled,
            // and the old totals text is left as it was.
            if (updatedBid > 0) {
                binding.bidPointsTxt.text = updatedBid.toString() + ""

                binding.bidCountNoTxt.text = addBidDataList.size.toString() + ""
            } else {
                binding.bidCountLay.visibility = View.GONE

                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = 0.5F
            }
        }
    }
}
