/*
 * Shows the activity_message layout edge to edge and then runs initializeViews; showError reports
 * a message to the user as a short Toast.
 */
package com.fenterio.app.dashboard

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge
import com.fenterio.app.R

class MessageActivity : AppCompatActivity() {

    private val TAG = "MessageActivity"
    private var uid : String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_message)

        // Runs after setContentView so that any view lookups find the inflated layout.
        initializeViews()

    }


    private fun initializeViews(){

    }



    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
