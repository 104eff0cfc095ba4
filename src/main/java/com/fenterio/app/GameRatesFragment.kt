/*
 * Loads the game rates once the view exists and shows them in three lists built from one response:
 * seven rate rows, a four-row subset and a single row. onViewCreated starts the request only when
 * a network is reported. gameRatesAPI shows the loader and sends the stored user token. When the
 * reply comes it hides the loader and either builds the rows, hands a 401 to
 * CommonUtil.notAuthorized, or toasts an error. Each callback returns first when the fragment is
 * no longer added, and setList gives a RecyclerView a new vertical layout manager and adapter.
 */
package com.fenterio.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.api.RestManager
import com.fenterio.app.common.allModels.GameRatesList
import com.fenterio.app.common.allModels.GameRatesResponse
import com.fenterio.app.dashboard.GameRateAdapter
import com.fenterio.app.databinding.FragmentGameRatesBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameRatesFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentGameRatesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGameRatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loaderAnimation.setAnimation(R.raw.loader)
        // Without a network no request is made and no message is shown.
        if (InternetConnectionCheck.isNetworkAvailable(requireContext())) {
            gameRatesAPI()
        }
    }

    private fun gameRatesAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val call = RestManager.getInstance().getGameRates(AppPref.getUserToken(requireContext()))
        call.enqueue(object : Callback<GameRatesResponse> {
            override fun onResponse(call: Call<GameRatesResponse>, response: Response<GameRatesResponse>) {
                // The reply can arrive after the fragment is detached, when requireContext and
                // requireActivity would throw.
                if (!isAdded) return
                binding.loaderAnimation.visibility = View.GONE
                if (response.code() == 200) {
                    // The !! assumes a 200 reply always carries a parsed body.
                    val data = response.body()!!
                    // Any other status leaves the lists as they were and shows nothing.
                    if (data.status == "success") {
                        // Each row pairs a label with the toString forms of that rate's two
                        // values.
                        val rate = data.data.gameRate
                        // Main games take every type; starline the single types; jackpot jodi.
                        val single = GameRatesList("Single Digit", rate.singleDigitValue1.toString(), rate.singleDigitValue2.toString())
                        val jodi = GameRatesList("Jodi Digit", rate.jodiDigitValue1.toString(), rate.jodiDigitValue2.toString())
                        val singlePana = GameRatesList("Single Panna", rate.singlePanaValue1.toString(), rate.singlePanaValue2.toString())
                        val doublePana = GameRatesList("Double Panna", rate.doublePanaValue1.toString(), rate.doublePanaValue2.toString())
                        val triplePana = GameRatesList("Triple Panna", rate.triplePanaValue1.toString(), rate.triplePanaValue2.toString())
                        val halfSangam = GameRatesList("Half Sangam", rate.halfSangamValue1.toString(), rate.halfSangamValue2.toString())
                        val fullSangam = GameRatesList("Full Sangam", rate.fullSangamValue1.toString(), rate.fullSangamValue2.toString())
                        // The same row objects are shared by all three lists; list order is the
                        // on-screen order.
                        setList(binding.gameRateRecycler, arrayListOf(single, jodi, singlePana, doublePana, triplePana, halfSangam, fullSangam))
                        setList(binding.starlineRateRecycler, arrayListOf(single, singlePana, doublePana, triplePana))
                        setList(binding.jackpotRateRecycler, arrayListOf(jodi))
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(requireActivity())
                } else {
                    try {
                        // The error body is read as JSON with a message field; a null body,
                        // non-JSON text or a missing field throws into the catch, which shows the
                        // exception's own message instead.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(requireContext(), jObjError.getString("message"), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<GameRatesResponse>, t: Throwable) {
                if (!isAdded) return
                binding.loaderAnimation.visibility = View.GONE
                // Failures with no usable HTTP reply, such as no connection or a body that cannot
                // be converted, get the generic server error text.
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun setList(recycler: RecyclerView, list: ArrayList<GameRatesList>) {
        // Called again on each successful reply, replacing the previous layout manager and
        // adapter.
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = GameRateAdapter(requireContext(), list)
    }
}
