/*
 * Collects an idea's title and message, checks both on the device, and posts them as feedback
 * using the stored user token. Control runs from the submit button to validation, then to
 * submitIdeaAPI, then to the Retrofit callback. On a "success" status the server's message is
 * toasted and the activity closes. Every other outcome shows a toast and keeps the screen open
 * with the typed text, except a 401, which goes to CommonUtil.notAuthorized.
 */
package com.fenterio.app.account

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenterio.app.R
import com.fenterio.app.account.allModels.AddFeedbackModel
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.common.allModels.GameRatesResponse
import com.fenterio.app.databinding.ActivitySubmitIdeaBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitIdeaActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubmitIdeaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Leaving through the back icon sends nothing and discards the typed text.
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.submitBtn.setOnClickListener {
            validation()
        }
    }


    /**
     * Both fields are trimmed, so text made only of whitespace counts as empty; the title is
     * checked first, so at most one toast appears per tap.
     */
    private fun validation() {
        val title: String = binding.ideaTitleEdit.text.toString().trim()
        if (title.isEmpty()) {
            Toast.makeText(this@SubmitIdeaActivity, "Title Required", Toast.LENGTH_SHORT).show()
            return
        }

        val msg: String = binding.ideaEdit.text.toString().trim()
        if (msg.isEmpty()) {
            Toast.makeText(this@SubmitIdeaActivity, "Message or Description Required", Toast.LENGTH_SHORT).show()
            return
        }
        // The trimmed values are what get sent, not the raw field contents.
        submitIdeaAPI(title, msg)
    }

    private fun submitIdeaAPI(title: String, msg: String) {
        // AddFeedbackModel takes its arguments by position, title first and message second.
        val addFeedbackModel = AddFeedbackModel(title, msg)
        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api = RestManager.getInstance()
        val call = api.submitFeedback(AppPref.getUserToken(this@SubmitIdeaActivity), addFeedbackModel)
        // The response is parsed as GameRatesResponse, and only its status and message fields are
        // read.
        call.enqueue(object : Callback<GameRatesResponse?> {
            override fun onResponse(call: Call<GameRatesResponse?>, response: Response<GameRatesResponse?>) {
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    val successResponse = response.body()
                    // A 200 response with no body throws here, while a 200 with a non-success
                    // status shows the server's message and leaves the form open.
                    if (successResponse!!.status.equals("success")) {
                        Toast.makeText(this@SubmitIdeaActivity, successResponse.message, Toast.LENGTH_LONG).show()
                        finish()
                    } else Toast.makeText(this@SubmitIdeaActivity, successResponse.message, Toast.LENGTH_LONG).show()
                }else if (response.code() == 401) {
                    // A 401 goes to the shared not-authorized handling instead of a toast.
                    CommonUtil.notAuthorized(this@SubmitIdeaActivity)
                }else {
                    try {
                        // An error body that is missing, not JSON or without "message" falls back
                        // to the generic server error.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(this@SubmitIdeaActivity, jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@SubmitIdeaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // A transport or parsing failure hides the loader and keeps the form filled in so the
            // user can try again.
            override fun onFailure(call: Call<GameRatesResponse?>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@SubmitIdeaActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

}
