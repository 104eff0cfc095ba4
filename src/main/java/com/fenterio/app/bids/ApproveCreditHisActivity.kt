/*
 * Shows a paged list of wallet credit entries for a date range, loaded from a REST endpoint
 * through RestManager. The activity keeps two pairs of dates: the picked pair, changed by the date
 * dialogs and shown in the labels, and the applied pair, copied from the picked one by Apply and
 * sent with the request. Each response appends its page to one list shared with the adapter. Apply
 * and swipe refresh cancel the pending call, reset the page to 1 and clear the list before loading
 * again. View more raises the page counter, and revertPage lowers it again when that page fails,
 * so the next tap asks for the same page.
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
import com.fenterio.app.bids.adapters.ApproveCreditHisAdapter
import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.bids.allModels.WinHistoryResponse
import com.fenterio.app.databinding.ActivityApproveCreditHisBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApproveCreditHisActivity : AppCompatActivity() {

    private lateinit var binding: ActivityApproveCreditHisBinding
    /**
     * Only changed in place with clear and addAll, never reassigned, so it stays the list handed
     * to the adapter in onCreate.
     */
    private var creditList = ArrayList<WinHistoryModel>()
    private lateinit var approveCreditHisAdapter: ApproveCreditHisAdapter
    /**
     * Number of the page last asked for: starts at 1, View more raises it, Apply and refresh set
     * it back to 1, and revertPage lowers it after a failed later page.
     */
    private var pageCount = 1
    /**
     * Holds the latest enqueued call so Apply and refresh can cancel it; onFailure of a cancelled
     * call returns at once.
     */
    private var historyCall: Call<WinHistoryResponse>? = null
    /**
     * Picked dates in yyyy-MM-dd form, set by the dialogs; they reach the request only after
     * applyFilter copies them.
     */
    private var selectedDateFrom = ""
    private var selectedDateTo = ""
    // Dates sent with each request; set by apply and at start.
    private var appliedDateFrom = ""
    private var appliedDateTo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApproveCreditHisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves the header empty.
        val headerTxt = intent.getStringExtra("headerTxt") ?: ""
        binding.headerName.text = headerTxt

        binding.loaderAnimation.apply {
            setAnimation(R.raw.loader)
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.creditHisRecycler.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ApproveCreditHisActivity, LinearLayoutManager.VERTICAL, false)
            approveCreditHisAdapter = ApproveCreditHisAdapter(this@ApproveCreditHisActivity, creditList)
            adapter = approveCreditHisAdapter
        }

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }
        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        // 1) Calculate: today - 1 month
        val oneMonthAgo = LocalDate.now().minusMonths(1)

        // 2) Format in ISO_DATE (i.e. yyyy-MM-dd)
        val oneMonthAgoDate = oneMonthAgo.format(DateTimeFormatter.ISO_DATE)

        // Both the picked and the applied From date are set, so the first load uses the range the
        // label shows. minusMonths clamps to the end of a shorter month, so the 31st becomes the
        // last day of the month before.
        selectedDateFrom = oneMonthAgoDate
        appliedDateFrom = oneMonthAgoDate
        binding.fromDateTxt.text = "From: $selectedDateFrom"

        val calendar = Calendar.getInstance()

        val currentDate = calendar.time

        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.time

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Locale.US keeps ASCII digits, so this string matches the yyyy-MM-dd form the pickers
        // build.
        val formattedCurrentDate = dateFormat.format(currentDate)
        selectedDateTo = formattedCurrentDate
        appliedDateTo = formattedCurrentDate
        binding.toDateTxt.text = "To: $selectedDateTo"

        // Without a network the first load is skipped; the list stays empty and the no-result view
        // stays hidden until a refresh or Apply.
        if(InternetConnectionCheck.isNetworkAvailable(this)){
            creditHistoryAPI(pageCount.toString())
        }


        binding.applyBtn.setOnClickListener {
            applyFilter()
        }


        // Resets the same state as applyFilter but keeps the applied dates, so unapplied picks are
        // not used. It skips the network check and stops the swipe spinner at once, while the
        // request shows its own loader.
        binding.creditSwipeRefresh.setOnRefreshListener {
            pageCount = 1
            historyCall?.cancel()
            creditList.clear()
            binding.viewMoreTxt.visibility = View.GONE
            approveCreditHisAdapter.notifyDataSetChanged()
            creditHistoryAPI(pageCount.toString())
            binding.creditSwipeRefresh.isRefreshing = false
        }
        // The counter is raised before the request, and revertPage lowers it if that page fails.
        binding.viewMoreTxt.setOnClickListener {
            pageCount += 1
            creditHistoryAPI(pageCount.toString())
        }
    }

    /**
     * The call is cancelled before the list is cleared, so rows from an older request are not
     * added to the new range.
     */
    private fun applyFilter() {
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        historyCall?.cancel()
        creditList.clear()
        binding.viewMoreTxt.visibility = View.GONE
        approveCreditHisAdapter.notifyDataSetChanged()
        if(InternetConnectionCheck.isNetworkAvailable(this)){
            creditHistoryAPI(pageCount.toString())
        }
    }

    private fun creditHistoryAPI(page: String) {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        // Uses the dates last applied, so a pick takes effect only when Apply is pressed.
        val call = api.getWalletHistory(
            AppPref.getUserToken(this@ApproveCreditHisActivity),
            page,
            appliedDateFrom, appliedDateTo, "MONEY_ADDED_TO_WALLET", "MY_OWN"
        )
        historyCall = call
        call.enqueue(object : Callback<WinHistoryResponse> {
            override fun onResponse(call: Call<WinHistoryResponse>, response: Response<WinHistoryResponse>) {
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    val winHistoryResponse = response.body()!!
                    if (winHistoryResponse.status == "success") {
                        // A success with no wallets keeps the existing rows and the View more
                        // link, and shows the no-result view only when the list is empty.
                        if (!winHistoryResponse.data.wallets.isNullOrEmpty()) {
                            binding.noResultLay.visibility = View.GONE
                            creditList.addAll(winHistoryResponse.data.wallets)
                            approveCreditHisAdapter.notifyDataSetChanged()
                            // View more shows only while pages remain: page 2 of 3 shows it, and
                            // page 3 of 3 hides it.
                            if (winHistoryResponse.data.page == winHistoryResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        } else if (creditList.isEmpty()) {
                            binding.noResultLay.visibility = View.VISIBLE
                        }

                    } else {
                        // A non-success status lowers the page, drops every row, including earlier
                        // pages, and shows the no-result view.
                        revertPage(page)
                        binding.noResultLay.visibility = View.VISIBLE
                        creditList.clear()
                        approveCreditHisAdapter.notifyDataSetChanged()
                    }
                } else if (response.code() == 401) {
                    // A 401 leaves pageCount and the rows unchanged.
                    CommonUtil.notAuthorized(this@ApproveCreditHisActivity)
                } else {
                    revertPage(page)
                    try {
                        // The error body is read as JSON with a "message" field, and any parse
                        // failure shows the general server error message.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@ApproveCreditHisActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (_: Exception) {
                        Toast.makeText(this@ApproveCreditHisActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<WinHistoryResponse>, t: Throwable) {
                // A cancel comes from Apply or refresh, which have already reset pageCount and
                // started a new request whose loader must stay visible, so nothing is changed
                // here.
                if (call.isCanceled) return
                binding.loaderAnimation.visibility = View.GONE
                revertPage(page)
                Toast.makeText(this@ApproveCreditHisActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }




    /**
     * Lowers the counter only when the failed page is above 1 and is still the current one. If
     * View more raised it to 3 and page 3 fails, it drops to 2, so the next tap asks for 3 again.
     * If Apply has since reset it to 1, then 3 is not equal to 1 and nothing changes. Page 1 is
     * never lowered, so the counter cannot reach 0.
     */
    private fun revertPage(requested: String) {
        val page = requested.toInt()
        if (page > 1 && pageCount == page) {
            pageCount -= 1
        }
    }

    /**
     * The dialog opens on today rather than the last pick. A pick updates only the label and
     * selectedDateFrom; the list reloads when Apply is pressed.
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR] // current year
        val mMonth = c[Calendar.MONTH] // current month
        val mDay = c[Calendar.DAY_OF_MONTH] // current day

        // date picker dialog
        val datePickerDialog = DatePickerDialog(this,
            { view, year, monthOfYear, dayOfMonth ->
                // set day of month , month and year value in the edit text
                val day = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                // monthOfYear is 0-based, so values 0 to 8 (January to September) get a leading
                // zero: 8 becomes "09", and 9 becomes "10".
                val month = if (monthOfYear < 9) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }

                editText.text = "From: $year-$month-$day"
                selectedDateFrom = "$year-$month-$day"

            }, mYear, mMonth, mDay
        )

        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }


    /**
     * Works like getFromDate but sets the To label and selectedDateTo.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR] // current year
        val mMonth = c[Calendar.MONTH] // current month
        val mDay = c[Calendar.DAY_OF_MONTH] // current day

        // date picker dialog
        val datePickerDialog = DatePickerDialog(this,
            { view, year, monthOfYear, dayOfMonth ->
                // set day of month , month and year value in the edit text
                val day = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                // The same 0-based month padding as in getFromDate: 0 becomes "01", and 11 becomes
                // "12".
                val month = if (monthOfYear < 9) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }

                editText.text = "To: $year-$month-$day"
                selectedDateTo = "$year-$month-$day"
            }, mYear, mMonth, mDay
        )

        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }



    /**
     * Back closes the screen the same way the back icon does.
     */
    override fun onBackPressed() {
        finish()
    }
}
