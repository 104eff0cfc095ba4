/*
 * Shows the signed-in user's vendor code and lets them copy it or send it through other apps.
 * onCreate reads the stored user JSON once into customerModel, shows its vendorCode, and builds
 * shareTxt from it before wiring any click handlers, so every handler reads fields that are
 * already set. Each share button builds a send intent aimed at one package; if that app is
 * missing, startActivity throws ActivityNotFoundException and the handler shows a toast instead.
 * The two copy buttons put only the bare code on the clipboard through the ClipboardManager
 * fetched once in onCreate.
 */
package com.fenterio.app.vendor

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.databinding.ActivityVendorCodeBinding
import com.fenterio.app.utils.AppPref

class VendorCodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVendorCodeBinding
    private var shareTxt: String = ""
    private lateinit var myClipboard: ClipboardManager
    private lateinit var myClip: ClipData
    private lateinit var customerModel: CustomerModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The stored user JSON is parsed only here, so a vendor code changed elsewhere while this
        // screen is open is not shown until the activity is recreated.
        customerModel = Gson().fromJson(AppPref.getUserData(this), object : TypeToken<CustomerModel>() {}.type)
        // Back presses close this screen the same way as the back icon.
        onBackPressedDispatcher.addCallback {
           finish()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        binding.vendorTxtView.text =customerModel.vendorCode
        // shareTxt is built once, so every share target below sends the same text, for example "My
        // Vendor Code: " followed by the code.
        shareTxt = "My Vendor Code: ${customerModel.vendorCode}"
        binding.facebookShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // setPackage limits the intent to this one app, so no chooser appears; if the app is
            // not installed, startActivity throws instead of falling back to another app.
            shareIntent.setPackage("com.facebook.katana")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {

                // If Facebook application is not installed show a Warning message
                Toast.makeText(this, "Facebook not installed", Toast.LENGTH_SHORT).show()
            }

        }
        binding.instaShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.instagram.android")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {

                // If Instagram application is not installed show a Warning message
                Toast.makeText(this, "Instagram not installed", Toast.LENGTH_SHORT).show()
            }

        }
        binding.twitterShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.twitter.android")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {

                // If Twitter application is not installed show a Warning message
                Toast.makeText(this, "Twitter not installed", Toast.LENGTH_SHORT).show()
            }

        }
        binding.linkedInShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.linkedin.android")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {

                // If LinkedIn application is not installed show a Warning message
                Toast.makeText(this, "LinkedIn not installed", Toast.LENGTH_SHORT).show()
            }

        }
        binding.whatsAppShare.setOnClickListener {
            // This is a var because the catch block below replaces it with an intent aimed at a
            // second package.
            var shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.whatsapp")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                // If Whatsapp is not installed check for Whatsapp Business
                shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // Second try: the same text goes to the alternate package named here.
                shareIntent.setPackage("com.whatsapp.w4b")
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)
                // If this package is missing too, the exception is caught and nothing is shown to
                // the user.
                try {
                    startActivity(shareIntent)
                } catch (es: ActivityNotFoundException) {
                }
            }

        }
        binding.messengerShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.facebook.orca")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {

                // If Messenger application is not installed show a Warning message
                Toast.makeText(this, "Messenger not installed", Toast.LENGTH_SHORT).show()
            }

        }
        binding.msgShare.setOnClickListener {
            // No package is set here, so the system picks a handler by the MIME type; the text
            // travels in the "sms_body" extra, not EXTRA_TEXT.
            val smsIntent = Intent(Intent.ACTION_VIEW)
            smsIntent.type = "vnd.android-dir/mms-sms"
            smsIntent.putExtra("sms_body", shareTxt)

            try {
                startActivity(smsIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "Message App not found !", Toast.LENGTH_SHORT).show()
            }

        }
        binding.gmailShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.google.android.gm")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt)

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Gmail not installed", Toast.LENGTH_SHORT).show()
            }

        }
        binding.copyTxt.setOnClickListener {
            // The clip holds only the raw vendor code, without the "My Vendor Code:" prefix used
            // for sharing.
            myClip =
                ClipData.newPlainText("text", customerModel.vendorCode)

            myClipboard.setPrimaryClip(myClip)
            Toast.makeText(
                this, "Copied to clipboard", Toast.LENGTH_SHORT
            ).show()
        }

        binding.copyImage.setOnClickListener {
            // This places the same clip as the copy-text button; only the toast wording differs.
            myClip =
                ClipData.newPlainText("text", customerModel.vendorCode)

            myClipboard.setPrimaryClip(myClip)
            Toast.makeText(
                this, "Code Copied!", Toast.LENGTH_SHORT
            ).show()
        }
    }
}
