/*
 * Shows the signed-in user's name and mobile number, and routes taps on the account cards to the
 * fund, history, bank and logout flows. On view creation it asks the server for the main settings,
 * and that callback sets the two flags that each tap reads when it happens. The same callback
 * copies the deposit, withdraw and bet limits, the allowed wallet values and the QR image into
 * CommonUtil for other screens to read. Logout asks for confirmation, calls the server, then
 * clears the stored preferences and restarts at AuthDashboardActivity.
 */
package com.fenterio.app.account

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.bids.ApproveCreditHisActivity
import com.fenterio.app.bids.ApproveDebitHisActivity
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.databinding.FragmentAccountBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.Preference
import com.fenterio.app.wallet.AddFundDashActivity
import com.fenterio.app.wallet.GatewayDisabledActivity
import com.fenterio.app.wallet.WithdrawFundDashActivity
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

class AccountFragment : Fragment() {
    private lateinit var binding: FragmentAccountBinding
    /**
     * Both flags stay false until getMainSettingAPI succeeds. A tap before then goes to
     * GatewayDisabledActivity or the closed-withdraw dialog.
     */
    private var isPaymentGatewayEnabled: Boolean = false
    private var isWithdrawOpen: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userName = AppPref.getUserName(requireContext())
        val userMob = AppPref.getUserMob(requireContext())

        binding.profileName.text = userName
        binding.profileMob.text = userMob

        val animSlideDown = AnimationUtils.loadAnimation(context, R.anim.bounce)
        val animSlideUp = AnimationUtils.loadAnimation(context, R.anim.bounce)

        // The bottom sheet is shown through childFragmentManager, so it belongs to this fragment
        // rather than to the host activity.
        binding.addBankLay.setOnClickListener {
            val modalBottomSheet = AddBankBottomFragment()
            modalBottomSheet.show(childFragmentManager, modalBottomSheet.tag)
        }

        binding.logoutLay.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(requireContext())

            // Set the alert dialog message
            alertDialogBuilder.setMessage("Do you want to logout?")

            // Set the cancelable property to false so that the dialog cannot be dismissed on touch outside
            alertDialogBuilder.setCancelable(false)

            // Set positive button and its click listener
            alertDialogBuilder.setPositiveButton("Yes") { dialog, which ->
                logoutAPI()
            }

            // Set negative button and its click listener
            alertDialogBuilder.setNegativeButton("No") { dialog, which ->
                // Do nothing
            }

            // Create and show the alert dialog
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

        // The request is asynchronous, so the callback runs only after this method returns. The
        // click listeners below read the flags at tap time, not when they are attached, so setting
        // them up after this call still picks up the server result.
        getMainSettingAPI()

        binding.addFundCardBtn.setOnClickListener {
            if (isPaymentGatewayEnabled) {
                val intent = Intent(requireContext(), AddFundDashActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), GatewayDisabledActivity::class.java)
                startActivity(intent)
            }
        }

        binding.withdrawFundCardBtn.setOnClickListener {
            if (isWithdrawOpen) {
                val intent = Intent(requireContext(), WithdrawFundDashActivity::class.java)
                startActivity(intent)
            } else {
                showDialog()
            }
        }

        binding.fundDepositCardBtn.setOnClickListener {
            val intent = Intent(requireContext(), ApproveCreditHisActivity::class.java)
            // The history screens get their title text through the "headerTxt" extra; deposits and
            // withdrawals open different activities.
            intent.putExtra("headerTxt", "Fund Deposit History")
            startActivity(intent)
        }

        binding.fundWithdrawCardBtn.setOnClickListener {
            val intent = Intent(requireContext(), ApproveDebitHisActivity::class.java)
            intent.putExtra("headerTxt", "Fund Withdraw History")
            startActivity(intent)
        }
    }

    /**
     * The layout is inflated with no parent because the AlertDialog supplies its own container.
     * The close button is the only control this code wires to dismiss the dialog.
     */
    private fun showDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.error_dialog, null, false)
        val builder = AlertDialog.Builder(context).setView(dialogView)
        val dialog = builder.create()
        val closeBtn = dialogView.findViewById<TextView>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends the stored user token. On a 200 with status "success" it saves the limits, sets
     * isPaymentGatewayEnabled and works out isWithdrawOpen from today's open and close times. On
     * other outcomes it only clears isWithdrawOpen, hands off a 401, or shows the server's
     * message.
     */
    private fun getMainSettingAPI() {
        val api = RestManager.getInstance()
        val call: Call<MainSettingResponse> = api.getMainSetting(
            AppPref.getUserToken(
                requireContext()
            )
        )
        call.enqueue(object : Callback<MainSettingResponse?> {
            override fun onResponse(call: Call<MainSettingResponse?>, response: Response<MainSettingResponse?>) {
                if (response.code() == 200) {
                    val mainSettingResponse: MainSettingResponse = response.body()!!
                    if (mainSettingResponse.status == "success") {
                        CommonUtil.setMinimumDeposit(mainSettingResponse.data.mainSetting.minDeposit.toString())
                        CommonUtil.setMaximumDeposit(mainSettingResponse.data.mainSetting.maxDeposit.toString())

                        CommonUtil.setMinimumWithdraw(mainSettingResponse.data.mainSetting.minWithdrawal.toString())
                        CommonUtil.setMaximumWithdraw(mainSettingResponse.data.mainSetting.maxWithdrawal.toString())

                        CommonUtil.setMinimumBet(mainSettingResponse.data.mainSetting.minBidAmount)
                        CommonUtil.setMaximumBet(mainSettingResponse.data.mainSetting.maxBidAmount)
                        CommonUtil.setWalletAllowedValues(mainSettingResponse.data.mainSetting.paymentGatewayAllowedValues)
                        CommonUtil.setQrImage(mainSettingResponse.data.mainSetting.paymentGatewayQrCodeImage)

                        // This is the only place the gateway flag changes, so a failed or
                        // non-success response leaves it at its previous value.
                        isPaymentGatewayEnabled = mainSettingResponse.data.mainSetting.paymentGatewayEnabled

                        // The current date and time come from SimpleDateFormat, which uses the
                        // device's default time zone. They are joined and parsed back as a
                        // LocalDateTime. Each instant below is then built with the same UTC
                        // offset, so the comparison works on the device's wall-clock time rather
                        // than on true UTC.
                        val sdff = SimpleDateFormat("yyyy-MM-dd")
                        val dd = Date()
                        val currentDate = sdff.format(dd)

                        val sdf = SimpleDateFormat("HH:mm:ss")
                        val d = Date()
                        val currentTimeStamp = sdf.format(d)

                        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val localDate: LocalDateTime = LocalDateTime.parse("$currentDate $currentTimeStamp", formatter)
                        // The pattern has no fractional seconds, so this value is always a whole
                        // number of seconds in milliseconds.
                        val timeInMilliseconds: Long = localDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()

                        val formatter1: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // ":00" is appended, so withdrawOpenTime must be "HH:mm" for this pattern
                        // to parse. For example, "10:00" becomes "<today> 10:00:00".
                        val openResultDateTime: LocalDateTime = LocalDateTime.parse("$currentDate ${mainSettingResponse.data.mainSetting.withdrawOpenTime}:00", formatter1)
                        val withdrawOpenTimeInMillis: Long = openResultDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()

                        val formatter2: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // The close time is handled the same way and falls on the same calendar
                        // date as the open time.
                        val closeResultDateTime: LocalDateTime = LocalDateTime.parse("$currentDate ${mainSettingResponse.data.mainSetting.withdrawCloseTime}:00", formatter2)
                        val withdrawCloseTimeInMillis: Long = closeResultDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()

                        // Both ends are whole seconds, so "open + 1 <= now" means strictly after
                        // open. With open 10:00 and close 18:00, 10:00:00 gives false, 10:00:01
                        // and 17:59:59 give true, and 18:00:00 gives false. A close time earlier
                        // than the open time gives false all day.
                        isWithdrawOpen = ((withdrawOpenTimeInMillis + 1 <= timeInMilliseconds) && (timeInMilliseconds < withdrawCloseTimeInMillis))


                    } else {
                        // A non-success status closes the withdraw window but leaves the gateway
                        // flag untouched.
                        isWithdrawOpen = false
                    }
                } else if (response.code() == 401) {
                    // activity is null once the fragment is detached, and in that case nothing is
                    // done.
                    activity?.let { CommonUtil.notAuthorized(it) }

                } else {
                    // For other codes the error body is read as JSON, and its "message" field is
                    // shown as a toast. Any failure while reading it is swallowed, so the user
                    // sees nothing.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onFailure(call: Call<MainSettingResponse?>, t: Throwable) {
                // A network failure closes the withdraw window; the gateway flag keeps whatever
                // value it had.
                isWithdrawOpen = false
            }
        })
    }

    /**
     * Shows a progress dialog, then posts the logout with the stored token. Both callbacks hide
     * the progress dialog first, so it is dismissed on every outcome.
     */
    private fun logoutAPI() {
        CommonUtil.showProgressDialog(requireActivity())
        val api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> = api.logoutCustomer(
            AppPref.getUserToken(
                requireContext()
            )
        )
        call.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(call: Call<CustomerResponseModel?>, response: Response<CustomerResponseModel?>) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val userResponse: CustomerResponseModel = response.body()!!
                    if (userResponse.status == "success") {
                        // Clearing every preference also removes the user token, so the next
                        // screen starts signed out.
                        Preference.getPreference(requireActivity()).edit().clear().apply()

                        startActivity(Intent(requireContext(), AuthDashboardActivity::class.java))
                        // Finishing the host activity removes the account screens from the back
                        // stack, so Back cannot return to them after logout.
                        requireActivity().finish()

                    } else {
                        // A non-success status keeps the user signed in and shows the server's
                        // message.
                        Toast.makeText(requireContext(), userResponse.message, Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } catch (e: Exception) {
                        // context?.let skips this toast when the fragment is no longer attached.
                        context?.let {
                            Toast.makeText(it, it.getString(R.string.server_error), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                // A network failure shows the generic server_error text and leaves the stored
                // preferences as they were.
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }
}
