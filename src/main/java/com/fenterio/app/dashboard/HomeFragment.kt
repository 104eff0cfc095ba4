/*
 * Drives the dashboard home screen. Each time the fragment resumes with a network connection it
 * starts three independent Retrofit calls, for the games list, today's pop-up notice and the main
 * settings, and updates the views from their callbacks on the main thread. A successful games
 * response then asks the host activity to refresh the wallet and requests the banners. A non-empty
 * banner list starts a Handler loop that turns the pager every few seconds until pause, stop or
 * destroy removes it. The settings response sets two flags, whether the payment gateway is on and
 * whether withdrawals are inside today's window, and the add-money and withdraw buttons read them
 * when tapped.
 */
package com.fenterio.app.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.fenterio.app.R
import com.fenterio.app.account.NotificationsActivity
import com.fenterio.app.account.allModels.NotificationResponseModel
import com.fenterio.app.api.RestManager
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.dashboard.allModels.AllGamesResponse
import com.fenterio.app.dashboard.allModels.SliderModel
import com.fenterio.app.dashboard.allModels.SliderResponse
import com.fenterio.app.databinding.FragmentHomeBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.wallet.AddFundDashActivity
import com.fenterio.app.wallet.GatewayDisabledActivity
import com.fenterio.app.wallet.WithdrawFundDashActivity

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows games, banners, a headline and a one-time notice dialog. The adapters are given bannerList
 * and gameList themselves, so responses refill those lists in place and then notify.
 */
class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    private lateinit var mainGamesAdapter: MainGamesAdapter
    private lateinit var homePagerAdapter: HomePagerAdapter
    /**
     * Owned jointly with homePagerAdapter, which holds this same instance, so getBanners must
     * clear and refill it rather than assign a new list.
     */
    private var bannerList = ArrayList<SliderModel>()
    /**
     * Same instance as the one inside mainGamesAdapter; getHomePageAPI refills it in place before
     * calling notifyDataSetChanged.
     */
    private var gameList = ArrayList<AllGamesModel>()
    private var currentPage = 0

    companion object {
        /**
         * Milliseconds between automatic banner page changes, also used as the wait before the
         * first change after startAutoSwipe.
         */
        private const val AUTO_SWIPE_DELAY = 3000L
    }

    /**
     * Stays false until a settings response puts the current time inside the withdrawal window; a
     * non-success status or a failed request sets it back to false.
     */
    private var isWithdrawOpen = false
    /**
     * Copied from the settings response, so until one succeeds the add-money button opens the
     * disabled-gateway screen.
     */
    private var isPaymentGatewayEnabled = false

    /**
     * Bound to the main looper, so autoSwipeRunnable runs on the UI thread and may change the
     * pager directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    // moves the banner pager one page forward, wrapping to the first page, and reschedules itself
    private val autoSwipeRunnable = object : Runnable {
        override fun run() {
            // With 3 banners and item 2 showing, (2 + 1) % 3 gives 0 and the pager returns to the
            // first banner.
            binding.homeViewPager.currentItem =
                (binding.homeViewPager.currentItem + 1) % binding.homeViewPager.adapter!!.count
            // Re-posting itself keeps the loop alive; only handler.removeCallbacks, through
            // startAutoSwipe or stopAutoSwipe, ends it.
            handler.postDelayed(this, AUTO_SWIPE_DELAY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        // Built over the still-empty bannerList; getBanners fills it later and notifies this
        // adapter.
        homePagerAdapter = HomePagerAdapter(requireContext(), bannerList)
        binding.homeViewPager.adapter = homePagerAdapter

        binding.playStarlineBtn.setOnClickListener {
            startActivity(Intent(requireContext(), StarlineDashboardActivity::class.java))
        }

        binding.playJackpotBtn.setOnClickListener {
            startActivity(Intent(requireContext(), JackpotDashboardActivity::class.java))
        }

        //main game
        val simpleDateFormat = SimpleDateFormat("EEEE")
        val date = Date()
        val currentDay: String = simpleDateFormat.format(date)
        binding.mainGameRecycler.layoutManager = LinearLayoutManager(requireContext())
        mainGamesAdapter = MainGamesAdapter(requireContext(), gameList, currentDay)
        binding.mainGameRecycler.adapter = mainGamesAdapter

        // Pull-to-refresh reloads only the games, and through them the wallet and banners; notices
        // and settings reload only on resume. The spinner is cleared at once, and loaderAnimation
        // shows progress instead.
        binding.homeSwipeRefresh.setOnRefreshListener {
            currentPage = 0
            if (InternetConnectionCheck.isNetworkAvailable(requireContext())) {
                getHomePageAPI()
            }
            binding.homeSwipeRefresh.isRefreshing = false
        }

        binding.addMoneyLay.setOnClickListener {
            // Reads the flag from the latest successful settings response.
            if (isPaymentGatewayEnabled) {
                startActivity(Intent(requireContext(), AddFundDashActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), GatewayDisabledActivity::class.java))
            }
        }

        binding.withdrawMoneyLay.setOnClickListener {
            // Outside the window, or before settings have loaded, the error dialog is shown
            // instead of the withdraw screen.
            if (isWithdrawOpen) {
                startActivity(Intent(requireContext(), WithdrawFundDashActivity::class.java))
            } else {
                showDialog()
            }
        }
    }

    //main setting
    private fun getMainSettingAPI() {
        // The progress dialog is hidden first thing in both callbacks, before the context check,
        // so it is dismissed even if the fragment has been detached meanwhile.
        CommonUtil.showProgressDialog(requireActivity())
        val call: Call<MainSettingResponse>? =
            RestManager.getInstance()?.getMainSetting(AppPref.getUserToken(requireContext()))

        call?.enqueue(object : Callback<MainSettingResponse?> {
            override fun onResponse(
                call: Call<MainSettingResponse?>,
                response: Response<MainSettingResponse?>
            ) {
                CommonUtil.hideProgressDialog()
                // A callback can arrive after the fragment is detached, when requireContext and
                // requireActivity would throw.
                if (context == null) return
                if (response.code() == 200) {
                    val mainSettingResponse = response.body()
                    if (mainSettingResponse!!.status == "success") {
                        // Limits go into CommonUtil properties, where other code can read them.
                        // Deposit and withdrawal limits are stored as strings, while bid limits,
                        // allowed wallet values and the QR image are stored as received.
                        CommonUtil.minimumDeposit=mainSettingResponse.data.mainSetting.minDeposit.toString()
                        CommonUtil.maximumDeposit=mainSettingResponse.data.mainSetting.maxDeposit.toString()
                        CommonUtil.minimumWithdraw=mainSettingResponse.data.mainSetting.minWithdrawal.toString()
                        CommonUtil.maximumWithdraw=mainSettingResponse.data.mainSetting.maxWithdrawal.toString()
                        CommonUtil.minimumBet=mainSettingResponse.data.mainSetting.minBidAmount
                        CommonUtil.maximumBet=mainSettingResponse.data.mainSetting.maxBidAmount
                        CommonUtil.walletAllowedValues=mainSettingResponse.data.mainSetting.paymentGatewayAllowedValues
                        CommonUtil.qrImage=mainSettingResponse.data.mainSetting.paymentGatewayQrCodeImage

                        isPaymentGatewayEnabled = mainSettingResponse.data.mainSetting.paymentGatewayEnabled
                        //withdraw
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val d = Date()
                        val currentDate = sdf.format(d)

                        val mSimpleDateFormat = SimpleDateFormat("HH:mm:ss")
                        val mDate = Date()
                        val currentTimeStamp = mSimpleDateFormat.format(mDate)

                        val formatter1 = DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        )
                        val currentDateTime = LocalDateTime.parse(
                            "$currentDate $currentTimeStamp",
                            formatter1
                        )


                        // Current, open and close times all get the same UTC offset, so the offset
                        // cancels out and the check compares wall-clock times on today's date,
                        // whatever the device's zone.
                        val currentTimeInMilliSec =
                            currentDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()

                        val formatter2 = DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        )
                        // The ":00" suffix turns an "HH:mm" setting such as "09:00" into today's
                        // date plus "09:00:00". A value in another shape makes LocalDateTime.parse
                        // throw a DateTimeParseException inside this callback.
                        val finalOpenTime = LocalDateTime.parse(
                            "$currentDate ${mainSettingResponse.data.mainSetting.withdrawOpenTime}:00",
                            formatter2
                        )

                        val withdrawOpenTimeInMillis =
                            finalOpenTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()

                        val formatter3 = DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        )
                        val finalCloseTime = LocalDateTime.parse(
                            "$currentDate ${mainSettingResponse.data.mainSetting.withdrawCloseTime}:00",
                            formatter3
                        )

                        val withdrawCloseTimeInMillis =
                            finalCloseTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()

                        //withdraw check
                        isWithdrawOpen =
                            withdrawOpenTimeInMillis + 1 <= currentTimeInMilliSec && currentTimeInMilliSec < withdrawCloseTimeInMillis

                    } else {
                        isWithdrawOpen = false
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(requireActivity())
                } else {
                    // The error body is read as JSON with a "message" field. A missing body, text
                    // that is not JSON or a missing key is swallowed here without any toast.
                    try {
                        val jObjError = JSONObject(
                            response.errorBody()!!.string()
                        )
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<MainSettingResponse?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                // Touches no view and no context, so it has no detached check.
                isWithdrawOpen = false
            }
        })
    }

    //error dialog
    private fun showDialog() {
        // Uses the nullable context rather than requireContext; it is reached only from the
        // withdraw click listener, while the view is attached.
        var dialogView =
            LayoutInflater.from(context).inflate(R.layout.error_dialog, null, false)
        val builder = AlertDialog.Builder(context).setView(dialogView)
        val dialog = builder.create()

        val closeButton = dialogView.findViewById<TextView>(R.id.closeBtn)

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Runs on every return to the fragment, so all three requests run again each time. Auto-swipe
     * restarts only after getHomePageAPI succeeds and getBanners gets a non-empty list.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 0
        if (InternetConnectionCheck.isNetworkAvailable(requireContext())) {
            getHomePageAPI()
            notificationAPI()
            getMainSettingAPI()
        }
    }

    /**
     * Called from onPause, onStop and onDestroy. removeCallbacks does nothing when no run is
     * pending, so repeating it is harmless.
     */
    override fun onPause() {
        super.onPause()
        stopAutoSwipe()
    }

    override fun onStop() {
        super.onStop()
        stopAutoSwipe()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAutoSwipe()
    }

    //home page
    private fun getHomePageAPI() {
        AppPref.getFireToken(requireContext())
        // notificationAPI's callbacks also set this loader to GONE, so whichever of the two
        // requests finishes first hides it.
        binding.loaderAnimation.visibility = VISIBLE
        val call: Call<AllGamesResponse>? = RestManager.getInstance()?.allGames(
            AppPref.getUserToken(requireContext()),
            "",
            "50",
            "MAIN",
            "openTime",
            "asc"
        )

        call?.enqueue(object : Callback<AllGamesResponse?> {
            override fun onResponse(call: Call<AllGamesResponse?>, response: Response<AllGamesResponse?>) {
                if (context == null) return
                binding.loaderAnimation.visibility = GONE
                if (response.code() == 200) {
                    val allGamesResponse = response.body()
                    if (allGamesResponse!!.status == "success") {
                        binding.homeTopLay.visibility = VISIBLE
                        binding.homeNestedScroll.visibility = VISIBLE

                        //headline
                        if (CommonUtil.headline.isNotEmpty()) {
                            binding.homeHeadline.visibility = VISIBLE
                            binding.headlineView.visibility = VISIBLE
                            binding.homeHeadline.isSelected = true
                            binding.homeHeadline.text = CommonUtil.headline
                        } else {
                            binding.homeHeadline.visibility = GONE
                            binding.headlineView.visibility = GONE
                        }

                        //games
                        // An empty games list clears the previously shown games.
                        gameList.clear()
                        if (allGamesResponse.data.games.isNotEmpty()) {
                            gameList.addAll(allGamesResponse.data.games)
                        }
                        // After notifying the adapter, the host is cast to DashboardActivity to
                        // refresh the wallet, so this fragment must be hosted by that activity or
                        // a ClassCastException follows. Banners are requested only after games
                        // load successfully.
                        mainGamesAdapter.notifyDataSetChanged()
                        (requireContext() as DashboardActivity).getWalletInfoAPI()
                        //banners
                        getBanners()
                    } else {
                        // A non-success status leaves the previously shown games in place and only
                        // shows a toast.
                        Toast.makeText(
                            requireContext(),
                            "No Games For Now!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(requireActivity())
                } else {
                    try {
                        val jObjError = JSONObject(
                            response.errorBody()!!.string()
                        )
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (e: Exception) {
                        // Unlike the other requests, an unreadable error body here still produces
                        // the generic server_error toast.
                        Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllGamesResponse?>, t: Throwable) {
                if (context == null) return
                binding.loaderAnimation.visibility = GONE
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    //banners
    private fun getBanners() {
        // getInstance is non-null asserted here, while the settings and games requests use safe
        // calls.
        val call: Call<SliderResponse> =
            RestManager.getInstance()!!.sliders(AppPref.getUserToken(requireContext()))
        call.enqueue(object : Callback<SliderResponse?> {
            override fun onResponse(
                call: Call<SliderResponse?>,
                response: Response<SliderResponse?>
            ) {
                if (context == null) return
                if (response.code() == 200) {
                    val sliderResponse = response.body()
                    if (sliderResponse!!.status == "success") {
                        // A null or empty slider list leaves bannerList untouched and swaps the
                        // pager for the bannerView placeholder. A non-success status changes
                        // nothing on screen.
                        val isEmpty =
                            sliderResponse.data.sliders.isNullOrEmpty()
                        if (!isEmpty) {
                            bannerList.clear()
                            bannerList.addAll(sliderResponse.data.sliders!!)
                            homePagerAdapter.notifyDataSetChanged()
                            binding.homeViewPager.visibility = VISIBLE
                            binding.bannerView.visibility = GONE
                            // Runs on every non-empty load; startAutoSwipe removes any pending run
                            // first, so two loops never turn the pager at double speed.
                            startAutoSwipe()
                        } else {
                            binding.homeViewPager.visibility = GONE
                            binding.bannerView.visibility = VISIBLE
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(requireActivity())
                } else {
                    try {
                        val jObjError = JSONObject(
                            response.errorBody()!!.string()
                        )
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<SliderResponse?>, t: Throwable) {
                if (context == null) return
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun startAutoSwipe() {
        // Removing before posting keeps at most one pending run, so a repeated call only restarts
        // the delay.
        handler.removeCallbacks(autoSwipeRunnable)
        handler.postDelayed(autoSwipeRunnable, AUTO_SWIPE_DELAY)
    }

    private fun stopAutoSwipe() {
        handler.removeCallbacks(autoSwipeRunnable)
    }

    //notification
    private fun notificationAPI() {
        // Today's date in the default time zone is sent with the request and later compared as a
        // plain string with each notice's date.
        val c = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val todayDate: String = c.format(date)

        val call: Call<NotificationResponseModel> =
            RestManager.getInstance()!!
                .getNotifications(AppPref.getUserToken(requireContext()), todayDate)
        call.enqueue(object : Callback<NotificationResponseModel?> {
            override fun onResponse(
                call: Call<NotificationResponseModel?>,
                response: Response<NotificationResponseModel?>
            ) {
                if (context == null) return
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    val notificationResponse = response.body()
                    if (notificationResponse!!.status == "success") {

                        val isEmpty =
                            notificationResponse.data.notices.isNullOrEmpty()
                        if (!isEmpty) {
                            // Notices are checked in response order. The first pop-up notice dated
                            // today is passed on, and the return then ends the callback, so at
                            // most one dialog follows a response even if several match. If that
                            // notice was already acknowledged, no later notice is tried.
                            for (i in 0 until notificationResponse.data.notices.size) {
                                if (notificationResponse.data.notices[i].isPopup) {
                                    // formatDate turns the "yyyy-MM-dd'T'HH:mm:ss" notice date
                                    // into "yyyy-MM-dd", the same form as todayDate.
                                    val newDate = CommonUtil.formatDate(
                                        notificationResponse.data.notices[i].noticeDate,
                                        "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
                                    )

                                    if (newDate == todayDate) {
                                        // Null content becomes an empty string, and createdAt is
                                        // reformatted to a display form such as "dd MMM yyyy hh:mm
                                        // a".
                                        showHomeNotification(
                                            notificationResponse.data.notices[i].title,
                                            notificationResponse.data.notices[i].content ?: "",
                                            CommonUtil.formatDate(
                                                notificationResponse.data.notices[i].createdAt,
                                                "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a"
                                            ),
                                            notificationResponse.data.notices[i].id,
                                            notificationResponse.data.notices[i].image
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(requireActivity())
                } else {
                    try {
                        val jObjError = JSONObject(
                            response.errorBody()!!.string()
                        )
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<NotificationResponseModel?>, t: Throwable) {
                if (context == null) return
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showHomeNotification(
        title: String,
        message: String,
        date: String?,
        id: String,
        image: String?
    ) {
        // Skips the dialog when the id matches the stored last id. That id is stored only when OK
        // is tapped, so closing with the close icon lets the same notice appear again on the next
        // resume.
        if (id != AppPref.getLastNotId(requireContext())) {
            notificationMessageDialog(title, message, id, date, image)
        }
    }

    private fun notificationMessageDialog(
        title: String,
        message: String,
        id: String,
        date: String?,
        image: String?
    ) {
        var promotionalMessagesView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.home_message_dialog, null, false)

        val builder = AlertDialog.Builder(requireContext()).setView(promotionalMessagesView)
        val dialog = builder.create()

        val notImage = promotionalMessagesView.findViewById<ImageView>(R.id.notImage)
        val closeDialog = promotionalMessagesView.findViewById<ImageView>(R.id.closeDialog)
        val messageTitle = promotionalMessagesView.findViewById<TextView>(R.id.messageTitle)
        val messageDesc = promotionalMessagesView.findViewById<TextView>(R.id.messageDesc)
        val okCardBtn = promotionalMessagesView.findViewById<CardView>(R.id.okCardBtn)

        //set values
        messageTitle.isSelected = true
        messageTitle.text = title

        // A null or empty image hides the image view; otherwise Glide loads the URL into it.
        if (image.isNullOrEmpty()) {
            notImage.visibility = GONE
        } else {
            notImage.visibility = VISIBLE
            Glide.with(requireContext())
                .load(image)
                .into(notImage)
        }

        // The content is parsed as HTML, so tags in the message render as formatting rather than
        // text.
        messageDesc.text = Html.fromHtml(message)

        closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        // OK records this notice's id so it will not pop up again, then opens the full
        // notifications screen.
        okCardBtn.setOnClickListener {
            dialog.dismiss()
            AppPref.setLastNotId(requireContext(), id)
            startActivity(Intent(requireContext(), NotificationsActivity::class.java))
        }

        dialog.show()
    }
}
