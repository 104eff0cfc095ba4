/*
 * Shows a loading animation at launch and, when a network is available, loads app settings and
 * then the customer profile before routing to a dashboard. The FCM token request runs
 * independently and stores the token only on success. getMainSetting stores the settings JSON in
 * AppPref, copies deposit, withdrawal and bid limits, the share text and the headline into
 * CommonUtil, and only then calls getProfileAPI. getProfileAPI stores the customer JSON, starts
 * DashboardActivity when betting is enabled or DashboardTwoActivity otherwise, and finishes this
 * activity. Both requests hand a 401 to CommonUtil.notAuthorized and show a toast for other
 * failures.
 */
package com.fenterio.app.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.common.allModels.MainSettingModel
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.databinding.ActivityLoaderBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import com.google.firebase.messaging.FirebaseMessaging

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoaderActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityLoaderBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)

        // The token fetch is asynchronous and not awaited, so the settings request below starts at
        // once. A failed fetch only logs a warning and stores nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            // Get new FCM registration token
            AppPref.setFireToken(this@LoaderActivity, task.result)
        })

        // Without a network no request is made, and the activity stays on the loader with no
        // message.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getMainSetting()
        }
    }

    @SuppressLint("ShowToast")
    private fun getMainSetting() {
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so the toasts and navigation here can touch
        // the UI.
        val api: Api = RestManager.getInstance()
        val call = api.getMainSetting(AppPref.getUserToken(this))
        call.enqueue(object : Callback<MainSettingResponse> {
            override fun onResponse(
                call: Call<MainSettingResponse>,
                response: Response<MainSettingResponse>
            ) {
                // Only a 200 whose status is success goes on; a 200 with any other status does
                // nothing and leaves the loader shown.
                if (response.code() == 200) {
                    val mainSettingResponse = response.body()!!
                    if (mainSettingResponse.status == "success") {
                        // The settings are serialized back to JSON as a MainSettingModel so
                        // AppPref can hold them as a string.
                        val mainSettingModel = Gson().toJson(
                            mainSettingResponse.data.mainSetting,
                            object : TypeToken<MainSettingModel>() {}.type
                        )
                        AppPref.setMainSetting(this@LoaderActivity, mainSettingModel)

                        // store values in common util

                        CommonUtil.setMinimumDeposit(mainSettingResponse.data.mainSetting.minDeposit.toString())
                        // The deposit and withdrawal limits are stored as strings via toString,
                        // while the bid limits below are passed as they come.
                        CommonUtil.setMaximumDeposit(mainSettingResponse.data.mainSetting.maxDeposit.toString())

                        CommonUtil.setMinimumWithdraw(mainSettingResponse.data.mainSetting.minWithdrawal.toString())
                        CommonUtil.setMaximumWithdraw(mainSettingResponse.data.mainSetting.maxWithdrawal.toString())

                        CommonUtil.setMinimumBet(mainSettingResponse.data.mainSetting.minBidAmount)
                        CommonUtil.setMaximumBet(mainSettingResponse.data.mainSetting.maxBidAmount)

                        // The share text puts the share message first and the app link on the next
                        // line, joined by a newline.
                        CommonUtil.setShareMsgLink("${mainSettingResponse.data.mainSetting.shareMessageAppLink}\n${mainSettingResponse.data.mainSetting.appLink}")
                        CommonUtil.setHeadline(mainSettingResponse.data.mainSetting.sliderText)

                        // Calling the profile request only here runs it after settings are stored,
                        // so the dashboard opens with the limits already in CommonUtil.
                        getProfileAPI() // call profile api and auth status
                    }
                } else if (response.code() == 401) {
                    // A 401 goes to CommonUtil.notAuthorized with this activity instead of showing
                    // a toast.
                    CommonUtil.notAuthorized(this@LoaderActivity)
                } else {
                    try {
                        // Other error codes are expected to carry a JSON body with a "message"
                        // field. If the body or field is missing, a generic server error is
                        // shown.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@LoaderActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } catch (e: Exception) {
                        Toast.makeText(this@LoaderActivity, getString(R.string.server_error), Toast.LENGTH_LONG).show()
                    }
                }
            }

            // Retrofit calls this for network errors or failures while handling the response; it
            // shows a short server-error toast and does not retry.
            override fun onFailure(call: Call<MainSettingResponse>, t: Throwable) {
                Toast.makeText(this@LoaderActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    @SuppressLint("ShowToast")
    private fun getProfileAPI() {
        val api: Api = RestManager.getInstance()
        // Sent with the same saved user token as the settings request.
        val call = api.customerProfile(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profile = response.body()!!
                    // The customer is stored as JSON before navigation, so the chosen dashboard
                    // starts with the profile already in AppPref.
                    if (profile.status == "success") {
                        val userModel = Gson().toJson(
                            profile.data.customer,
                            object : TypeToken<CustomerModel>() {}.type
                        )
                        AppPref.setUserData(this@LoaderActivity, userModel)

                        // pick dashboard by betting access
                        if (profile.data.customer.isBettingEnabled) {
                            startActivity(
                                Intent(
                                    this@LoaderActivity,
                                    DashboardActivity::class.java
                                )
                            )

                        } else {
                            startActivity(
                                Intent(
                                    this@LoaderActivity,
                                    DashboardTwoActivity::class.java
                                )
                            )
                        }
                        // finish runs after either startActivity and removes the loader, so back
                        // from the dashboard does not return here; it is skipped when status is
                        // not success.
                        finish()
                    }
                } else if (response.code() == 401) {
                    // Error handling matches getMainSetting: a 401 goes to notAuthorized, and
                    // other codes show the body's message or a generic server error.
                    CommonUtil.notAuthorized(this@LoaderActivity)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@LoaderActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } catch (e: Exception) {
                        Toast.makeText(this@LoaderActivity, getString(R.string.server_error), Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(this@LoaderActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Back closes the loader directly with finish instead of the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
