/*
 * Shows a splash label, then after three seconds routes by stored preferences. A saved user id
 * plus MPIN leads to MPIN login, a user id without an MPIN leads to MPIN creation, and no user id
 * leads to the auth dashboard. A main-looper handler holds the pending jump, and both back press
 * and destruction clear it.
 */
package com.fenterio.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.auth.MpinCreateActivity
import com.fenterio.app.auth.MpinLoginActivity
import com.fenterio.app.databinding.ActivitySplashBinding
import com.fenterio.app.utils.AppPref

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Tied to the main looper so the delayed routing runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The label is the app name string, a line break, then the fixed text v6.
        binding.versionTxt.text = getString(R.string.app_name) + "\nv6"

        // The delay is 3000 ms, and the lambda captures this activity until it runs or is removed.
        handler.postDelayed({
            // An empty user id skips the MPIN check entirely and goes to AuthDashboardActivity.
            if (AppPref.getUserId(this).isNotEmpty()) {
                if (AppPref.getMpin(this).isNotEmpty()) {
                    val intent = Intent(this, MpinLoginActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, MpinCreateActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, AuthDashboardActivity::class.java)
                startActivity(intent)
            }
            // Finishing drops the splash, so back from the next screen does not return here.
            finish()
        }, 3000)
    }

    override fun onBackPressed() {
        // A null token removes every pending post, so the delayed routing cannot open a screen
        // after the user backs out.
        handler.removeCallbacksAndMessages(null)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
