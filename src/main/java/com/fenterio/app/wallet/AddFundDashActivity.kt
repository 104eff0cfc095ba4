/*
 * Runs the wallet's add-funds screen: it shows the balance, takes a deposit amount from the text
 * field or the preset grid, asks the server for a UPI payment request, hands it to a UPI app, and
 * confirms the result with the server. On start, a profile request fills the balance and then
 * fetches the main settings, which store the deposit limits and set the withdraw window flag; an
 * offer request decides whether the first-deposit dialog replaces the normal flow. The fields
 * amountToAdd, orderId, firstWalletAdd and isWithdrawOpen carry state from these callbacks to the
 * click handlers and to onActivityResult.
 */
package com.fenterio.app.wallet

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.databinding.ActivityAddFundDashBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.wallet.allModels.GeneratePayParamModel
import com.fenterio.app.wallet.allModels.GenerateUpiReqResponse
import com.fenterio.app.wallet.allModels.OfferSettingResponse
import com.fenterio.app.wallet.allModels.TransactionDetailResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class AddFundDashActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddFundDashBinding
    /**
     * Set only by the offer-setting response; while true, every Add Funds tap opens the
     * first-deposit dialog instead of checking limits.
     */
    private var firstWalletAdd = false
    private lateinit var amtOptionsAdapter: AmtOptionsAdapter
    private var amtList: ArrayList<String> = arrayListOf()
    /**
     * Holds the raw amount text from setAmt or setAmtList, not a parsed number, so it may be empty
     * or non-numeric until the click handler checks it.
     */
    private var amountToAdd = "0"
    /**
     * Identifies the UPI chooser launch so onActivityResult can tell its result from any other.
     */
    private val UPI_PAYMENT_REQUEST_CODE = 123
    /**
     * Filled from the payment-request response and read by transactionDetailAPI to look up the
     * payment after the UPI app returns.
     */
    private var orderId = ""
    /**
     * Stays false until getMainSettingAPI succeeds, so the withdraw tile shows the closed dialog
     * before settings arrive or after a failed request.
     */
    private var isWithdrawOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFundDashBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Both back paths close the screen without any confirmation.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.userNameTxt.text = AppPref.getUserName(this)
        binding.userMobTxt.text = AppPref.getUserMob(this)


        binding.pointEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every edit copies the trimmed text into amountToAdd and the button label, so the
            // field is the one place the amount is read from.
            override fun afterTextChanged(p0: Editable?) {
                setAmt(binding.pointEdit.text.toString().trim())
            }
        })

        amtList.clear()
        // Splits the comma-separated allowed values and trims each entry, e.g. "100, 500,1000"
        // gives ["100","500","1000"], shown four per row below.
        amtList = CommonUtil.getWalletAllowedValues().split(",").map { it.trim() }
            .toCollection(ArrayList())
        binding.amtOptRecycler.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        amtOptionsAdapter = AmtOptionsAdapter(this@AddFundDashActivity, amtList)
        binding.amtOptRecycler.adapter = amtOptionsAdapter

        binding.accountStatementLay.setOnClickListener {
            startActivity(Intent(this,AccountStatementActivity::class.java))
        }

        // Opens the withdraw screen only inside the window computed in getMainSettingAPI;
        // otherwise it shows the plain error dialog.
        binding.withdrawMoneyLay.setOnClickListener {
            if(isWithdrawOpen) {
                startActivity(Intent(this, WithdrawFundDashActivity::class.java))
            } else {
                showDialog()
            }
        }

        binding.addFundLay.setOnClickListener {
            // Only an empty string is caught here; text that is not a number is handled by the
            // limit checks below.
            if(amountToAdd.isEmpty()) {
                Toast.makeText(this,"Enter funds to add",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The first-deposit flow wins over any typed amount, because that dialog always sends
            // 1.
            if(firstWalletAdd) {
                showFirstTimerDialog()
                return@setOnClickListener
            }
            // The limits come from getMainSettingAPI; if they have not been stored yet, the tap
            // returns with no message.
            if(CommonUtil.getMinimumDeposit().isNotEmpty()) {
                val minimumDeposit = CommonUtil.getMinimumDeposit().toInt()
                val maxDeposit = CommonUtil.getMaximumDeposit().toInt()
                // amountToAdd is a whole-number string here; one too long for an Int is above the maximum.
                val myAmt = amountToAdd.toIntOrNull() ?: Int.MAX_VALUE
                // With a minimum of 100 and a maximum of 50000, "50" stops here, "75000" stops at
                // the maximum check, and "500" goes on to the request.
                if(myAmt < minimumDeposit) {
                    Toast.makeText(this,"Minimum deposit amount is: ${CommonUtil.getMinimumDeposit()}",Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                if(myAmt > maxDeposit) {
                    Toast.makeText(this,"Maximum deposit amount is: ${CommonUtil.getMaximumDeposit()}",Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            } else {
                return@setOnClickListener
            }
            // Both bounds have passed, so myAmt is a real parsed value and this toInt() succeeds.
            generateUPIReqAPI(amountToAdd.toInt())
            // The button stays disabled until the request ends, or until the UPI app returns if
            // one is opened, so one tap sends one request.
            binding.addFundLay.isEnabled = false
            binding.addFundLay.alpha = 0.5F
            binding.addFundLay.isClickable = false
        }

        // Without a network at start nothing is loaded and the limits stay unset, so Add Funds
        // taps do nothing until a restart reloads the profile.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
            getOfferSetting()
        }
    }

    /**
     * Fetches the offer settings, and if this account has not made a first wallet deposit, records
     * that and opens the first-deposit dialog at once. It runs alongside getWalletInfoAPI, so
     * whichever answer comes first hides the shared loader.
     */
    private fun getOfferSetting() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.offerSetting(AppPref.getUserToken(this))
        call.enqueue(object : Callback<OfferSettingResponse> {
            override fun onResponse(
                call: Call<OfferSettingResponse>,
                response: Response<OfferSettingResponse>
            ) {
                if (response.code() == 200) {
                    binding.loaderAnimation.visibility = View.GONE
                    val offerSettingResponse = response.body()!!
                    offerSettingResponse.let {
                        if (it.status == "success") {
                            firstWalletAdd = it.data.firstWalletAddTransaction
                            if (firstWalletAdd) {
                                showFirstTimerDialog()
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    binding.loaderAnimation.visibility = View.GONE
                    CommonUtil.notAuthorized(this@AddFundDashActivity)
                } else {
                    binding.loaderAnimation.visibility = View.GONE
                    try {
                        val errorResponse = response.errorBody()
                        // A body that is not JSON or has no "message" shows the generic
                        // server_error text.
                        val errorJsonString = errorResponse!!.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@AddFundDashActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<OfferSettingResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Offers a fixed first deposit: the pay button sets amountToAdd to "1" and requests a payment
     * for it directly, skipping the limit checks in the Add Funds handler.
     */
    private fun showFirstTimerDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.add_first_money_dialog,null,false)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val closeDialog: ImageView = view.findViewById(R.id.closeDialog)
        val payBtn: TextView = view.findViewById(R.id.payBtn)

        closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        payBtn.setOnClickListener {
            amountToAdd = "1"
            generateUPIReqAPI(amountToAdd.toInt())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks the server for a UPI intent URL for the given amount and, on success, opens it through
     * payUsingUpi and keeps the returned order id for the later status check. Any non-success
     * answer only hides the loader and may show a message; the button is re-enabled in every
     * callback.
     */
    private fun generateUPIReqAPI(amount: Int) {
        binding.loaderAnimation.visibility = View.VISIBLE
        val generatePayParamModel = GeneratePayParamModel(amount)
        val api = RestManager.getInstance()
        val authToken = AppPref.getUserToken(this)
        val call = api.generateUpiReq(AppPref.getUserToken(this),generatePayParamModel)
        call.enqueue(object : Callback<GenerateUpiReqResponse> {
            override fun onResponse(
                call: Call<GenerateUpiReqResponse>,
                response: Response<GenerateUpiReqResponse>
            ) {
                // Re-enabling first means a failed or empty answer leaves the button usable;
                // payUsingUpi disables it again when a UPI app is actually launched.
                setAddFundEnabled(true)
                if (response.code() == 200) {
                    binding.loaderAnimation.visibility = View.GONE
                    val generateUpiReqResponse = response.body()!!
                    generateUpiReqResponse.let {
                        if (it.status == "success") {
                            // A success answer with an empty intentUrl opens nothing and shows no
                            // message. orderId is set after the launch, but the result only
                            // arrives later in onActivityResult, so it is in place before
                            // transactionDetailAPI reads it.
                            if(!it.data.intentUrl.isNullOrEmpty()) {
                                payUsingUpi(it.data.intentUrl)
                                orderId = it.data.orderId
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    binding.loaderAnimation.visibility = View.GONE
                    CommonUtil.notAuthorized(this@AddFundDashActivity)
                } else {
                    binding.loaderAnimation.visibility = View.GONE
                    try {
                        val errorResponse = response.errorBody()
                        val errorJsonString = errorResponse!!.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@AddFundDashActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<GenerateUpiReqResponse>, t: Throwable) {
                setAddFundEnabled(true)
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Wraps the UPI URI in an ACTION_VIEW chooser so the user picks which installed app pays. The
     * button is disabled only after a chooser has been started, and onActivityResult turns it back
     * on.
     */
    fun payUsingUpi(uriString: String) {
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(uriString)
        upiPayIntent.data = uri

        val chooser = Intent.createChooser(upiPayIntent, "Pay with")
        if (chooser.resolveActivity(packageManager) != null) {
            startActivityForResult(chooser, UPI_PAYMENT_REQUEST_CODE)
            setAddFundEnabled(false)
        } else {
            // The button stays enabled here, since generateUPIReqAPI already re-enabled it before
            // calling this method.
            Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles only the UPI chooser's result. A null intent counts as cancelled; an intent with no
     * "response" extra uses "discard", which holds no "=" pair, so handleUPIResponse finds no
     * status and reports a failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == UPI_PAYMENT_REQUEST_CODE) {
            // The UPI app has returned, so another deposit can be started.
            binding.addFundLay.isEnabled = true
            binding.addFundLay.alpha = 1F
            binding.addFundLay.isClickable = true
            if (data != null) {
                val response = data.getStringExtra("response") ?: "discard"
                handleUPIResponse(response)
            } else {
                Toast.makeText(this, "Payment cancelled or failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the UPI app's reply string and chooses one of three outcomes from its status key.
     */
    private fun handleUPIResponse(response: String) {
        // Parses "key=value&key=value" pairs; keys are lower-cased, incomplete pairs are skipped
        val responseMap = HashMap<String, String>()
        // Example: "txnId=AB12&Status=SUCCESS&code=" gives the pairs txnid→AB12 and
        // status→SUCCESS; "code=" splits into one piece and is skipped, and "a=b=c" keeps only "b"
        // as the value.
        val pairs = response.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (pair in pairs) {
            val keyValue = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (keyValue.size >= 2) {
                responseMap[keyValue[0].lowercase(Locale.getDefault())] = keyValue[1]
            }
        }

        // A success status is not trusted alone; it triggers the server lookup. Any other non-null
        // status except "failure" is shown as cancelled, e.g. "SUBMITTED".
        val status = responseMap["status"]
        if (status != null && status.equals("success", ignoreCase = true)) {
            // The outcome reported by the UPI app is confirmed with the server before showing success
            transactionDetailAPI()
        } else if (status != null && !status.equals("failure", ignoreCase = true)) {
            // Reached for a missing status or for "failure" in any case, such as "FAILURE".
            Toast.makeText(this, "Payment Cancelled", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Looks up the stored orderId on the server and acts on the webhook status inside the payment
     * detail. SUCCESS and PAID both open PaySuccessActivity and close this screen; FAILED shows
     * the closing dialog; any other status does nothing. No loader is shown during these calls.
     */
    private fun transactionDetailAPI() {
        val api = RestManager.getInstance()
        val call = api.transactionDetail(AppPref.getUserToken(this), orderId)
        call.enqueue(object : Callback<TransactionDetailResponse> {
            override fun onResponse(call: Call<TransactionDetailResponse>, response: Response<TransactionDetailResponse>
            ) {
                if (response.code() == 200) {
                    val transactionDetailResponse: TransactionDetailResponse = response.body()!!
                    if (transactionDetailResponse.status.equals("success")) {
                        val status: String = transactionDetailResponse.data.paymentDetail.apiData.webhook.status

                        // Queries again while the payment is still pending
                        if (status.equals("PENDING")) {
                            // Each PENDING answer sends another request right away, with no delay
                            // or count, until a different status, an error or a failure ends the
                            // chain.
                            transactionDetailAPI()
                        } else if (status.equals("FAILED")) {
                            showDialog("Payment Failed")
                        } else if (status.equals("SUCCESS")) {
                            Toast.makeText(this@AddFundDashActivity,"Payment Success",Toast.LENGTH_LONG).show()
                            startActivity(Intent(this@AddFundDashActivity,PaySuccessActivity::class.java))
                            finish()
                        } else if (status.equals("PAID")) {
                            Toast.makeText(this@AddFundDashActivity,"Payment Success",Toast.LENGTH_LONG).show()
                            startActivity(Intent(this@AddFundDashActivity,PaySuccessActivity::class.java))
                            finish()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@AddFundDashActivity)
                } else {
                    try {
                        val errorResponse = response.errorBody()
                        val errorJsonString = errorResponse!!.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@AddFundDashActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<TransactionDetailResponse>, t: Throwable) {
                Toast.makeText(
                    this@AddFundDashActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Coming back to this screen, for example from the statement or withdraw screen, reloads the
     * balance and, through it, the settings and the withdraw window.
     */
    override fun onRestart() {
        super.onRestart()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }
    }

    /**
     * Loads the profile to show and save the wallet balance, then chains getMainSettingAPI, so
     * deposit limits and the withdraw window load only after the profile succeeds.
     */
    private fun getWalletInfoAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // The main layout is revealed on any response, including error codes, but not when
                // the request itself fails.
                binding.mainLay.visibility = View.VISIBLE
                if (response.code() == 200) {
                    val profile = response.body()!!
                    profile.let {
                        if (it.status == "success") {
                            binding.walletPointsTxt.text = "₹${it.data.customer.walletBalance}"
                            AppPref.setUserWallet(this@AddFundDashActivity, it.data.customer.walletBalance.toString())
                            getMainSettingAPI()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@AddFundDashActivity)
                } else {
                    try {
                        val errorResponse = response.errorBody()
                        val errorJsonString = errorResponse!!.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@AddFundDashActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@AddFundDashActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Stores the deposit, withdrawal and bid limits in CommonUtil and works out whether
     * withdrawals are open right now. A non-success status or a failed request sets the window to
     * closed; an error code leaves the flag as it was.
     */
    private fun getMainSettingAPI() {
        val api = RestManager.getInstance()
        val call = api.getMainSetting(AppPref.getUserToken(this))
        call.enqueue(object : Callback<MainSettingResponse> {
            override fun onResponse(
                call: Call<MainSettingResponse>,
                response: Response<MainSettingResponse>
            ) {
                if (response.code() == 200) {
                    val mainSettingResponse = response.body()!!
                    mainSettingResponse.let {
                        if (it.status == "success") {
                            CommonUtil.setMinimumDeposit(it.data.mainSetting.minDeposit.toString())
                            CommonUtil.setMaximumDeposit(it.data.mainSetting.maxDeposit.toString())
                            CommonUtil.setMinimumWithdraw(it.data.mainSetting.minWithdrawal.toString())
                            CommonUtil.setMaximumWithdraw(it.data.mainSetting.maxWithdrawal.toString())
                            CommonUtil.setMinimumBet(it.data.mainSetting.minBidAmount)
                            CommonUtil.setMaximumBet(it.data.mainSetting.maxBidAmount)
                            // Today's date and clock time come from the device's default time zone
                            // as text and are rebuilt into one date-time below.
                            val sdff = SimpleDateFormat("yyyy-MM-dd")
                            val dd = Date()
                            val currentDate = sdff.format(dd)

                            val sdf = SimpleDateFormat("HH:mm:ss")
                            val d = Date()
                            val currentTimeStamp = sdf.format(d)

                            val formatter =
                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            // The current time and both window bounds are all read as UTC from the
                            // same local date, so the offset cancels out and only the clock times
                            // are compared.
                            val localDate = LocalDateTime.parse("$currentDate $currentTimeStamp", formatter)
                            val zoneOffset = ZoneOffset.UTC
                            val currentTimeInMillis = localDate.atOffset(zoneOffset).toInstant().toEpochMilli()

                            val formatter1 =
                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            // The server's open and close times must be HH:mm, since ":00" is
                            // appended to match the seconds pattern.
                            val openResultDateTime = LocalDateTime.parse("$currentDate ${it.data.mainSetting.withdrawOpenTime}:00", formatter1)
                            val withdrawOpenTimeInMillis = openResultDateTime.atOffset(zoneOffset).toInstant().toEpochMilli()

                            val formatter2 =
                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            val closeResultDateTime = LocalDateTime.parse("$currentDate ${it.data.mainSetting.withdrawCloseTime}:00", formatter2)
                            val withdrawCloseTimeInMillis = closeResultDateTime.atOffset(zoneOffset).toInstant().toEpochMilli()

                            // Example: open "10:00" and close "18:00" give open at 12:00 and
                            // closed at 09:30 or 18:00. The +1 ms makes the exact open second
                            // still closed, since the current time has no milliseconds. A close
                            // time earlier than the open time never counts as open.
                            isWithdrawOpen = withdrawOpenTimeInMillis + 1 <= currentTimeInMillis && currentTimeInMillis < withdrawCloseTimeInMillis

                        } else {
                            isWithdrawOpen = false
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@AddFundDashActivity)
                } else {
                    try {
                        val errorResponse = response.errorBody()
                        val errorJsonString = errorResponse!!.string()
                        val jObjError = JSONObject(errorJsonString)
                        Toast.makeText(
                            this@AddFundDashActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@AddFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<MainSettingResponse>, t: Throwable) {
                // A failed settings request only marks withdrawals closed; no message is shown and
                // the deposit limits stay as they were.
                isWithdrawOpen = false
            }
        })
    }

    /**
     * Shows the error_dialog layout unchanged; used when withdraw is tapped outside the window,
     * and closing it keeps this screen open.
     */
    private fun showDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.error_dialog,null,false)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val closeBtn: TextView = view.findViewById(R.id.closeBtn)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Enabled state, clickability and half-transparency move together, so the button looks and
     * acts the same way.
     */
    private fun setAddFundEnabled(enabled: Boolean) {
        binding.addFundLay.isEnabled = enabled
        binding.addFundLay.alpha = if (enabled) 1F else 0.5F
        binding.addFundLay.isClickable = enabled
    }

    /**
     * Called from the text watcher; it updates only the stored amount and the button label, not
     * the field, so it cannot retrigger the watcher.
     */
    fun setAmt(amt: String) {
        amountToAdd = amt
        binding.addFundBtn.text = "Add Funds ₹$amt"
    }

    /**
     * Writes the field as well, which fires the text watcher and passes the trimmed text through
     * setAmt again.
     */
    fun setAmtList(amt: String) {
        amountToAdd = amt
        binding.pointEdit.setText(amt)
        binding.addFundBtn.text = "Add Funds ₹$amt"
    }

    /**
     * Restyles the error_dialog with the given message and green colors; its close button also
     * finishes this activity, so a failed payment leaves the screen.
     */
    private fun showDialog(msg: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val closeBtn: TextView = view.findViewById(R.id.closeBtn)
        val dialogImage: ImageView = view.findViewById(R.id.dialogImage)
        val dialogTxt: TextView = view.findViewById(R.id.dialogTxt)
        dialogImage.setImageResource(R.drawable.betting)
        dialogImage.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green)
        dialogTxt.text = msg
        dialogTxt.setTextColor(ContextCompat.getColor(this, R.color.green_dark))
        closeBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * Kept alongside the back dispatcher callback set in onCreate; both simply close the screen.
     */
    override fun onBackPressed() {
        finish()
    }

}
