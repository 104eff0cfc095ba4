/*
 * Shows the user's own jackpot bids in a paged list that can be filtered by a date range. onCreate
 * wires the list, date pickers, Apply, pull-to-refresh and view more; each path resets or advances
 * pageCount and then calls bidHistoryAPI. bidHistoryAPI sends the applied date bounds and appends
 * each page to a list shared with the adapter. Picked dates wait in the selected fields until
 * Apply copies them into the applied fields, and refresh empties both. The latest request is kept
 * so that Apply and refresh can cancel it before clearing the list, and restorePage rolls back a
 * page that failed so view more asks for it again.
 */
package com.fenterio.app.bids

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.bids.adapters.JackpotBidHisAdapter
import com.fenterio.app.bids.allModels.BiddingHistoryModel
import com.fenterio.app.bids.allModels.BiddingHistoryResponse
import com.fenterio.app.databinding.ActivityJackpotBidHisBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JackpotBidHisActivity : AppCompatActivity() {
    private lateinit var binding: ActivityJackpotBidHisBinding

    private lateinit var jackpotBidHisAdapter: JackpotBidHisAdapter
    /**
     * The adapter holds this same list, so items are added or cleared here and then announced with
     * notifyDataSetChanged.
     */
    private var biddingHistoryDataList = arrayListOf<BiddingHistoryModel>()
    /**
     * Holds the 1-based number of the last page requested, which is sent to the API as a string.
     */
    private var pageCount = 1
    /**
     * Holds only the most recent request, so cancelling it stops a stale page from being appended
     * to a list that was just cleared.
     */
    private var historyCall: Call<BiddingHistoryResponse>? = null

    /**
     * Dates picked in the dialogs. Apply fills an empty side with today's date.
     */
    private var selectedDateFrom = ""
    private var selectedDateTo = ""
    /**
     * Dates sent with each request; set by apply and emptied by refresh. An empty string means
     * no bound is sent.
     */
    private var appliedDateFrom = ""
    private var appliedDateTo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJackpotBidHisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.jackpotBidHisRecycler.layoutManager = linearLayoutManager
        jackpotBidHisAdapter = JackpotBidHisAdapter(this, biddingHistoryDataList)
        binding.jackpotBidHisRecycler.adapter = jackpotBidHisAdapter

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }
        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        // Set Default Date
        val calendar = Calendar.getInstance()
        // dat is formatted from the time read before the one-day add, so both labels show today's
        // date as yyyy-MM-dd.
        val dataDate = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.time
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dat = df.format(dataDate)
        binding.fromDateTxt.text = "From: $dat"
        binding.toDateTxt.text = "To: $dat"

        /// API CALL
        if (InternetConnectionCheck.isNetworkAvailable(this)){
            // The first load sends empty applied dates, so it is unfiltered even though the labels
            // show today.
            bidHistoryAPI(pageCount.toString())
        }

        binding.applyBtn.setOnClickListener {
            // If only From was picked, Apply sends the picked From and today as To.
            if (selectedDateFrom.isEmpty()){
                selectedDateFrom = dat
            }
            if (selectedDateTo.isEmpty()){
                selectedDateTo = dat
            }
            applyFilter()
        }

        // Refresh restores the unfiltered first page and the default labels, and cancels the
        // pending call before clearing. The spinner is stopped at once because the loader
        // animation shows progress instead.
        binding.swipeRefreshJackBid.setOnRefreshListener {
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
            jackpotBidHisAdapter.notifyDataSetChanged()
            bidHistoryAPI(pageCount.toString())
            binding.swipeRefreshJackBid.isRefreshing = false
        }

        binding.viewMoreTxt.setOnClickListener {
            // The page number advances before the request; if that page fails, restorePage moves
            // it back.
            pageCount++
            bidHistoryAPI(pageCount.toString()) //---- Next Page Api
        }

    }


    /**
     * Every page after the first reuses the bounds copied here. Without a network the list is
     * still cleared, but nothing is requested.
     */
    private fun applyFilter(){
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        binding.viewMoreTxt.visibility = View.GONE

        historyCall?.cancel()
        biddingHistoryDataList.clear()
        jackpotBidHisAdapter.notifyDataSetChanged()

        //---- API Call
        if (InternetConnectionCheck.isNetworkAvailable(this)){
            bidHistoryAPI(pageCount.toString())
        }

    }

    /**
     * The applied date bounds are read when the call is made,
     * so a pick takes effect only when Apply is pressed and the filter applies to every page.
     */
    private fun bidHistoryAPI(page: String){

        binding.loaderAnimation.visibility = View.VISIBLE
        val apiService = RestManager.getInstance()
        val historyRequest = apiService.getBiddingHistory(
            AppPref.getUserToken(this),
            page,
            appliedDateFrom, appliedDateTo,
            "JACKPOT", "MY_OWN"
        )
        historyCall = historyRequest
        historyRequest.enqueue(object : Callback<BiddingHistoryResponse> {
            override fun onResponse(
                call: Call<BiddingHistoryResponse>,
                response: Response<BiddingHistoryResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // A 200 response is expected to carry a body.
                if (response.code() == 200) {
                    val biddingHistoryResponse = response.body()!!

                    // Any status other than success clears the list and hides view more.
                    if (biddingHistoryResponse.status == "success") {
                        // A success with no bids shows the no-result view when nothing is listed.
                        if (biddingHistoryResponse.data.bids.isNullOrEmpty()) {
                            if (biddingHistoryDataList.isEmpty()) binding.noResultLay.visibility = View.VISIBLE
                        } else {
                            binding.noResultLay.visibility = View.GONE
                            biddingHistoryDataList.addAll(biddingHistoryResponse.data.bids)
                            jackpotBidHisAdapter.notifyDataSetChanged()
                            // Example: page 3 of 3 hides view more, while page 2 of 3 shows it.
                            if (biddingHistoryResponse.data.page == biddingHistoryResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.noResultLay.visibility = View.VISIBLE
                        biddingHistoryDataList.clear()
                        jackpotBidHisAdapter.notifyDataSetChanged()
                        binding.viewMoreTxt.visibility = View.GONE
                    }
                }
                else if (response.code() == 401) {
                    // An expired or rejected token is passed to CommonUtil.notAuthorized.
                    CommonUtil.notAuthorized(this@JackpotBidHisActivity)
                }
                else {
                    // An error body that is missing, not JSON, or has no "message" shows the
                    // general server error.
                    restorePage(page)
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@JackpotBidHisActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@JackpotBidHisActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // On a network failure the list stays as it was, and a page that failed to load is
            // requested again by the next view more tap.
            override fun onFailure(call: Call<BiddingHistoryResponse>, t: Throwable) {
                // Retrofit reports a cancelled call here. Returning early keeps a cancel by Apply
                // or refresh from rolling back the freshly reset page count or showing an error.
                if (call.isCanceled) return
                restorePage(page)
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@JackpotBidHisActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }


    /**
     * Moves back only when the failed page is still the current one and is not page 1. Example:
     * page "3" fails with pageCount 3, so pageCount becomes 2. If Apply had already reset
     * pageCount to 1, nothing changes.
     */
    private fun restorePage(page: String) {
        if (page != "1" && pageCount.toString() == page) pageCount--
    }

    override fun onBackPressed() {
        // Closes the screen directly.
        finish()
    }


    //-------- DatePickerDialog
    private fun getFromDate(editText: TextView) {
        // The dialog always opens on today, not on an earlier pick. The pick is stored only in
        // selectedDateFrom and has no effect until Apply.
        val c = Calendar.getInstance(Locale.getDefault())
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val dpd = DatePickerDialog(
            this, R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                val d: String = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                // DatePickerDialog months are zero-based, so March 5 arrives as monthOfYear 2 and
                // day 5 and is padded to "-03-05".
                val m: String = if (monthOfYear + 1 < 10) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }
                editText.text = "From: $year-$m-$d"
                selectedDateFrom = "$year-$m-$d"
            },
            year, month, day
        )
        dpd.show()
    }

    /**
     * Works like getFromDate but writes the To label and selectedDateTo.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault())
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val dpd = DatePickerDialog(
            this, R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                val d: String = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                val m: String = if (monthOfYear + 1 < 10) {
                    "0" + (monthOfYear + 1)
                } else {
                    (monthOfYear + 1).toString()
                }
                editText.text = "To: $year-$m-$d"
                selectedDateTo = "$year-$m-$d"
            },
            year, month, day
        )
        dpd.show()
    }
}
