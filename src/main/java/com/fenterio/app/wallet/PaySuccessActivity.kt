/*
 * Shows a payment confirmation screen with a success animation and a fixed title, and gives the OK
 * button and the back gesture the same exit, so the user leaves this screen only by returning to
 * the dashboard.
 */
package com.fenterio.app.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityPaySuccessBinding

class PaySuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.successAnimView.setAnimation(R.raw.success)
        binding.successAnimView.playAnimation()
        binding.titleTxt.text = "Payment Successful"

        binding.okCardBtn.setOnClickListener { backToDashboard() }
        // Tied to this activity's lifecycle, this enabled callback takes back presses away from
        // the default finish, which would skip the dashboard intent's flags.
        onBackPressedDispatcher.addCallback(this) { backToDashboard() }
    }

    // The dashboard under this screen is brought back, so its wallet is loaded again.
    private fun backToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP finishes whatever sits above an existing DashboardActivity in the task, and
        // SINGLE_TOP hands the intent to that instance instead of creating another dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }
}
