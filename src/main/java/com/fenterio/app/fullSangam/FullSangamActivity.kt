/*
 * Lets the user build a Full Sangam entry from an open panna, a close panna and a number of
 * points, saves each entry to a server-side temporary bid, and then submits that bid. onCreate
 * reads the stored game, user and wallet from AppPref, and getGameDataAPI fills in the game name,
 * date and status headline. Tapping add runs bidValidations, then addBidAPI, then getBids, which
 * reloads addBidDataList; that list is shared with the row adapter and the confirm dialog. Tapping
 * submit opens betConfirmDialog, then getProfileAPI, then submitBidAPI, then betSuccessDialog.
 * walletValue and updatedBid are kept on the device and change with each add or removal.
 */
package com.fenterio.app.fullSangam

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
import com.fenterio.app.databinding.ActivityFullSangamBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FullSangamActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullSangamBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private lateinit var gameDataModel: AllGamesModel

    /**
     * Running total of points across the entries on this screen. updateSubmitButton raises it for
     * "add" and lowers it for "minus", and the confirm dialog shows it as the total.
     */
    private var updatedBid = 0
    /**
     * One list instance is handed to both GameAddAdapterNew and GameBetConfirmAdapterNew. getBids
     * refills it in place so both adapters keep showing the same rows.
     */
    private val addBidDataList: ArrayList<AddTempBidModel> = ArrayList<AddTempBidModel>()

    private var userId: String = ""
    private var gameId: String = ""
    /**
     * Wallet balance held as text. It starts as the stored wallet, drops when an add succeeds and
     * rises through updateWallet. It is parsed with toInt or toIntOrNull wherever it is compared.
     */
    private var walletValue: String = ""
    private var openPannaDigit: String = ""
    private var closePannaDigit: String = ""
    private var point: String = ""
    private var gameName: String = ""
    private var gameDate: String = ""
    private var selectedGameDay: String = ""
    /**
     * Stays empty until the first add succeeds, then holds the server's bid id. addBidAPI sends
     * null while it is empty and sends this id afterwards, so every later entry carries the same
     * id. getBids and submitBidAPI also look the bid up by this value.
     */
    private var bid: String = ""
    /**
     * Wallet as it was when the screen opened. Nothing later changes it, so the confirm dialog can
     * show it next to the current walletValue.
     */
    private var initialWalletPoint: String= ""

    // Comma-separated list of all valid three-digit pannas
    private var validFullSangamDigits =
        "137, 128, 146, 236, 245, 290, 380, 470, 489, 560, 678, 579," +
                "129, 138, 147, 156, 237, 246, 345, 390, 480, 570, 589, 679," +
                "120, 139, 148, 157, 238, 247, 256, 346, 490, 580, 670, 689," +
                "130, 149, 158, 167, 239, 248, 257, 347, 356, 590, 680, 789," +
                "140, 159, 168, 230, 249, 258, 267, 348, 357, 456, 690, 780," +
                "123, 150, 169, 178, 240, 259, 268, 349, 358, 367, 457, 790," +
                "124, 160, 179, 250, 269, 278, 340, 359, 368, 458, 467, 890," +
                "125, 134, 170, 189, 260, 279, 350, 369, 378, 459, 468, 567," +
                "126, 135, 180, 234, 270, 289, 360, 379, 450, 469, 478, 568," +
                "127, 136, 145, 190, 235, 280, 370, 389, 460, 479, 569, 578," +
                "119, 155, 227, 335, 344, 588, 399, 669, 100,110, 228, 255," +
                " 336, 499, 660, 688, 778, 200,166, 229, 337, 355, 445, 599," +
                " 779, 788, 300,112, 220, 266, 338, 446, 455, 699, 770, 400," +
                "113, 122, 177, 339, 366, 447, 799, 889, 500,114, 277, 330," +
                " 448, 466, 556, 880, 899, 600,115, 133, 188, 223, 377, 449," +
                " 557, 566, 700,116, 224, 233, 288, 440, 477, 558, 990, 800," +
                "117, 144, 199, 225, 388, 559, 577, 667, 900,118, 226, 244," +
                " 299, 334, 488, 668, 677, 550,111, 222, 333, 444, 555, 666," +
                " 777, 888, 999, 000"

    /**
     * The binding must be inflated and set before any view is touched. The submit button starts
     * disabled and is enabled only by updateSubmitButton("add") after an add succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullSangamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A system back gesture or button finishes the activity, the same as the onBackPressed
        // override below.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // Gson uses the TypeToken to parse the stored game JSON into an AllGamesModel.
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel?>() {
            }.type
        )

        onClicks()
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text = AppPref.getGameName(this) + " - Full Sangam Dashboard"

        // An empty stored wallet shows as "0", but walletValue itself stays empty. bidValidations
        // then reads it as 0 through toIntOrNull, so any positive number of points is refused.
        if (walletValue.isNotEmpty()){
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter holds a reference to addBidDataList, not a copy, so getBids only needs to
        // notify it after changing the list.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // With no network the game detail is never fetched. gameName, gameDate and selectedGameDay
        // then stay empty and go out empty in addBidAPI and the dialog title.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    /**
     * Wires the back icon, the two panna watchers, and the add and submit buttons. The back icon
     * calls the onBackPressed override, which finishes the activity.
     */
    private fun onClicks(){
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        binding.openPannaFullEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // The check runs only once exactly three characters are typed. An invalid panna shows
            // a Snackbar but is neither cleared nor blocked; bidValidations checks the panna again
            // when add is tapped.
            override fun afterTextChanged(editable: Editable) {

                if (binding.openPannaFullEdit.length() == 3) {
                    if (!validFullSangamDigits.contains(binding.openPannaFullEdit.text.toString())) {
                        Snackbar.make(
                            binding.openPannaFullEdit, "Enter valid panna", Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        binding.closePannaFullEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }


            // Same check as for the open panna. A warning here does not stop the add, which
            // bidValidations decides on its own.
            override fun afterTextChanged(editable: Editable) {

                if (binding.closePannaFullEdit.length() == 3) {
                    if (!validFullSangamDigits.contains(binding.closePannaFullEdit.text.toString())) {
                        Snackbar.make(
                            binding.closePannaFullEdit, "Enter valid panna", Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // Each button loads its own bounce animation instance from R.anim.bounce.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            // Validation either stops with a Toast or ends in addBidAPI.
            bidValidations()
        }

        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            // Only opens the summary dialog. No network call is made until the user confirms
            // inside it.
            betConfirmDialog()
        }
    }

    /**
     * Checks the open panna, the close panna and then the points, in that order, and stops at the
     * first failure with a Toast. For example, open "137", close "128" and points "50" with wallet
     * "500" pass when CommonUtil.minimumBet is 50 or less. The inputs are copied into fields that
     * addBidAPI reads afterwards.
     */
    private fun bidValidations() {
        openPannaDigit = binding.openPannaFullEdit.text.toString().trim()
        closePannaDigit = binding.closePannaFullEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        // Only text shorter than three characters is refused here. Longer text goes on to the
        // contains check.
        if (openPannaDigit.length < 3) {
            Toast.makeText(this, "Enter open panna to add", Toast.LENGTH_LONG).show()
            return
        }

        if (!validFullSangamDigits.contains(openPannaDigit)) {
            Toast.makeText(this, "Enter valid open panna", Toast.LENGTH_LONG).show()
            return
        }

        if (closePannaDigit.length < 3) {
            Toast.makeText(this, "Enter close panna to add", Toast.LENGTH_LONG).show()
            return
        }

        if (!validFullSangamDigits.contains(closePannaDigit)) {
            Toast.makeText(this, "Enter valid close panna", Toast.LENGTH_LONG).show()
            return
        }

        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        }

        // Only the exact text "0" matches here. Other spellings of zero go on to the numeric
        // checks below.
        if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        }

        // toInt throws NumberFormatException for text that is not an integer or does not fit in an
        // Int.
        if (point.toInt() < CommonUtil.minimumBet) {
            Toast.makeText(
                this,
                "Point should not be less than " + CommonUtil.minimumBet,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // Example: wallet "300" and points "350" is refused here. A blank or non-numeric wallet
        // counts as 0.
        if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(
                this,
                "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // Example: wallet 500 and points 100 give 400. A negative result refuses the add; the
        // points are taken off the wallet once the add succeeds.
        val restValue = walletValue.toInt() - point.toInt()

        if (restValue < 0) {
            Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            return
        }

        // restValue and the points are carried through the add and reload calls; the wallet and
        // bid total change once the add has succeeded.
        addBidAPI(point, restValue)
    }

    /**
     * Builds the summary from addBidDataList, updatedBid, initialWalletPoint and walletValue as
     * they stand when the dialog opens. Confirming starts the profile check that leads to
     * submission. Closing only dismisses the dialog and leaves the entries in place.
     */
    private fun betConfirmDialog() {
        val view1 = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view1).create()
        // Because the dialog is not cancelable, back presses and outside touches do not dismiss
        // it; only the two buttons do.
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
        // gameDate is empty if the game detail call has not succeeded.
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid

        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        submitCardBtn.setOnClickListener {
            dialog.dismiss()
            // The profile check decides whether to submit or to leave for the dashboard.
            getProfileAPI(this)
        }

        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Plays the success Lottie animation. OK dismisses the dialog and then calls onBackPressed,
     * which finishes this activity.
     */
    private fun betSuccessDialog() {
        val view1 = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view1).create()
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
     * Any back action ends the screen at once. Entries not yet submitted exist only in the
     * server's temporary bid and in addBidDataList.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Shows the progress dialog and requests the game detail with the user token and gameId. The
     * date and weekday come from the device's current date, not from the response. "EEEE" gives
     * the full weekday name in the default locale, and addBidAPI sends that name as the day.
     */
    private fun getGameDataAPI() {

        CommonUtil.showProgressDialog(this)

        val api: Api = RestManager.instance
        val call = api.gameDetail(AppPref.getUserToken(this), gameId)

        call.enqueue(object : Callback<GameDetailResponse?> {
            override fun onResponse(call: Call<GameDetailResponse?>, response: Response<GameDetailResponse?>) {
                // A 200 whose status is not "success" hides the progress dialog and changes
                // nothing else.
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

                        // A status that matches none of the three strings leaves the headline as
                        // it was.
                        when (gameAllDataResponse.data.game.gameStatus) {
                            "Open" -> {
                                binding.gameStatusHeadLineTxt.text =
                                    "🗓️ $gameDate - $selectedGameDay - BET OPEN"
                            }

                            "Running for Close" -> {
                                binding.gameStatusHeadLineTxt.text =
                                    "🗓️ $gameDate - $selectedGameDay - BET RUNNING FOR CLOSE"
                            }

                            "Closed" -> {
                                binding.gameStatusHeadLineTxt.text =
                                    "🗓️ $gameDate - $selectedGameDay - BET CLOSED"
                            }
                        }

                    }

                } else {
                    // On 401 this branch hands over to CommonUtil.notAuthorized and does not hide
                    // the progress dialog itself.
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(this@FullSangamActivity)
                    } else {
                        CommonUtil.hideProgressDialog()
                        // Reads "message" from the JSON error body. A null body, malformed JSON or
                        // a missing key is swallowed, and no message appears.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@FullSangamActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {}
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@FullSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Both branches build the same request except for the first argument, which is null before any
     * add and the stored bid id afterwards. The game type is fixed to "Full Sangam", and two empty
     * strings fill the positions between the day and the points.
     */
    private fun addBidAPI(submitPoint: String,restValue: Int) {
        val addTempBidParamModel: AddTempBidParamModel
        if (bid.isEmpty()) {
            addTempBidParamModel = AddTempBidParamModel(
                null,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Full Sangam",
                selectedGameDay,
                "",
                "",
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
                "Full Sangam",
                selectedGameDay,
                "",
                "",
                submitPoint.toInt(),
                openPannaDigit,
                closePannaDigit
            )
        }

        val api: Api = RestManager.instance
        val call =
            api.addTempBid(AppPref.getUserToken(this), addTempBidParamModel)

        // Disabling add while the request is in flight stops a second tap from sending another
        // add.
        binding.addMoreBtn.isEnabled = false
        call.enqueue(object : Callback<AddTempBidResponse?> {
            override fun onResponse(call: Call<AddTempBidResponse?>, response: Response<AddTempBidResponse?>) {
                // The button comes back on at once unless the add succeeded. After a success it
                // stays off until getBids answers.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // This id is reused for later adds, for getBids and for submitBidAPI.
                        bid = addBidResponse.data.bid.bidId
                        binding.openPannaFullEdit.setText("")
                        binding.closePannaFullEdit.setText("")
                        binding.pointEdit.setText("")
                        // Example: wallet "250" and points "40" give "210". A blank wallet counts
                        // as 0.
                        walletValue = ((walletValue.toIntOrNull() ?: 0) - submitPoint.toInt()).toString()
                        binding.walletValueTxt.text = walletValue
                        // updateSubmitButton reads addBidDataList.size before getBids has reloaded
                        // the list, so the count it shows is replaced when getBids answers.
                        updateSubmitButton(submitPoint, "add")
                        getBids()
                    } else {
                        Toast.makeText(this@FullSangamActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(this@FullSangamActivity)
                    } else {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@FullSangamActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@FullSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            // On a network failure the wallet, the total and the list stay unchanged, and add is
            // allowed again.
            override fun onFailure(call: Call<AddTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@FullSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches every entry saved under the current bid id and mirrors them into addBidDataList. Any
     * response re-enables the add button that addBidAPI left off after a success.
     */
    private fun getBids() {

        val api: Api = RestManager.instance
        val call = api.getTempBid(AppPref.getUserToken(this),bid)

        call.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(call: Call<AllTempBidResponse?>, response: Response<AllTempBidResponse?>) {
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {

                        // An empty or missing list leaves the current rows and placeholder as they
                        // are. The entry count is still updated below.
                        val isEmpty = addBidResponse.data.bids.isNullOrEmpty()
                        if (!isEmpty) {
                            binding.noListPlaceholder.visibility = View.GONE
                            // Clearing and refilling the list, instead of assigning a new one,
                            // keeps the instance shared with both adapters. notifyDataSetChanged
                            // then redraws every row.
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }

                        // The wallet and total were updated when the add succeeded; only the
                        // entry count is refreshed here.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(this@FullSangamActivity, addBidResponse.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(this@FullSangamActivity)
                    } else {
                        // Error-body problems are swallowed here, and no fallback Toast is shown.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@FullSangamActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {}
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@FullSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches the customer profile and gates submission on isBettingEnabled. When betting is off,
     * the code opens DashboardTwoActivity and finishes this screen without submitting. When it is
     * on, the code calls submitBidAPI. A 200 with a status other than "success" does nothing.
     */
    private fun getProfileAPI(activity: Activity) {
        val api: Api = RestManager.instance
        val call = api.customerProfile(AppPref.getUserToken(activity))

        call.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(call: Call<CustomerResponseModel?>, response: Response<CustomerResponseModel?>) {
                if (response.code() == 200) {
                    val profile = response.body()!!
                    if (profile.status == "success") {
                        if (!profile.data.customer.isBettingEnabled) {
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
                } else {
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(activity)
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {}
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                // A network failure only shows a Toast. The entries stay unsubmitted and the user
                // can confirm again.
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Submits the temporary bid identified by bid and shows the success dialog when the status is
     * "success". Any other status shows the server's message and leaves the entries in place.
     */
    private fun submitBidAPI() {

        val storeBidParamModel = StoreBidParamModel(bid)

        // The progress dialog is hidden in every branch below except 401.
        CommonUtil.showProgressDialog(this)

        val api: Api = RestManager.instance
        val call =
            api.storeBid(AppPref.getUserToken(this), storeBidParamModel)

        call.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(call: Call<AllTempBidResponse?>, response: Response<AllTempBidResponse?>) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog()
                    } else {
                        Toast.makeText(this@FullSangamActivity, successResponse.message, Toast.LENGTH_SHORT).show()
                    }

                } else {
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(this@FullSangamActivity)
                    } else {
                        CommonUtil.hideProgressDialog()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@FullSangamActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(this@FullSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@FullSangamActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Adds points back to the balance. It reads the number from the displayed wallet text rather
     * than walletValue, then writes the result to both. Example: display "210" and point "40" give
     * "250". toInt throws if either text is not an integer.
     */
    fun updateWallet(point: String) {
        val amountToAdd = point.toInt()
        val currentWalletAmt = binding.walletValueTxt.text.toString().trim().toInt()
        val updatedValue = amountToAdd + currentWalletAmt
        walletValue = (updatedValue).toString()
        binding.walletValueTxt.text = (updatedValue).toString()
    }

    /**
     * "add" raises the total and shows the count layout with submit enabled. "minus" lowers the
     * total; any other type does nothing. Example: total 100 minus "30" shows 70. Total 100 minus
     * "100" reaches 0, which hides the layout, disables submit and dims it to half opacity without
     * rewriting the texts. The count is read from addBidDataList.size, so the list should already
     * reflect the change.
     */
    fun updateSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += point.toInt()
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
