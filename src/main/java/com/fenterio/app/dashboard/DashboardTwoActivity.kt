/*
 * Runs the home dashboard: a side drawer menu, a banner pager and a list of games fetched from the
 * server once at startup. onCreate builds the drawer and both adapters over in-activity lists,
 * stores the messaging token, and calls getHomePageAPI when a network is available. That call
 * fills gameList in place and refreshes its adapter. Drawer entries come back through menuClicks
 * by title. The logout entry confirms first, then clears stored preferences and returns to the
 * auth screen. The back button closes the drawer and asks before leaving the app.
 */
package com.fenterio.app.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.messaging.FirebaseMessaging
import com.fenterio.app.R
import com.fenterio.app.account.ChangePasswordActivity
import com.fenterio.app.account.SubmitIdeaActivity
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.dashboard.allModels.AllGamesResponse
import com.fenterio.app.dashboard.allModels.SideMenuModel
import com.fenterio.app.dashboard.allModels.SliderModel
import com.fenterio.app.databinding.ActivityDashboardTwoBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.utils.Preference

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity holding the dashboard's lists and adapters; the lists are handed to adapters in
 * onCreate and later changed in place, so the same instances must be kept rather than reassigned.
 */
class DashboardTwoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDashboardTwoBinding

    private lateinit var sideMenuAdapter: SideMenuAdapter
    /**
     * Drawer entries; their titles are the exact strings menuClicks matches on.
     */
    private val menuList = ArrayList<SideMenuModel>()

    private lateinit var mainGamesAdapter: MainGamesTwoAdapter

    private lateinit var homePagerAdapter: HomePagerAdapter
    private val bannerList = ArrayList<SliderModel>()

    /**
     * Filled only by a successful home page response; stays as before when the server returns an
     * empty game list.
     */
    private val gameList = ArrayList<AllGamesModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the back callback is registered because that callback's closeDrawer uses the
        // drawer binding set up here.
        setUpSideMenu()
        // Every back press is taken by this callback: it schedules the drawer to close and shows
        // the exit dialog at once, even if the drawer was already shut.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeDrawer()
                exitApp()
            }
        })

        // BOUNCE ANIMATION
        AnimationUtils.loadAnimation(this, R.anim.bounce)

        binding.menuIcon.setOnClickListener {
            openDrawer()
        }
        binding.sideLay.closeSideBar.setOnClickListener {
            closeDrawer()
        }

        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.homeHeadline.isSelected = true

        //SETUP SLIDER ADAPTER
        homePagerAdapter = HomePagerAdapter(this, bannerList)
        binding.homeViewPager.adapter = homePagerAdapter

        //GET DAY OF THE WEEK
        val sdf = SimpleDateFormat("EEEE")
        val d = Date()
        // Full weekday name in the device's default locale, for example "Monday", read once here
        // and passed to the games adapter; it is not refreshed if the activity stays open past
        // midnight.
        val dayOfTheWeek: String = sdf.format(d)

        binding.mainGameRecycler.layoutManager = LinearLayoutManager(this)
        mainGamesAdapter =
            MainGamesTwoAdapter(this, gameList, dayOfTheWeek)
        binding.mainGameRecycler.adapter = mainGamesAdapter

        // FETCH TOKEN FOR FCM
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", it.exception)
                return@addOnCompleteListener
            }
            val token = it.result
            AppPref.setFireToken(this, token)
        }

        // Without a network no request is made, so the loader stays in its layout state and the
        // game list stays empty.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getHomePageAPI()
        }
    }

    /**
     * Shows a confirm-exit dialog that can't be cancelled by touching outside or pressing back, so
     * only its two buttons close it.
     */
    private fun exitApp() {
        val view = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(view).create()
        alertDialog.setCancelable(false)
        val yesCardBtn = view.findViewById<RelativeLayout>(R.id.yesCardBtn)
        val noCardBtn = view.findViewById<RelativeLayout>(R.id.noCardBtn)
        yesCardBtn.setOnClickListener {
            // finishAffinity finishes this activity and every activity below it in the same task.
            finishAffinity()
        }
        noCardBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }


    /**
     * Shows the loader, requests the game list with the user's token and fixed query values, and
     * hides the loader again in both callbacks.
     */
    private fun getHomePageAPI() {
        AppPref.getFireToken(this)
        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api = RestManager.getInstance()
        val call: Call<AllGamesResponse> = api.allGames(
            AppPref.getUserToken(this), "", "50", "MAIN", "openTime", "asc"
        )
        call.enqueue(object : Callback<AllGamesResponse> {
            override fun onResponse(
                call: Call<AllGamesResponse>,
                response: Response<AllGamesResponse>,
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // 200 with status "success" reveals the scroll content and replaces the list. 200
                // with another status shows "No Games Found!". 401 goes to
                // CommonUtil.notAuthorized. Any other code shows the server's error message.
                if (response.code() == 200) {
                    val allGamesResponse = response.body()!!
                    if (allGamesResponse.status == "success") {
                        binding.homeNestedScroll.visibility = View.VISIBLE
                        if (allGamesResponse.data.games.isNotEmpty()) {
                            // Clearing before addAll keeps the list from doubling if this method
                            // runs more than once.
                            gameList.clear()
                            gameList.addAll(allGamesResponse.data.games)
                            mainGamesAdapter.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this@DashboardTwoActivity, "No Games Found!", Toast.LENGTH_LONG).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@DashboardTwoActivity)
                } else {
                    // If the error body is missing, isn't JSON or has no "message", a generic
                    // server error toast is shown instead.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardTwoActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (ignored: Exception) {
                        Toast.makeText(
                            this@DashboardTwoActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<AllGamesResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@DashboardTwoActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun openDrawer() {
        binding.drawerHome.openDrawer(GravityCompat.START)
    }

    /**
     * The close is posted to the main looper 100 ms later instead of running at once, so the click
     * that triggered it and any dialog or activity start that follows go first.
     */
    private fun closeDrawer() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.drawerHome.closeDrawer(
                GravityCompat.START
            )
        }, 100)
    }


    /**
     * Shows the stored user name and mobile number and rebuilds the four drawer entries; clearing
     * first stops duplicate entries if it is called again.
     */
    private fun setUpSideMenu() {

        val userName = AppPref.getUserName(this)
        val userMobile = AppPref.getUserMob(this)

        binding.sideLay.sideUserName.text = userName
        binding.sideLay.sideUserMob.text = userMobile

        menuList.clear()
        menuList.add(SideMenuModel(R.drawable.share, "Share Application"))
        menuList.add(SideMenuModel(R.drawable.padlock, "Change Password"))
        menuList.add(SideMenuModel(R.drawable.idea, "Query/Feedback"))
        menuList.add(SideMenuModel(R.drawable.logout, "Logout"))

        // Nested scrolling is turned off so the list scrolls along with the drawer layout around
        // it.
        binding.sideLay.sideRecycler.setNestedScrollingEnabled(false)
        binding.sideLay.sideRecycler.layoutManager =
            LinearLayoutManager(this)
        sideMenuAdapter = SideMenuAdapter(this, menuList)
        binding.sideLay.sideRecycler.adapter = sideMenuAdapter
    }

    /**
     * Picks the action by exact title string. A title that matches none of the four branches does
     * nothing, so a renamed drawer entry must be renamed here too.
     */
    fun menuClicks(title: String) {
        when (title) {
            "Logout" -> {
                closeDrawer()
                val alertDialogBuilder = AlertDialog.Builder(this)

                alertDialogBuilder.setMessage("Do you want to logout?")
                alertDialogBuilder.setCancelable(false)
                // Only "Yes" starts the logout request; "No" just lets the dialog close.
                alertDialogBuilder.setPositiveButton("Yes") { dialogInterface, i ->
                    logoutAPI()
                }
                alertDialogBuilder.setNegativeButton(
                    "No"
                ) { dialogInterface, i -> }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }

            "Query/Feedback" -> {
                closeDrawer()
                val i = Intent(this, SubmitIdeaActivity::class.java)
                startActivity(i)
            }

            "Share Application" -> {
                closeDrawer()
                // Sends the link text from CommonUtil.getShareMsgLink through a system chooser, so
                // the user picks the receiving app.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, CommonUtil.getShareMsgLink())
                startActivity(Intent.createChooser(i, "Share"))
            }

            "Change Password" -> {
                closeDrawer()
                val i = Intent(this, ChangePasswordActivity::class.java)
                startActivity(i)
            }
        }

    }

    /**
     * Shows a progress dialog, tells the server the session ends, and hides the dialog in both
     * callbacks before reacting.
     */
    private fun logoutAPI() {
        CommonUtil.showProgressDialog(this)
        val api: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> = api.logoutCustomer(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>,
            ) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val userResponse = response.body()!!
                    if (userResponse.status == "success") {
                        // Clears every key in that preference file, the user token included, and
                        // only after the server confirms success; a failed call leaves the user
                        // logged in locally.
                        Preference.getPreference(this@DashboardTwoActivity).edit().clear().apply()
                        val i = Intent(this@DashboardTwoActivity, AuthDashboardActivity::class.java)
                        startActivity(i)
                        // Finishing here stops back navigation from returning to the dashboard
                        // after logout.
                        finish()
                    } else {
                        Toast.makeText(
                            this@DashboardTwoActivity,
                            userResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Unlike the home page call, a 401 here has no separate branch and falls into
                    // this generic error path.
                    try {
                        // Error bodies that can't be parsed fall back to a generic server error
                        // message.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@DashboardTwoActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (ignored: Exception) {
                        Toast.makeText(
                            this@DashboardTwoActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@DashboardTwoActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Calls straight through to the default handling, which passes the press to the dispatcher
     * callback registered in onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        private const val TAG = "ContentValues"
    }
}
