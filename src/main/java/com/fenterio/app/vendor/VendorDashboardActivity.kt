/*
 * Shows a vendor's money and game totals, fetched from the vendor stats endpoint, beside a side
 * drawer of navigation entries. onCreate wires every listener, loads the stats once with an empty
 * date and writes today's date into the date label. Picking a date through getDate stores it in
 * selectedDate, and only the apply button sends that value to getVendorDashboardAPI. A drawer tap
 * arrives in menuClicks as a title string, which closes the drawer and opens the matching screen,
 * the share chooser or the logout dialog. Logout clears stored preferences only after the server
 * reports success.
 */
package com.fenterio.app.vendor

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.account.ChangePasswordActivity
import com.fenterio.app.account.SubmitIdeaActivity
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.dashboard.SideMenuAdapter
import com.fenterio.app.dashboard.WebPageActivity
import com.fenterio.app.dashboard.allModels.SideMenuModel
import com.fenterio.app.databinding.ActivityVendorDashboardBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.Preference
import com.fenterio.app.vendor.allModels.VendorStatsResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VendorDashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVendorDashboardBinding
    private lateinit var sideMenuAdapter: SideMenuAdapter
    /**
     * This list is handed to SideMenuAdapter by reference, and setUpSideMenu clears it before
     * refilling, so a second call does not duplicate the entries.
     */
    private var menuList = ArrayList<SideMenuModel>()
    /**
     * Stays empty until a date is picked, then holds year-month-day with the month and day padded
     * to two digits, the form sent to the stats call.
     */
    private var selectedDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpSideMenu()

        binding.loaderAnimation.setAnimation(R.raw.loader)

        // Back press finishes this screen at once, even while the drawer is open, instead of
        // closing the drawer first.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.menuIcon.setOnClickListener {
            openDrawer()
        }

        binding.sideLay.closeSideBar.setOnClickListener {
            closeDrawer()
        }

        binding.usersCard.setOnClickListener {
            val intent = Intent(this, VendorUsersActivity::class.java)
            startActivity(intent)
        }

        binding.playCard.setOnClickListener {
            val intent = Intent(this, CustomerBidsActivity::class.java)
            startActivity(intent)
        }

        binding.winCard.setOnClickListener {
            val intent = Intent(this, CustomerWinsActivity::class.java)
            startActivity(intent)
        }

        // The picker only updates the label and selectedDate; the figures stay as they are until
        // the apply button is pressed.
        binding.dateLay.setOnClickListener {
            getDate(binding.fromDateTxt)
        }

        // If no date has been picked yet, this sends an empty string, the same request as the
        // first load.
        binding.applyBtn.setOnClickListener {
            getVendorDashboardAPI(selectedDate)
        }

        // The first load sends an empty date, as the refresh icon does.
        getVendorDashboardAPI("")

        // Refresh always sends an empty date rather than selectedDate, and it leaves the date
        // label and selectedDate unchanged.
        binding.refreshIcon.setOnClickListener {
            getVendorDashboardAPI("")
        }

        // No locale is given, so the default locale formats today as dd/MM/yyyy, the same layout
        // getDate later writes into this label.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val d = Date()
        val currentDate = sdf.format(d)

        binding.fromDateTxt.text = "Date: " + currentDate

        // The drawer button shows the action a tap will take: with sound on it offers "Disable
        // Sound", and with sound muted it offers "Enable Sound".
        val isAudioMuted = AppPref.getIsAudioMuted(this)

        if (!isAudioMuted) {
            binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume_mute)
            binding.sideLay.muteUnmuteTxt.text = "Disable Sound"
        } else {
            binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume)
            binding.sideLay.muteUnmuteTxt.text = "Enable Sound"
        }

        binding.sideLay.muteUnmuteLay.setOnClickListener {
            // The flag is read again on each tap rather than taken from the value captured at
            // creation, so repeated taps keep flipping the stored state and the button together.
            val isAudioMuted = AppPref.getIsAudioMuted(this)

            if (isAudioMuted) {
                binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume_mute)
                binding.sideLay.muteUnmuteTxt.text = "Disable Sound"
                AppPref.setIsAudioMuted(this, false)
            } else {
                binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume)
                binding.sideLay.muteUnmuteTxt.text = "Enable Sound"
                AppPref.setIsAudioMuted(this, true)
            }
        }

    }

    /**
     * Shows the loader and enqueues an asynchronous Retrofit call with the stored token and the
     * given date. Retrofit on Android runs these callbacks on the main thread, so they update
     * views directly. A 200 with status "success" fills the cards, any other status shows the
     * server's message, a 401 goes to CommonUtil.notAuthorized, and other codes show the error
     * body's "message".
     */
    private fun getVendorDashboardAPI(selectedDate: String) {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.vendorStats(AppPref.getUserToken(this), selectedDate)

        call.enqueue(object : Callback<VendorStatsResponse> {
            override fun onResponse(call: Call<VendorStatsResponse>, response: Response<VendorStatsResponse>) {
                binding.loaderAnimation.visibility = View.GONE
                // The stats scroll view is made visible on any HTTP response, including errors,
                // but not on a network failure.
                binding.vendorDashboardNestedScroll.visibility = View.VISIBLE
                if (response.code() == 200) {
                    // A 200 response whose body() is null throws here, since the body is asserted
                    // non-null.
                    val vendorStatsResponse = response.body()!!
                    if (vendorStatsResponse.status == "success") {

                        binding.totalDepositTxt.text = "₹" + vendorStatsResponse.data.totalDeposit
                        binding.totalWithdrawTxt.text = "₹" + vendorStatsResponse.data.totalWithdrawal
                        val depositAmt = vendorStatsResponse.data.totalDeposit
                        val withdrawAmt = vendorStatsResponse.data.totalWithdrawal
                        // Deposits minus withdrawals gives the result. For example, deposit 500
                        // and withdrawal 800 give -300, shown as "-₹ 300". Deposit 800 and
                        // withdrawal 500 give "+₹ 300". Equal amounts take the last branch and
                        // show "₹ " followed by the value.
                        val profitLoss = depositAmt - withdrawAmt
                        // The sign is shown in the prefix, so the loss is shown as its magnitude
                        val minusAmt = (-profitLoss).toString()
                        val plusAmt = profitLoss.toString()
                        if(profitLoss > 0)
                            binding.profitLossTxt.text = "+₹ " + plusAmt
                        else if(profitLoss < 0)
                            binding.profitLossTxt.text = "-₹ " + minusAmt
                        else
                            binding.profitLossTxt.text = "₹ " + profitLoss
                        binding.usersTxt.text = vendorStatsResponse.data.totalCustomersCount.toString()
                        binding.walletAmtTxt.text = "₹" + vendorStatsResponse.data.totalWalletAmount

                        binding.matkaPlayTxt.text = vendorStatsResponse.data.totalMainGamesPlayedAmount.toString()
                        binding.starlinePlayTxt.text = vendorStatsResponse.data.totalStarlineGamesPlayedAmount.toString()
                        binding.jackpotPlayTxt.text = vendorStatsResponse.data.totalJackpotGamesPlayedAmount.toString()

                        // Total played is the sum of the three category amounts; for example 100 +
                        // 50 + 25 shows 175.
                        val totalPlayed = vendorStatsResponse.data.totalMainGamesPlayedAmount + vendorStatsResponse.data.totalStarlineGamesPlayedAmount + vendorStatsResponse.data.totalJackpotGamesPlayedAmount

                        binding.totalPlayTxt.text = totalPlayed.toString()

                        binding.matkaWinTxt.text = vendorStatsResponse.data.totalMainGamesWinAmount.toString()
                        binding.starlineWinTxt.text = vendorStatsResponse.data.totalStarlineGamesWinAmount.toString()
                        binding.jackpotWinTxt.text = vendorStatsResponse.data.totalJackpotGamesWinAmount.toString()

                        // Total won is summed the same way from the three win amounts.
                        val totalWin = vendorStatsResponse.data.totalMainGamesWinAmount + vendorStatsResponse.data.totalStarlineGamesWinAmount + vendorStatsResponse.data.totalJackpotGamesWinAmount

                        binding.totalWinTxt.text = totalWin.toString()

                    } else {
                        Toast.makeText(this@VendorDashboardActivity, vendorStatsResponse.message, Toast.LENGTH_LONG).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@VendorDashboardActivity)
                } else {
                    try {
                        // The error body is parsed as JSON. A missing body, text that is not JSON
                        // or a missing "message" key all throw and fall through to the generic
                        // server-error toast.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@VendorDashboardActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@VendorDashboardActivity, this@VendorDashboardActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Called when no HTTP response arrives or the body cannot be converted. The loader is
            // hidden and whatever figures were shown before stay on screen.
            override fun onFailure(call: Call<VendorStatsResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@VendorDashboardActivity, this@VendorDashboardActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fills the drawer header from the stored name and mobile number and builds the entries. Each
     * title here must match a branch in menuClicks exactly, because taps are dispatched by this
     * string.
     */
    private fun setUpSideMenu() {
        val userName = AppPref.getUserName(this)
        val userMobile = AppPref.getUserMob(this)

        binding.sideLay.sideUserName.text = userName
        binding.sideLay.sideUserMob.text = userMobile

        menuList.clear()

        menuList.add(SideMenuModel(R.drawable.home_fill, "Home"))
        menuList.add(SideMenuModel(R.drawable.bid_new, "Bid History"))
        menuList.add(SideMenuModel(R.drawable.betting, "Win History"))
        menuList.add(SideMenuModel(R.drawable.document, "Rules & Regulations"))
        menuList.add(SideMenuModel(R.drawable.privacy_policy, "Money Withdraw Policy"))
        menuList.add(SideMenuModel(R.drawable.vendor_code, "Vendor Code"))
        menuList.add(SideMenuModel(R.drawable.share, "Share Application"))
        menuList.add(SideMenuModel(R.drawable.padlock, "Change Password"))
        menuList.add(SideMenuModel(R.drawable.idea, "Submit your Idea"))
        menuList.add(SideMenuModel(R.drawable.logout, "Logout"))

        binding.sideLay.sideRecycler.isNestedScrollingEnabled = false
        binding.sideLay.sideRecycler.layoutManager = LinearLayoutManager(this)
        sideMenuAdapter = SideMenuAdapter(this, menuList)
        binding.sideLay.sideRecycler.adapter = sideMenuAdapter
    }

    /**
     * Dispatch compares the exact title text, so renaming an entry in setUpSideMenu without
     * changing it here makes the tap fall to the empty else branch and do nothing.
     */
    fun menuClicks(title: String) {
        when (title) {
            "Home" -> {
                closeDrawer()
                val intent = Intent(this, DashboardActivity::class.java)
                startActivity(intent)
            }

            "Change Password" -> {
                closeDrawer()
                val intent = Intent(this, ChangePasswordActivity::class.java)
                startActivity(intent)
            }

            "Bid History" -> {
                closeDrawer()
                val intent = Intent(this, CustomerBidsActivity::class.java)
                startActivity(intent)
            }

            "Win History" -> {
                closeDrawer()
                val intent = Intent(this, CustomerWinsActivity::class.java)
                startActivity(intent)
            }

            "Share Application" -> {
                closeDrawer()
                // Plain-text share through the system chooser, carrying the message built by
                // CommonUtil.getShareMsgLink.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, CommonUtil.getShareMsgLink())
                startActivity(Intent.createChooser(i, "Share"))
            }

            "Vendor Code" -> {
                closeDrawer()
                val intent = Intent(this, VendorCodeActivity::class.java)
                startActivity(intent)
            }

            "Rules & Regulations" -> {
                closeDrawer()
                // Both policy entries reuse WebPageActivity with "header" and "url" extras; the
                // two URLs differ only in their id query parameter.
                val intent = Intent(this, WebPageActivity::class.java)
                intent.putExtra("header", "Rules & Regulations")
                intent.putExtra("url", "https://pages.example/webpage.php?id=1")
                startActivity(intent)
            }

            "Money Withdraw Policy" -> {
                closeDrawer()
                val intent = Intent(this, WebPageActivity::class.java)
                intent.putExtra("header", "Money Withdraw Policy")
                intent.putExtra("url", "https://pages.example/webpage.php?id=2")
                startActivity(intent)
            }

            "Submit your Idea" -> {
                closeDrawer()
                val intent = Intent(this, SubmitIdeaActivity::class.java)
                startActivity(intent)
            }

            "Logout" -> {
                closeDrawer()
                // The dialog cannot be dismissed by tapping outside or pressing back, so the user
                // must answer. Only "Yes" calls logoutAPI, and "No" just closes the dialog.
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setMessage("Do you want to logout?")
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton(
                    "Yes"
                ) { _, _ ->
                    logoutAPI()
                }
                alertDialogBuilder.setNegativeButton(
                    "No"
                ) { _, _ ->
                }

                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }

            else -> {

            }
        }
    }

    private fun openDrawer() {
        binding.drawerHome.openDrawer(GravityCompat.START)
    }

    /**
     * The close is posted 100 ms later on the main looper. The menu branches call this and then
     * start the next activity right away, so the drawer shuts after that launch has been
     * requested.
     */
    private fun closeDrawer() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.drawerHome.closeDrawer(GravityCompat.START)
        }, 100)
    }

    /**
     * Shows a modal progress dialog and calls the logout endpoint with the stored token. Unlike
     * the stats call, a 401 gets no special handling here and goes through the error-body path.
     */
    private fun logoutAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.logoutCustomer(AppPref.getUserToken(this))

        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val userResponse = response.body()!!
                    if (userResponse.status == "success") {
                        // Every entry in the store from Preference.getPreference is cleared before
                        // AuthDashboardActivity starts, and finish() removes this screen from the
                        // back stack.
                        Preference.getPreference(this@VendorDashboardActivity).edit().clear().apply()
                        startActivity(Intent(this@VendorDashboardActivity, AuthDashboardActivity::class.java))
                        finish()
                    } else {
                        Toast.makeText(this@VendorDashboardActivity, userResponse.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@VendorDashboardActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@VendorDashboardActivity, this@VendorDashboardActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@VendorDashboardActivity, this@VendorDashboardActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Opens a picker set to today. The callback pads the values and writes the label as
     * day/month/year and selectedDate as year-month-day.
     */
    private fun getDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR] // current year
        val mMonth = c[Calendar.MONTH] // current month
        val mDay = c[Calendar.DAY_OF_MONTH] // current day
        // date picker dialog
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                // set day of month , month and year value in the edit text
                var day = ""
                // Days below 10 get a leading zero, so 7 becomes "07" and 15 stays "15".
                day = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                var month = ""
                // The picker's month is zero-based, so one is added. The check is below 9, so
                // month index 8 becomes "09" and index 9 becomes "10" with no padding.
                month = if (monthOfYear < 9) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }

                // The label uses the same day/month/year layout as the one set in onCreate, so a
                // picked date replaces today's in place.
                editText.text = "Date: $day/$month/$year"

                // The reordered form sent to the stats call. For a picked month index 2 and day 5
                // the month and day parts are "03" and "05".
                selectedDate = "$year-$month-$day"
            },
            mYear, mMonth, mDay
        )
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

}
