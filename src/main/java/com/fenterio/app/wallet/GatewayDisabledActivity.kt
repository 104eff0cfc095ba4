/*
 * A fallback payment screen that shows a QR image and a WhatsApp contact. It loads the QR from the
 * shared CommonUtil.qrImage value through Glide and fetches the contact settings, without a user
 * token, to fill in the WhatsApp number. Tapping the WhatsApp row opens a WhatsApp send link
 * through ACTION_VIEW, and both the back action and the close button finish the activity.
 */
package com.fenterio.app.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.common.allModels.ContactSettingResponse
import com.fenterio.app.databinding.ActivityGatewayDisabledBinding
import com.fenterio.app.utils.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GatewayDisabledActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGatewayDisabledBinding
    /**
     * Stays empty until getContact succeeds, so an earlier tap builds the link with no number.
     */
    private var numberWhatsapp: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGatewayDisabledBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses are routed to finish.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.closeRateChat.setOnClickListener {
            finish()
        }

        // The image is loaded once from whatever CommonUtil.qrImage holds at creation, and later
        // changes to that value are not reloaded.
        val builder = Glide.with(this).load(CommonUtil.qrImage)
        builder.into(binding.qrCodeImage)

        getContact()

        binding.whatsappLay.setOnClickListener {
            // The +91 country code and a space are prefixed to the stored number.
            val url = "https://api.whatsapp.com/send?phone=+91 " + numberWhatsapp
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }


    }

    private fun getContact() {
        val api: Api = RestManager.getInstance()
        val call = api.getContactSetting()
        call.enqueue(object : Callback<ContactSettingResponse> {
            override fun onResponse(
                call: Call<ContactSettingResponse>,
                response: Response<ContactSettingResponse>
            ) {
                // A reply with no body, such as an error status, is ignored without a message;
                // only a network failure shows a toast.
                if (response.body() != null) {
                    val contactSettingResponse = response.body()
                    if (contactSettingResponse!!.status == "success") {
                        numberWhatsapp = contactSettingResponse.data.contactSetting.whatsappNumber
                        binding.whatsappTxt.text = numberWhatsapp
                    }
                }
            }

            override fun onFailure(call: Call<ContactSettingResponse>, t: Throwable) {
                Toast.makeText(
                    this@GatewayDisabledActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
