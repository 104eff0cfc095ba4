/*
 * Shows the entry screen for signed-out users, which plays a splash animation and offers two
 * buttons that open registration or login. This screen stays beneath whichever screen opens, and
 * back here closes the app's whole task.
 */
package com.fenterio.app.auth

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.databinding.ActivityAuthDashboardBinding

class AuthDashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back closes every activity in the task rather than returning to any screen opened before
        // this one.
        onBackPressedDispatcher.addCallback {
            finishAffinity()
        }

        binding.animationView.setAnimation(R.raw.splash_anim)
        // Each button gets its own Animation instance, so a tap on one never restarts the other's
        // bounce.
        val animUtil = AnimationUtils.loadAnimation(
            this,
            R.anim.bounce_low
        )
        val animUtil1 = AnimationUtils.loadAnimation(
            this,
            R.anim.bounce_low
        )
        binding.apply {
            createAccountDashboardBtn.setOnClickListener {
                createAccountDashboardBtn.startAnimation(animUtil)
                // This screen is not finished, so back from registration returns here.
                startActivity(Intent(this@AuthDashboardActivity, RegisterActivity::class.java))
            }
            loginDashboardBtn.setOnClickListener {
                loginDashboardBtn.startAnimation(animUtil1)
                startActivity(Intent(this@AuthDashboardActivity, LoginActivity::class.java))
            }
        }
    }
    /**
     * This override also calls finishAffinity, so back ends the task whether it arrives through
     * this method or the dispatcher callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAffinity()
    }
}
