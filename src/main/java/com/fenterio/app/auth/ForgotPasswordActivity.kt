/*
 * Lets a user set a new password for the phone number passed in the intent. Tapping submit runs
 * local checks, then sends the phone and both passwords to the server, with a progress dialog
 * shown until the call returns. Success opens a dialog that can only be left through its OK
 * button, which opens login and closes this screen. Other replies show the server's message, a
 * generic error, or the shared not-authorized handling.
 */
package com.fenterio.app.auth

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.auth.allModels.ForgotPassParamModel
import com.fenterio.app.databinding.ActivityForgotPasswordBinding
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Read once in onCreate from the "phone" extra, and empty if the extra is missing, in which
     * case an empty phone is sent.
     */
    private var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        phone = intent.getStringExtra("phone").orEmpty()

        binding.backIcon.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.submitBtn.setOnClickListener {
            validations()
        }
    }

    /**
     * Checks run in order and only the first failure is shown. Fields are trimmed first, so "  "
     * counts as empty and "abc " matches "abc".
     */
    private fun validations() {
        when {
            binding.newPasswordEdit.text.toString().trim().length == 0 -> {
                Toast.makeText(this, "New password required", Toast.LENGTH_LONG).show()
            }

            binding.confirmPasswordEdit.text.toString().trim().length == 0 -> {
                Toast.makeText(this, "Confirm password required", Toast.LENGTH_LONG).show()
            }

            binding.confirmPasswordEdit.text.toString().trim() !=
                    binding.newPasswordEdit.text.toString().trim() -> {
                Toast.makeText(this, "Confirm your new password", Toast.LENGTH_LONG).show()
            }

            else -> {
                // With no network this method does nothing more, so no request is made.
                if (InternetConnectionCheck.isNetworkAvailable(this)) {
                    forgotPassAPI()
                }
            }
        }
    }

    private fun forgotPassAPI() {
        // Sends the trimmed values, the same strings the checks compared, so the two passwords are
        // equal by the time they reach the server.
        val forgotPassParamModel =
            ForgotPassParamModel(
                phone,
                binding.newPasswordEdit.text.toString().trim(),
                binding.confirmPasswordEdit.text.toString().trim()
            )
        // Shown before the call is queued and hidden first in both callbacks, so the dialog closes
        // on any reply or failure.
        CommonUtil.showProgressDialog(this)
        val call = RestManager.getInstance().forgotPassword(forgotPassParamModel)
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()
                // A 200 reply whose status is anything other than "success" shows no dialog and no
                // message.
                if (response.code() == 200) {
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        successDialog()
                    }
                } else if (response.code() == 401) {
                    // A 401 reply is handed to the shared not-authorized handling and shows no
                    // message here.
                    CommonUtil.notAuthorized(this@ForgotPasswordActivity)
                } else {
                    try {
                        // The error body is read as JSON with a "message" key. A parse failure or
                        // a missing key is caught, and the generic server error is shown.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ForgotPasswordActivity,
                            jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@ForgotPasswordActivity,
                            this@ForgotPasswordActivity.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Called when no HTTP reply arrives at all, for example a dropped connection, and
            // shows the generic server error.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@ForgotPasswordActivity,
                    this@ForgotPasswordActivity.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun successDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.password_updated_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(dialogView)
            .create()
        // With cancel turned off, back and outside taps leave the dialog open, so OK is the only
        // way forward.
        dialog.setCancelable(false)
        val successAnimView = dialogView.findViewById<LottieAnimationView>(R.id.successAnimView)
        val okCardBtn = dialogView.findViewById<RelativeLayout>(R.id.okCardBtn)
        successAnimView.setAnimation(R.raw.success)
        okCardBtn.setOnClickListener {
            dialog.dismiss()
            // Login is started before this screen finishes, so back from login does not return to
            // the password form.
            startActivity(Intent(this@ForgotPasswordActivity, LoginActivity::class.java))
            finish()
        }
        dialog.show()
    }
}
