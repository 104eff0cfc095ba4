/*
 * A wallet dashboard that loads the server's main settings when its view is created and turns five
 * buttons into navigation to funding, withdrawal, bank-detail and history screens. The settings
 * reply is written into shared CommonUtil limit fields that other screens can read, and it decides
 * isWithdrawOpen by comparing the current time with today's withdraw open and close times. Because
 * the request is asynchronous and the flag starts false, a withdraw tap before a successful reply
 * shows the error dialog instead of opening the withdraw screen. A 401 reply hands off to
 * CommonUtil.notAuthorized, and other errors show a toast.
 */
package com.fenterio.app.wallet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenterio.app.R
import com.fenterio.app.account.AddBankBottomFragment
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.bids.ApproveCreditHisActivity
import com.fenterio.app.bids.ApproveDebitHisActivity
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.databinding.FragmentFundsDashBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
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

class FundsDashFragment : Fragment() {

    /**
     * Only the settings callback can set this to true; a non-success status or a network failure
     * leaves it false.
     */
    private var isWithdrawOpen = false
    private lateinit var binding: FragmentFundsDashBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFundsDashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fired before the listeners are attached; it returns at once and the flag is filled in
        // later.
        getMainSettingAPI()
        binding.addFundCardBtn.setOnClickListener {
            startActivity(Intent(requireContext(), AddFundDashActivity::class.java))
        }

        binding.withdrawFundCardBtn.setOnClickListener {
            // The flag is checked at tap time, so the same button changes behaviour once the reply
            // has arrived.
            if (isWithdrawOpen){
                startActivity(Intent(requireContext(), WithdrawFundDashActivity::class.java))
            }else{
                showDialog()
            }
        }

        binding.addBankDetailCardBtn.setOnClickListener {
            val addBankBottomFragment = AddBankBottomFragment()
            addBankBottomFragment.show(childFragmentManager, addBankBottomFragment.tag)
        }

        // Both history buttons pass their heading text under the same "headerTxt" key, each to its
        // own activity.
        binding.fundDepositCardBtn.setOnClickListener {
            val intent = Intent(requireContext(), ApproveCreditHisActivity::class.java)
            intent.putExtra("headerTxt", "Fund Deposit History")
            startActivity(intent)
        }

        binding.fundWithdrawCardBtn.setOnClickListener {
            val intent = Intent(requireContext(), ApproveDebitHisActivity::class.java)
            intent.putExtra("headerTxt", "Fund Withdraw History")
            startActivity(intent)
        }
    }

    private fun showDialog() {
        // The error_dialog layout must contain a TextView with id closeBtn, because its click
        // listener is the only dismiss path set up here.
        val view = LayoutInflater.from(context).inflate(R.layout.error_dialog, null, false)
        val builder = AlertDialog.Builder(context)
            .setView(view)
        val alertDialog = builder.create()
        val closeCardBtn = view.findViewById<TextView>(R.id.closeBtn)


        closeCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun getMainSettingAPI() {
        val api: Api = RestManager.getInstance()
        val call = api.getMainSetting(AppPref.getUserToken(requireContext()))
        call.enqueue(object : Callback<MainSettingResponse> {
            @SuppressLint("SimpleDateFormat")
            override fun onResponse(
                call: Call<MainSettingResponse>,
                response: Response<MainSettingResponse>,
            ) {
                // A 200 reply is assumed to carry a body; the !! throws if it is empty.
                if (response.code() == 200) {
                    val mainSettingResponse: MainSettingResponse = response.body()!!
                    if (mainSettingResponse.status == "success") {
                        // Deposit and withdraw limits are stored as strings, while the bet limits
                        // keep the type they have in the response.
                        CommonUtil.minimumDeposit = mainSettingResponse.data.mainSetting.minDeposit.toString()
                        CommonUtil.maximumDeposit = mainSettingResponse.data.mainSetting.maxDeposit.toString()
                        CommonUtil.minimumWithdraw = mainSettingResponse.data.mainSetting.minWithdrawal.toString()
                        CommonUtil.maximumWithdraw = mainSettingResponse.data.mainSetting.maxWithdrawal.toString()
                        CommonUtil.minimumBet= mainSettingResponse.data.mainSetting.minBidAmount
                        CommonUtil.maximumBet= mainSettingResponse.data.mainSetting.maxBidAmount
                        // The current local date and time are formatted to text and reparsed, and
                        // each is then read as UTC. The millis are not true epoch time, but they
                        // are built the same way as the open and close values, so comparing them
                        // compares wall-clock times on today's date.
                        val sdff = SimpleDateFormat("yyyy-MM-dd")
                        val dd = Date()
                        val currentDate = sdff.format(dd)
                        val sdf = SimpleDateFormat("HH:mm:ss")
                        val d = Date()
                        val currentTimeStamp = sdf.format(d)
                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val localDate = LocalDateTime.parse("${currentDate} ${currentTimeStamp}", formatter)
                        val timeInMilliseconds = localDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()


                        val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // withdrawOpenTime is expected as "HH:mm", since ":00" is appended to
                        // complete the "HH:mm:ss" pattern.
                        val openResultDateTime = LocalDateTime.parse("${currentDate} ${mainSettingResponse.data.mainSetting.withdrawOpenTime}:00", formatter1)
                        val withdrawOpenTimeInMillis = openResultDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()


                        val formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val closeResultDateTime = LocalDateTime.parse("${currentDate} ${mainSettingResponse.data.mainSetting.withdrawCloseTime}:00", formatter2)
                        // Worked example with open "10:00" and close "18:00": at 10:00:00, open+1
                        // is greater than now, so the result is closed. At 10:00:01 it is open,
                        // and at 18:00:00 it is closed again, so the exact opening second is
                        // excluded and the close time is exclusive.
                        val withdrawCloseTimeInMillis = closeResultDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
                        // Withdrawals are open only between today's configured open and close times
                        isWithdrawOpen = ((withdrawOpenTimeInMillis + 1) <= timeInMilliseconds && timeInMilliseconds < withdrawCloseTimeInMillis)
                    }else{
                        isWithdrawOpen = false
                    }
                } else if (response.code() == 401) {
                    // This only runs while the fragment is attached to an activity.
                    activity?.let { CommonUtil.notAuthorized(it) }
                } else {
                    try {
                        // The error body is expected to be JSON with a "message" field. A missing
                        // body, bad JSON or missing key shows the generic server_error text.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        // If the fragment is detached, requireContext above throws and control
                        // lands here, where a null context means no toast is shown.
                        context?.let {
                            Toast.makeText(it, it.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<MainSettingResponse>, t: Throwable) {
                // A network failure closes withdrawals silently, with no message to the user.
                isWithdrawOpen = false
            }
        })
    }
}
