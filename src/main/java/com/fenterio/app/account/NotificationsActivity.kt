/*
 * Shows the signed-in user's notices in a list whose backing ArrayList is the same object the
 * adapter reads. onCreate sets up the list and starts the fetch, but only when a network is
 * available. The Retrofit callback hides the loader and then does one of four things: refills the
 * shared list and notifies the adapter, shows the empty-state layout, hands a 401 to
 * CommonUtil.notAuthorized, or toasts the "message" field of the error body. Because the adapter
 * holds a reference to this list, the list is always cleared and refilled in place and never
 * reassigned.
 */
package com.fenterio.app.account

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.account.allModels.NoticesModel
import com.fenterio.app.account.allModels.NotificationResponseModel
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.databinding.ActivityNotificationsBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * The adapter is given this exact instance, so assigning a new list here later would leave the
     * adapter showing the old one.
     */
    private var notificationDataList = ArrayList<NoticesModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // Nested scrolling is turned off so the RecyclerView does not handle nested scroll events
        // itself.
        binding.notificationRecycler.isNestedScrollingEnabled = false
        binding.notificationRecycler.layoutManager = LinearLayoutManager(this)
        notificationAdapter = NotificationAdapter(this@NotificationsActivity, notificationDataList)
        binding.notificationRecycler.adapter = notificationAdapter

        // Without a network nothing is requested, the loader stays hidden and no message is shown.
        if (InternetConnectionCheck.isNetworkAvailable(this@NotificationsActivity)) {
            notificationAPI()
        }
    }

    private fun notificationAPI() {
        // The loader is shown before enqueueing, and both onResponse and onFailure hide it again.
        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api = RestManager.getInstance()
        val call = api.getNotifications(AppPref.getUserToken(this@NotificationsActivity), "")
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(object : Callback<NotificationResponseModel?> {
            override fun onResponse(call: Call<NotificationResponseModel?>, response: Response<NotificationResponseModel?>) {
                binding.loaderAnimation.visibility = View.GONE
                // Only code 200 counts as success; any other 2xx code falls into the error-body
                // branch.
                if (response.code() == 200) {
                    val notificationResponse = response.body()
                    // A 200 response with no body throws here, and the status must equal "success"
                    // exactly, case included.
                    if (notificationResponse!!.status.equals("success")) {
                        if (notificationResponse.data.notices != null && notificationResponse.data.notices.isNotEmpty()) {
                            binding.noResultLay.visibility = View.GONE
                            val notices = notificationResponse.data.notices
                            // Clearing and adding in place keeps the adapter's reference valid,
                            // and notifyDataSetChanged redraws every row.
                            notificationDataList.clear()
                            notificationDataList.addAll(notices)
                            notificationAdapter.notifyDataSetChanged()

                        } else {
                            // A null or empty notice list clears any rows left from an earlier
                            // load and shows the empty-state layout.
                            binding.noResultLay.visibility = View.VISIBLE
                            notificationDataList.clear()
                            notificationAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // A non-success status is handled the same way as an empty list.
                        binding.noResultLay.visibility = View.VISIBLE
                        notificationDataList.clear()
                        notificationAdapter.notifyDataSetChanged()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@NotificationsActivity)
                } else {
                    try {
                        // A missing or unparsable error body, or one without "message", ends in
                        // the catch and shows nothing.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@NotificationsActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onFailure(call: Call<NotificationResponseModel?>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                // A network or conversion failure leaves the current list untouched and only shows
                // a generic toast.
                Toast.makeText(this@NotificationsActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
