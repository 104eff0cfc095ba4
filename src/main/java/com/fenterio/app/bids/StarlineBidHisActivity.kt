/*
 * Shows the user's Starline bid history as a paged list, with a from/to date filter. onCreate
 * wires up the recycler, the date pickers, Apply, swipe refresh and "view more", and each of them
 * ends in bidHistoryAPI. bidHistoryAPI appends each page to the list that the adapter shares.
 * Picked dates sit in the selected fields and reach the request only when applyFilter copies them
 * into the applied fields; a refresh empties both pairs. A generation counter, bumped on apply and
 * refresh, makes replies to superseded requests return untouched, and pageCount is rolled back
 * when a later page fails.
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
import com.fenterio.app.api.RestManager
import com.fenterio.app.bids.adapters.StarlineBidHisAdapter
import com.fenterio.app.bids.allModels.BiddingHistoryModel
import com.fenterio.app.bids.allModels.BiddingHistoryResponse
import com.fenterio.app.databinding.ActivityStarlineBidHisBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarlineBidHisActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStarlineBidHisBinding
    /**
     * The adapter holds this same list instance, so rows are changed in place and then announced
     * with notifyDataSetChanged rather than by swapping in a new list.
     */
    private val biddingHistoryDataList = arrayListOf<BiddingHistoryModel>()
    private lateinit var starlineBidHisAdapter: StarlineBidHisAdapter
    /**
     * The last page requested. "View more" raises it before the call, a new query resets it to 1,
     * and a failed page above 1 moves it back.
     */
    private var pageCount = 1
    /**
     * Each callback compares this with the value captured when its request was made; a mismatch
     * means the list was reset in the meantime.
     */
    private var requestGeneration = 0

    /**
     * Picked but not yet applied. Empty means nothing was picked, and Apply then fills in today's
     * date.
     */
    private var selectedDateFrom: String = ""
    private var selectedDateTo: String = ""
    /**
     * Dates sent with each request; set by apply and emptied by refresh.
     */
    private var appliedDateFrom: String = ""
    private var appliedDateTo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineBidHisBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback {
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.starlineBidHisRecycler.layoutManager = linearLayoutManager
        starlineBidHisAdapter = StarlineBidHisAdapter(
            this,
            biddingHistoryDataList
        )
        binding.starlineBidHisRecycler.adapter = starlineBidHisAdapter

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }

        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        val calendar = Calendar.getInstance()
        // currentDate is read before the add below, so the labels and the Apply defaults both use
        // today.
        val currentDate = calendar.time

        calendar.add(Calendar.DAY_OF_YEAR, 1)

        // Locale.US keeps the digits ASCII whatever the device locale, so this matches the
        // zero-padded strings the pickers build.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dat = dateFormat.format(currentDate)

        binding.fromDateTxt.text = "From: $dat"
        binding.toDateTxt.text = "To: $dat"

        // Without a network the first page is not requested, and the list stays empty until a
        // refresh or an Apply.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            bidHistoryAPI(pageCount.toString())
        }

        // Dates not picked by the user default to today
        binding.applyBtn.setOnClickListener {
            if (selectedDateFrom.isEmpty()) {
                selectedDateFrom = dat
            }

            if (selectedDateTo.isEmpty()) {
                selectedDateTo = dat
            }

            applyFilter()
        }

        // Bumping requestGeneration before clearing stops a page still in flight from appending
        // old rows into the fresh list.
        binding.swipeRefreshStarBid.setOnRefreshListener {
            selectedDateFrom = ""
            selectedDateTo = ""
            appliedDateFrom = ""
            appliedDateTo = ""
            binding.fromDateTxt.text = "From: $dat"
            binding.toDateTxt.text = "To: $dat"
            pageCount = 1
            requestGeneration++
            binding.viewMoreTxt.visibility = View.GONE
            biddingHistoryDataList.clear()
            starlineBidHisAdapter.notifyDataSetChanged()
            bidHistoryAPI(pageCount.toString())
            // The spinner is dismissed at once; the loader animation shows progress instead.
            binding.swipeRefreshStarBid.isRefreshing = false
        }

        binding.viewMoreTxt.setOnClickListener {
            // Incremented before the call. If page 3 fails, the callback sets pageCount back to 2,
            // so the next tap asks for page 3 again.
            pageCount++
            bidHistoryAPI(pageCount.toString())
        }
    }

    /**
     * The selected dates stay as they are, so a later Apply reuses them unless the user picks
     * again.
     */
    private fun applyFilter() {
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        requestGeneration++
        binding.viewMoreTxt.visibility = View.GONE
        biddingHistoryDataList.clear()
        starlineBidHisAdapter.notifyDataSetChanged()

        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            bidHistoryAPI(pageCount.toString())
        }
    }

    /**
     * Reads the applied dates at call time, so a pick is sent only after Apply, and the first load
     * and a swipe refresh send empty dates.
     * Results are appended to the list, so a caller starting a new query must clear the list and
     * reset pageCount first.
     */
    private fun bidHistoryAPI(page: String) {
        // Captured now so the callbacks can tell whether an apply or refresh happened after this
        // request went out.
        val generation = requestGeneration
        binding.loaderAnimation.visibility = View.VISIBLE
        val apiInterface = RestManager.getInstance()
        val call = apiInterface.getBiddingHistory(
            AppPref.getUserToken(this),
            page,
            appliedDateFrom,
            appliedDateTo,
            "STARLINE",
            "MY_OWN"
        )
        call.enqueue(object : Callback<BiddingHistoryResponse> {
            override fun onResponse(
                call: Call<BiddingHistoryResponse>,
                response: Response<BiddingHistoryResponse>
            ) {
                if (generation != requestGeneration) return
                // This rollback runs for any non-200 reply, including 401, and never for page 1,
                // which a reset already sets.
                if (response.code() != 200 && page.toInt() > 1) pageCount = page.toInt() - 1
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    // A 200 reply is assumed to have a body.
                    val pastBiddingHistoryResponse = response.body()!!
                    if (pastBiddingHistoryResponse.status == "success") {

                        val betListHolder = pastBiddingHistoryResponse.data.bids
                        if (betListHolder.isNullOrEmpty()) {
                            // An empty later page leaves earlier rows and the "view more" state as
                            // they were; the no-result view shows only when nothing has loaded at
                            // all.
                            if (biddingHistoryDataList.isEmpty()) binding.noResultLay.visibility = View.VISIBLE
                        } else {
                            binding.noResultLay.visibility = View.GONE
                            biddingHistoryDataList.addAll(pastBiddingHistoryResponse.data.bids)
                            starlineBidHisAdapter.notifyDataSetChanged()

                            // On page 2 of 2 "view more" is hidden; on page 1 of 3 it is shown.
                            // Equality alone decides.
                            if (pastBiddingHistoryResponse.data.page == pastBiddingHistoryResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // A non-success status clears every row loaded so far, whatever page was
                        // asked for.
                        binding.noResultLay.visibility = View.VISIBLE
                        biddingHistoryDataList.clear()
                        starlineBidHisAdapter.notifyDataSetChanged()
                        binding.viewMoreTxt.visibility = View.GONE
                    }
                } else if (response.code() == 401) {
                    // The list and loader are left alone; handling is passed to
                    // CommonUtil.notAuthorized.
                    CommonUtil.notAuthorized(this@StarlineBidHisActivity)
                } else {
                    // The error body is read as JSON with a "message" field. If it is missing or
                    // is not JSON, the general server error is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@StarlineBidHisActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@StarlineBidHisActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<BiddingHistoryResponse>, t: Throwable) {
                // The same stale-reply check and page rollback as onResponse, then a generic
                // server-error toast.
                if (generation != requestGeneration) return
                if (page.toInt() > 1) pageCount = page.toInt() - 1
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@StarlineBidHisActivity,
                    this@StarlineBidHisActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * The picker opens on today's date. The callback zero-pads the day, and also the month after
     * turning the zero-based month into a 1-based one, so month index 2 and day 5 become "03" and
     * "05". Only the label and selectedDateFrom change here.
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val year = c[Calendar.YEAR]
        val monthOfYear = c[Calendar.MONTH]
        val dayOfMonth = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerDialogTheme,
            { view, year1, monthOfYear1, dayOfMonth1 ->
                var dayOfMonth11: String
                dayOfMonth11 = if (dayOfMonth1 < 10) {
                    "0$dayOfMonth1"
                } else {
                    dayOfMonth1.toString()
                }
                var month = ""
                month = if (monthOfYear1 + 1 < 10) {
                    "0" + (monthOfYear1 + 1)
                } else {
                    (monthOfYear1 + 1).toString()
                }
                editText.text = "From: $year1-$month-$dayOfMonth11"
                selectedDateFrom = "$year1-$month-$dayOfMonth11"
            }, year, monthOfYear, dayOfMonth
        )
        datePickerDialog.show()
    }

    /**
     * Mirrors getFromDate for the end date and writes only the label and selectedDateTo; the
     * request sees the date once Apply copies it.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val year = c[Calendar.YEAR]
        val monthOfYear = c[Calendar.MONTH]
        val dayOfMonth = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerDialogTheme,
            { view, year1, monthOfYear1, dayOfMonth1 ->
                var dayOfMonth11: String
                dayOfMonth11 = if (dayOfMonth1 < 10) {
                    "0$dayOfMonth1"
                } else {
                    dayOfMonth1.toString()
                }
                var month = ""
                month = if (monthOfYear1 + 1 < 10) {
                    "0" + (monthOfYear1 + 1)
                } else {
                    (monthOfYear1 + 1).toString()
                }
                editText.text = "To: $year1-$month-$dayOfMonth11"
                selectedDateTo = "$year1-$month-$dayOfMonth11"
            }, year, monthOfYear, dayOfMonth
        )
        datePickerDialog.show()
    }

    /**
     * Finishes the activity, the same as the back icon and the dispatcher callback registered in
     * onCreate.
     */
    override fun onBackPressed() {
        finish()
    }
}
