/*
 * Collects name, mobile number, password and an optional vendor code, checks them locally and, if
 * they pass, asks the server to send an OTP to the number. The register button plays an animation
 * and runs validations, which stops at the first failing field with a toast. senOtpAPI sends the
 * request only when every check passes and the network check succeeds. On a successful reply, the
 * form values and the code returned by the server are passed as extras to OtpActivity with from
 * set to "register", where the account is actually created.
 */
package com.fenterio.app.auth

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.common.allModels.SendOtpParamModel
import com.fenterio.app.common.allModels.SendOtpResponseModel
import com.fenterio.app.databinding.ActivityRegisterBinding
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.loginLay.setOnClickListener {
            // Opens login on top of this screen without finishing it.
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Loaded once and reused on every button press.
        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        binding.registerBtn.setOnClickListener{
            binding.registerBtn.startAnimation(animUtil)
            validations()
        }
    }

    private fun validations() {
        // Checks run in order and only the first failing one is reported; every value is trimmed
        // before testing.
        if(binding.fNameEdit.text.toString().trim().isEmpty()){
            Toast.makeText(this, "Your Name required", Toast.LENGTH_LONG).show()
        } else if(binding.mobEdit.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Mobile number required", Toast.LENGTH_LONG).show()
        } else if (binding.mobEdit.text.toString().trim().length < 10) {
            Toast.makeText(this, "10 digit mobile number required", Toast.LENGTH_LONG).show()
        } else if (binding.passwordEdit.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Password required", Toast.LENGTH_LONG).show()
        } else if (binding.passwordEdit.text.toString().trim().length < 8) {
            Toast.makeText(this, "Minimum password length should be 8 characters", Toast.LENGTH_LONG).show()
        } else{
            if(InternetConnectionCheck.isNetworkAvailable(this)) {
                senOtpAPI()
            }
        }
    }

    private fun senOtpAPI() {
        // Stays empty when the field is blank; otherwise it is trimmed and uppercased, so " ab12 "
        // becomes "AB12".
        var vendorCode = ""
        if(binding.vendorCodeEdit.text.toString().trim().isNotEmpty())
            vendorCode = binding.vendorCodeEdit.text.toString().trim().uppercase()

        // Only the mobile number goes into the OTP request; the other fields are carried to the
        // next screen.
        val sendOtpParamModel = SendOtpParamModel(
            binding.mobEdit.text.toString().trim()
        )
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call = api.sendOtp(sendOtpParamModel)
        call.enqueue(object : Callback<SendOtpResponseModel?> {
            override fun onResponse(call: Call<SendOtpResponseModel?>, response: Response<SendOtpResponseModel?>) {
                CommonUtil.hideProgressDialog()
                // As in OtpActivity, only an exact 200 is read as a normal body; every other code
                // goes to the error-body branch.
                if (response.code() == 200) {
                    val userResponse = response.body()!!
                    if(userResponse.status == "success"){
                        Toast.makeText(this@RegisterActivity, userResponse.data.message, Toast.LENGTH_LONG).show()
                        val intent = Intent(this@RegisterActivity, OtpActivity::class.java)
                        intent.putExtra("name", binding.fNameEdit.text.toString().trim())
                        intent.putExtra("phone", binding.mobEdit.text.toString().trim())
                        intent.putExtra("password", binding.passwordEdit.text.toString().trim())
                        // The confirmation is filled from the same password field, so both values
                        // always match.
                        intent.putExtra("passwordConfirmation", binding.passwordEdit.text.toString().trim())
                        intent.putExtra("vendorCode", vendorCode)
                        // This code from the reply is what OtpActivity compares the typed code
                        // against.
                        intent.putExtra("otpSent", userResponse.data.otp)
                        intent.putExtra("from", "register")
                        // This screen is not finished, so going back from OTP entry returns to the
                        // filled-in form.
                        startActivity(intent)
                    }else{
                        Toast.makeText(this@RegisterActivity, userResponse.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Any exception while reading the error body or its "message" key ends in the
                    // generic server error toast.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@RegisterActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this@RegisterActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            override fun onFailure(call: Call<SendOtpResponseModel?>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@RegisterActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Back simply closes this screen, and the back icon reaches the same path through
     * onBackPressed.
     */
    override fun onBackPressed() {
        finish()
    }
}
