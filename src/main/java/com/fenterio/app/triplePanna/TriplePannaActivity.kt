/*
 * Lets a player build up a list of triple panna bids for one game and then submit them as a single
 * bid. onCreate reads the cached game and the user's prefs, then fetches the game detail, which
 * sets the game id, name, date and weekday used for later bids. Each tap of the add button runs
 * bidValidations, then addBidAPI, which posts one entry under a shared server bid id. After that
 * the local wallet and totals change and getBids reloads the list. Submitting goes through the
 * confirm dialog, a profile check and then submitBidAPI. The bid id, walletValue, updatedBid and
 * addBidDataList form the state shared across these steps.
 */
package com.fenterio.app.triplePanna

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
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
import com.fenterio.app.databinding.ActivityTriplePannaBinding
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
 * The screen holds its state in fields, and every network callback runs back on this activity to
 * update the views and those fields.
 */
class TriplePannaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTriplePannaBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    private lateinit var gameDataModel: AllGamesModel
    /**
     * Running total of points added on this screen. updateSubmitButton raises it on "add" and
     * lowers it on "minus", and the confirm dialog shows it as the total bid points.
     */
    private var updatedBid = 0

    /**
     * One list instance is shared by the on-screen adapter and the confirm dialog's adapter;
     * getBids refills it in place instead of replacing it.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()
    private var userId = ""
    /**
     * Starts from prefs and is overwritten by the id in the game detail response, which addBidAPI
     * then sends.
     */
    private var gameId = ""
    /**
     * Balance kept as a string. It is lowered locally after each successful add and raised by
     * updateWallet, while initialWalletPoint keeps the starting balance for the confirm dialog.
     */
    private var walletValue = ""
    /**
     * Holds "OPEN", "CLOSE" or empty; it is sent as the game type of each bid entry.
     */
    private var type = ""
    private var digit = ""
    private var point = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay = ""
    /**
     * Server id of the temporary bid. It stays empty until the first add succeeds, and from then
     * on every add, getBids and submitBidAPI refer to this id.
     */
    private var bid = ""
    private var initialWalletPoint = ""

    /**
     * Entries are matched with String.contains against this text, so a three-character entry such
     * as "555" passes because it appears in the list.
     */
    private var validTriplePannaDigits = "111, 222, 333, 444, 555, 666, 777, 888, 999, 000"

    private var currentTimeStamp = ""
    private var todayDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTriplePannaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back navigation just closes the screen; the onBackPressed override below does the same.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // The cached game must be parsed before onClicks, because selectTypeDialog reads
        // gameDataModel.gameStatus.
        val json = AppPref.getGameData(this)
        val gameDataType = object : TypeToken<AllGamesModel>() {}.type
        gameDataModel = Gson().fromJson(json, gameDataType)

        val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        currentTimeStamp = currentDateTime

        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        todayDate = currentDate

        // This runs before the starline check below, so any type that selectTypeDialog set here
        // can still be cleared for starline games.
        onClicks()

        // The selected state is what lets a marquee-ellipsized TextView scroll, in case the layout
        // uses one.
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton enables it after the first successful
        // add.
        binding.submitCard.isEnabled = false
        userId = AppPref.getUserId(this)
        gameId = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)

        binding.headerName.text = AppPref.getGameName(this) + " - Triple Panna Dashboard"

        // For starline the type choice is hidden and type is reset to empty. The "Select Type"
        // check in bidValidations applies only to "normal" games, so an empty type does not block
        // starline bids.
        if (AppPref.getMainGame(this) == "starline") {
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        } else {
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        // An empty stored balance is shown as "0".
        if (walletValue.isNotEmpty()) {
            binding.walletValueTxt.text = walletValue
        } else {
            binding.walletValueTxt.text = "0"
        }

        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this list reference, so getBids only needs notifyDataSetChanged after
        // it refills the list.
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // With no network the detail call is skipped, and gameName, gameDate and selectedGameDay
        // stay empty for any later bids.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getGameDataAPI()
        }
    }

    private fun onClicks() {
        selectTypeDialog()
        binding.backIcon.setOnClickListener {
            finish()
        }

        // This only warns, and only once three characters are typed. Nothing is blocked here,
        // because bidValidations repeats the check when the user adds.
        binding.digitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (binding.digitEdit.length() == 3) {
                    if (!validTriplePannaDigits.contains(binding.digitEdit.text.toString())) {
                        Snackbar.make(
                            binding.digitEdit,
                            "Enter valid triple panna",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // Each button gets its own Animation instance from the same bounce resource.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }

        val anim = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(anim)
            betConfirmDialog()
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. For example, with
     * wallet "500", point "600" passes the zero and minimum checks but fails the wallet check.
     * Only when every check passes is the add sent.
     */
    private fun bidValidations() {
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()

        // Only "normal" games require a type. A normal game whose status was neither "Open" nor
        // "Running for Close" leaves type empty and stops here.
        if (AppPref.getMainGame(this) == "normal" && type.isEmpty()) {
            Toast.makeText(this, "Select Type", Toast.LENGTH_LONG).show()
            return
        } else if (digit.length < 3) {
            Toast.makeText(this, "Enter triple panna to add", Toast.LENGTH_LONG).show()
            return
        } else if (!validTriplePannaDigits.contains(digit)) {
            Toast.makeText(this, "Enter valid triple panna", Toast.LENGTH_LONG).show()
            return
        } else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        } else if (point == "0") {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        } else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG)
                .show()
            return
        } else if (point.toInt() > (walletValue.ifEmpty { "0" }.toInt())) {
            Toast.makeText(
                this,
                "Cannot enter points more than available over wallet",
                Toast.LENGTH_LONG
            ).show()
            return
        } else {
            // Balance after this entry. For example, wallet 500 and point 50 give 450. It is shown
            // only after the add succeeds, so a failed add leaves the wallet untouched.
            val restValue = walletValue.toInt() - point.toInt()
            if (restValue < 0) {
                Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                return
            }
            // Disabling the button stops a second tap while the add request is in flight. The
            // failure branches of addBidAPI, and every response or failure of getBids, turn it
            // back on.
            binding.addMoreBtn.isEnabled = false
            addBidAPI(type, digit, point, restValue)
        }
    }

    /**
     * Sets the radio buttons from the cached game status. "Open" enables both and preselects OPEN,
     * and "Running for Close" dims OPEN and preselects CLOSE. Any other status leaves the radios
     * as laid out and type empty.
     */
    private fun selectTypeDialog() {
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
        // Keeps type in step with whichever radio the user checks later.
        binding.typeRadioGroup.setOnCheckedChangeListener { _: RadioGroup, _: Int ->
            if (binding.openRadioButton.isChecked) {
                type = "OPEN"
            } else if (binding.closeRadioButton.isChecked) {
                type = "CLOSE"
            }
        }
    }


    /**
     * Builds a confirm dialog that cannot be cancelled. It lists the current entries and shows the
     * entry count, the points total and the starting and current balance. Confirming does not
     * submit directly: it dismisses the dialog and first runs the profile check.
     */
    private fun betConfirmDialog() {
        val customView =
            LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val mBuilder = AlertDialog.Builder(this).setView(customView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.setCancelable(false)

        val gameDetailTitle = customView.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = customView.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = customView.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = customView.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = customView.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = customView.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = customView.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = customView.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true

        // gameDate is filled by getGameDataAPI, so it is empty if that call did not succeed.
        gameDetailTitle.text = "${AppPref.getGameName(this)} $gameDate"
        betConfirmRecycler.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter
        // The count comes from the list size and the points from updatedBid, so the two are
        // tracked separately.
        totalBids.text = "" + addBidDataList.size
        totalBidPoints.text = "" + updatedBid
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        submitCardBtn.setOnClickListener {
            mAlertDialog.dismiss()
            // The profile check decides whether submitBidAPI runs at all.
            getProfileAPI(this)
        }
        closeCardBtn.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

    /**
     * Shown after a successful submit. Its only way out is OK, which closes this screen.
     */
    private fun betSuccessDialog() {
        val customView = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val mBuilder = AlertDialog.Builder(this).setView(customView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.setCancelable(false)

        val successAnimView = customView.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = customView.findViewById<RelativeLayout>(R.id.okCardBtn)

        successAnimView.setAnimation(R.raw.success)

        okCardBtn.setOnClickListener {
            mAlertDialog.dismiss()
            finish()
        }

        mAlertDialog.show()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Shows a progress dialog and fetches the game detail. The response supplies the id, name,
     * date and weekday that addBidAPI sends with each entry, plus the status headline.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val responseCall: Call<GameDetailResponse> =
            RestManager.getInstance().gameDetail(AppPref.getUserToken(this), gameId)
        responseCall.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                // A 200 with a status other than "success" hides the progress dialog and changes
                // nothing else.
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name

                        // The date and weekday come from the device clock: the date pattern gives
                        // day, short month name and year, and "EEEE" gives the full weekday name
                        // stored as selectedGameDay.
                        val currentDate = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)

                        val dayFormatter = DateTimeFormatter.ofPattern("EEEE")
                        val day = currentDate.format(dayFormatter)

                        gameDate = formattedDate
                        selectedGameDay = day

                        // Only these three statuses change the headline; any other value leaves it
                        // as laid out.
                        if (gameAllDataResponse.data.game.gameStatus == "Open") {
                            binding.gameStatusHeadLineTxt.text =
                                ("\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay +" - BET OPEN")
                        } else if (gameAllDataResponse.data.game.gameStatus == "Running for Close") {
                            binding.gameStatusHeadLineTxt.text =
                                ("\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay +" - BET RUNNING FOR CLOSE")
                        } else if (gameAllDataResponse.data.game.gameStatus == "Closed") {
                            binding.gameStatusHeadLineTxt.text =
                                ("\uD83D\uDDD3\uFE0F" + " " + gameDate + " - " + selectedGameDay +" - BET CLOSED")
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@TriplePannaActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    // If the error body is missing or has no "message", the exception is caught
                    // and nothing is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@TriplePannaActivity,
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
                    this@TriplePannaActivity,
                    this@TriplePannaActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Posts one entry to the temporary bid. The only difference between the two parameter models
     * is the first argument: null on the first add so the server starts a bid, and the stored id
     * afterwards so entries join it. The wallet is changed only on success, using restValue from
     * bidValidations.
     */
    private fun addBidAPI(
        submitGameType: String,
        submitDigit: String,
        submitPoint: String,
        restValue: Int
    ) {
        val commonBidModelData = if (bid.isEmpty()) {
            AddTempBidParamModel(
                null,
                AppPref.getUserId(this),
                gameId,
                gameName,
                "Triple Panna",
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
                "Triple Panna",
                selectedGameDay,
                submitGameType,
                submitDigit,
                submitPoint.toInt(),
                "",
                ""
            )
        }
        val responseCall: Call<AddTempBidResponse> =
            RestManager.getInstance().addTempBid(AppPref.getUserToken(this), commonBidModelData)
        responseCall.enqueue(object : Callback<AddTempBidResponse> {
            override fun onResponse(
                call: Call<AddTempBidResponse>,
                response: Response<AddTempBidResponse>
            ) {
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        // Keeping the returned id means later adds, the reload and the final
                        // submit all refer to the same bid.
                        bid = addBidResponse.data.bid.bidId
                        // Clearing the digit field also fires its watcher, but with length 0 it
                        // shows no snackbar.
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()

                        // The wallet and totals change once the add succeeds.
                        walletValue = restValue.toString()
                        binding.walletValueTxt.text = "" + restValue.toString()
                        // This runs before getBids, so the count it writes is the old list size;
                        // getBids then overwrites it with the reloaded size.
                        updateSubmitButton(submitPoint, "add")
                        getBids()
                    } else {
                        // On any rejection the add button is enabled again and the local wallet is
                        // left as it was.
                        binding.addMoreBtn.isEnabled = true
                        Toast.makeText(
                            this@TriplePannaActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    binding.addMoreBtn.isEnabled = true
                    CommonUtil.notAuthorized(this@TriplePannaActivity)
                } else {
                    binding.addMoreBtn.isEnabled = true
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@TriplePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@TriplePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@TriplePannaActivity,
                    this@TriplePannaActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Reloads every entry of the current bid by its id. Any response turns the add button back on.
     * A null or empty list leaves the displayed list untouched, but the count is still rewritten
     * from it.
     */
    private fun getBids() {
        val responseCall: Call<AllTempBidResponse> =
            RestManager.getInstance().getTempBid(AppPref.getUserToken(this), bid)
        responseCall.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        if (addBidResponse.data.bids != null && addBidResponse.data.bids.isNotEmpty()) {
                            binding.noListPlaceholder.visibility = View.GONE
                            // Clearing and refilling keeps the same list instance that both
                            // adapters hold.
                            addBidDataList.clear()
                            addBidDataList.addAll(addBidResponse.data.bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        // Set after the list is refreshed, so the count shown is the new list
                        // size.
                        binding.bidCountNoTxt.text = "" + addBidDataList.size
                    } else {
                        Toast.makeText(
                            this@TriplePannaActivity,
                            addBidResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@TriplePannaActivity)
                } else {
                    // Errors are shown only when the body parses and has a "message"; otherwise
                    // they pass silently.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@TriplePannaActivity,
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
                    this@TriplePannaActivity,
                    this@TriplePannaActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fetches the customer profile before submitting, using the passed activity for prefs,
     * navigation and toasts.
     */
    private fun getProfileAPI(activity: Activity) {
        val responseCall: Call<CustomerResponseModel> =
            RestManager.getInstance().customerProfile(AppPref.getUserToken(activity))
        responseCall.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(
                call: Call<CustomerResponseModel?>?,
                response: Response<CustomerResponseModel?>
            ) {
                if (response.code() == 200) {
                    val customerProfileResponse: CustomerResponseModel = response.body()!!
                    if (customerProfileResponse.status == "success") {
                        // Betting disabled for this customer: go back to the dashboard instead of submitting
                        if (!customerProfileResponse.data.customer.isBettingEnabled) {
                            val intent = Intent(activity, DashboardTwoActivity::class.java)
                            activity.startActivity(intent)
                            activity.finish()
                        } else {
                            // Submitting happens only when the profile reports betting enabled; a
                            // non-success status does nothing.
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

            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Stores the temporary bid under the saved id. On success it shows the success dialog, whose
     * OK closes the screen; a non-success status shows the server message and keeps the screen
     * open.
     */
    internal fun submitBidAPI() {
        val storeBidParamModel = StoreBidParamModel(bid)
        CommonUtil.showProgressDialog(this)
        val responseCall: Call<AllTempBidResponse> =
            RestManager.getInstance().storeBid(AppPref.getUserToken(this), storeBidParamModel)
        responseCall.enqueue(object : Callback<AllTempBidResponse> {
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
                            this@TriplePannaActivity,
                            successResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@TriplePannaActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@TriplePannaActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        // If the error body cannot be read, a generic server error is shown
                        // instead.
                        Toast.makeText(this@TriplePannaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@TriplePannaActivity,
                    this@TriplePannaActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Adds point back to the balance as it is currently displayed and keeps walletValue in step.
     * For example, a shown "450" with point "50" gives 500.
     */
    fun updateWallet(point: String) {
        val updatedValue = point.toInt() + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = updatedValue.toString()
        binding.walletValueTxt.text = "" + updatedValue
    }

    /**
     * The type parameter shadows the field of the same name. "add" raises the total and enables
     * submit. "minus" lowers it and, once it reaches 0 or below, hides the count row and dims and
     * disables submit. For example, a total of 100 followed by minus "100" gives 0, so the row is
     * hidden.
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
            // The totals text is rewritten only while points remain; at 0 the row is hidden
            // instead.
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
