/*
 * Shows a web page full screen. The caller's "header" and "url" intent extras set the title bar
 * text and the page loaded into staticPageWeb, each falling back to an empty string when absent.
 * onCreate wires the back icon to finish() and then calls loadWebViewLoad, which configures the
 * WebView, hooks progress and error callbacks, and starts loading.
 */
package com.fenterio.app.dashboard

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.fenterio.app.databinding.ActivityWebPageBinding

class WebPageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebPageBinding

    private var header = ""
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.backIcon.setOnClickListener {
            finish()
        }

        header = intent.getStringExtra("header") ?: ""
        url = intent.getStringExtra("url") ?: ""

        binding.headerName.text = header




        loadWebViewLoad(binding.staticPageWeb)
    }

    private fun loadWebViewLoad(webview: WebView) {
        // Shown at once, before loadUrl. onPageStarted shows it again for each navigation and
        // onPageFinished dismisses it, so it tracks each page load.
        val pd = ProgressDialog.show(this, "", "Please wait...", true)
        webview.settings.setJavaScriptEnabled(true)
        webview.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webview.settings.setSupportMultipleWindows(true)
        webview.settings.setAllowFileAccess(true)
        webview.settings.setDomStorageEnabled(true)

        webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                // An error only raises a short toast with the WebView's description; dismissing
                // the progress dialog is left to onPageFinished.
                Toast.makeText(this@WebPageActivity, description, Toast.LENGTH_SHORT).show()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pd.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                pd.dismiss()
            }
        }

        webview.webChromeClient = WebChromeClient()

        webview.loadUrl(url)

    }

}
