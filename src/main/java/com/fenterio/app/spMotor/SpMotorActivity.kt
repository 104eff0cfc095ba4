/*
 * Runs an SP Motor betting screen where the user enters a set of unique digits and a point amount,
 * and each entry is sent to the server as a temporary bid that is later stored as a group. At
 * startup it reads the cached game from AppPref, presets the open/close choice from that game's
 * status, and fetches game details that fill gameName, gameDate and selectedGameDay for later
 * requests. Each add runs through bidValidations, then addBidAPI, then getBids, and the bid id the
 * server returns is kept in bid so that later adds and the final store share one group. Submitting
 * runs betConfirmDialog, then getProfileAPI, then submitBidAPI, then betSuccessDialog. The wallet
 * on screen is a local running figure that drops only after each accepted add, while updatedBid
 * totals the points spent.
 */
package com.fenterio.app.spMotor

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
import com.fenterio.app.common.allModels.AddTempBidMotorParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivitySpMotorBinding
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
import java.util.Date

class SpMotorActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpMotorBinding
    private lateinit var gameAddAdapter: GameAddAdapterNew
    /**
     * Cached game read in onCreate. selectTypeDialog reads its gameStatus, so it must be assigned
     * before onClicks runs.
     */
    private lateinit var gameDataModel : AllGamesModel
    /**
     * Running total of points across accepted entries, each counted as its point times the
     * digit-length factor. It drives the submit button and the confirm dialog total.
     */
    private var updatedBid = 0
    /**
     * Rows shown in both the entry list and the confirm dialog. getBids replaces its contents with
     * the server's list.
     */
    private val addBidDataList = ArrayList<AddTempBidModel>()
    private var userId = ""
    private var gameId  = ""
    /**
     * Wallet left after accepted entries, kept as text. bidValidations parses it to check each new
     * entry.
     */
    private var walletValue  = ""
    /**
     * OPEN or CLOSE from the radio group, or empty for starline games or when the cached status
     * matched neither preset.
     */
    private var type = ""
    private var digit = ""
    private var point  = ""
    private var gameName = ""
    private var gameDate = ""
    private var selectedGameDay  = ""
    /**
     * Server id of the temporary bid group. It is empty until the first accepted add returns one,
     * and after that every add, getBids call and submitBidAPI sends it.
     */
    private var bid = ""
    /**
     * Wallet as it was when the screen opened, shown beside the current running value in the
     * confirm dialog.
     */
    private var initialWalletPoint = ""
    private var currentTimeStamp = ""
    private var todayDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpMotorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Game cached as JSON by an earlier screen, parsed here before onClicks because
        // selectTypeDialog needs gameDataModel.
        var gamesDataString = AppPref.getGameData(this)
        val gameDataModels = Gson().fromJson<AllGamesModel>(gamesDataString, object : TypeToken<AllGamesModel>() {}.type)
        gameDataModel = gameDataModels
        currentTimeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

        onClicks()
        binding.headerName.isSelected = true
        binding.gameStatusHeadLineTxt.isSelected = true
        // Submit stays disabled until updateSubmitButton records a first accepted entry.
        binding.submitCard.isEnabled = false

        userId = AppPref.getUserId(this)
        gameId  = AppPref.getGameID(this)
        walletValue = AppPref.getUserWallet(this)
        initialWalletPoint = AppPref.getUserWallet(this)
        binding.headerName.text = AppPref.getGameName(this) +" - SP Motor Dashboard"

        // Starline games have no open/close session, so the choice is hidden and type stays empty.
        // bidValidations only demands a type when the main game is normal.
        if (AppPref.getMainGame(this).equals("starline")){
            binding.selectTypeLay.visibility = View.GONE
            type = ""
        }else{
            binding.selectTypeLay.visibility = View.VISIBLE
        }

        if (walletValue.isNotEmpty()) binding.walletValueTxt.text = walletValue else binding.walletValueTxt.text  = "0"
        binding.gameAddRecycler.layoutManager = LinearLayoutManager(this)
        gameAddAdapter = GameAddAdapterNew(this, addBidDataList)
        binding.gameAddRecycler.adapter = gameAddAdapter

        // Without a connection the game details are never fetched, so gameName, gameDate and
        // selectedGameDay stay empty in later requests and in the dialog title.
        if (InternetConnectionCheck.isNetworkAvailable(this)) getGameDataAPI()
    }

    private fun onClicks(){
        // Sets the initial radio state and the type listener before the click handlers are
        // attached.
        selectTypeDialog()
        binding.backIcon.setOnClickListener { finish() }
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.addMoreBtn.setOnClickListener {
            binding.addMoreBtn.startAnimation(animUtil)
            bidValidations()
        }
        val animUtil1 = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Submit only opens the confirm dialog. The group is stored after that dialog and the
        // profile check.
        binding.submitCard.setOnClickListener {
            binding.submitCard.startAnimation(animUtil1)
            betConfirmDialog()
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast, so only the first
     * problem is reported. Empty points is caught before zero points, and zero points before the
     * minimum. The wallet check here covers a single row, and the multiplied total is checked in
     * the final branch.
     */
    private fun bidValidations(){
        digit = binding.digitEdit.text.toString().trim()
        point = binding.pointEdit.text.toString().trim()
        var restValue = 0
        if (AppPref.getMainGame(this).equals("normal") && type.isEmpty()) {
            Toast.makeText(this, "Select Type", Toast.LENGTH_LONG).show()
            return
        } else if (digit.isEmpty()) {
            Toast.makeText(this, "Enter Digit", Toast.LENGTH_LONG).show()
            return
        } else if (digit.length < 4) {
            Toast.makeText(this,  "Minimum 4 digits required", Toast.LENGTH_SHORT).show()
            return
        } else if (CommonUtil.checkStringRepetition(digit)) {
            Toast.makeText(this, "Each digit should be unique", Toast.LENGTH_SHORT).show()
            return
        } else if (point.isEmpty()) {
            Toast.makeText(this, "Enter Points", Toast.LENGTH_LONG).show()
            return
        }else if (point.equals("0")) {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
            return
        }else if (point.toInt() < CommonUtil.getMinimumBet()) {
            Toast.makeText(this, "Point should not be less than ${CommonUtil.getMinimumBet()}", Toast.LENGTH_LONG).show()
            return
        } else if (point.toInt() > (walletValue.toIntOrNull() ?: 0)) {
            Toast.makeText(this, "Cannot enter points more than available over wallet", Toast.LENGTH_LONG).show()
            return
        } else {
            // One bid per 3-digit combination of the entered digits
            var pointMultiplyFactor :Int = 0
            // The factor is n choose 3 for n digits: 4 digits give 4, 5 give 10, and 10 give 120.
            // Any other length leaves the factor at 0 and skips the wallet check below.
            when(digit.length) {
                4 -> pointMultiplyFactor = 4
                5 -> pointMultiplyFactor = 10
                6 -> pointMultiplyFactor = 20
                7 -> pointMultiplyFactor = 35
                8 -> pointMultiplyFactor = 56
                9 -> pointMultiplyFactor = 84
                10 -> pointMultiplyFactor = 120
            }
            if (pointMultiplyFactor != 0){
                // restValue is the wallet after this entry. It is computed now but only applied
                // once the server has accepted the bid.
                restValue = walletValue.toInt() - (point.toInt() * pointMultiplyFactor)
                // Example: wallet 500, digits 12345 (factor 10) and points 60 give 500 - 600 =
                // -100, so the entry is refused. Points 50 give restValue 0 and the entry is
                // allowed.
                if (restValue < 0) {
                    Toast.makeText(this, "Cannot enter more points", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // Digits are sent in ascending order, so 3142 and 1234 both reach the server as 1234.
            val sortedNumberString = sortStringNumbers(digit)
            addBidAPI(type, sortedNumberString, point, restValue)
        }
    }

    private fun sortStringNumbers(numbersString: String): String {
        return numbersString.toCharArray().sorted().joinToString("")
    }

    /**
     * Shows no dialog. It presets the open/close radio buttons from the cached game status and
     * then keeps type in step with the user's choice. Only "Open" and "Running for Close" are
     * handled. Any other status leaves the buttons as laid out and type unchanged, which for
     * normal games blocks adding until the user picks one.
     */
    private fun selectTypeDialog(){
        when (gameDataModel.gameStatus){
            "Open" -> {
                binding.openRadioButton.isEnabled = true
                binding.openRadioButton.alpha = 1.0f
                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1.0f
                binding.openRadioButton.isChecked = true
                type = "OPEN"
            }

            "Running for Close" -> {
                // During the close session the open half can no longer be bet, so it is disabled
                // and dimmed and CLOSE is preselected.
                binding.openRadioButton.isEnabled = false
                binding.openRadioButton.alpha = 0.5f
                binding.closeRadioButton.isEnabled = true
                binding.closeRadioButton.alpha = 1.0f
                binding.closeRadioButton.isChecked = true
                type = "CLOSE"
            }
        }

        // The listener is registered after the presets above, so they do not trigger it. That is
        // why each preset branch assigns type itself.
        binding.typeRadioGroup.setOnCheckedChangeListener { _, _ ->
            if (binding.openRadioButton.isChecked) type = "OPEN"
            else if (binding.closeRadioButton.isChecked) type = "CLOSE"
        }
    }
    /**
     * Summary shown before the final submit. It lists the same addBidDataList rows, the entry
     * count, updatedBid as total points, and the starting wallet against the current running
     * wallet. It is not cancelable, so it closes only through its two buttons.
     */
    private fun betConfirmDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.bet_confirm_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.setCancelable(false)
        val gameDetailTitle = view.findViewById<TextView>(R.id.gameDetailTitle)
        val betConfirmRecycler = view.findViewById<RecyclerView>(R.id.betConfirmRecycler)
        val totalBids = view.findViewById<TextView>(R.id.totalBids)
        val totalBidPoints = view.findViewById<TextView>(R.id.totalBidPoints)
        val initialWalletValueTxt = view.findViewById<TextView>(R.id.initialWalletValueTxt)
        val currentWalletValueTxt = view.findViewById<TextView>(R.id.currentWalletValueTxt)
        val submitCardBtn = view.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = view.findViewById<RelativeLayout>(R.id.closeCardBtn)

        gameDetailTitle.isSelected = true
        // gameDate is empty here if getGameDataAPI never succeeded.
        gameDetailTitle.text = "${AppPref.getGameName(this)} $gameDate"
        betConfirmRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val gameBetConfirmAdapter = GameBetConfirmAdapterNew(this, addBidDataList)
        betConfirmRecycler.adapter = gameBetConfirmAdapter

        totalBids.text = "${addBidDataList.size}"
        totalBidPoints.text = "$updatedBid"
        initialWalletValueTxt.text = initialWalletPoint
        currentWalletValueTxt.text = walletValue

        // Dismisses first, then checks the profile. The store request follows only if the profile
        // allows betting.
        submitCardBtn.setOnClickListener {
            dialog.dismiss()
            getProfileAPI(this)
        }
        closeCardBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shown after the store request succeeds. OK closes this screen through onBackPressed.
     */
    private fun betSuccessDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.bet_success_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.setCancelable(false)
        val successAnimView = view.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = view.findViewById<RelativeLayout>(R.id.okCardBtn)
        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    /**
     * Back, including the success dialog's OK, just finishes this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Refreshes gameId and gameName from the server and builds the display date and weekday from
     * the device's current date, not from the response. gameDate feeds the confirm dialog title,
     * and selectedGameDay is sent in every add request.
     */
    private fun getGameDataAPI() {
        CommonUtil.showProgressDialog(this)
        val apiService: Api = RestManager.getInstance()
        val call: Call<GameDetailResponse>? = apiService.gameDetail(AppPref.getUserToken(this),gameId)
        call!!.enqueue(object : Callback<GameDetailResponse?> {
            override fun onResponse(
                call: Call<GameDetailResponse?>,
                response: Response<GameDetailResponse?>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameAllDataResponse = response.body()!!
                    if (gameAllDataResponse.status == "success") {
                        gameId = gameAllDataResponse.data.game.id
                        gameName = gameAllDataResponse.data.game.name
                        val currentDate = LocalDate.now()
                        // This pattern gives the day number, short month name and year. EEEE below
                        // gives the full weekday name.
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        val formattedDate = currentDate.format(formatter)
                        val formatter1 = DateTimeFormatter.ofPattern("EEEE")
                        val formattedDay = currentDate.format(formatter1)
                        gameDate = formattedDate
                        selectedGameDay = formattedDay

                        // Only the headline changes here. The radio preset still comes from the
                        // cached game read in onCreate.
                        when(gameAllDataResponse.data.game.gameStatus){
                            "Open" -> binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F ${gameDate} - ${selectedGameDay} - BET OPEN"
                            "Running for Close" -> binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F ${gameDate} - ${selectedGameDay} - BET RUNNING FOR CLOSE"
                            "Closed" -> binding.gameStatusHeadLineTxt.text = "\uD83D\uDDD3\uFE0F ${gameDate} - ${selectedGameDay} - BET CLOSED"
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SpMotorActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // Error bodies are read as JSON with a message field. Anything else is
                        // dropped without a toast in this call.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SpMotorActivity, jObjError.getString("message"), Toast.LENGTH_LONG ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * restValue is the wallet already worked out by bidValidations, and it is applied only on
     * success. The two constructor calls differ only in the first argument: null while no group id
     * is known, the stored bid after that.
     */
    private fun addBidAPI(submitGameType : String, submitDigit:String, submitPoint:String, restValue:Int) {
        var addTempBidParamModel : AddTempBidMotorParamModel
        if (bid.isEmpty()){
            addTempBidParamModel = AddTempBidMotorParamModel(null, AppPref.getUserId(this), gameId, gameName, "SP Motor", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(),"SINGLE")
        }else{
            addTempBidParamModel = AddTempBidMotorParamModel(bid, AppPref.getUserId(this), gameId, gameName, "SP Motor", selectedGameDay, submitGameType, submitDigit, submitPoint.toInt(),"SINGLE")
        }
        val apiService: Api = RestManager.getInstance()
        val call: Call<AddTempBidResponse>? = apiService.addSPDPMotorTempBid(AppPref.getUserToken(this), addTempBidParamModel)
        // The button is disabled before sending, so it cannot be tapped again while this request
        // is in flight.
        binding.addMoreBtn.isEnabled = false
        call!!.enqueue(object : Callback<AddTempBidResponse?> {
            override fun onResponse(
                call: Call<AddTempBidResponse?>,
                response: Response<AddTempBidResponse?>
            ) {
                // The button stays disabled only on an accepted add, because getBids runs next and
                // re-enables it when its own response or failure arrives. Any other outcome
                // re-enables it at once.
                binding.addMoreBtn.isEnabled = response.code() != 200 || response.body()?.status != "success"
                if (response.code() == 200) {
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val bids = addBidResponse.data?.bids
                        if (!bids.isNullOrEmpty()){
                            // The first returned row's id becomes the group id for all later
                            // requests.
                            bid = bids[0].bidId
                        }
                        binding.digitEdit.setText("")
                        binding.pointEdit.setText("")
                        binding.digitEdit.requestFocus()
                        // The shown wallet only drops after the server accepts the entry, so a
                        // failed add leaves it unchanged.
                        walletValue = "$restValue"
                        binding.walletValueTxt.text = "$restValue"
                        // Adds point times the factor for the current digit length to updatedBid.
                        // The digit field still holds this entry's digits, because bidValidations
                        // only reassigns it on a new add tap and the button is disabled until
                        // getBids finishes.
                        updateSubmitButton(submitPoint, "add")
                        // Refetches the whole group so the list matches the server instead of
                        // adding the row locally.
                        getBids()
                    } else {
                        Toast.makeText(this@SpMotorActivity, addBidResponse.message, Toast.LENGTH_SHORT ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SpMotorActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SpMotorActivity, jObjError.getString("message"), Toast.LENGTH_LONG ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@SpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AddTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches every temporary row under the current bid id. The add button is re-enabled whatever
     * the outcome, which ends the add cycle that addBidAPI started.
     */
    private fun getBids() {
        val apiService: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse>? = apiService.getTempBid(AppPref.getUserToken(this), bid)
        call!!.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(
                call: Call<AllTempBidResponse?>,
                response: Response<AllTempBidResponse?>
            ) {
                binding.addMoreBtn.isEnabled = true
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val addBidResponse = response.body()!!
                    if (addBidResponse.status == "success") {
                        val bids = addBidResponse.data?.bids
                        if (!bids.isNullOrEmpty()){
                            binding.noListPlaceholder.visibility = View.GONE
                            // The local list is replaced, not appended, with the server's full
                            // list for this bid id. An empty list leaves the previous rows and
                            // placeholder as they were, but the entry count is still updated.
                            addBidDataList.clear()
                            addBidDataList.addAll(bids)
                            gameAddAdapter.notifyDataSetChanged()
                        }
                        binding.bidCountNoTxt.text = "${addBidDataList.size}"
                    } else {
                        Toast.makeText(this@SpMotorActivity, addBidResponse.message, Toast.LENGTH_SHORT ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SpMotorActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SpMotorActivity, jObjError.getString("message"), Toast.LENGTH_LONG ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                binding.addMoreBtn.isEnabled = true
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Checks the customer profile before storing. Only an explicit false for isBettingEnabled
     * sends the user to DashboardTwoActivity and closes this screen; any other value goes on to
     * submitBidAPI. A non-success status does nothing.
     */
    private fun getProfileAPI(activity : Activity){
        val apiService: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel>? = apiService.customerProfile(AppPref.getUserToken(activity))
        call!!.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(call: Call<CustomerResponseModel?>, response: Response<CustomerResponseModel?>) {
                if (response.code() == 200) {
                    val profile = response.body()!!
                    if (profile.status == "success") {
                        if (profile.data.customer.isBettingEnabled == false){
                            val intent = Intent(activity, DashboardTwoActivity::class.java)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        else{
                            submitBidAPI()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(activity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(activity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Sends the group id to the store endpoint under a progress dialog. A success status opens
     * betSuccessDialog, and anything else shows the server message or a generic error.
     */
    fun submitBidAPI() {
        //Param
        val storeBidParamModel = StoreBidParamModel(bid)
        //API calling
        CommonUtil.showProgressDialog(this@SpMotorActivity)
        val apiService: Api = RestManager.getInstance()
        val call: Call<AllTempBidResponse>? = apiService.storeBid(AppPref.getUserToken(this), storeBidParamModel)
        call!!.enqueue(object : Callback<AllTempBidResponse?> {
            override fun onResponse(
                call: Call<AllTempBidResponse?>,
                response: Response<AllTempBidResponse?>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        betSuccessDialog()
                    } else {
                        Toast.makeText(this@SpMotorActivity, successResponse.message, Toast.LENGTH_SHORT ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@SpMotorActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SpMotorActivity, jObjError.getString("message"), Toast.LENGTH_LONG ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@SpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllTempBidResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@SpMotorActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Adds the given points onto the wallet, reading the current value from the on-screen text
     * rather than walletValue, and then sets both to the sum. Example: shown 300 and point 40 give
     * 340. It throws if either text is not a whole number.
     */
    fun updateWallet(point: String){
        val intValue = point.toInt()
        val updatedValue = intValue + binding.walletValueTxt.text.toString().trim().toInt()
        walletValue = "$updatedValue"
        binding.walletValueTxt.text = "$updatedValue"
    }

    /**
     * Keeps updatedBid and the submit button in step with the entries. On add, the points are
     * multiplied by the same digit-length factor bidValidations uses, so point 10 with 6 digits
     * adds 200. On minus, the given amount is subtracted as passed, with no factor. Any other type
     * string does nothing.
     */
    fun updateSubmitButton(point: String, type : String){
        if (type == "add"){
            var pointMultiplyFactor: Int = 0
            when(digit.length) {
                4 -> pointMultiplyFactor = 4
                5 -> pointMultiplyFactor = 10
                6 -> pointMultiplyFactor = 20
                7 -> pointMultiplyFactor = 35
                8 -> pointMultiplyFactor = 56
                9 -> pointMultiplyFactor = 84
                10 -> pointMultiplyFactor = 120
            }
            val intValue = point.toInt()
            val addableValue = intValue * pointMultiplyFactor
            updatedBid+=addableValue
            binding.bidCountLay.visibility = View.VISIBLE
            binding.submitCard.isEnabled = true
            binding.submitCard.alpha = 1.0f
            binding.bidPointsTxt.text = "$updatedBid"
            binding.bidCountNoTxt.text = "${addBidDataList.size}"
        }
        else if (type == "minus"){
            val intValue = point.toInt()
            updatedBid -= intValue
            // Once the total reaches 0 or below, the count row is hidden and submit is disabled
            // and dimmed until the next accepted add.
            if (updatedBid > 0){
                binding.bidPointsTxt.text = "$updatedBid"
                binding.bidCountNoTxt.text = "${addBidDataList.size}"
            }
            else{
                binding.bidCountLay.visibility = View.GONE
                binding.submitCard.isEnabled = false
                binding.submitCard.alpha = 0.5f
            }
        }
    }
}
