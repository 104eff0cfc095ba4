/*
 * Shows the signed-in user's wallet history as a paged list with an optional From/To date filter.
 * The two date pickers only record a choice, and Apply copies it into the applied dates that each
 * request sends. Apply and swipe refresh both reset to page 1, empty the list that the adapter
 * also holds, and raise requestGeneration before requesting. Each reply checks that generation,
 * then appends its rows, decides whether View More is shown, or reports the error. View More asks
 * for the next page, and a failed request hands the page number back.
 */
package com.fenterio.app.wallet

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
import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.bids.allModels.WinHistoryResponse
import com.fenterio.app.databinding.ActivityAccountStatementBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AccountStatementActivity : AppCompatActivity() {

    private lateinit var accountStatementAdapter: AccountStatementAdapter
    /**
     * This same list instance is passed to the adapter, so rows added or cleared here appear after
     * notifyDataSetChanged runs.
     */
    private var walletHistDataList = ArrayList<WinHistoryModel>()
    private lateinit var binding: ActivityAccountStatementBinding

    /**
     * Page last requested, starting at 1; View More raises it, and a failed request can step it
     * back by one.
     */
    private var pageCount = 1
    /**
     * Dates picked in the dialogs, as yyyy-MM-dd, that have not been applied yet; empty means no
     * pick since the last refresh.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        binding.accountStatementRecycler.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.accountStatementRecycler.layoutManager = linearLayoutManager
        accountStatementAdapter = AccountStatementAdapter(this, walletHistDataList)
        binding.accountStatementRecycler.adapter = accountStatementAdapter

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }

        binding.toDateLay.setOnClickListener {
            getToDate(binding.toDateTxt)
        }

        // Today's date, formatted with Locale.US so the digits are ASCII; it fills both labels and
        // any side left unpicked when Apply is tapped.
        val calendar = Calendar.getInstance()
        val today: Date = calendar.time

        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow: Date = calendar.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US);
        val dat = dateFormat.format(today)
        binding.fromDateTxt.text = "From: $dat"
        binding.toDateTxt.text = "To: $dat"

        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            accountStatementAPI(pageCount.toString())
        }

        binding.applyBtn.setOnClickListener {

            // A side left unpicked becomes today, so picking only From filters from that date
            // through today.
            if (selectedDateFrom == ""){
                selectedDateFrom = dat
            }

            if (selectedDateTo == ""){
                selectedDateTo = dat
            }

            applyFilter()
        }

        binding.accountStatementSwipeRefresh.setOnRefreshListener {

            // A refresh drops both date filters and reloads page 1. The From and To labels go
            // back to today's date.
            selectedDateFrom = ""
            selectedDateTo = ""
            appliedDateFrom = ""
            appliedDateTo = ""
            binding.fromDateTxt.text = "From: $dat"
            binding.toDateTxt.text = "To: $dat"
            pageCount = 1
            walletHistDataList.clear()
            // Raising the generation while the list is empty and before the new request drops any
            // reply still in flight for the old filter.
            requestGeneration++
            accountStatementAdapter.notifyDataSetChanged()
            accountStatementAPI(pageCount.toString())
            // The swipe spinner stops at once; the loader animation shows progress until the reply
            // arrives.
            binding.accountStatementSwipeRefresh.isRefreshing = false

        }

        binding.viewMoreTxt.setOnClickListener {
            // The page number advances before the request.
            pageCount++
            accountStatementAPI(pageCount.toString())
        }

    }

    /**
     * Applies the picked dates in the same order as a refresh: reset to page 1, empty the list,
     * raise the generation, then fetch. Rows from the old filter and late replies to it therefore
     * never mix with the new results. No request is made without a network, which leaves the list
     * empty.
     */
    private fun applyFilter(){

        pageCount = 1
        appliedDateFrom = selectedDateFrom
        appliedDateTo = selectedDateTo
        walletHistDataList.clear()
        requestGeneration++
        accountStatementAdapter.notifyDataSetChanged()

        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            accountStatementAPI(pageCount.toString())
        }

    }

    private fun accountStatementAPI(page: String) {

        // Records the generation at send time; onResponse compares it with the current value and
        // discards the reply if the list was emptied since.
        val generation = requestGeneration

        binding.loaderAnimation.visibility = View.VISIBLE
        var api = RestManager.getInstance()
        // Uses the dates last applied, so a pick takes effect only when Apply is tapped. Until
        // Apply, or after a swipe refresh, both are sent as empty strings.
        var call =
            api.getWalletHistory(
                AppPref.getUserToken(this),
                page, appliedDateFrom, appliedDateTo, "","MY_OWN"
            )
        call.enqueue(object : Callback<WinHistoryResponse> {
            override fun onResponse(
                call: Call<WinHistoryResponse>,
                response: Response<WinHistoryResponse>
            ) {
                if (generation != requestGeneration) return
                binding.loaderAnimation.visibility = View.GONE
                // Only a 200 whose body status is "success" adds rows; a 200 with any other status
                // empties the list and shows the no-result layout.
                if (response.code() == 200) {

                    val walletResponse = response.body()!!

                    if (walletResponse.status == "success") {

                        val wallets = walletResponse.data.wallets

                        // A success with no rows keeps the current rows, hides View More and shows
                        // the no-result layout when no rows are loaded.
                        if (!wallets.isNullOrEmpty()) {

                            binding.noResultLay.visibility = View.GONE
                            walletHistDataList.addAll(wallets)
                            accountStatementAdapter.notifyDataSetChanged()

                            // The server's page and totalPages decide View More: page 3 of 3 hides
                            // it, and page 2 of 3 keeps it visible.
                            if (walletResponse.data.page == walletResponse.data.totalPages) {
                                binding.viewMoreTxt.visibility = View.GONE
                            } else {
                                binding.viewMoreTxt.visibility = View.VISIBLE
                            }

                        } else {
                            binding.viewMoreTxt.visibility = View.GONE
                            if (walletHistDataList.isEmpty()) {
                                binding.noResultLay.visibility = View.VISIBLE
                            }
                        }

                    } else{

                        binding.noResultLay.visibility = View.VISIBLE

                        walletHistDataList.clear()
                        accountStatementAdapter.notifyDataSetChanged()

                    }

                } else if (response.code() == 401) {
                    // A 401 goes to CommonUtil.notAuthorized with no toast and no change to the
                    // list.
                    CommonUtil.notAuthorized(this@AccountStatementActivity)
                } else {
                    // When the error body is missing, unreadable or has no "message", the generic
                    // server error is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())

                        Toast.makeText(
                            this@AccountStatementActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@AccountStatementActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<WinHistoryResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                // Undoes a View More increment. If page "3" failed while pageCount is still 3,
                // pageCount goes back to 2, so the next tap asks for page 3 again. When pageCount
                // is 1 it stays at 1.
                if (page == this@AccountStatementActivity.pageCount.toString() && this@AccountStatementActivity.pageCount > 1) this@AccountStatementActivity.pageCount -= 1
                Toast.makeText(
                    this@AccountStatementActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

        })

    }

    /**
     * Opens a picker preset to today's date. A pick updates the label and selectedDateFrom, but
     * nothing is fetched until Apply is tapped.
     */
    private fun getFromDate(editText: TextView) {

        val c: Calendar = Calendar.getInstance(Locale.getDefault())
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->

                val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                // The picker's month is zero-based, so 1 is added. Month index 2 becomes "03" and
                // day 7 becomes "07", which keeps the yyyy-MM-dd form the request and the labels
                // use.
                val month =
                    if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
                editText.text = "From: $year-$month-$day"
                selectedDateFrom = "$year-$month-$day"

            }, mYear, mMonth, mDay
        )

        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()

    }

    /**
     * Same as getFromDate for the To side; the pick goes to the label and selectedDateTo.
     */
    private fun getToDate(editText: TextView) {

        val c: Calendar = Calendar.getInstance(Locale.getDefault())
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->

                val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                val month =
                    if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
                editText.text = "To: $year-$month-$day"
                selectedDateTo = "$year-$month-$day"

            }, mYear, mMonth, mDay
        )

        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()

    }

    /**
     * The back icon and the system back button both just finish the activity.
     */
    override fun onBackPressed() {
        finish()
    }

}
