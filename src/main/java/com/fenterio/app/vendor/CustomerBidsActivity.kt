/*
 * Shows a paged list of customer bids fetched from the server, with an optional from/to date
 * filter. The date pickers only write the pending selected dates. Tapping apply copies them into
 * the applied dates, clears the list and requests page 1; pull-to-refresh clears both filters and
 * does the same. Each reply appends its page to the list, which the adapter reads directly, and
 * the view-more link fetches the next page. A generation counter is raised on every clear, so a
 * reply sent before the clear can be recognised and dropped.
 */
package com.fenterio.app.vendor

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.databinding.ActivityCustomerBidsBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.vendor.allModels.CustomerBidsModel
import com.fenterio.app.vendor.allModels.CustomerBidsResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CustomerBidsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomerBidsBinding
    private lateinit var bidHistoryAdapter: CustomerBidsAdapter
    /**
     * This list is shared by reference with the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private val biddingHistoryDataList = ArrayList<CustomerBidsModel>()
    /**
     * Page number of the latest request, starting at 1; view more raises it before the call and a
     * failed call may lower it back.
     */
    private var pageCount = 1
    /**
     * Dates picked as yyyy-MM-dd, or empty when nothing has been picked since the last refresh;
     * they are not sent until apply copies them.
     */
    private var selectedDateFrom = ""
    private var selectedDateTo = ""
    /**
     * Dates sent with each request; set by apply and emptied by refresh.
     */
    private var appliedDateFrom = ""
    private var appliedDateTo = ""
    /**
     * Raised whenever the list is emptied, so replies to earlier requests are ignored.
     */
    private var requestGeneration = 0

    /**
     * Sets up the list, the pickers and the buttons, labels both dates with today's date, and
     * loads page 1 without a filter when the network is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerBidsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.backIcon.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.bidHistoryRecycler.isNestedScrollingEnabled = false
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.bidHistoryRecycler.layoutManager = linearLayoutManager
        bidHistoryAdapter = CustomerBidsAdapter(this,biddingHistoryDataList)
        binding.bidHistoryRecycler.adapter = bidHistoryAdapter

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }
        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        // Today's date is formatted as yyyy-MM-dd with Locale.US; it fills both labels and is the
        // default for any side left unpicked on apply.
        val calendar = Calendar.getInstance()
        val today: Date = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, +1)
        val tomorrow: Date = calendar.time
        val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dat = dateFormatter.format(today)
        binding.fromDateTxt.text = "From: $dat"
        binding.toDateTxt.text = "To: $dat"

        // Without a connection the first load is skipped, so the list stays empty until apply or
        // refresh.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            bidHistoryAPI(pageCount.toString())
        }
        // An unpicked side falls back to the screen-open date, so picking only a from date sends
        // that date as from and the screen-open date as to.
        binding.applyBtn.setOnClickListener {
            if (selectedDateFrom.isEmpty()) {
                selectedDateFrom = dat
            }

            if (selectedDateTo.isEmpty()) {
                selectedDateTo = dat
            }

            applyFilter()
        }

        binding.bidSwipeRefresh.setOnRefreshListener {
            // Refresh drops the filter and puts the date labels back to the screen-open date.
            selectedDateFrom = ""
            selectedDateTo = ""
            appliedDateFrom = ""
            appliedDateTo = ""
            binding.fromDateTxt.text = "From: $dat"
            binding.toDateTxt.text = "To: $dat"
            pageCount = 1
            binding.viewMoreTxt.visibility = View.GONE
            biddingHistoryDataList.clear()
            // Raised after the clear and before the new call, so the new request captures the new
            // value and only its reply is kept.
            requestGeneration++
            bidHistoryAdapter.notifyDataSetChanged()
            bidHistoryAPI(pageCount.toString())
            // The swipe spinner is stopped at once; the loader animation shows progress for the
            // request.
            binding.bidSwipeRefresh.isRefreshing = false
        }

        // pageCount is raised before the request; if the request fails, onFailure lowers it so the
        // next tap asks for the same page again.
        binding.viewMoreTxt.setOnClickListener {
            pageCount++
            bidHistoryAPI(pageCount.toString())
        }

    }

    /**
     * Resets paging to 1, commits the picked dates as the applied filter, empties the list, and
     * fetches again when online.
     */
    private fun applyFilter() {
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        binding.viewMoreTxt.visibility = View.GONE
        biddingHistoryDataList.clear()
        requestGeneration++
        bidHistoryAdapter.notifyDataSetChanged()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            bidHistoryAPI(pageCount.toString())
        }
    }
    /**
     * Sends one page request with the applied dates and the fixed "MY_CUSTOMERS" value, then
     * appends to or clears the shared list depending on the reply.
     */
    private fun bidHistoryAPI(page: String) {

        // Generation at send time, compared when the reply arrives.
        val generation = requestGeneration

        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api = RestManager.getInstance()
        // Uses the dates last applied, so a pick takes effect only when apply is tapped.
        val call: Call<CustomerBidsResponse> = api.getCustomerBids(
            AppPref.getUserToken(this),page,appliedDateFrom,appliedDateTo,"MY_CUSTOMERS"
        )
        call.enqueue(object : Callback<CustomerBidsResponse?> {
            override fun onResponse(
                call: Call<CustomerBidsResponse?>,
                response: Response<CustomerBidsResponse?>
            ) {
                // A stale reply returns before touching the loader or the list; the newer request
                // hides the loader itself.
                if (generation != requestGeneration) return
                binding.loaderAnimation.visibility = View.GONE
                val statusCode: Int = response.code()
                if (statusCode == 200) {
                    val bidResponse: CustomerBidsResponse = response.body()!!
                    if (bidResponse.status == "success") {
                        val bidsList = bidResponse.data.bids
                        // An empty page shows the no-result view only when nothing is listed yet,
                        // so an empty later page keeps the earlier rows.
                        if (bidsList.isNullOrEmpty()) {
                            if (biddingHistoryDataList.isEmpty()) binding.noResultLay.visibility = View.VISIBLE
                        } else {
                            binding.noResultLay.visibility = View.GONE
                            biddingHistoryDataList.addAll(bidResponse.data.bids)
                            bidHistoryAdapter.notifyDataSetChanged()
                            // View more stays until the returned page equals totalPages; for
                            // example, page 2 of 3 shows it and page 3 of 3 hides it.
                            if (bidResponse.data.page == bidResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Any status other than "success" empties the whole list and shows the
                        // no-result view, even for a later page.
                        binding.noResultLay.visibility = View.VISIBLE
                        biddingHistoryDataList.clear()
                        bidHistoryAdapter.notifyDataSetChanged()
                        binding.viewMoreTxt.visibility = View.GONE
                    }

                } else if (response.code() == 401) {
                    // A 401 goes to the shared not-authorized handler instead of a toast.
                    CommonUtil.notAuthorized(this@CustomerBidsActivity)
                } else {
                    // The error body is read as JSON with a "message" field; if that parsing
                    // fails, the generic server error is shown.
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val jObjError = JSONObject(errorBody.string())
                        Toast.makeText(
                            this@CustomerBidsActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@CustomerBidsActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerBidsResponse?>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                // Undoes the view-more increment only when the failed page is still the current
                // one and above 1; for example, a failed page "3" with pageCount 3 goes back to 2,
                // while a failed page 1 stays at 1.
                if (page == this@CustomerBidsActivity.pageCount.toString() && this@CustomerBidsActivity.pageCount > 1) this@CustomerBidsActivity.pageCount -= 1
                Toast.makeText(
                    this@CustomerBidsActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


    /**
     * Back finishes the screen, as the dispatcher callback does.
     */
    override fun onBackPressed() {
        finish()
    }
    /**
     * Opens a picker at today's date. Because the picker's month is zero-based, 1 is added and the
     * month and day are zero-padded; a month index of 2 and day 5 become 03 and 05. The result
     * goes to the from label and selectedDateFrom.
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                var day: String = dayOfMonth.toString()
                var month: String = (monthOfYear + 1).toString()
                if (dayOfMonth < 10) {
                    day = "0$dayOfMonth"
                }
                if (monthOfYear + 1 < 10) {
                    month = "0" + (monthOfYear + 1)
                }
                editText.text = "From: $year-$month-$day"
                selectedDateFrom = "$year-$month-$day"
            }, mYear, mMonth, mDay
        )
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }
    /**
     * Same as getFromDate, but writes the to label and selectedDateTo.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                var day: String = dayOfMonth.toString()
                var month: String = (monthOfYear + 1).toString()
                if (dayOfMonth < 10) {
                    day = "0$dayOfMonth"
                }
                if (monthOfYear + 1 < 10) {
                    month = "0" + (monthOfYear + 1)
                }
                editText.text = "To: $year-$month-$day"
                selectedDateTo = "$year-$month-$day"
            }, mYear, mMonth, mDay
        )
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

}
