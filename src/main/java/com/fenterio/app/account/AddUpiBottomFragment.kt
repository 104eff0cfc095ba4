/*
 * A bottom sheet loads the signed-in customer's profile, fills the Paytm, Google Pay and PhonePe
 * inputs from it and, on submit, sends an update-profile request that joins those inputs with the
 * bank details kept from that load. onViewCreated starts getInfoAPI when the network is available,
 * and its success callback stores the bank fields and sets profileLoaded. Submit runs validations,
 * which calls addUpiAPI only after all three inputs are non-empty and profileLoaded is true. Both
 * requests run asynchronously through Retrofit enqueue. A progress dialog is shown before each one
 * and hidden first thing in its callbacks, which then return early if the sheet is no longer
 * attached.
 */
package com.fenterio.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenterio.app.R
import com.fenterio.app.account.allModels.UpdateProfileModel
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.databinding.FragmentBottomUpiDetailBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddUpiBottomFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding: FragmentBottomUpiDetailBinding

    /**
     * Bank details from the last profile load. If that load did not run or did not succeed, they
     * stay empty and the update is not sent.
     */
    private var acName: String = ""
    private var acNo: String = ""
    private var bankName: String = ""
    private var bankIfsc: String = ""
    /**
     * Set true only in the success branch of getInfoAPI, and checked by validations before
     * addUpiAPI runs.
     */
    private var profileLoaded = false



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout params and attachToParent is false, because the
        // dialog fragment attaches the returned root itself.
        binding = FragmentBottomUpiDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** close Dialog **/
        binding.closeDialog.setOnClickListener {
            dismiss()
        }

        // With no network the profile is never requested, so profileLoaded stays false and every
        // submit stops at the load check in validations.
        if (InternetConnectionCheck.isNetworkAvailable(requireContext())) {
            getInfoAPI()
        }

        /** submit button **/
        binding.submitBtn.setOnClickListener {
            validations()
        }

    }

    /**
     * Checks the trimmed Paytm, Google Pay and PhonePe inputs in that order, and the first empty
     * one shows the same toast and stops. For example, a Paytm input of "  " trims to empty and
     * fails. The profileLoaded check comes only after all three pass, so an empty field is
     * reported before a failed load.
     */
    private fun validations() {
        val paytm = binding.paytmEdit.text.toString().trim()
        if (paytm.isEmpty()) {
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }

        val gPay = binding.gPayEdit.text.toString().trim()
        if (gPay.isEmpty()) {
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }

        val phonePe = binding.phonePeEdit.text.toString().trim()
        if (phonePe.isEmpty()) {
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }

        if (!profileLoaded) {
            Toast.makeText(requireContext(), "Could not load profile, please try again", Toast.LENGTH_LONG).show()
            return
        }

        /** api **/
        addUpiAPI()
    }

    /** update-profile api **/
    private fun addUpiAPI() {

        // The stored bank values go back unchanged, so the update carries them alongside the three
        // edited numbers.
        val upi = if (bankName.isNotEmpty()) bankName else ""
        val accountNumber = if (acNo.isNotEmpty()) acNo else ""
        val ifsc = if (bankIfsc.isNotEmpty()) bankIfsc else ""
        val accountName = if (acName.isNotEmpty()) acName else ""
        // The inputs are read again here, trimmed the same way validations trimmed them, rather
        // than passed in.
        val paytm = binding.paytmEdit.text.toString().trim()
        val gPay = binding.gPayEdit.text.toString().trim()
        val phonePe = binding.phonePeEdit.text.toString().trim()

        val updateProfileModel = UpdateProfileModel(
            bankName = upi,
            bankAccountNo = accountNumber,
            bankIfsc = ifsc,
            bankAccountName = accountName,
            paytmNo = paytm,
            googlePayNo = gPay,
            phonePeNo = phonePe
        )
        // Hidden first in both callbacks, before the isAdded check, so the dialog closes even if
        // the sheet is already gone.
        CommonUtil.showProgressDialog(requireActivity())
        val api = RestManager.getInstance()
        val call = api.updateProfile(AppPref.getUserToken(requireContext()), updateProfileModel)
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()
                // The reply can arrive after the sheet is dismissed, and requireContext would then
                // throw, so the callback stops here.
                if (!isAdded) return
                // Only 200 counts as success. Any other code, including other 2xx codes, takes the
                // error branch below.
                if (response.code() == 200) {
                    val successResponse = response.body()!!
                    // A 200 with any other status leaves the sheet open and shows no message.
                    if (successResponse.status == "success") {
                        Toast.makeText(requireContext(), successResponse.message, Toast.LENGTH_LONG)
                            .show()
                        dismiss()
                    }
                } else {
                    // A 401 goes to CommonUtil.notAuthorized. Other codes show the "message" field
                    // of the JSON error body, and a missing body, bad JSON or missing key shows
                    // the server error message.
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(requireActivity())
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                requireContext(),
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (_: Exception) {
                            Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            // Called on network errors or when the response cannot be converted. The progress
            // dialog is hidden and a short server-error toast is shown.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                if (!isAdded) return
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }

        })
    }


    /** customer profile api **/
    private fun getInfoAPI() {
        // Fetches the profile with the stored token. On success it prefills the inputs and keeps
        // the bank fields that addUpiAPI later sends back.
        CommonUtil.showProgressDialog(requireActivity())
        val api = RestManager.getInstance()
        val call = api.customerProfile(AppPref.getUserToken(requireContext()))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()
                if (!isAdded) return
                if (response.code() == 200) {
                    val profile = response.body()!!
                    // On success the three inputs are filled and the bank fields stored. Any other
                    // status leaves both as they were, so a later submit is not sent.
                    if (profile.status == "success") {

                        // setText replaces anything the user typed before the response arrived.
                        binding.paytmEdit.setText(profile.data.customer.paytmNo)
                        binding.gPayEdit.setText(profile.data.customer.googlePayNo)
                        binding.phonePeEdit.setText(profile.data.customer.phonePeNo)

                        acName = profile.data.customer.bankAccountName
                        acNo = profile.data.customer.bankAccountNo
                        bankName = profile.data.customer.bankName
                        bankIfsc = profile.data.customer.bankIfsc
                        profileLoaded = true

                    }
                } else {
                    if (response.code() == 401) {
                        CommonUtil.notAuthorized(requireActivity())
                    } else {
                        // Unlike the update call, an unreadable or missing error body here shows
                        // nothing, and the inputs and profileLoaded stay unchanged.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(
                                requireContext(),
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                if (!isAdded) return
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }

        })
    }









}
