/*
 * Shows the result list for one game category on a chosen day, fetched from the server with the
 * saved user token. onCreate reads the category from the intent, binds the list to an adapter that
 * holds the same gameList, sets the header and loads today's results. The date picker and
 * pull-to-refresh both run the same request through gameResult. The date shown in fromDateTxt is
 * the single record of the current date: refresh reads it back, and the picker writes it before
 * each reload.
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
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.bids.adapters.GameResultAdapter
import com.fenterio.app.bids.allModels.ResultHistResponse
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityGameResultBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameResultActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGameResultBinding
    private lateinit var gameResultAdapter: GameResultAdapter
    /**
     * The adapter holds this same instance, so it must be changed in place with clear and addAll,
     * followed by notifyDataSetChanged, and never reassigned.
     */
    private val gameList = ArrayList<AllGamesModel>()
    /**
     * This is empty when the intent has no "resultType" extra. It is passed unchanged to the
     * server and the adapter.
     */
    private var resultType = ""
    /**
     * The last date chosen in the picker, in yyyy-MM-dd form.
     */
    private var selectedDateFrom = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.backIcon.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback {
            finish()
        }

        resultType = intent.getStringExtra("resultType") ?: ""

        binding.resultHistoryRecycler.isNestedScrollingEnabled = false
        binding.resultHistoryRecycler.layoutManager = LinearLayoutManager(this)
        gameResultAdapter = GameResultAdapter(this, gameList, resultType)
        binding.resultHistoryRecycler.adapter = gameResultAdapter

        // Any other value, including an empty one, leaves the header text as the layout sets it.
        when (resultType) {
            "MAIN" -> binding.headerName.text = "Main Game Results"
            "JACKPOT" -> binding.headerName.text = "Jackpot Game Results"
            "STARLINE" -> binding.headerName.text = "Starline Game Results"
        }

        val today: Date
        val cal: Calendar = Calendar.getInstance()
        today = cal.time

        // today was captured before this shift, so the first load still uses the current day.
        cal.add(Calendar.DAY_OF_YEAR, +1)

        // Locale.US keeps the digits ASCII, so this string has the same shape as the one the
        // picker builds by hand.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formattedDate = sdf.format(today).toString()

        binding.fromDateTxt.text = formattedDate
        gameResult(resultType, formattedDate)

        binding.fromDateLay.setOnClickListener {
            getFromDate(binding.fromDateTxt)
        }
        // Refresh reloads the date currently shown in the date field; the
        // spinner is cleared at once and the loader animation shows progress instead.
        binding.bidSwipeRefresh.setOnRefreshListener {
            // Uses the date currently shown, so a refresh after picking a date reloads that day
            // rather than today.
            gameResult(resultType, binding.fromDateTxt.text.toString())
            binding.bidSwipeRefresh.isRefreshing = false
        }

    }

    private fun gameResult(type: String, date: String) {
        // Every branch of both callbacks hides the loader again, so it stays visible only while a
        // request is pending.
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.getResultHistory(
            AppPref.getUserToken(this@GameResultActivity), date, type
        )
        call.enqueue(object : Callback<ResultHistResponse?> {
            override fun onResponse(
                call: Call<ResultHistResponse?>,
                response: Response<ResultHistResponse?>,
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // A 200 with status "success" replaces the rows, and a 200 with any other status
                // empties them. A 401 goes to notAuthorized, and any other code shows the server's
                // message.
                if (response.code() == 200) {
                    val resultHistResponse = response.body()!!
                    if (resultHistResponse.status == "success") {
                        val gamesList = resultHistResponse.data.games
                        // An empty or null list clears the rows already shown.
                        gameList.clear()
                        if (!gamesList.isNullOrEmpty()) {
                            gameList.addAll(resultHistResponse.data.games)
                        }
                        gameResultAdapter.notifyDataSetChanged()
                    } else {
                        gameList.clear()
                        gameResultAdapter.notifyDataSetChanged()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@GameResultActivity)
                } else {
                    try {
                        // The error body is read as JSON with a "message" field; if it is missing
                        // or unparsable, the general server error is shown.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        // getString throws when "message" is absent, which sends control to the
                        // catch and shows the general error.
                        Toast.makeText(
                            this@GameResultActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@GameResultActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Runs on a network failure or when the response cannot be converted. The rows already
            // shown stay as they were.
            override fun onFailure(call: Call<ResultHistResponse?>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@GameResultActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun getFromDate(editText: TextView) {
        // The picker always opens at the current date, not at the date already shown in the field.
        val c = Calendar.getInstance(Locale.getDefault())
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                var day = ""
                var month = ""
                // Pads the day to two digits, so 7 becomes "07" and 12 stays "12".
                if (dayOfMonth < 10) {
                    day = "0$dayOfMonth"
                } else {
                    day = dayOfMonth.toString()
                }
                // monthOfYear is zero-based, so 8 becomes "09" and 9 becomes "10" without padding.
                if (monthOfYear < 9) {
                    month = "0${(monthOfYear + 1)}"
                } else {
                    month = (monthOfYear + 1).toString()
                }
                editText.text = "$year-$month-$day"
                selectedDateFrom = "$year-$month-$day"

                // Choosing a date reloads at once, and the field already holds the new date, so a
                // later refresh fetches the same day.
                gameResult(resultType, selectedDateFrom)
            },
            mYear,
            mMonth,
            mDay
        )
        // Future days cannot be chosen. The limit is one second before the moment the dialog
        // opens.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }
}
