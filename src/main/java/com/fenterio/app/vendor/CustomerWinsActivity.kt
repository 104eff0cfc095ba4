/*
 * Shows a paged list of customer wins fetched from the server, optionally limited to a date range.
 * onCreate wires up the list, the two date pickers, the apply button, pull-to-refresh and the
 * "view more" link, then loads page 1. The pickers only record the chosen dates. applyFilter
 * copies them into the applied dates and reloads from page 1, while refresh clears both pairs and
 * reloads through resetApiData. winHistoryAPI appends each successful page to the list it shares
 * with the adapter, and a generation number captured per request lets replies for an emptied list
 * be dropped.
 */
package com.fenterio.app.vendor

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.databinding.ActivityCustomerWinsBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.vendor.allModels.CustomerWinModel
import com.fenterio.app.vendor.allModels.CustomerWinsResponse

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerWinsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCustomerWinsBinding
    /**
     * The adapter is handed this same list object, so every clear or addAll here must be followed
     * by notifyDataSetChanged for the rows to match.
     */
    private var winningHistoryDataList = ArrayList<CustomerWinModel>()
    private lateinit var winningHisAdapter: CustomerWinsAdapter
    /**
     * One-based page number sent as a string. "View more" raises it, and a reset or a new filter
     * puts it back to 1.
     */
    private var pageCount: Int = 1
    /**
     * Dates picked in the dialogs, as yyyy-MM-dd. They stay empty until a date is picked, and they
     * reach the request only once apply copies them.
     */
    private var selectedDateFrom: String = ""
    private var selectedDateTo: String = ""
    /**
     * Dates sent with each request; set by apply and emptied by refresh.
     */
    private var appliedDateFrom: String = ""
    private var appliedDateTo: String = ""
    /**
     * Raised whenever the list is emptied, so replies to earlier requests are ignored.
     */
    private var requestGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerWinsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener{
            onBackPressed()
        }

        binding.winHistoryRecycler.isNestedScrollingEnabled = false

        var linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.winHistoryRecycler.layoutManager = linearLayoutManager
        // The adapter keeps a reference to winningHistoryDataList rather than a copy, which is why
        // later code changes the list in place.
        winningHisAdapter = CustomerWinsAdapter(this, winningHistoryDataList)
        binding.winHistoryRecycler.adapter = winningHisAdapter

        binding.fromDateLay.setOnClickListener{
            getFromDate(binding.fromDateTxt)
        }
        binding.toDateLay.setOnClickListener{
            getToDate(binding.toDateTxt)
        }

        // today's date in this format fills the labels and is the fallback for any bound left
        // unpicked when apply is pressed.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val calendar = Calendar.getInstance()
        val todayDate = calendar.time

        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrowDate = calendar.time

        val currentDate = sdf.format(todayDate)

        binding.fromDateTxt.text = "From: $currentDate"
        binding.toDateTxt.text = "To: $currentDate"

        // The first load sends the applied dates while they are still empty. The labels show
        // today, but the request carries no date bounds.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            winHistoryAPI(pageCount.toString())
        }

        binding.applyBtn.setOnClickListener {
            // An unpicked bound falls back to today. If only From is picked, the filter runs from
            // that date through today.
            if(selectedDateFrom.isEmpty()){
                selectedDateFrom = currentDate
            }
            if(selectedDateTo.isEmpty()){
                selectedDateTo = currentDate
            }
            applyFilter()
        }

        // Clears both filters and puts the date labels back to today.
        binding.winHisSwipeRefresh.setOnRefreshListener {
            selectedDateFrom = ""
            selectedDateTo = ""
            appliedDateFrom = ""
            appliedDateTo = ""
            binding.fromDateTxt.text = "From: $currentDate"
            binding.toDateTxt.text = "To: $currentDate"
            resetApiData()
        }

        binding.viewMoreTxt.setOnClickListener{
            // The page is raised before the request. The error and failure paths step it back, so
            // a failed "view more" can be retried with the same number.
            pageCount += 1
            winHistoryAPI(pageCount.toString())
        }
    }

    /**
     * Resets to page 1, empties the shared list and bumps requestGeneration so replies still in
     * flight are ignored, then requests with whatever applied dates are current. The refresh
     * spinner is stopped right away, not when the reply arrives.
     */
    private fun resetApiData() {
        pageCount = 1
        binding.viewMoreTxt.visibility = View.GONE
        winningHistoryDataList.clear()
        requestGeneration++
        winningHisAdapter.notifyDataSetChanged()
        winHistoryAPI(pageCount.toString())
        binding.winHisSwipeRefresh.isRefreshing = false
    }

    /**
     * Commits the picked dates as the applied filter, then empties the list the same way
     * resetApiData does. The new page-1 request is sent only when a network is available.
     */
    private fun applyFilter() {
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        binding.viewMoreTxt.visibility = View.GONE
        winningHistoryDataList.clear()
        requestGeneration++
        winningHisAdapter.notifyDataSetChanged()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            winHistoryAPI(pageCount.toString())
        }
    }

    /**
     * Requests one page using the user token, the page number given as count, the applied dates
     * and a fixed filter value. Page items are appended on "success". Other outcomes either empty
     * the list, hand off to the not-authorized handler, or show a toast.
     */
    private fun winHistoryAPI(count: String) {

        val filterBy: String = "MY_CUSTOMERS"
        // The callback compares this with the live counter. For example, a request made at
        // generation 3 whose reply arrives after apply has raised the counter to 4 returns before
        // touching the loader or the list.
        val generation = requestGeneration

        binding.loaderAnimation.visibility = View.VISIBLE

        val api: Api = RestManager.getInstance()
        val call = api.getCustomerWins(
            AppPref.getUserToken(this),
            count,
            appliedDateFrom,
            appliedDateTo,
            filterBy
        )
        call.enqueue(object : Callback<CustomerWinsResponse> {
            override fun onResponse(call: Call<CustomerWinsResponse>, response: Response<CustomerWinsResponse>) {
                // A stale reply leaves the loader alone, because the newer request has already
                // made it visible.
                if (generation != requestGeneration) return
                binding.loaderAnimation.visibility = View.GONE

                val statusCode: Int = response.code()
                // Only a 200 reply is parsed. A 401 and any other code go to the branches below.
                if (statusCode == 200) {
                    val customerWinsResponse: CustomerWinsResponse = response.body()!!
                    if (customerWinsResponse.status == "success") {
                        val responseData = customerWinsResponse.data.wallets
                        // A null or empty page shows "no result" when nothing is listed.
                        if (responseData.isNullOrEmpty()) {
                            if (winningHistoryDataList.isEmpty()) binding.noResultLay.visibility = View.VISIBLE
                        } else {
                            binding.noResultLay.visibility = View.GONE
                            winningHistoryDataList.addAll(responseData)
                            winningHisAdapter.notifyDataSetChanged()

                            //Check for next Page
                            if (customerWinsResponse.data.page == customerWinsResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        }
                    }else{

                        // Any status other than "success" is treated as no data, so pages already
                        // loaded are dropped as well.
                        binding.noResultLay.visibility = View.VISIBLE
                        winningHistoryDataList.clear()
                        winningHisAdapter.notifyDataSetChanged()
                        binding.viewMoreTxt.visibility = View.GONE
                        //clear Data in Adapter
                    }
                } else if (response.code() == 401) {
                    // This branch neither shows a toast nor steps back pageCount.
                    CommonUtil.notAuthorized(this@CustomerWinsActivity)
                } else {
                    // Steps back only when this reply belongs to the latest page number and that
                    // number is above 1. For example, a tap raises the page to 3, request "3"
                    // fails, and the page goes back to 2 so the next tap asks for 3 again.
                    if (count == pageCount.toString() && pageCount > 1) pageCount -= 1
                    // If the error body is missing or has no "message", the generic server error
                    // is shown.
                    try{
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@CustomerWinsActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }catch (e: Exception){
                        Toast.makeText(this@CustomerWinsActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerWinsResponse>, t: Throwable) {
                // On a transport failure the loader is hidden and a raised pageCount is stepped
                // back. The list stays as it was.
                binding.loaderAnimation.visibility = View.GONE
                if (count == pageCount.toString() && pageCount > 1) pageCount -= 1
                Toast.makeText(this@CustomerWinsActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Opens a picker preset to today. The picked value updates the From label and selectedDateFrom
     * but is not applied until apply is pressed.
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
            { view, year, monthOfYear, dayOfMonth ->

                var dayRes = "$dayOfMonth"
                // Day values below 10 get a leading zero, so 5 becomes "05".
                dayRes = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                var monthRes = "$monthOfYear"
                // The picker's month is zero-based, so one is added before padding. A monthOfYear
                // of 2 becomes "03", and 11 becomes "12".
                monthRes = if (monthOfYear + 1 < 10) {
                    "0" + (monthOfYear + 1).toString()
                } else {
                    (monthOfYear + 1).toString()
                }

                editText.text = "From: $year-$monthRes-$dayRes"

                //to get date to send in API
                selectedDateFrom = "$year-$monthRes-$dayRes"
            },
            mYear,
            mMonth,
            mDay
        )
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

    /**
     * Works like getFromDate, with the same zero-padding and zero-based month handling, but it
     * writes the To label and selectedDateTo.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
            { view, year, monthOfYear, dayOfMonth ->

                var dayRes = "$dayOfMonth"
                dayRes = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                var monthRes = "$monthOfYear"
                monthRes = if (monthOfYear + 1 < 10) {
                    "0" + (monthOfYear + 1).toString()
                } else {
                    (monthOfYear + 1).toString()
                }

                editText.text = "To: $year-$monthRes-$dayRes"

                //to get date to send in API
                selectedDateTo = "$year-$monthRes-$dayRes"
            },
            mYear,
            mMonth,
            mDay
        )
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

    override fun onBackPressed() {
        // Back, from the toolbar icon or the system key, simply finishes the activity.
        finish()
    }
}
