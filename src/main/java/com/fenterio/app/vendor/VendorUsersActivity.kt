/*
 * Shows a vendor's customers in a paged list and lets the vendor block or unblock them. onCreate
 * gives VendorUsersAdapter the same usersList instance, then loads page 1 through vendorUsersAPI.
 * Each page's customers are appended, and "View more" stays visible until the returned page equals
 * totalPages. Swipe-to-refresh and a successful block/unblock both set pageCount to 1, clear
 * usersList and raise requestGeneration before reloading, so late replies for the old list are
 * dropped. The adapter's confirmation dialog calls blockUnblockUserAPI.
 */
package com.fenterio.app.vendor

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.databinding.ActivityVendorUsersBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.vendor.allModels.VendorUsersResponse
import org.json.JSONObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VendorUsersActivity : AppCompatActivity() {
    private lateinit var binding : ActivityVendorUsersBinding
    private lateinit var vendorUsersAdapter: VendorUsersAdapter
    /**
     * The adapter holds this same ArrayList, so adding or clearing here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private var usersList =ArrayList<CustomerModel>()
    /**
     * The 1-based number of the last page loaded or being loaded. "View more" increments it before
     * the request is made.
     */
    private var pageCount = 1
    /**
     * Raised whenever the list is emptied, so replies to earlier requests are ignored.
     */
    private var requestGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityVendorUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding?.loaderAnimation!!.setAnimation(R.raw.loader)

        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding!!.backIcon.setOnClickListener {
            finish()
        }

        binding!!.usersRecycler.isNestedScrollingEnabled = false
        binding!!.usersRecycler!!.layoutManager= LinearLayoutManager(this)
        vendorUsersAdapter = VendorUsersAdapter(this,usersList)
        binding!!.usersRecycler!!.adapter = vendorUsersAdapter

        // When offline at start nothing is requested and no message is shown; a later
        // swipe-to-refresh tries again.
        if(InternetConnectionCheck.isNetworkAvailable(this)) {
            vendorUsersAPI(pageCount.toString())
        }

        // requestGeneration is raised before the new request is made, so the new request captures
        // the new value while replies to older ones fail the check in onResponse.
        binding!!.vendorUsersSwipeRefresh.setOnRefreshListener {
            pageCount = 1
            usersList.clear()
            requestGeneration++
            binding!!.viewMoreTxt.visibility = View.GONE
            vendorUsersAdapter.notifyDataSetChanged()
            vendorUsersAPI(pageCount.toString())
            // The swipe spinner is stopped at once, and loaderAnimation shows the request's
            // progress instead.
            binding!!.vendorUsersSwipeRefresh.isRefreshing =false
        }

        binding!!.viewMoreTxt.setOnClickListener {
            // The page is advanced before the request. If the request fails, onResponse and
            // onFailure step it back.
            pageCount++
            vendorUsersAPI(pageCount.toString())
        }

    }



    private fun vendorUsersAPI(pageCount : String) {
        // Captured when the request starts and compared when its reply arrives.
        val generation = requestGeneration
        binding?.loaderAnimation!!.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call: Call<VendorUsersResponse> =api.vendorUsers(AppPref.getUserToken(this), pageCount)

        call.enqueue(object : Callback<VendorUsersResponse> {
            override fun onResponse(call: Call<VendorUsersResponse>, response: Response<VendorUsersResponse>) {
                // A stale reply returns before touching the loader, so the newer request's loader
                // stays visible.
                if (generation != requestGeneration) return
                binding?.loaderAnimation!!.visibility = View.GONE
                val code = response.code()
                if (code == 200) {
                    val vendorUsers: VendorUsersResponse = response.body()!!
                    if (vendorUsers.status == "success") {
                        // A success with a null or empty customer list changes nothing, so the
                        // list and "View more" keep their previous state.
                        if (vendorUsers.data.customers != null && vendorUsers.data.customers.isNotEmpty()) {
                           binding!!.noResultLay.visibility = View.GONE
                            usersList.addAll(vendorUsers.data.customers)
                            vendorUsersAdapter.notifyDataSetChanged()
                            // Only equality hides the button. For example, page 2 of 3 shows it,
                            // and page 3 of 3 hides it.
                            if(vendorUsers.data.page == vendorUsers.data.totalPages){
                                binding!!.viewMoreTxt.visibility = View.GONE
                            }else{
                                binding!!.viewMoreTxt.visibility = View.VISIBLE
                            }
                        }
                    }else{
                        // A 200 reply whose status is not "success" empties the whole list,
                        // including pages loaded earlier, and shows the no-result layout.
                        binding!!.noResultLay.visibility = View.VISIBLE
                        usersList.clear()
                        vendorUsersAdapter.notifyDataSetChanged()
                    }
                } else if (response.code() == 401) {
                    // A 401 goes to CommonUtil.notAuthorized, and pageCount is left unchanged.
                    CommonUtil.notAuthorized(this@VendorUsersActivity)
                } else {
                    // For other codes, the "message" field of the JSON error body is shown. Any
                    // failure while reading or parsing it shows the generic server error.
                    if (this@VendorUsersActivity.pageCount == pageCount.toInt() && pageCount.toInt() > 1) this@VendorUsersActivity.pageCount -= 1
                    try {
                        val body: ResponseBody? = response.errorBody()
                        val jObjError = JSONObject(body!!.string())
                        Toast.makeText(
                            this@VendorUsersActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@VendorUsersActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }

            }
            override fun onFailure(call: Call<VendorUsersResponse>, t: Throwable) {
                binding?.loaderAnimation!!.visibility = View.GONE
                Toast.makeText(this@VendorUsersActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                // The page is stepped back only if the field still holds the page this call asked
                // for and that page is above 1. For example, a failed page 3 sets the field back
                // to 2, so the next "View more" asks for 3 again. The non-200, non-401 branch of
                // onResponse does the same.
                if (this@VendorUsersActivity.pageCount == pageCount.toInt() && pageCount.toInt() > 1) this@VendorUsersActivity.pageCount -= 1
            }
        })
    }


    /**
     * Called by VendorUsersAdapter after the user confirms. The server decides whether the
     * customer becomes blocked or unblocked, and the list is reloaded only if the reply reports
     * success.
     */
    fun blockUnblockUserAPI(userId : String) {
        binding?.loaderAnimation!!.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call: Call<VendorUsersResponse> =api.blockUnblockCustomers(AppPref.getUserToken(this), userId)

        call.enqueue(object : Callback<VendorUsersResponse> {
            override fun onResponse(call: Call<VendorUsersResponse>, response: Response<VendorUsersResponse>) {
                binding?.loaderAnimation!!.visibility = View.GONE
                val code = response.code()
                if (code == 200) {
                    val vendorUsers: VendorUsersResponse = response.body()!!
                    if (vendorUsers.status == "success") {
                        Toast.makeText(
                            this@VendorUsersActivity,
                            vendorUsers.message,
                            Toast.LENGTH_LONG
                        ).show()

                        // This is the same reset as swipe-to-refresh, so the card's isBlocked
                        // state and button label come fresh from page 1.
                        pageCount = 1
                        usersList.clear()
                        requestGeneration++
                        vendorUsersAdapter.notifyDataSetChanged()
                        vendorUsersAPI(pageCount.toString())
                    }else{
                        // When the status is not "success", the server's message is shown and the
                        // list is left as it is.
                        Toast.makeText(
                            this@VendorUsersActivity,
                            vendorUsers.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@VendorUsersActivity)
                } else {
                    try {
                        val body: ResponseBody? = response.errorBody()
                        val jObjError = JSONObject(body!!.string())
                        Toast.makeText(
                            this@VendorUsersActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@VendorUsersActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }

            }
            // On a transport failure only the loader is hidden and a generic error is shown. No
            // reload happens.
            override fun onFailure(call: Call<VendorUsersResponse>, t: Throwable) {
                binding?.loaderAnimation!!.visibility = View.GONE
                Toast.makeText(this@VendorUsersActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

}
