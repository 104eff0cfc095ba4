/*
 * A screen lets the signed-in user change their password: three inputs are checked locally and
 * then sent as an update-password request with the stored token. Tapping submit plays a bounce
 * animation and runs validations, which calls changePasswordAPI only when all fields are filled,
 * the new password matches its confirmation and the network is available. The asynchronous
 * callback hides the progress dialog, then shows the server's message and closes the screen on
 * success. A 401 goes to CommonUtil.notAuthorized, and other errors show the error body's message
 * or a server-error toast.
 */
package com.fenterio.app.account

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.account.allModels.UpdatePasswordModel
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.databinding.ActivityChangePasswordBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** back button **/
        binding.backIcon.setOnClickListener {
            finish()
        }

        // System back goes through the same finish() as the back icon.
        onBackPressedDispatcher.addCallback {
            finish()
        }


        /** submit button **/

        val animUtil = AnimationUtils.loadAnimation(this, R.anim.bounce)

        binding.submitBtn.setOnClickListener {

            /** bounce animation on click **/
            binding.submitBtn.startAnimation(animUtil)
            // The animation is started and validation runs at once, without waiting for it to end.
            validations()
        }

    }

    /**
     * Each input is trimmed and checked in order: current, new, confirmation, then the match. The
     * first failing check shows its own message and stops. For example, a new password of "abc "
     * and a confirmation of "abc" both trim to "abc" and match.
     */
    private fun validations() {
        val password = binding.passwordEdit.text.toString().trim()
        if (password.isEmpty()) {
            Toast.makeText(
                this@ChangePasswordActivity, "Your current password required", Toast.LENGTH_LONG
            ).show()
            return
        }

        val newPassword = binding.newPasswordEdit.text.toString().trim()
        if (newPassword.isEmpty()) {
            Toast.makeText(
                this@ChangePasswordActivity, "New password required", Toast.LENGTH_LONG
            ).show()
            return
        }

        val confirmPassword = binding.confirmPasswordEdit.text.toString().trim()
        if (confirmPassword.isEmpty()) {
            Toast.makeText(
                this@ChangePasswordActivity, "Confirm password required", Toast.LENGTH_LONG
            ).show()
            return
        }

        // The new password input is read and trimmed again, which gives the same value as
        // newPassword.
        if (confirmPassword != binding.newPasswordEdit.text.toString().trim()) {
            Toast.makeText(
                this@ChangePasswordActivity, "Confirm your new password", Toast.LENGTH_LONG
            ).show()
            return
        }


        /** api **/
        if (InternetConnectionCheck.isNetworkAvailable(this@ChangePasswordActivity)) {
            changePasswordAPI()
        }
    }

    /** change-password api **/
    private fun changePasswordAPI() {
        // All three values are re-read trimmed, and the confirmation is sent as well as the new
        // password.
        val password = binding.passwordEdit.text.toString().trim()
        val newPassword = binding.newPasswordEdit.text.toString().trim()
        val confirmPassword = binding.confirmPasswordEdit.text.toString().trim()

        val updatePasswordModel = UpdatePasswordModel(
            oldPassword = password, password = newPassword, passwordConfirmation = confirmPassword
        )
        // Hidden first in both callbacks, whatever the outcome.
        CommonUtil.showProgressDialog(this@ChangePasswordActivity)
        val api = RestManager.getInstance()
        val call = api.updatePassword(AppPref.getUserToken(this@ChangePasswordActivity), updatePasswordModel)
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()
                // Only 200 counts as success. A 200 whose status is not "success" leaves the
                // screen open with no message.
                if (response.code() == 200) {
                    val successResponse = response.body()!!
                    if (successResponse.status == "success") {
                        Toast.makeText(
                            this@ChangePasswordActivity,
                            successResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                        finish()
                    }
                } else {
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(this@ChangePasswordActivity)
                    } else {
                        // Shows the "message" field of the JSON error body. A missing body,
                        // invalid JSON or a missing key falls to the catch and shows the short
                        // server-error toast.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                this@ChangePasswordActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (_: Exception) {
                            Toast.makeText(this@ChangePasswordActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            // Network or conversion failures hide the dialog and leave the screen open so the user
            // can retry.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(this@ChangePasswordActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }

        })
    }


}
