/*
 * Shows a paged list of bid history fetched with the stored user token, with an optional from/to
 * date filter. onCreate wires the list, date dialogs and buttons, then loads page one.
 * bidHistoryAPI is the single request path and appends each returned page to the list the adapter
 * shows. Picked dates wait in the selected pair until apply copies them to the applied pair that
 * requests send. Apply and pull-to-refresh both reset paging, cancel the in-flight call and clear
 * the list before asking for page one. The view-more button advances pageCount, and restorePage
 * winds it back when that page's request fails.
 */
package com.fenterio.app.bids

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.bids.adapters.BidHistoryAdapter
import com.fenterio.app.bids.allModels.BiddingHistoryModel
import com.fenterio.app.bids.allModels.BiddingHistoryResponse
import com.fenterio.app.databinding.ActivityBidHistoryBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BidHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBidHistoryBinding

    /**
     * The same list instance is handed to the adapter and is only changed in place (addAll,
     * clear), so every change is followed by notifyDataSetChanged for the rows to update.
     */
    private val biddingHistoryDataList = ArrayList<BiddingHistoryModel>()
    private lateinit var bidHistoryAdapter: BidHistoryAdapter

    /**
     * Page last requested. It starts at 1, is bumped before a view-more request and is decremented
     * by restorePage if that request fails.
     */
    private var pageCount = 1
    /**
     * Latest call made by bidHistoryAPI, kept so apply and refresh can cancel it before clearing
     * the list.
     */
    private var historyCall: Call<BiddingHistoryResponse>? = null

    /**
     * Dates picked in the dialogs; apply copies them into the applied pair below.
     */
    private var selectedDateFrom = ""
    private var selectedDateTo = ""
    /**
     * Dates sent with each request; set by apply and emptied by refresh. Empty means no date
     * filter is sent. The first load and a pull-to-refresh send empty values even though the
     * labels show today's date.
     */
    private var appliedDateFrom = ""
    private var appliedDateTo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.bidHistoryRecycler.setNestedScrollingEnabled(false)
        binding.bidHistoryRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        bidHistoryAdapter = BidHistoryAdapter(this, biddingHistoryDataList)
        binding.bidHistoryRecycler.adapter = bidHistoryAdapter

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }
        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        val cal: Calendar = Calendar.getInstance()
        val currentDate = cal.time
        cal.add(Calendar.DAY_OF_YEAR, 1)
        val nextDate = cal.time

        // Same yyyy-MM-dd shape as the picker output, so today's label and a picked date read
        // alike; the fixed locale keeps the output independent of the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dat = sdf.format(currentDate)

        binding.fromDateTxt.text = "From: $dat"
        binding.toDateTxt.text = "To: $dat"

        // The first load runs only with a network; without one the list stays empty until the user
        // refreshes or applies.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            bidHistoryAPI(pageCount.toString())
        }

        // A side left unpicked defaults to today: picking only a from date and tapping apply sends
        // that date as from and today as to.
        binding.applyBtn.setOnClickListener {
            if (selectedDateFrom.isEmpty()) {
                selectedDateFrom = dat
            }
            if (selectedDateTo.isEmpty()) {
                selectedDateTo = dat
            }
            applyFilter()
        }

        // Empties both date pairs and restores today's labels so refresh returns to the unfiltered
        // list, then reloads page one like applyFilter but without the network check.
        binding.bidSwipeRefresh.setOnRefreshListener {
            selectedDateFrom = ""
            selectedDateTo = ""
            appliedDateFrom = ""
            appliedDateTo = ""
            binding.fromDateTxt.text = "From: $dat"
            binding.toDateTxt.text = "To: $dat"

            pageCount = 1
            binding.viewMoreTxt.visibility = View.GONE
            historyCall?.cancel()
            biddingHistoryDataList.clear()
            bidHistoryAdapter.notifyDataSetChanged()

            bidHistoryAPI(pageCount.toString())

            // The swipe spinner stops at once; from here on progress shows only through
            // loaderAnimation, which bidHistoryAPI hides when a response or a non-cancelled
            // failure arrives.
            binding.bidSwipeRefresh.isRefreshing = false
        }

        binding.viewMoreTxt.setOnClickListener {
            // Incremented before the request so the new number is sent. For example, pageCount
            // goes from 2 to 3, page "3" fails and restorePage sets it back to 2, so the next tap
            // asks for page 3 again.
            pageCount++
            bidHistoryAPI(pageCount.toString())
        }
    }

    private fun applyFilter() {
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        binding.viewMoreTxt.visibility = View.GONE
        // Cancelled before clearing so a late page from the previous filter is not appended to the
        // new results; onFailure ignores cancelled calls, so this raises no toast.
        historyCall?.cancel()
        biddingHistoryDataList.clear()
        bidHistoryAdapter.notifyDataSetChanged()

        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            bidHistoryAPI(pageCount.toString())
        }
    }

    private fun bidHistoryAPI(page: String) {
        // Shown for every page request. onResponse hides it in all branches, while a cancelled
        // failure leaves it to the request that replaced it.
        binding.loaderAnimation.visibility = View.VISIBLE

        val restService: Api = RestManager.getInstance()
        // Uses the dates last applied, so a pick takes effect only when apply is tapped.
        val call: Call<BiddingHistoryResponse> =
            restService.getBiddingHistory(AppPref.getUserToken(this), page, appliedDateFrom, appliedDateTo, "MAIN", "MY_OWN")
        historyCall = call

        call.enqueue(object : Callback<BiddingHistoryResponse?> {
            override fun onResponse(
                call: Call<BiddingHistoryResponse?>,
                response: Response<BiddingHistoryResponse?>
            ) {
                binding.loaderAnimation.visibility = View.GONE

                // Only 200 reads the body. 401 goes to CommonUtil.notAuthorized and leaves
                // pageCount as is, and any other code rolls back the page before showing a toast.
                when (response.code()) {
                    200 -> {
                        val biddingHistoryResponse: BiddingHistoryResponse = response.body()!!
                        if (biddingHistoryResponse.status.equals("success")) {
                            val biddingHistoryList = biddingHistoryResponse.data.bids
                            // A successful but empty page shows the no-result panel when nothing
                            // is listed yet.
                            if (biddingHistoryList.isNullOrEmpty()) {
                                if (biddingHistoryDataList.isEmpty()) binding.noResultLay.visibility = View.VISIBLE
                            } else {
                                binding.noResultLay.visibility = View.GONE

                                biddingHistoryDataList.addAll(biddingHistoryResponse.data.bids)
                                bidHistoryAdapter.notifyDataSetChanged()

                                // View-more is hidden once the returned page equals totalPages,
                                // for example page 3 of 3, and is shown otherwise.
                                if (biddingHistoryResponse.data.page == biddingHistoryResponse.data.totalPages) {
                                    binding.viewMoreTxt.visibility = View.GONE
                                } else {
                                    binding.viewMoreTxt.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // A non-success status wipes everything already listed, even when this
                            // was a view-more page, and leaves only the no-result panel.
                            binding.noResultLay.visibility = View.VISIBLE

                            biddingHistoryDataList.clear()
                            bidHistoryAdapter.notifyDataSetChanged()

                            binding.viewMoreTxt.visibility = View.GONE
                        }
                    }

                    401 -> {
                        CommonUtil.notAuthorized(this@BidHistoryActivity)
                    }
                    else -> {
                        restorePage(page)
                        // If the error body is missing or has no "message" field, the general
                        // server error is shown.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@BidHistoryActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()

                        } catch (e: Exception) {
                            Toast.makeText(this@BidHistoryActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BiddingHistoryResponse?>, t: Throwable) {
                // A call cancelled by apply or refresh is dropped silently, so the loader,
                // pageCount and toast stay with the newer request.
                if (call.isCanceled) return
                binding.loaderAnimation.visibility = View.GONE
                restorePage(page)
                Toast.makeText(this@BidHistoryActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Steps back only when the failed page is still the current one and isn't the first. For
     * example, page "3" failing while pageCount is 3 gives 2, but if a refresh has already reset
     * pageCount to 1, a late failure of page "3" changes nothing.
     */
    private fun restorePage(page: String) {
        if (page != "1" && pageCount.toString() == page) pageCount--
    }

    /**
     * Opens the picker at today's date each time, not at the previous pick. The choice updates
     * only the label and selectedDateFrom, and reaches the request after apply.
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                val mDay: String = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                // monthOfYear is zero-based, so months before October need padding
                val mMonth: String = if (monthOfYear < 9) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }
                // Joins the padded parts as yyyy-MM-dd; for example dayOfMonth 5 and monthOfYear 1
                // become "05" and "02".
                val date = "$year-$mMonth-$mDay"
                editText.text = "From: $year-$mMonth-$mDay"

                selectedDateFrom = date
            }, mYear, mMonth, mDay
        )
        datePickerDialog.show()
    }

    /**
     * Mirrors getFromDate for the other end of the range, writing the "To:" label and
     * selectedDateTo.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                val mDay: String = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                // monthOfYear is zero-based, so months before October need padding
                val mMonth: String = if (monthOfYear < 9) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }
                val date = "$year-$mMonth-$mDay"
                editText.text = "To: $year-$mMonth-$mDay"

                selectedDateTo = date
            }, mYear, mMonth, mDay
        )
        datePickerDialog.show()
    }

    /**
     * Back just finishes the activity, so no filter or page state is kept.
     */
    override fun onBackPressed() {
        finish()
    }
}
