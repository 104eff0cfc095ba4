/*
 * Runs the login screen. It checks the mobile number and password, then posts them with the
 * device's ANDROID_ID. On success it saves the customer JSON, token and profile fields to AppPref
 * and opens MPIN creation. The forgot-password dialog requests an OTP and hands the phone number
 * and the returned OTP to OtpActivity. When the screen is created it also starts a
 * contact-settings fetch, which fills numberCall for the dial button.
 */
package com.fenterio.app.auth

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.auth.allModels.LoginParamModel
import com.fenterio.app.common.allModels.ContactSettingResponse
import com.fenterio.app.common.allModels.SendOtpParamModel
import com.fenterio.app.common.allModels.SendOtpResponseModel
import com.fenterio.app.databinding.ActivityLoginBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Phone number for the dial intent. It stays empty until getContact gets a "success" response,
     * which is also the only place callLay is made visible.
     */
    private var numberCall=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after the binding is set, because the getContact callback started inside initAction
        // writes to binding views.
        initAction()

    }

    private fun initAction() {

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        //      Load Animations
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce_low)

        binding.signUpLay.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }


        binding.loginBtn.setOnClickListener {
            // The animation only plays. validations() runs at once and does not wait for it to
            // finish.
            binding.loginBtn.startAnimation(animUtil)
            validations()
        }

        binding.forgotPassword.setOnClickListener {
            forgetDialog()
        }

        // The request is asynchronous, so the dial button can be tapped before numberCall is
        // filled.
        getContact()

        binding.callLay.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number pre-filled and does not place the call
            // itself.
            intent.data = Uri.parse("tel:$numberCall")
            startActivity(intent)
        }

    }

    /**
     * Checks run in order and the first failure shows its toast and stops. For example, "98765"
     * passes the empty check, then fails the length check because 5 < 10. Only a minimum length is
     * enforced, so an 11-digit entry also passes.
     */
    private fun validations() {


        if (binding.mobEdit.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Mobile number required", Toast.LENGTH_LONG).show()
        } else if (binding.mobEdit.text.toString().trim().length < 10) {
            Toast.makeText(this, "10 digit mobile number required", Toast.LENGTH_LONG).show()
        } else if (binding.passwordEdit.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Password required", Toast.LENGTH_LONG)
                .show()
        } else {
            // When isNetworkAvailable returns false, loginAPI is not called from here.
            if (InternetConnectionCheck.isNetworkAvailable(this))
                loginAPI()
        }


    }

    private fun loginAPI() {
        // The ANDROID_ID is sent with the credentials as the device identifier.
        val deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val loginParamModel = LoginParamModel(
            binding.mobEdit.text.toString().trim(),
            binding.passwordEdit.text.toString().trim(),
            deviceId!!
        )

        // Every callback path below hides this dialog: onResponse does it first and onFailure does
        // it too.
        CommonUtil.showProgressDialog(this)

        val api: Api = RestManager.getInstance()
        val call = api.loginCustomer(loginParamModel)
        call.enqueue(object : Callback<CustomerResponseModel?> {
            override fun onResponse(
                call: Call<CustomerResponseModel?>,
                response: Response<CustomerResponseModel?>
            ) {
                CommonUtil.hideProgressDialog()
                // Only HTTP 200 is read as a body. Any other code goes to the error-body branch.
                if (response.code() == 200) {
                    val userResponse = response.body()
                    // "success" is an application-level status, checked separately from the HTTP
                    // code.
                    if (userResponse!!.status == "success") {
                        // An inactive account stores nothing and leaves the user on this screen.
                        if (userResponse.data.customer.isActive) {
                            val gsonUserModel = Gson()

                            // The whole customer object is stored as a JSON string, serialized
                            // against the raw CustomerModel type.
                            val userModel: String = gsonUserModel.toJson(
                                userResponse.data.customer,
                                object :
                                    TypeToken<CustomerModel?>() {}.rawType
                            )
                            AppPref.setUserData(this@LoginActivity, userModel)

                            // Type and token are joined with a space. For example, type "Bearer"
                            // and token "abc" are stored as "Bearer abc".
                            AppPref.setUserToken(
                                this@LoginActivity,
                                userResponse.data.type + " " + userResponse.data.token
                            )

                            AppPref.setUserId(this@LoginActivity, userResponse.data.customer.id)
                            AppPref.setUserName(this@LoginActivity, userResponse.data.customer.name)
                            AppPref.setUserMob(this@LoginActivity, userResponse.data.customer.phone)
                            // The wallet balance is stored as text, so readers must parse it back
                            // if they need a number.
                            AppPref.setUserWallet(
                                this@LoginActivity,
                                userResponse.data.customer.walletBalance.toString()
                            )

                            startActivity(Intent(this@LoginActivity, MpinCreateActivity::class.java))
                            // Finishing removes the login screen from the back stack once the
                            // session data is saved.
                            finish()

                        } else {
                            Toast.makeText(
                                this@LoginActivity,
                                "Account Disabled! Please Contact Admin",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                    } else {
                        Toast.makeText(this@LoginActivity, userResponse.message, Toast.LENGTH_LONG)
                            .show()
                    }

                } else {
                    try {
                        // Shows the server's "message" field from the error JSON. A missing or
                        // unreadable body, or a missing key, throws and falls to the generic
                        // server_error toast.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@LoginActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@LoginActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Reached when no HTTP response is obtained or the body cannot be converted.
            override fun onFailure(call: Call<CustomerResponseModel?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@LoginActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Builds the forgot-password dialog from its own layout. Its mobile field is separate from the
     * login screen's field, even though it uses the same id name.
     */
    private fun forgetDialog() {
        val dialog2View = LayoutInflater.from(this@LoginActivity)
            .inflate(
                R.layout.forgot_password_dialog,
                null,
                false
            )

        val dialog2 = AlertDialog
            .Builder(this)
            .setView(dialog2View)

        val show2 = dialog2.create()

        val forgotPassHeader: TextView =
            dialog2View.findViewById(R.id.forgotPassHeader)


        val mobileForgetEdit: EditText =
            dialog2View.findViewById(R.id.mobEdit)
        val okBtnForgot: TextView = dialog2View.findViewById(R.id.okBtnForgot)
        val cancelBtnForgot: TextView =
            dialog2View.findViewById(R.id.cancelBtnForgot)

        // Cancel closes the dialog without sending anything.
        cancelBtnForgot.setOnClickListener {
            show2.dismiss()
        }

        okBtnForgot.setOnClickListener {
            val mob = mobileForgetEdit.text.toString().trim()
            // Blank input is ignored without feedback. Unlike login, no length check is made here.
            if (mob.isNotEmpty()) {
                senOtpAPI(mob)
            }
        }

        show2.show()
    }

    /**
     * Follows the same response handling as loginAPI: it checks HTTP 200, then the "success"
     * status, then falls back from the error JSON to server_error. On success it shows the
     * server's message and launches OtpActivity.
     */
    private fun senOtpAPI(mob: String) {
        val sendOtpParamModel = SendOtpParamModel(mob)

        CommonUtil.showProgressDialog(this)

        val api: Api = RestManager.getInstance()
        val call = api.sendOtp(sendOtpParamModel)
        call.enqueue(object : Callback<SendOtpResponseModel?> {
            override fun onResponse(
                call: Call<SendOtpResponseModel?>,
                response: Response<SendOtpResponseModel?>
            ) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val sendOtpResponseModel = response.body()
                    if (sendOtpResponseModel!!.status == "success") {
                        Toast.makeText(
                            this@LoginActivity, sendOtpResponseModel.data.message,
                            Toast.LENGTH_LONG
                        ).show()

                        val intent = Intent(this@LoginActivity, OtpActivity::class.java)
                        // These three extras are what OtpActivity receives: the entered number,
                        // the OTP from the response, and the "forgot_password" tag under "from".
                        intent.putExtra("phone", mob)
                        intent.putExtra("otpSent", sendOtpResponseModel.data.otp)
                        intent.putExtra("from", "forgot_password")
                        startActivity(intent)

                    } else {
                        Toast.makeText(
                            this@LoginActivity, sendOtpResponseModel.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@LoginActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@LoginActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<SendOtpResponseModel?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@LoginActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Runs without a progress dialog. It tests only whether a body exists, not the HTTP code. A
     * non-"success" status changes nothing, and only a transport failure shows a toast.
     */
    private fun getContact(){
        val api: Api = RestManager.getInstance()
        val call = api.getContactSetting()
        call.enqueue(object : Callback<ContactSettingResponse?> {
            override fun onResponse(
                call: Call<ContactSettingResponse?>,
                response: Response<ContactSettingResponse?>
            ) {
                if (response.body() != null) {
                    val contactSettingResponse = response.body()
                    if (contactSettingResponse!!.status == "success") {
                        // Only mobileNumber1 from the contact settings is used, both for display
                        // and for the dial intent.
                        numberCall= contactSettingResponse.data.contactSetting.mobileNumber1
                        binding.numberTxt.text=numberCall
                        binding.callLay.visibility= View.VISIBLE
                    }

                }
            }

            override fun onFailure(call: Call<ContactSettingResponse?>, t: Throwable) {
                Toast.makeText(
                    this@LoginActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Back simply closes this screen, which returns to whatever started it.
     */
    override fun onBackPressed() {
        finish()
    }

}
