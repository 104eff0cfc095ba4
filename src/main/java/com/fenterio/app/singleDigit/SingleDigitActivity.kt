/*
 * Runs a single-digit betting screen. On creation it reads the stored game model, wallet and ids
 * from AppPref, sets the OPEN/CLOSE choice from the game status and fetches game details for the
 * server name, today's date and the weekday. Each valid digit-and-points entry is posted as a
 * temporary bid. The first success returns a bid id that later adds reuse, and the whole list is
 * then reloaded from the server. The wallet text and the running points total are adjusted locally
 * after each accepted add. Submitting checks the customer profile first, then stores everything
 * under the bid id and shows a success dialog that closes the screen. Adds sent before the detail
 * fetch answers carry an empty gameName and selectedGameDay.
 */
package com.fenterio.app.singleDigit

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

import androidx.activity.addCallback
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
import com.fenterio.app.common.allModels.AddTempBidParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivitySingleDigitBinding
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
 * All inputs come from AppPref and from the user's entries; no Intent extras are read. State
 * carried between the asynchronous callbacks lives in the fields below.
 */
class SingleDigitActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySingleDigitBinding
    /**
     * Parsed in onCreate from the game JSON stored in AppPref. Only its gameStatus is read, by
     * selectTypeDialog.
     */
    private lateinit var gameDataModel: AllGamesModel
    /**
     * This one list instance is shared with gameAddAdapter and handed to the confirm dialog's
     * adapter. getBids refills it in place with clear and addAll, so the adapters keep seeing it.
     * Assigning a new list would detach gameAddAdapter.
     */
    private var addBidDataList: ArrayList<AddTempBidModel> = ArrayList()
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private var userId: String = ""
    /**
     * Starts as the id stored in AppPref and is replaced by the id from the game detail response.
     * That id is then sent with each temporary bid.
     */
    private var gameId: String = ""
    private var gameName: String = ""
    /**
     * gameDate uses the pattern "dd MMM yyyy", taken from the device clock. It appears in the
     * status headline and the confirm dialog title. selectedGameDay holds the full weekday name
     * and is sent with each bid.
     */
    private var gameDate: String = ""
    private var selectedGameDay: String = ""

    /**
     * walletValue is the working balance as text and drops by each accepted add's points, for
     * example "500" after a 50-point add becomes "450". initialWalletPoint keeps the starting
     * balance so the confirm dialog can show both figures.
     */
    private var walletValue: String = ""
    private var initialWalletPoint: String = ""
    /**
     * Empty until the first successful add. From then on it holds the server's bid id, which later
     * adds send to join the same bid and which getBids and submitBidAPI use.
     */
    private var bid: String = ""

    private var digit: String = ""
    /**
     * Holds "OPEN", "CLOSE" or empty. It is set by selectTypeDialog and the radio listener, and
     * cleared for starline games.
     */
    private var type: String = ""
    private var point: String = ""
    /**
     * Running sum of points across accepted adds. It is lowered through
     * updateSingleDigitSubmitButton with "minus".
     */
    private var updatedBid: Int = 0

    private var currentTimeStamp: String = ""
    private var todayDate: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback {
            finish()
        }

        // This must run before onClicks, because selectTypeDialog reads gameDataModel.gameStatus.
        gameDataModel = Gson().fromJson(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )

        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        currentTimeStamp = time

        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        todayDate = date

        // onClicks calls selectTypeDialog, which may set type from the game status. The starline
        // branch further down clears type again, so that branch has to stay after this call.
        onClicks()

        // A TextView only runs a marquee while it is selected. These lines let long header and
        // status texts scroll if the layout sets marquee ellipsizing.
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true

        // Submit stays disabled until updateSingleDigitSubmitButton enables it after the first
        // accepted add.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)

        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text =
            AppPref.getGameName(this) + " - Single Digit Dashboard"


        // Starline games hide the type chooser and send an empty game type. bidValidations only
        // demands a type when the main game is "normal".
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // The "0" fallback is for display only. walletValue itself stays empty, and bidValidations
        // then treats it as 0.
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }


        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter receives the shared list, so later in-place changes plus
        // notifyDataSetChanged refresh the rows.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter


        // Without a network, no detail fetch is made. The headline stays unset, and gameName,
        // gameDate and selectedGameDay stay empty.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {

        // selectTypeDialog opens no dialog. It configures the inline radio buttons and their
        // listener.
        selectTypeDialog()

        binding.backIcon.setOnClickListener {
            finish()
        }

        // Each button gets its own loaded Animation instance, so the two bounce effects do not
        // share state.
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
     * The checks run in order and the first failure shows a Toast and stops. Example: wallet "500"
     * with points "600" fails the wallet check, while points "120" passes and sends restValue 380
     * to addBidAPI.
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

        if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        }

        // This compares text, so only exactly "0" is caught here. Other zero spellings reach the
        // minimum-bet check below.
        if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        }

        if (point.toInt() < CommonUtil.minimumBet) {
            Toast.makeText(
                this,
                "Point should not be less than " + CommonUtil.minimumBet,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // A wallet that does not parse counts as 0 here, so any positive points value is rejected.
        if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(
                this,
                "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // restValue is the balance to show after this add. It is applied only when the server
        // accepts the bid, in addBidAPI's success branch.
        val restValue = walletValue.toInt() - point.toInt()
        if (restValue < 0) {
            Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
            return
        } else {
            addBidAPI(type, digit, point, restValue)
        }
    }

    private fun selectTypeDialog() {
        // "Open" enables both buttons and preselects OPEN. "Running for Close" dims and disables
        // OPEN and preselects CLOSE. Any other status leaves the buttons as the layout has them
        // and type unchanged.
        val gameStatus = gameDataModel.gameStatus
        if (gameStatus == "Open") {
            binding.openRadioButton.isEnabled = true
            binding.openRadioButton.alpha = 1f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1f
            binding.openRadioButton.isChecked = true
            type = "OPEN"
        } else if (gameStatus == "Running for Close") {
            binding.openRadioButton.isEnabled = false
            binding.openRadioButton.alpha = 0.5f
            binding.closeRadioButton.isEnabled = true
            binding.closeRadioButton.alpha = 1f
            binding.closeRadioButton.isChecked = true
            type = "CLOSE"
        }
        // The listener is attached after the programmatic check above, so that preselection does
        // not pass through it. From then on it keeps type in step with the user's choice.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }

    //Bet Confirm Dialog
    private fun betConfirmDialog() {
        // The dialog is built fresh from the current state each time: the shared list, its size,
        // updatedBid, and the initial and current wallet. Because it is not cancelable, only its
        // two buttons close it.
        val view1 = LayoutInflater.from(this)
            .inflate(R.layout.bet_confirm_dialog, null, false)
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setView(view1)
            .create()
        alertDialog.setCancelable(false)

        val gameDetailTitle = view1.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = view1.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = view1.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = view1.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = view1.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = view1.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = view1.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = view1.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        gameDetailTitle.text = AppPref.getGameName(this) + " " + gameDate

        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A separate adapter over the same shared list, so the dialog shows exactly the rows held
        // locally.
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid

        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // Submitting does not store the bids directly. getProfileAPI first checks whether betting
        // is enabled and only then calls submitBidAPI.
        submitCardBtn.setOnClickListener {
            alertDialog.dismiss()
            getProfileAPI(this)
        }

        closeCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    //Bet Success
    private fun betSuccessDialog() {
        // Shown only after the store call succeeds. It cannot be cancelled, and its OK button also
        // finishes the activity.
        val view1 = LayoutInflater.from(this)
            .inflate(R.layout.bet_success_dialog, null, false)
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setView(view1)
            .create()
        alertDialog.setCancelable(false)
        val successAnimView = view1.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view1.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        alertDialog.show()
    }

    /**
     * This override and the dispatcher callback registered in onCreate both just finish the
     * screen.
     */
    override fun onBackPressed() {
        finish()
    }

    //API
    private fun getGameDataAPI() {
        // The progress dialog is hidden on a 200, on other error codes and on failure. On 401 the
        // handling is left to CommonUtil.notAuthorized.
        CommonUtil.showProgressDialog(this)
        val api: Api = RestManager.getInstance()
        val call: Call<GameDetailResponse> = api.gameDetail(AppPref.getUserToken(this), gameId)
        call.enqueue(object : Callback<GameDetailResponse?> {
            @Suppress("NAME_SHADOWING")
            override fun onResponse(
                call: Call<GameDetailResponse?>,
                response: Response<GameDetailResponse?>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse: GameDetailResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        // The server's id and name replace the stored ones and are the values
                        // later temporary bids send.
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device clock, not from the response.
                        val currentDate: LocalDate = LocalDate.now()
                        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate: String = currentDate.format(formatter)

                        val formatter1: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay: String = currentDate.format(formatter1)

                        gameDate = formattedDate
                        selectedGameDay = formattedDay
                        // Only the three listed statuses set the headline; any other status leaves
                        // it empty.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ " + gameDate + " - " + selectedGameDay + " - BET OPEN"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ " + gameDate + " - " + selectedGameDay + " - BET RUNNING FOR CLOSE"
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                "🗓️ " + gameDate + " - " + selectedGameDay + " - BET CLOSED"
                        }
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SingleDigitActivity)

                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // The error body is expected to be JSON with a "message" key. If reading
                        // or parsing fails, nothing is shown.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SingleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SingleDigitActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun addBidAPI(
        submitGameType: String,
        submitDigit: String,
        submitPoint: String,
        restValue: Int
    ) {
        // The two branches differ only in the first argument: null while no bid id exists,
        // otherwise the stored id, so later adds join the same bid. The last two arguments are
        // sent as empty strings.
        val addTempBidParamModel = if (bid.isEmpty()) {
            AddTempBidParamModel(
                null,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Single Digit",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt(),
                "",
                ""
            )

        } else {
            AddTempBidParamModel(
                bid,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Single Digit",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt(),
                "",
                ""
            )
        }

        val api: Api = RestManager.getInstance()
        // Disabling the add button stops repeat adds while this request is pending. Every failure
        // path turns it back on; on success it comes back on only when getBids answers.
        binding.addMoreBtn.isEnabled = false
        val call: Call<AddTempBidResponse> =
            api.addTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        call.enqueue(object : Callback<AddTempBidResponse?> {
            @Suppress("NAME_SHADOWING")
            override fun onResponse(
                call: Call<AddTempBidResponse?>,
                response: Response<AddTempBidResponse?>
            ) {
                if (response.code() == 200) {
                    val addBidResponse: AddTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // Each accepted add stores the id returned in the response, so bid always
                        // holds the latest one the server gave.
                        bid = addBidResponse.data.bid.bidId
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()

                        // The deduction computed before the call is written only now. A rejected
                        // add leaves walletValue and the shown wallet untouched.
                        walletValue = restValue.toString()
                        binding.walletValueTxt.text = restValue.toString()
                        // This raises updatedBid and enables submit. The count it writes uses the
                        // list size before the reload; getBids then overwrites that count.
                        updateSingleDigitSubmitButton(submitPoint, "add")

                        getBids()
                    } else {
                        binding.addMoreBtn.isEnabled = true
                        Toast.makeText(this@SingleDigitActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                } else if (response.code() == 401) {
                    binding.addMoreBtn.isEnabled = true
                    CommonUtil.notAuthorized(this@SingleDigitActivity)
                } else {
                    binding.addMoreBtn.isEnabled = true
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SingleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                        Toast.makeText(this@SingleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SingleDigitActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Reloads the whole temporary bid list after each successful add and replaces the local list.
     * The wallet figure and running total were already updated by the add; only the bid count
     * is refreshed here.
     */
    private fun getBids() {
        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> = api.getTempBid(AppPref.getUserToken(this), bid)
        call.enqueue(object : Callback<AllTempBidResponse?> {
            @Suppress("NAME_SHADOWING")
            override fun onResponse(
                call: Call<AllTempBidResponse?>,
                response: Response<AllTempBidResponse?>
            ) {
                // Runs before any status check, so whatever the response, the add button is
                // re-enabled, ending the guard addBidAPI set.
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse: AllTempBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // If the reload returns no bids, the list and its placeholder are left as
                        // they were.
                        val isListEmpty: Boolean = addBidResponse.data.bids.isNullOrEmpty()
                        if (!isListEmpty) {
                            binding.noListPlaceholder.visibility = View.GONE
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }

                        // The count comes from the local list. If the reload came back empty, the
                        // previous size stays on screen.
                        binding.bidCountNoTxt.text = addBidDataList.size.toString()

                    } else {
                        Toast.makeText(this@SingleDigitActivity, addBidResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SingleDigitActivity)

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SingleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SingleDigitActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Takes the activity as a parameter and shows no progress dialog. If betting is disabled, the
     * user goes to DashboardTwoActivity and this screen finishes without storing. Otherwise
     * submitBidAPI runs. A non-"success" status does nothing.
     */
    private fun getProfileAPI(activity: Activity) {
        val api: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> =
            api.customerProfile(AppPref.getUserToken(activity))
        call.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(
                call: Call<CustomerResponseModel?>,
                response: Response<CustomerResponseModel?>
            ) {
                if (response.code() == 200) {
                    val profileResponse: CustomerResponseModel = response.body()!!
                    if (profileResponse.status == "success") {
                        if (profileResponse.data.customer.isBettingEnabled == false) {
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
                        Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG)
                            .show()
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Stores every temporary bid gathered under the bid id in one call. Submit is enabled only
     * after an accepted add, so bid is set by the time this runs from the confirm flow. A success
     * opens betSuccessDialog, which ends the screen.
     */
    internal fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)

        CommonUtil.showProgressDialog(this)
        val api: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse> =
            api.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call.enqueue(object : Callback<AllTempBidResponse?> {
            @Suppress("NAME_SHADOWING")
            override fun onResponse(
                call: Call<AllTempBidResponse?>,
                response: Response<AllTempBidResponse?>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse: AllTempBidResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog()
                    } else {
                        Toast.makeText(
                            this@SingleDigitActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else if (response.code() == 401) {
                    // On 401 the progress dialog shown above is not hidden here; that is left to
                    // CommonUtil.notAuthorized.
                    CommonUtil.notAuthorized(this@SingleDigitActivity)

                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@SingleDigitActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (_: Exception) {
                        Toast.makeText(this@SingleDigitActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@SingleDigitActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


    /**
     * Adds the points back to the balance read from the wallet TextView, not from walletValue, and
     * writes the result to both. Example: the screen shows "450" and point is "50", so both become
     * "500". It is not called anywhere in this file.
     */
    fun updateSingleDigitWallet(point: String) {
        val updatedValue = point.toInt() + binding.walletValueTxt.text.toString().trim()
            .toInt()
        walletValue = updatedValue.toString()
        binding.walletValueTxt.text = updatedValue.toString()
    }

    /**
     * "add" raises the total, shows the count layout and enables submit. "minus" lowers it, then
     * either refreshes the texts or, at zero or below, hides the layout and disables submit
     * without rewriting bidPointsTxt. Any other type string changes nothing. The type parameter
     * shadows the field of the same name. Example: a total of 100 minus 40 shows 60, and minus
     * another 60 hides the layout.
     */
    fun updateSingleDigitSubmitButton(point: String, type: String) {
        if (type == "add") {
            updatedBid += point.toInt()
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1f
            binding.bidPointsTxt.text = updatedBid.toString()
            binding.bidCountNoTxt.text = addBidDataList.size.toString()

        } else if (type == "minus") {
            updatedBid -= point.toInt()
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

}
