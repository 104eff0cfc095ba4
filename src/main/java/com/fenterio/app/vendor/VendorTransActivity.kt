/*
 * Shows a screen with a back button and a vertical list whose rows come from VendorTransAdapter;
 * the adapter takes only a Context and receives no transaction data from here.
 */
package com.fenterio.app.vendor

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.app.databinding.ActivityVendorTransBinding

class VendorTransActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVendorTransBinding
    private lateinit var vendorTransAdapter: VendorTransAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorTransBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }

        // Turns off nested scrolling for the list, so it does not pass its scroll movement to
        // scrolling parents in the layout.
        binding.transactionRecycler.isNestedScrollingEnabled = false
        binding.transactionRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter gets this activity as its Context, which it uses for inflating rows and
        // resolving colors.
        vendorTransAdapter = VendorTransAdapter(this)
        binding.transactionRecycler.adapter = vendorTransAdapter
    }
}
