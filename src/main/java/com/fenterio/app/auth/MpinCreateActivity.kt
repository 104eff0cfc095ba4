/*
 * Collects a 4-digit MPIN twice through two OTP-style inputs. Completing the first input stores it
 * in myPin and moves focus to the confirm input. Completing the confirm input compares it with
 * myPin and runs validation when they match; the create button runs the same check. On success the
 * PIN is saved through AppPref after a 1.5-second progress delay, and MpinLoginActivity opens.
 */
package com.fenterio.app.auth

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

import com.fenterio.app.databinding.ActivityMpinCreateBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil

import `in`.aabhasjindal.otptextview.OTPListener

class MpinCreateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMpinCreateBinding

    /**
     * Both hold the latest completed entry and stay empty until their input reports completion.
     */
    private var myPin = ""
    private var confirmMyPin = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.backIcon.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.mPinEdit.requestFocus()

        binding.mPinEdit.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {}

            override fun onOTPComplete(otp: String?) {
                if (otp != null && otp.isNotEmpty()) {
                    myPin = otp
                    // Focus moves only once all 4 digits are in.
                    if (myPin.length==4)
                        binding.mPinConfirmEdit.requestFocus()
                }
            }
        })

        binding.mPinConfirmEdit.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {}

            override fun onOTPComplete(otp: String?) {
                if (otp != null && otp.isNotEmpty()) {
                    confirmMyPin = otp

                    if (otp != myPin) {
                        Toast.makeText(this@MpinCreateActivity, "Confirm 4 digit MPIN", Toast.LENGTH_SHORT).show()
                    }else{
                        validation()
                    }
                }
            }
        })

        // Lets the user retry after editing either field without re-completing the confirm input.
        binding.createMpinCard.setOnClickListener {
            validation()
        }


    }

    private fun validation() {

        if (myPin.isEmpty()){
            Toast.makeText(this, "Enter 4 digit MPIN", Toast.LENGTH_SHORT).show()
        } else if (confirmMyPin != myPin){
            Toast.makeText(this, "Confirm 4 digit MPIN", Toast.LENGTH_SHORT).show()
        }else{
            CommonUtil.showProgressDialog(this)
            // The 1500 ms delay involves no network call. The progress dialog is hidden inside the
            // same posted block before saving and navigating.
            Handler(Looper.getMainLooper()).postDelayed({
                CommonUtil.hideProgressDialog()
                AppPref.setMpin(this, myPin.trim())
                startActivity(Intent(this, MpinLoginActivity::class.java))
                finish()

            }, 1500)
        }
    }
}
