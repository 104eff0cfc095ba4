/*
 * Confirms a one-time code for either sign-up or password reset, using details handed over in the
 * launching Intent. onCreate fills the fields once from string extras. The OTP widget's completion
 * callback and the submit button both route into validation, which compares the typed code with
 * the expected one. For the "register" flow it calls the registration endpoint. On an active
 * account it stores the returned customer, token and profile values through AppPref before moving
 * to PIN creation. For "forgot_password" it hands the phone number to the reset screen.
 */
package com.fenterio.app.auth

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.auth.allModels.RegisterParamModel
import com.fenterio.app.databinding.ActivityOtpBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import `in`.aabhasjindal.otptextview.OTPListener
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOtpBinding
    /**
     * Holds the last full code reported by the OTP widget; it stays empty until the widget
     * completes, so pressing submit earlier shows the "Enter OTP" prompt.
     */
    private var otpEntered = ""
    private var name = ""
    private var phone = ""
    private var password = ""
    private var passwordConfirmation = ""
    private var vendorCode = ""
    private var otpSent = ""
    /**
     * Selects the flow after a correct code; only "register" and "forgot_password" are acted on,
     * and any other value, including a missing extra, makes a correct code do nothing.
     */
    private var from = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each missing extra becomes an empty string, so later code never has to handle null.
        name = intent.getStringExtra("name")?:""
        phone = intent.getStringExtra("phone")?:""
        password = intent.getStringExtra("password")?:""
        passwordConfirmation = intent.getStringExtra("passwordConfirmation")?:""
        vendorCode = intent.getStringExtra("vendorCode")?:""
        otpSent = intent.getStringExtra("otpSent")?:""
        from = intent.getStringExtra("from")?:""

        binding.backIcon.setOnClickListener {
           finish()
        }
        binding.otpView.requestFocusOTP()
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
            }
            override fun onOTPComplete(otp: String?) {
                // A null value turns into the text "null" here, which is not empty and so reaches
                // the comparison instead of the empty-code prompt.
                otpEntered = otp.toString()
                validation()
            }
        }

        binding.submitBtn.setOnClickListener { validation() }
    }

    private fun validation() {
        if(otpEntered.isEmpty()){
            Toast.makeText(this, "Enter OTP", Toast.LENGTH_LONG).show()
        }
        // the entered code is checked against the one returned by the send-OTP call
        else if(otpEntered != otpSent){
            Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_LONG).show()
        }
        else{
            if(from == "register") {
                // When no network is reported, this branch makes no call and shows no toast of its
                // own.
                if (InternetConnectionCheck.isNetworkAvailable(this)) {
                    registerAPI()
                }
            } else if(from == "forgot_password"){
                // The reset screen gets only the phone number, and this screen stays beneath it
                // because finish is not called on this path.
                val intent = Intent(this, ForgotPasswordActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
            }
        }
    }

    private fun registerAPI() {
        // The ANDROID_ID value from Settings.Secure is sent as the device id alongside the
        // registration fields.
        val deviceId: String =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val registerParamModel = RegisterParamModel(
            name, phone, password, passwordConfirmation, vendorCode, deviceId
        )
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.registerCustomer(registerParamModel)
        call.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(
                call: Call<CustomerResponseModel?>,
                response: Response<CustomerResponseModel?>
            ) {
                // Dismissed first in both callbacks so the dialog shown before enqueue closes on
                // every outcome.
                CommonUtil.hideProgressDialog()
                // Only an exact 200 counts as success; any other code, including other 2xx codes,
                // is handled as an error body.
                if (response.code() == 200) {
                    val userResponse = response.body()!!
                    if (userResponse.status == "success") {
                        if (userResponse.data.customer.isActive) {
                            // rawType of the anonymous TypeToken is the CustomerModel class, so
                            // the customer is serialized as that type into a JSON string.
                            val userModel = Gson().toJson(
                                userResponse.data.customer,
                                object : TypeToken<CustomerModel>() {}.rawType
                            )
                            AppPref.setUserData(this@OtpActivity, userModel)
                            // The token is stored with its type in front and a space between, e.g.
                            // type "Bearer" and token "abc" give "Bearer abc".
                            AppPref.setUserToken(this@OtpActivity, userResponse.data.type + " " + userResponse.data.token)
                            AppPref.setUserId(this@OtpActivity, userResponse.data.customer.id)
                            AppPref.setUserName(this@OtpActivity, userResponse.data.customer.name)
                            AppPref.setUserMob(this@OtpActivity, userResponse.data.customer.phone)
                            AppPref.setUserWallet(this@OtpActivity, userResponse.data.customer.walletBalance.toString())
                            // finish removes this screen so going back from PIN creation does not
                            // return to OTP entry.
                            startActivity(Intent(this@OtpActivity, MpinCreateActivity::class.java))
                            finish()
                        } else {
                            Toast.makeText(
                                this@OtpActivity,
                                "Account Disabled! Please Contact Admin",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(this@OtpActivity, userResponse.message, Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    // Any exception here, such as a null error body, non-JSON text or a missing
                    // "message" key, falls back to the generic server error toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@OtpActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(
                            this@OtpActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Runs when the request could not complete, for example on a connection problem or an
            // unreadable reply, and shows the generic error.
            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@OtpActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    override fun onBackPressed() {
        finish()
    }
}
