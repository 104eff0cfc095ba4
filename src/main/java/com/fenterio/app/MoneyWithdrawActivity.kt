/*
 * Shows the money-withdraw screen from its view-binding layout and wires its navigation. System
 * back and the back icon both close the screen, and the home icon starts DashboardActivity.
 */
package com.fenterio.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityMoneyWithdrawBinding

class MoneyWithdrawActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMoneyWithdrawBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneyWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering this callback replaces the default back handling, so back just finishes,
        // same as the back icon.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.homeIcon.setOnClickListener {
            // Unlike the two back actions, this neither calls finish() nor sets intent flags.
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
        }
    }
}
