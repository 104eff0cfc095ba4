/*
 * Shows a paged list of wallet history entries for a date range, requested from RestManager with a
 * fixed transaction type and scope. onCreate sets the range to one month ago through today, copies
 * it into the applied dates and loads page 1 if the network is up. The date pickers change only
 * the selected dates; applyFilter copies them into the applied dates, resets the page and list,
 * and reloads. View more appends the next page, and swipe refresh reloads page 1 with the dates
 * already applied. debitList is shared with the adapter, and historyCall holds the latest request
 * so a reset can cancel it.
 */
package com.fenterio.app.bids

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.bids.adapters.ApproveDebitHisAdapter
import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.bids.allModels.WinHistoryResponse
import com.fenterio.app.databinding.ActivityApproveDebitHisBinding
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
import java.util.Calendar
import java.util.Locale

class ApproveDebitHisActivity : AppCompatActivity() {

    private lateinit var binding: ActivityApproveDebitHisBinding
    /**
     * Shared by reference with the adapter, so it is only cleared and appended in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private val debitList: ArrayList<WinHistoryModel> = ArrayList()
    private lateinit var approveDebitHisAdapter: ApproveDebitHisAdapter
    /**
     * 1-based number of the page last requested: view more raises it, apply and refresh reset it
     * to 1, and revertPage lowers it after a failed request.
     */
    private var pageCount = 1
    /**
     * Cancelled before every reset so that a late response for an old page cannot append rows to
     * the cleared list.
     */
    private var historyCall: Call<WinHistoryResponse>? = null
    /**
     * Picker values in yyyy-MM-dd form; they reach the server only after apply copies them into
     * the applied dates.
     */
    private var selectedDateFrom: String = ""
    private var selectedDateTo: String = ""
    // Dates sent with each request; set by apply and at start.
    private var appliedDateFrom: String = ""
    private var appliedDateTo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApproveDebitHisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val headerTxt = intent.getStringExtra("headerTxt") ?: ""
        binding.headerName.text = headerTxt
        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.backIcon.setOnClickListener {
           finish()
        }

        binding.debitHisRecycler.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.debitHisRecycler.layoutManager = linearLayoutManager
        approveDebitHisAdapter = ApproveDebitHisAdapter(this, debitList)
        binding.debitHisRecycler.adapter = approveDebitHisAdapter

        binding.fromDateLay.setOnClickListener { getFromDate(binding.fromDateTxt) }
        binding.toDateLay.setOnClickListener { getToDate(binding.toDateTxt) }

        // Set From date
        val oneMonthAgo = LocalDate.now().minusMonths(1)
        // ISO_DATE on a LocalDate gives yyyy-MM-dd, the same form the pickers produce; a month-end
        // day that the earlier month lacks is moved back to that month's last day.
        val oneMonthAgoDate = oneMonthAgo.format(DateTimeFormatter.ISO_DATE)
        selectedDateFrom = oneMonthAgoDate
        appliedDateFrom = oneMonthAgoDate
        binding.fromDateTxt.text = "From: $selectedDateFrom"

        // Set To date
        val calendar = Calendar.getInstance()
        val today = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow = calendar.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Formatting with Locale.US keeps the digits ASCII, matching the From value.
        selectedDateTo = dateFormat.format(today)
        appliedDateTo = selectedDateTo
        binding.toDateTxt.text = "To: $selectedDateTo"

        // Without a network nothing loads and no message is shown; the list stays empty until
        // apply or refresh.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            debitHistoryAPI(pageCount.toString())
        }

        binding.applyBtn.setOnClickListener { applyFilter() }

        // Resets like applyFilter but keeps the applied dates, so picker changes that were not
        // applied are ignored, and it skips the network check; the spinner stops at once while the
        // loader shows progress.
        binding.debitSwipeRefresh.setOnRefreshListener {
            pageCount = 1
            historyCall?.cancel()
            debitList.clear()
            binding.viewMoreTxt.visibility = View.GONE
            approveDebitHisAdapter.notifyDataSetChanged()
            debitHistoryAPI(pageCount.toString())
            binding.debitSwipeRefresh.isRefreshing = false
        }

        // The count is raised before the request, so on a failure revertPage undoes it: from page
        // 2, a tap requests "3", and a failure sets the count back to 2, so the next tap retries
        // page 3.
        binding.viewMoreTxt.setOnClickListener {
            pageCount++
            debitHistoryAPI(pageCount.toString())
        }

    }

    private fun applyFilter() {
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        binding.viewMoreTxt.visibility = View.GONE
        historyCall?.cancel()
        debitList.clear()
        approveDebitHisAdapter.notifyDataSetChanged()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            debitHistoryAPI(pageCount.toString())
        }
    }


    /**
     * Shows the loader, sends the token, the page and the applied dates, then branches on the HTTP
     * code: 200 updates the list, 401 goes to CommonUtil.notAuthorized, and any other code shows
     * the server's message.
     */
    private fun debitHistoryAPI(page: String) {
        binding.loaderAnimation.visibility = View.VISIBLE
        val apiClient = RestManager.getInstance()
        // Uses the dates last applied, so a picker change only takes effect on the next apply.
        val call = apiClient.getWalletHistory(
            AppPref.getUserToken(this),
            page,
            appliedDateFrom,
            appliedDateTo,
            "MONEY_WITHDRAW_TO_USER_ACCOUNT",
            "MY_OWN"
        )
        historyCall = call
        call.enqueue(object : Callback<WinHistoryResponse> {
            override fun onResponse(
                call: Call<WinHistoryResponse>,
                response: Response<WinHistoryResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    // A 200 with no body throws here.
                    val winHistoryResponse: WinHistoryResponse = response.body()!!
                    if (winHistoryResponse.status == "success") {
                        // A null or empty page keeps the existing rows and viewMoreTxt, and
                        // shows noResultLay only when the list is empty.
                        if (winHistoryResponse.data.wallets != null && winHistoryResponse.data.wallets.isNotEmpty()) {
                            binding.noResultLay.visibility = View.GONE
                            debitList.addAll(winHistoryResponse.data.wallets)
                            approveDebitHisAdapter.notifyDataSetChanged()
                            // for pagination
                            if (winHistoryResponse.data.page == winHistoryResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        } else if (debitList.isEmpty()) {
                            binding.noResultLay.visibility = View.VISIBLE
                        }
                    } else {
                        // A non-success status clears every loaded page, not only the requested
                        // one, and shows the empty view.
                        revertPage(page)
                        binding.noResultLay.visibility = View.VISIBLE
                        debitList.clear()
                        approveDebitHisAdapter.notifyDataSetChanged()
                    }
                } else if (response.code() == 401) {
                    // The page count is not reverted here, unlike the other failure paths.
                    CommonUtil.notAuthorized(this@ApproveDebitHisActivity)
                } else {
                    revertPage(page)
                    try {
                        // Expects a JSON error body with a "message" field. If parsing fails, the
                        // general server error is shown.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ApproveDebitHisActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@ApproveDebitHisActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<WinHistoryResponse>, t: Throwable) {
                // A cancelled call leaves the UI alone because the newer request that replaced it
                // now owns the loader.
                if (call.isCanceled) return
                binding.loaderAnimation.visibility = View.GONE
                revertPage(page)
                Toast.makeText(
                    this@ApproveDebitHisActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Rolls back only when the failed page is above 1 and is still the current page; if apply or
     * refresh has since reset pageCount to 1, nothing changes, and a failed page 1 never reverts.
     */
    private fun revertPage(requested: String) {
        val page = requested.toInt()
        if (page > 1 && pageCount == page) {
            pageCount -= 1
        }
    }

    /**
     * The dialog always opens on today's date, not on the current selection. monthOfYear is
     * 0-based, so 0 becomes "01", 8 becomes "09" and 9 becomes "10", and day 5 becomes "05".
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val day = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
                val month =
                    if (monthOfYear < 9) "0${monthOfYear + 1}" else "" + (monthOfYear + 1)
                editText.text = "From: $year-$month-$day"
                selectedDateFrom = "$year-$month-$day"
            }, mYear, mMonth, mDay
        )
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

    /**
     * Builds the same zero-padded yyyy-MM-dd string as getFromDate; no check is made that To falls
     * on or after From.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                val day = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
                val month = if (monthOfYear < 9) "0${monthOfYear + 1}" else "" + (monthOfYear + 1)
                editText.text = "To: $year-$month-$day"
                selectedDateTo = "$year-$month-$day"
            }, mYear, mMonth, mDay
        )

        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

    /**
     * Back closes the screen, the same as the header back icon.
     */
    override fun onBackPressed() {
       finish()
    }
}
