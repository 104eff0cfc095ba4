/*
 * Shows the rules and regulations screen from its view-binding layout, with the same navigation as
 * the other info screens. Both system back and the back icon finish the activity, while the home
 * icon opens DashboardActivity.
 */
package com.fenterio.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityRulesRegulationsBinding

class RulesRegulationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRulesRegulationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRulesRegulationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The added callback takes over the back press, and finishing here matches the back icon
        // below.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.homeIcon.setOnClickListener {
            // The intent is plain, with no flags, and this screen is not finished before the
            // dashboard starts.
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
        }

    }
}
