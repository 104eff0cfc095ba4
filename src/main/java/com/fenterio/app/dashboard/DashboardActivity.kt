package com.fenterio.app.dashboard

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import android.app.AlertDialog

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.BuildConfig
import com.fenterio.app.GameRatesFragment
import com.fenterio.app.MoneyWithdrawActivity
import com.fenterio.app.R
import com.fenterio.app.RulesRegulationsActivity
import com.fenterio.app.account.AccountFragment
import com.fenterio.app.account.ChangePasswordActivity
import com.fenterio.app.account.NotificationsActivity
import com.fenterio.app.account.SubmitIdeaActivity
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.bids.BidHistoryActivity
import com.fenterio.app.bids.BidsDashboardFragment
import com.fenterio.app.bids.WinningHisActivity
import com.fenterio.app.chat.ChatActivity
import com.fenterio.app.common.allModels.ContactSettingResponse
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.common.allModels.NotificationTokenParamModel
import com.fenterio.app.dashboard.allModels.DashboardResponse
import com.fenterio.app.dashboard.allModels.NotificationSettingResponse
import com.fenterio.app.dashboard.allModels.SideMenuModel
import com.fenterio.app.dashboard.allModels.SliderResponse
import com.fenterio.app.databinding.ActivityDashboardBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.Preference
import com.fenterio.app.vendor.VendorCodeActivity
import com.fenterio.app.vendor.VendorDashboardActivity
import com.fenterio.app.videos.HowToPlayActivity
import com.fenterio.app.wallet.AddFundDashActivity
import com.fenterio.app.wallet.FundsDashFragment
import com.fenterio.app.wallet.GatewayDisabledActivity

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This activity hosts the bottom tabs and the side drawer and swaps tab fragments into
 * dashboardFrame. `fragment` tracks the current tab so back can tell whether home is showing.
 */
class DashboardActivity : AppCompatActivity() {

    private val menuList = ArrayList<SideMenuModel>()
    private lateinit var fragment: Fragment
    private lateinit var sideMenuAdapter: SideMenuAdapter
    /**
     * numberWhatsapp and numberCall start empty and are set only by getContact. Empty means
     * support opens chat directly.
     */
    private var fragmentControl = ""
    private var numberWhatsapp = ""
    private var numberCall = ""
    private var isPaymentGatewayEnabled = false
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs before any network reply, so numberCall and numberWhatsapp are still empty
        // here. A "chat" launch therefore always opens ChatActivity rather than the support
        // dialog.
        setUpFirstFragment()
        setUpSideMenu()

        // Back never pops the fragment back stack. From any tab it loads a fresh HomeFragment,
        // which adds one more back stack entry through loadFragment. From home it asks before
        // exiting.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeDrawer()
                if (::fragment.isInitialized && fragment is HomeFragment) {
                    exitApp()
                } else {
                    fragment = HomeFragment()
                    loadFragment(fragment)
                    homeSelected()
                }
            }
        })

        // The animation is loaded once and reused on every home tap.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)
        binding.menuIcon.setOnClickListener {
            openDrawer()
        }
        binding.sideLay.closeSideBar.setOnClickListener {
            closeDrawer()
        }

        binding.notificationImage.setOnClickListener {
            startActivity(Intent(this, NotificationsActivity::class.java))
        }

        // The "v6" label should follow BuildConfig.VERSION_CODE, which getDashboardAPI sends.
        binding.sideLay.versionTxt.text = getString(R.string.app_name) + "\nv6"
        // isPaymentGatewayEnabled is false until getMainSettingAPI succeeds, so taps made before
        // that open GatewayDisabledActivity.
        binding.walletInfoLay.setOnClickListener {
            if (isPaymentGatewayEnabled) {
                startActivity(Intent(this, AddFundDashActivity::class.java))
            } else {
                startActivity(Intent(this, GatewayDisabledActivity::class.java))
            }
        }
        binding.dashboardBottomNav.home.setOnClickListener {
            binding.dashboardBottomNav.home.startAnimation(animUtil)
            fragment = HomeFragment()
            loadFragment(fragment)
            homeSelected()
        }
        binding.dashboardBottomNav.dashBidsLay.setOnClickListener {
            fragment = BidsDashboardFragment()
            loadFragment(fragment)
            bidsSelected()
        }
        binding.dashboardBottomNav.dashRatesLay.setOnClickListener {
            fragment = GameRatesFragment()
            loadFragment(fragment)
            ratesSelected()
        }
        binding.dashboardBottomNav.dashWalletLay.setOnClickListener {
            // Despite its name, this tab opens support. It goes straight to chat while both
            // contact numbers are empty, and otherwise shows the support dialog.
            if (numberCall.isEmpty() && numberWhatsapp.isEmpty()) {
                startActivity(Intent(this, ChatActivity::class.java))
            } else {
                supportDialog()
            }
        }
        binding.dashboardBottomNav.dashAccountLay.setOnClickListener {
            fragment = AccountFragment()
            loadFragment(fragment)
            accountSelected()
        }


        // The token arrives asynchronously. It is stored before the upload, because
        // updateNotificationTokenAPI reads it back from AppPref. A failed fetch is only logged and
        // is not retried here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener<String?> { task ->
            if (!task.isSuccessful) {
                Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // A successful task is assumed to carry a non-null token.
            AppPref.setFireToken(this, token!!)
            updateNotificationTokenAPI()
        })


        // The launcher has to be registered during onCreate, because the Activity Result API
        // rejects registration once the activity is started.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (!isGranted) {
                Toast.makeText(
                    this,
                    "Please grant Notification permission from App Settings",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the SDK check
        // keeps older devices from being prompted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED &&

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            // ask for permission
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        getDashboardAPI()
        ///// Set On Sound Layout
        if (!AppPref.getIsAudioMuted(this)) {
            binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume_mute)
            binding.sideLay.muteUnmuteTxt.setText("Disable Sound")
        } else {
            binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume)
            binding.sideLay.muteUnmuteTxt.setText("Enable Sound")
        }
        // The stored flag is read on every tap instead of being cached, so the toggle follows the
        // preference even if it changed elsewhere.
        binding.sideLay.muteUnmuteLay.setOnClickListener {
            if (AppPref.getIsAudioMuted(this)) {
                binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume_mute)
                binding.sideLay.muteUnmuteTxt.setText("Disable Sound")
                AppPref.setIsAudioMuted(
                    this, false
                )
            } else {
                binding.sideLay.muteUnmuteImg.setImageResource(R.drawable.volume)
                binding.sideLay.muteUnmuteTxt.setText("Enable Sound")
                AppPref.setIsAudioMuted(
                    this, true
                )
            }
        }
    }

    /**
     * Uploads the token stored by the FCM listener, tagged with the platform "android". A success
     * reply changes nothing locally.
     */
    private fun updateNotificationTokenAPI() {

        val token = AppPref.getFireToken(this)
        val notificationTokenParamModel = NotificationTokenParamModel(token, "android")
        val api = RestManager.getInstance()
        val call =
            api.updateNotificationToken(AppPref.getUserToken(this), notificationTokenParamModel)
        call.enqueue(object : Callback<NotificationSettingResponse> {
            override fun onResponse(
                call: Call<NotificationSettingResponse>,
                response: Response<NotificationSettingResponse>
            ) {

                // On 200 the body is assumed non-null. Only a 401 gets handling; other codes and
                // network failures are dropped silently.
                if (response.code() == 200) {
                    val notificationSettingResponse = response.body()!!
                    if (notificationSettingResponse.status == "success") {

                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardActivity)
                }
            }

            override fun onFailure(call: Call<NotificationSettingResponse>, t: Throwable) {

            }
        })
    }

    private fun getDashboardAPI() {
        // The server receives the version as a string, for example "6".
        val versionCode = BuildConfig.VERSION_CODE
        val api = RestManager.getInstance()
        val call =
            api.dashboard(AppPref.getUserToken(this), versionCode.toString())
        call.enqueue(object : Callback<DashboardResponse> {
            override fun onResponse(call: Call<DashboardResponse>, response: Response<DashboardResponse>) {

                if (response.code() == 200) {
                    val dashboardResponse = response.body()!!
                    if (dashboardResponse.status == "success") {
                        // The badge is capped at two characters. For example, 12 unread shows
                        // "9+", 5 shows "5", and 0 hides the badge.
                        if (dashboardResponse.data.noticesUnreadCount > 0) {
                            binding.notCountTxt.visibility = View.VISIBLE
                            if (dashboardResponse.data.noticesUnreadCount > 9) {
                                binding.notCountTxt.text = "9+"
                            } else {
                                binding.notCountTxt.text =
                                    dashboardResponse.data.noticesUnreadCount.toString()
                            }
                        } else {
                            binding.notCountTxt.visibility = View.GONE
                        }

                        // This uses the same cap as the notice badge, applied to the chat count in
                        // the bottom bar.
                        if (dashboardResponse.data.unreadMessagesCount > 0) {
                            binding.dashboardBottomNav.chatCountTxt.visibility = View.VISIBLE
                            if (dashboardResponse.data.unreadMessagesCount > 9) {
                                binding.dashboardBottomNav.chatCountTxt.text = "9+"
                            } else {
                                binding.dashboardBottomNav.chatCountTxt.text =
                                    dashboardResponse.data.unreadMessagesCount.toString()
                            }
                        } else {
                            binding.dashboardBottomNav.chatCountTxt.visibility = View.GONE
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardActivity)
                }
            }

            override fun onFailure(call: Call<DashboardResponse>, t: Throwable) {

            }
        })
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap does nothing while it is open.
     * "Yes" finishes every activity in this task through finishAffinity.
     */
    private fun exitApp() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.exit_dialog, null, false)
        val alertDialogBuilder = AlertDialog.Builder(this).setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        val yesCardBtn = dialogView.findViewById<RelativeLayout>(R.id.yesCardBtn)
        val noCardBtn = dialogView.findViewById<RelativeLayout>(R.id.noCardBtn)
        yesCardBtn.setOnClickListener {
            finishAffinity()
        }
        noCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun openDrawer() {

        binding.drawerHome.openDrawer(Gravity.START)
    }

    /**
     * The close is posted 100 ms later on the main looper. Callers that follow it with
     * startActivity or loadFragment therefore do that work before the drawer starts closing.
     */
    private fun closeDrawer() {

        Handler(Looper.getMainLooper()).postDelayed({
            binding.drawerHome.closeDrawer(Gravity.START)
        }, 100L)
    }

    /**
     * Safe to call again: the list is cleared first, then rebuilt from the stored name, mobile
     * number and the current CommonUtil.isVendor. Vendors get "Vendor Code" and "Vendor
     * Performance", and everyone else gets "Become a Vendor".
     */
    private fun setUpSideMenu() {
        val uname = AppPref.getUserName(this)
        val umob = AppPref.getUserMob(this)
        binding.sideLay.sideUserName.text = uname
        binding.sideLay.sideUserMob.text = umob

        menuList.clear()
        menuList.add(SideMenuModel(R.drawable.home_fill, "Home"))
        menuList.add(SideMenuModel(R.drawable.bid_new, "Bid History"))
        menuList.add(SideMenuModel(R.drawable.betting, "Win History"))
        menuList.add(SideMenuModel(R.drawable.document, "Rules & Regulations"))
        menuList.add(SideMenuModel(R.drawable.privacy_policy, "Money Withdraw Policy"))
        menuList.add(SideMenuModel(R.drawable.poker_chip, "Game Rates"))
        menuList.add(SideMenuModel(R.drawable.film, "How To Play"))
        if (CommonUtil.isVendor) {
            menuList.add(SideMenuModel(R.drawable.vendor_code, "Vendor Code"))
            menuList.add(SideMenuModel(R.drawable.performance, "Vendor Performance"))
        } else {
            menuList.add(SideMenuModel(R.drawable.vendor, "Become a Vendor"))
        }

        menuList.add(SideMenuModel(R.drawable.settings, "Settings"))
        menuList.add(SideMenuModel(R.drawable.share, "Share Application"))
        menuList.add(SideMenuModel(R.drawable.padlock, "Change Password"))
        menuList.add(SideMenuModel(R.drawable.idea, "Query/Feedback"))
        menuList.add(SideMenuModel(R.drawable.logout, "Logout"))

        binding.sideLay.sideRecycler.isNestedScrollingEnabled = false
        binding.sideLay.sideRecycler.layoutManager = LinearLayoutManager(this)
        sideMenuAdapter = SideMenuAdapter(this, menuList)
        binding.sideLay.sideRecycler.adapter = sideMenuAdapter
    }

    /**
     * Titles must match the strings added in setUpSideMenu exactly, because they are the only key
     * here. Any other title is ignored.
     */
    fun menuClicks(title: String) {
        when (title) {
            "Logout" -> {
                closeDrawer()
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setMessage("Do you want to logout?")
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                    logoutAPI()
                }
                // The empty handler still closes the dialog, because AlertDialog dismisses itself
                // on any button click.
                alertDialogBuilder.setNegativeButton("No") { _: DialogInterface?, _: Int -> }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }
            "Become a Vendor" -> {
                closeDrawer()
                becomeVendorDialog()
            }
            "How To Play" -> {
                closeDrawer()
                startActivity(Intent(this, HowToPlayActivity::class.java))
            }
            "Rules & Regulations" -> {
                closeDrawer()
                val intent = Intent(this, RulesRegulationsActivity::class.java)
                startActivity(intent)
            }
            "Home" -> {
                closeDrawer()
                fragment = HomeFragment()
                loadFragment(fragment)
                homeSelected()
            }
            "Chat Support" -> {
                closeDrawer()
                if (numberCall.isEmpty() && numberWhatsapp.isEmpty()) {
                    startActivity(Intent(this, ChatActivity::class.java))
                } else {
                    supportDialog()
                }
            }
            "Funds" -> {
                closeDrawer()
                fragment = FundsDashFragment()
                loadFragment(fragment)
                walletSelected()
            }
            "Vendor Performance" -> {
                closeDrawer()
                startActivity(Intent(this, VendorDashboardActivity::class.java))
            }
            "Change Password" -> {
                closeDrawer()
                startActivity(Intent(this, ChangePasswordActivity::class.java))
            }
            "Bid History" -> {
                closeDrawer()
                startActivity(Intent(this, BidHistoryActivity::class.java))
            }
            "Win History" -> {
                closeDrawer()
                startActivity(Intent(this, WinningHisActivity::class.java))
            }
            "Share Application" -> {
                closeDrawer()
                // The shared text is whatever CommonUtil.shareMsgLink holds at tap time, and the
                // chooser lets the user pick the target app.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(
                    Intent.EXTRA_TEXT, CommonUtil.shareMsgLink
                )
                startActivity(Intent.createChooser(i, "Share"))
            }
            "Game Rates" -> {
                closeDrawer()
                fragment = GameRatesFragment()
                loadFragment(fragment)
                ratesSelected()
            }
            "Settings" -> {
                closeDrawer()
                startActivity(Intent(this, NotificationSettingActivity::class.java))
            }
            "Vendor Code" -> {
                closeDrawer()
                startActivity(Intent(this, VendorCodeActivity::class.java))
            }
            "Money Withdraw Policy" -> {
                closeDrawer()
                val intent = Intent(this, MoneyWithdrawActivity::class.java)
                startActivity(intent)
            }
            "Query/Feedback" -> {
                closeDrawer()
                startActivity(Intent(this, SubmitIdeaActivity::class.java))
            }
            else -> {
            }
        }
    }

    private fun becomeVendorDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.become_vendor_dialog, null, false)
        val alertDialogBuilder = AlertDialog.Builder(this).setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        val submitCardBtn = dialogView.findViewById<RelativeLayout>(R.id.submitCardBtn)
        val closeCardBtn = dialogView.findViewById<RelativeLayout>(R.id.closeCardBtn)

        // The request is only enqueued before dismissing. Its progress and result are shown by
        // becomeVendorAPI itself.
        submitCardBtn.setOnClickListener {
            becomeVendorAPI()
            alertDialog.dismiss()
        }
        closeCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * The progress dialog is hidden on every path, both reply and failure, before anything else
     * runs.
     */
    private fun logoutAPI() {
        CommonUtil.showProgressDialog(this)

        val api = RestManager.getInstance()
        val call = api.logoutCustomer(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()

                if (response.code() == 200) {
                    val userResponse = response.body()!!
                    when (userResponse.status) {
                        "success" -> {
                            // Clear local preferences
                            Preference.getPreference(this@DashboardActivity).edit().clear().apply()

                            // Redirect to login screen
                            startActivity(
                                Intent(
                                    this@DashboardActivity,
                                    AuthDashboardActivity::class.java
                                )
                            )
                            // Only this activity is finished, and the login screen is started on
                            // top of whatever remains.
                            finish()
                        }

                        else -> {
                            Toast.makeText(
                                this@DashboardActivity,
                                userResponse.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                } else {
                    // Non-200 replies are expected to carry JSON with a "message" field. A missing
                    // body, non-JSON text or a missing key shows the generic server error. A 401
                    // also lands here, because this call does not check for it.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@DashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * When the intent carries any extras at all, it must also carry "from". getStringExtra returns
     * null otherwise, and the !! throws. A "from" value not listed below loads no fragment and
     * highlights no tab.
     */
    private fun setUpFirstFragment() {
        val bundle = intent.extras
        if (bundle != null) {
            fragmentControl = intent.getStringExtra("from")!!
            when (fragmentControl) {
                "account" -> {
                    fragment = AccountFragment()
                    loadFragment(fragment)
                    accountSelected()
                }
                "bids" -> {
                    fragment = BidsDashboardFragment()
                    loadFragment(fragment)
                    bidsSelected()
                }
                "chat" -> {
                    // This is always true on this path, because the contact numbers are filled
                    // only later by getContact.
                    if (numberCall.isEmpty() && numberWhatsapp.isEmpty()) {
                        startActivity(Intent(this, ChatActivity::class.java))
                    } else {
                        supportDialog()
                    }
                }
                "rates" -> {
                    fragment = GameRatesFragment()
                    loadFragment(fragment)
                    ratesSelected()
                }
                "wallet" -> {
                    fragment = FundsDashFragment()
                    loadFragment(fragment)
                    walletSelected()
                    // The header's wallet and the gateway flag come from here, as HomeFragment asks.
                    getWalletInfoAPI()
                }
                else -> {
                }
            }
        } else {
            fragment = HomeFragment()
            loadFragment(fragment)
            homeSelected()
        }
    }

    /**
     * Every switch replaces the fragment in dashboardFrame and is added to the back stack.
     * commitAllowingStateLoss lets a switch made after onSaveInstanceState go through without
     * throwing, at the cost of losing that switch if the state is restored.
     */
    private fun loadFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.dashboardFrame, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Each tab method resets all four tabs so the previous highlight is cleared. A selected tab
     * gets a colorAccent icon and colorPrimary text, and the others get a colorPrimary icon and
     * dark_gray text. With home selected, none of these four is highlighted.
     */
    private fun homeSelected() {
        binding.dashboardBottomNav.dashBidsIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashBidsTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashRateIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashRateTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashChatIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashChatTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashAccountIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashAccountTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
    }

    private fun bidsSelected() {
        binding.dashboardBottomNav.dashBidsIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorAccent)
        binding.dashboardBottomNav.dashBidsTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding.dashboardBottomNav.dashRateIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashRateTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashChatIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashChatTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashAccountIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashAccountTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
    }

    private fun ratesSelected() {
        binding.dashboardBottomNav.dashBidsIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashBidsTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashRateIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorAccent)
        binding.dashboardBottomNav.dashRateTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding.dashboardBottomNav.dashChatIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashChatTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashAccountIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashAccountTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
    }

    /**
     * This highlights the dashChat tab, which menuClicks uses when "Funds" is chosen.
     */
    private fun walletSelected() {
        binding.dashboardBottomNav.dashBidsIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashBidsTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashRateIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashRateTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashChatIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorAccent)
        binding.dashboardBottomNav.dashChatTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding.dashboardBottomNav.dashAccountIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashAccountTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
    }

    private fun accountSelected() {
        binding.dashboardBottomNav.dashBidsIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashBidsTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashRateIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashRateTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashChatIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.dashboardBottomNav.dashChatTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_gray
            )
        )
        binding.dashboardBottomNav.dashAccountIcon.imageTintList =
            ContextCompat.getColorStateList(this, R.color.colorAccent)
        binding.dashboardBottomNav.dashAccountTxt.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
    }

    /**
     * Limits are stored on CommonUtil for other screens to read. Deposit and withdrawal limits are
     * kept as strings, while the bid limits and the allowed wallet values are kept as received.
     */
    private fun getMainSettingAPI() {
        val api = RestManager.getInstance()
        val call =
            api.getMainSetting(AppPref.getUserToken(this))
        call.enqueue(object : Callback<MainSettingResponse> {
            override fun onResponse(
                call: Call<MainSettingResponse>,
                response: Response<MainSettingResponse>
            ) {

                if (response.code() == 200) {
                    val mainSettingResponse = response.body()!!
                    if (mainSettingResponse.status == "success") {
                        CommonUtil.minimumDeposit =
                            mainSettingResponse.data.mainSetting.minDeposit.toString()
                        CommonUtil.maximumDeposit =
                            mainSettingResponse.data.mainSetting.maxDeposit.toString()
                        CommonUtil.minimumWithdraw =
                            mainSettingResponse.data.mainSetting.minWithdrawal.toString()
                        CommonUtil.maximumWithdraw =
                            mainSettingResponse.data.mainSetting.maxWithdrawal.toString()
                        CommonUtil.minimumBet = mainSettingResponse.data.mainSetting.minBidAmount
                        CommonUtil.maximumBet = mainSettingResponse.data.mainSetting.maxBidAmount
                        CommonUtil.walletAllowedValues =
                            mainSettingResponse.data.mainSetting.paymentGatewayAllowedValues
                        CommonUtil.qrImage =
                            mainSettingResponse.data.mainSetting.paymentGatewayQrCodeImage
                        // This is the only place the gateway flag is set. It decides where a tap
                        // on walletInfoLay leads.
                        isPaymentGatewayEnabled =
                            mainSettingResponse.data.mainSetting.paymentGatewayEnabled
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardActivity)
                } else {
                    // Same error convention as logout, but here 401 is routed to notAuthorized
                    // first.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<MainSettingResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Refreshes the cached profile, then chains three steps: rebuilding the side menu, fetching
     * contact numbers and fetching main settings. Only a 200 "success" reply runs the chain, so
     * the support numbers and the payment gateway flag stay at their defaults until it succeeds
     * once.
     */
    fun getWalletInfoAPI() {
        val api = RestManager.getInstance()
        val call =
            api.customerProfile(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {

                if (response.code() == 200) {
                    val profile = response.body()!!
                    if (profile.status == "success") {
                        val gson = Gson()
                        // rawType gives the CustomerModel class, so Gson serialises the customer
                        // with that declared type.
                        val type = object : TypeToken<CustomerModel>() {}.rawType
                        val userModel =
                            gson.toJson(profile.data.customer, type)
                        // The full customer JSON is cached before the wallet value, so both
                        // reflect the same reply.
                        AppPref.setUserData(this@DashboardActivity, userModel)
                        binding.walletValueHomeTV.text = profile.data.customer.walletBalance.toString()
                        AppPref.setUserWallet(
                            this@DashboardActivity,
                            profile.data.customer.walletBalance.toString()
                        )
                        CommonUtil.isVendor = profile.data.customer.isVendor
                        if (!profile.data.customer.isBettingEnabled) {
                            // finish() does not stop this callback, so it returns here and skips
                            // the side menu rebuild and both follow-up calls below.
                            startActivity(Intent(this@DashboardActivity, DashboardTwoActivity::class.java))
                            finish()
                            return
                        }
                        // This must stay after CommonUtil.isVendor is updated above, because
                        // setUpSideMenu picks the vendor entries from that flag at call time.
                        setUpSideMenu()
                        getContact()
                        getMainSettingAPI()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(
                call: Call<CustomerResponseModel>,
                t: Throwable
            ) {
                Toast.makeText(this@DashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * On success the profile is fetched again, which updates CommonUtil.isVendor and so rebuilds
     * the side menu with vendor entries if the server now marks the customer as a vendor.
     */
    private fun becomeVendorAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call =
            api.becomeVendorRequest(AppPref.getUserToken(this))
        call.enqueue(object : Callback<SliderResponse> {
            override fun onResponse(
                call: Call<SliderResponse>,
                response: Response<SliderResponse>
            ) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val becomeVendorResponse = response.body()!!
                    if (becomeVendorResponse.status == "success") {
                        getWalletInfoAPI()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<SliderResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@DashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Rows whose number is empty are hidden, while the chat row is always shown. The dialog can
     * only be closed through its buttons.
     */
    private fun supportDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.support_dialog, null, false)
        val alertDialogBuilder = AlertDialog.Builder(this).setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        val closeSupport = dialogView.findViewById<ImageView>(R.id.closeSupport)
        val callUsLay = dialogView.findViewById<LinearLayout>(R.id.callUsLay)
        val whatsAppLay = dialogView.findViewById<LinearLayout>(R.id.whatsAppLay)
        val chatLay = dialogView.findViewById<LinearLayout>(R.id.chatLay)
        closeSupport.setOnClickListener {
            alertDialog.dismiss()
        }
        if (numberCall.isEmpty()) {
            callUsLay.visibility = View.GONE
        }
        callUsLay.setOnClickListener {
            val intent1 = Intent(Intent.ACTION_DIAL)
            // The number is prefixed with "+91". For example, a numberCall of "12345" dials "tel:
            // +9112345". ACTION_DIAL opens the dialer without placing the call.
            intent1.data = Uri.parse("tel: +91$numberCall")
            startActivity(intent1)
            alertDialog.dismiss()
        }
        if (numberWhatsapp.isEmpty()) {
            whatsAppLay.visibility = View.GONE
        }
        whatsAppLay.setOnClickListener {
            // The same "+91" prefix is used here, but followed by a space. For example, "12345"
            // gives "phone=+91 12345".
            val url = "https://api.whatsapp.com/send?phone=+91 $numberWhatsapp"
            val intent2 = Intent(Intent.ACTION_VIEW)
            intent2.data = Uri.parse(url)
            startActivity(intent2)
            alertDialog.dismiss()
        }
        chatLay.setOnClickListener {
            startActivity(Intent(this, ChatActivity::class.java))
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * This call sends no user token. Success fills the two numbers that decide between direct chat
     * and the support dialog.
     */
    private fun getContact() {

        val api = RestManager.getInstance()
        val call =
            api.getContactSetting()
        call.enqueue(object : Callback<ContactSettingResponse> {
            override fun onResponse(
                call: Call<ContactSettingResponse>,
                response: Response<ContactSettingResponse>
            ) {

                if (response.code() == 200) {
                    val contactSettingResponse = response.body()!!
                    if (contactSettingResponse.status == "success") {
                        // Empty strings here keep the direct-to-chat behaviour and hide the
                        // matching row in the support dialog.
                        numberCall = contactSettingResponse.data.contactSetting.mobileNumber1
                        numberWhatsapp = contactSettingResponse.data.contactSetting.whatsappNumber
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<ContactSettingResponse>, t: Throwable) {

                Toast.makeText(this@DashboardActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }


}
