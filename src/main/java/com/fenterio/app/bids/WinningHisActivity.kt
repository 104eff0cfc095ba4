/*
 * Shows the user's winning history as a paged list, optionally filtered by a date range. onCreate
 * sets up the list and loads page 1. The date pickers keep picked dates in selectedDateFrom and
 * selectedDateTo. Apply copies them into appliedDateFrom and appliedDateTo and reloads from page
 * 1, and swipe refresh clears both pairs and reloads. winHistoryAPI sends the applied dates,
 * appends returned wallets to the list the adapter shows, and advances pageCount on success.
 * requestId lets only the newest request's callback change the screen.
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
import com.fenterio.app.bids.adapters.WinningHisAdapter
import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.bids.allModels.WinHistoryResponse
import com.fenterio.app.databinding.ActivityWinningHisBinding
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

class WinningHisActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWinningHisBinding
    private lateinit var winningHisAdapter: WinningHisAdapter
    /**
     * The last page that loaded successfully; View more asks for the page after it.
     */
    private var pageCount = 1
    /**
     * The list passed to the adapter; each clear or addAll below is followed by
     * notifyDataSetChanged so the rows match it.
     */
    private val winningHistoryDataList: ArrayList<WinHistoryModel> = ArrayList()
    /**
     * A date picked in a dialog, in yyyy-MM-dd form, that is not sent until Apply; empty means
     * nothing has been picked since the last refresh.
     */
    private var selectedDateFrom = ""
    private var selectedDateTo = ""
    // Dates sent with each request; set by apply and emptied by refresh.
    private var appliedDateFrom = ""
    private var appliedDateTo = ""
    /**
     * Raised once per request; each callback compares its captured id against it, so responses to
     * superseded requests are dropped.
     */
    private var requestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinningHisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        binding.winHistoryRecycler.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.winHistoryRecycler.layoutManager = linearLayoutManager
        winningHisAdapter = WinningHisAdapter(this, winningHistoryDataList)
        binding.winHistoryRecycler.adapter = winningHisAdapter

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }

        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        val calendar = Calendar.getInstance()
        val today = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.time
        // Gives the same zero-padded form the pickers build, so the labels and the Apply fallback
        // look alike.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dat = dateFormat.format(today)

        binding.fromDateTxt.text = "From: $dat"
        binding.toDateTxt.text = "To: $dat"

        // The first load runs only when a network is available; otherwise the list stays empty
        // until a refresh or Apply.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            winHistoryAPI(pageCount.toString())
        }

        binding.applyBtn.setOnClickListener {
            // An end left unpicked falls back to today, so picking only From sends a range from
            // that day to today.
            if (selectedDateFrom.isEmpty()) {
                selectedDateFrom = dat
            }
            if (selectedDateTo.isEmpty()) {
                selectedDateTo = dat
            }
            applyFilter()
        }

        binding.winHisSwipeRefresh.setOnRefreshListener {
            // Refresh drops both picked dates and starts again from page 1.
            selectedDateFrom = ""
            selectedDateTo = ""
            appliedDateFrom = ""
            appliedDateTo = ""
            binding.fromDateTxt.text = "From: $dat"
            binding.toDateTxt.text = "To: $dat"
            pageCount = 1
            binding.viewMoreTxt.visibility = View.GONE
            winningHistoryDataList.clear()
            winningHisAdapter.notifyDataSetChanged()
            winHistoryAPI(pageCount.toString())
            // This is cleared right after the request is queued, so the refresh spinner hides
            // before the response arrives; loaderAnimation shows progress instead.
            binding.winHisSwipeRefresh.isRefreshing = false
        }

        binding.viewMoreTxt.setOnClickListener {
            // pageCount goes up only when the requested page loads successfully.
            winHistoryAPI((pageCount + 1).toString())
        }
    }

    private fun applyFilter() {
        // Filtering restarts from page 1 so filtered results replace the old list instead of
        // adding to it.
        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        binding.viewMoreTxt.visibility = View.GONE
        winningHistoryDataList.clear()
        winningHisAdapter.notifyDataSetChanged()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            winHistoryAPI(pageCount.toString())
        }
    }

    private fun winHistoryAPI(page: String) {
        // Pre-increment stores the new value, so any later call raises requestId past id and this
        // call's callbacks return early. The newer call then hides the loader.
        val id = ++requestId
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        // The applied filter dates are read when the request is built, so a pick is sent only
        // after Apply. On first load and after a swipe refresh they are empty strings, so no date
        // range is sent even though the labels show dates.
        val call = api.getWinningHistory(AppPref.getUserToken(this), page, appliedDateFrom, appliedDateTo, "MY_OWN")

        call.enqueue(object : Callback<WinHistoryResponse> {
            override fun onResponse(call: Call<WinHistoryResponse>, response: Response<WinHistoryResponse>) {
                if (id != requestId) return
                binding.loaderAnimation.visibility = View.GONE
                when (response.code()) {
                    200 -> {
                        // A 200 response is assumed to carry a body.
                        val winHistoryResponse = response.body()!!
                        if (winHistoryResponse.status == "success") {
                            // pageCount moves only here, to the page that loaded. A failed View
                            // more leaves it unchanged, so the next tap retries the same page.
                            pageCount = page.toInt()
                            // A successful response with no wallets shows the no-result view when
                            // nothing is listed.
                            if (winHistoryResponse.data.wallets.isNullOrEmpty()) {
                                // On a later page an empty result keeps the rows already shown and
                                // leaves View more as it was.
                                if (winningHistoryDataList.isEmpty()) binding.noResultLay.visibility = View.VISIBLE
                            } else {
                                binding.noResultLay.visibility = View.GONE
                                winningHistoryDataList.addAll(winHistoryResponse.data.wallets)
                                winningHisAdapter.notifyDataSetChanged()

                                // View more hides when the returned page equals totalPages, for
                                // example page 3 of 3, and shows otherwise.
                                if (winHistoryResponse.data.page == winHistoryResponse.data.totalPages) {
                                    binding.viewMoreTxt.visibility = View.GONE
                                } else {
                                    binding.viewMoreTxt.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Any status other than "success" on the first page clears the list;
                            // on a later page the pages already loaded are kept.
                            if (page == "1") {
                                binding.noResultLay.visibility = View.VISIBLE
                                winningHistoryDataList.clear()
                                winningHisAdapter.notifyDataSetChanged()
                                binding.viewMoreTxt.visibility = View.GONE
                            }
                        }
                    }
                    401 -> {
                        CommonUtil.notAuthorized(this@WinningHisActivity)
                    }
                    else -> {
                        try {
                            // The error body is expected to hold a "message" field. Any parse
                            // failure shows the general server error.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(this@WinningHisActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: java.lang.Exception) {
                            Toast.makeText(this@WinningHisActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<WinHistoryResponse>, t: Throwable) {
                // A failure from a superseded request is ignored like a stale response.
                if (id != requestId) return
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@WinningHisActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Opens a picker set to today. On selection it writes a zero-padded yyyy-MM-dd date to the
     * label, with a From prefix, and to selectedDateFrom. The picker's month is zero-based, so the
     * test is below 9: monthOfYear 8 becomes "09" and 9 becomes "10". Day 7 becomes "07".
     */
    private fun getFromDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault());
        val initialYear = c.get(Calendar.YEAR);
        val initialMonth = c.get(Calendar.MONTH);
        val initialDay = c.get(Calendar.DAY_OF_MONTH);

        val datePickerDialog = DatePickerDialog(
            this, { view, year, monthOfYear, dayOfMonth ->
                val day: String
                val month: String
                if (dayOfMonth < 10) {
                    day = "0$dayOfMonth"
                } else {
                    day = dayOfMonth.toString()
                }
                if (monthOfYear < 9) {
                    month = "0" + (monthOfYear + 1)
                } else {
                    month = (monthOfYear + 1).toString()
                }
                editText.text = "From: " + year.toString() + "-" + month + "-" + day
                selectedDateFrom = year.toString() + "-" + month + "-" + day
            },
            initialYear,
            initialMonth,
            initialDay
        );
        datePickerDialog.setTitle("Select Date")

        datePickerDialog.show();
    }

    /**
     * Works like getFromDate but fills the To label and selectedDateTo. Nothing here checks that
     * To falls on or after From.
     */
    private fun getToDate(editText: TextView) {
        val c = Calendar.getInstance(Locale.getDefault());
        val initialYear = c.get(Calendar.YEAR);
        val initialMonth = c.get(Calendar.MONTH);
        val initialDay = c.get(Calendar.DAY_OF_MONTH);
        val datePickerDialog = DatePickerDialog(
            this, { view, year, monthOfYear, dayOfMonth ->
                val day:String
                val month:String
                if (dayOfMonth < 10){
                    day = "0$dayOfMonth"
                }else{
                    day = dayOfMonth.toString()
                }
                if (monthOfYear < 9){
                    month = "0" + (monthOfYear + 1)
                }else{
                    month = (monthOfYear + 1).toString()
                }
                editText.text = "To: " + year.toString() + "-" + month + "-" + day
                selectedDateTo = year.toString() + "-" + month + "-" + day
            },
            initialYear,
            initialMonth,
            initialDay
        );
        datePickerDialog.setTitle("Select Date")

        datePickerDialog.show();
    }

    /**
     * Finishes directly, so the back arrow and the system back both close this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
