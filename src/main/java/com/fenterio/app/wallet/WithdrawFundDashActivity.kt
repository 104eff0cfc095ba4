/*
 * Shows the user's wallet balance, accepts a withdrawal amount in points and lists the user's past
 * withdrawal requests page by page. onCreate wires the views, then starts the profile request and
 * the first history page. getWalletInfoAPI fills walletMoney and isBankEmpty, and validations
 * reads both to decide whether to refuse the amount, ask for bank details or confirm and call
 * withdrawMoney. Until a profile call succeeds, walletMoney stays 0, so any amount above zero is
 * refused. pageCount and reqList are shared by the view-more handler and the history callback,
 * which appends each page it receives.
 */
package com.fenterio.app.wallet

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.allModels.GameRatesResponse
import com.fenterio.app.databinding.ActivityWithdrawFundDashBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.wallet.allModels.FundWithdrawReqParam
import com.fenterio.app.wallet.allModels.WithdrawHisModel
import com.fenterio.app.wallet.allModels.WithdrawHisResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawFundDashActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWithdrawFundDashBinding
    /**
     * Balance from the latest successful profile response, used as the upper limit in validations.
     */
    private var walletMoney = 0
    /**
     * True when any of the four bank fields in the profile is empty; it makes validations offer
     * the bank form instead of sending a withdrawal.
     */
    private var isBankEmpty = false
    /**
     * Number of the history page last requested; the view-more tap raises it and a failed request
     * for the current page lowers it again.
     */
    private var pageCount = 1
    /**
     * Holds every history page loaded so far; it is passed to the adapter below, grows by addAll
     * as pages arrive, and is cleared when the server reports a non-success status.
     */
    private val reqList = ArrayList<WithdrawHisModel>()
    private lateinit var fundWithdrawReqAdapter: FundWithdrawReqAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawFundDashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.submitReqBtn.setOnClickListener {
            validations()
        }

        binding.debitHisRecycler.isNestedScrollingEnabled = false
        binding.debitHisRecycler.layoutManager = LinearLayoutManager(this)
        fundWithdrawReqAdapter = FundWithdrawReqAdapter(this, reqList)
        binding.debitHisRecycler.adapter = fundWithdrawReqAdapter

        binding.viewMoreTxt.setOnClickListener {
            // Pages start at 1, so the first tap requests page "2" and each later tap asks for the
            // next page.
            pageCount++
            withdrawMoneyRequests(pageCount.toString())
        }

        // Both requests run at once and share one loader view, so whichever answers first hides
        // the loader while the other may still be running.
        getWalletInfoAPI()

        withdrawMoneyRequests(pageCount.toString())
    }

    /**
     * Checks run in order and stop at the first failure: empty input, the exact text "0", more
     * than walletMoney, then the server limits. With balance 500, minimum "100" and maximum
     * "1000", 50 gets the limits toast, 600 gets the wallet toast and 300 opens a dialog.
     */
    private fun validations() {
        if (binding.pointEdit.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Enter points", Toast.LENGTH_LONG).show()
        } else if (binding.pointEdit.text.toString().trim().equals("0")) {
            Toast.makeText(this, "Point should not be zero", Toast.LENGTH_LONG).show()
        } else if (binding.pointEdit.text.toString().trim().toIntOrNull()?.let { it > walletMoney } ?: true) {
            Toast.makeText(this, "Cannot withdraw points more than available over wallet", Toast.LENGTH_SHORT).show()
        } else if (CommonUtil.minimumWithdraw.isNotEmpty() && CommonUtil.maximumWithdraw.isNotEmpty()) {
            // toInt cannot throw here, because the branch above already parsed the same text
            // successfully.
            if (binding.pointEdit.text.toString().trim().toInt() < CommonUtil.minimumWithdraw.toInt()
                || binding.pointEdit.text.toString().trim().toInt() > (CommonUtil.maximumWithdraw.toInt())) {
                Toast.makeText(this, "Minimum Withdraw Amt: ${CommonUtil.minimumWithdraw}\nMaximum Withdraw Amt: ${CommonUtil.maximumWithdraw}",
                    Toast.LENGTH_LONG).show()
            } else {
                // isBankEmpty reflects the most recent profile response; choosing Proceed only
                // opens the bank form and sends no withdrawal.
                if (isBankEmpty) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage("Please fill up bank details first before withdrawing the amount")
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton("Proceed") { arg0: DialogInterface?, arg1: Int ->
                        val addBankBottomFragment = AddBankWalletBottomFragment()
                        addBankBottomFragment.show(supportFragmentManager, addBankBottomFragment.tag)
                    }
                    alertDialogBuilder.setNegativeButton("Cancel") { arg0: DialogInterface?, arg1: Int -> }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                } else {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    // The amount is read again from the field inside withdrawMoney when Proceed is
                    // tapped, not captured from this message.
                    alertDialogBuilder.setMessage("Please confirm withdrawal amount of ${binding.pointEdit.text.toString().trim()}")
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton("Proceed") { arg0: DialogInterface?, arg1: Int ->
                        withdrawMoney()
                    }
                    alertDialogBuilder.setNegativeButton("Cancel") { arg0: DialogInterface?, arg1: Int -> }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Android calls onResume after onCreate and after onRestart, so opening the screen or
     * returning to it starts two profile requests.
     */
    override fun onResume() {
        super.onResume()
        getWalletInfoAPI()
    }

    override fun onRestart() {
        super.onRestart()
        getWalletInfoAPI()
    }

    /**
     * Sends the entered amount with the user token; a 200 response with status "success" shows the
     * server message and closes the screen, 401 goes to CommonUtil.notAuthorized, and other codes
     * show the error body's message.
     */
    private fun withdrawMoney() {
        val fundWithdrawReqParam = FundWithdrawReqParam(binding.pointEdit.text.toString().trim().toInt())
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.withdrawFundReq(AppPref.getUserToken(this), fundWithdrawReqParam)
        call.enqueue(object : Callback<GameRatesResponse> {
            override fun onResponse(call: Call<GameRatesResponse>, response: Response<GameRatesResponse>) {
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    val withdrawResponse = response.body()!!
                    if (withdrawResponse.status.equals("success")) {
                        Toast.makeText(this@WithdrawFundDashActivity, withdrawResponse.message, Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        Toast.makeText(this@WithdrawFundDashActivity, withdrawResponse.message, Toast.LENGTH_LONG).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@WithdrawFundDashActivity)
                } else {
                    // Other error codes are expected to carry a JSON body with a "message" field.
                    // A body that is missing or cannot be parsed shows the generic server error.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@WithdrawFundDashActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@WithdrawFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<GameRatesResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@WithdrawFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Refreshes the balance label, walletMoney, the wallet value saved in AppPref and isBankEmpty
     * from the profile endpoint; 401 and other errors are handled the same way as in
     * withdrawMoney.
     */
    fun getWalletInfoAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>) {
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    val profile = response.body()!!
                    if (profile.status.equals("success")) {
                        walletMoney = profile.data.customer.walletBalance
                        // The balance is shown after the rupee sign, while AppPref receives the
                        // bare number as a string.
                        binding.walletPointsTxt.text = "\u20b9" + profile.data.customer.walletBalance.toString()
                        AppPref.setUserWallet(this@WithdrawFundDashActivity, profile.data.customer.walletBalance.toString())
                        // Bank details count as filled only when all four fields are present
                        if (profile.data.customer.bankName.isNotEmpty() && profile.data.customer.bankIfsc.isNotEmpty()
                            && profile.data.customer.bankAccountName.isNotEmpty() && profile.data.customer.bankAccountNo.isNotEmpty()) {
                            isBankEmpty = false
                        } else {
                            isBankEmpty = true
                        }
                    } else {
                        // Only the label is reset; walletMoney and isBankEmpty keep their previous
                        // values.
                        binding.walletPointsTxt.text = "0"
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@WithdrawFundDashActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@WithdrawFundDashActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@WithdrawFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@WithdrawFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Requests one page of the user's history with the fixed filter "MY_OWN" and appends it below
     * the rows already shown, so pages must arrive in order for the list to stay sorted.
     */
    private fun withdrawMoneyRequests(page: String) {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.getWithdrawHistory(AppPref.getUserToken(this), page, "MY_OWN")
        call.enqueue(object : Callback<WithdrawHisResponse> {
            override fun onResponse(call: Call<WithdrawHisResponse>, response: Response<WithdrawHisResponse>) {
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    val withdrawHisResponse = response.body()!!
                    if (withdrawHisResponse.status.equals("success")) {
                        // A successful but empty page leaves the list and the view-more link as
                        // they were.
                        if (withdrawHisResponse.data.withdrawals != null && withdrawHisResponse.data.withdrawals.isNotEmpty()) {
                            reqList.addAll(withdrawHisResponse.data.withdrawals)
                            fundWithdrawReqAdapter.notifyDataSetChanged()

                            // The link hides when the returned page equals totalPages. With
                            // totalPages 3, pages 1 and 2 leave it visible and page 3 hides it.
                            if (withdrawHisResponse.data.page == withdrawHisResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // A non-success status drops every row loaded so far, not just the
                        // requested page.
                        reqList.clear()
                        fundWithdrawReqAdapter.notifyDataSetChanged()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@WithdrawFundDashActivity)
                } else {
                    // As in withdrawMoney, error bodies are read as JSON with a "message" field,
                    // and a missing or unparsable body falls back to the generic server error.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@WithdrawFundDashActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@WithdrawFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<WithdrawHisResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                // On a network failure the counter steps back, but only if this call was for the
                // current page and that page is above 1, so the next tap asks for the same page
                // again. Example: the request for page 3 fails, pageCount drops to 2, and the next
                // tap requests 3.
                if (page == pageCount.toString() && pageCount > 1) pageCount -= 1
                Toast.makeText(this@WithdrawFundDashActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Closes the activity directly; the back icon in onCreate also routes through here.
     */
    override fun onBackPressed() {
        finish()
    }
}
