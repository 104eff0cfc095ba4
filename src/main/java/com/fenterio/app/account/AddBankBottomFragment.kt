/*
 * A bottom sheet that loads the user's saved bank details from the customer profile, lets them be
 * edited, and sends them back as a profile update. On view creation it fetches the profile when a
 * network is available. A successful fetch fills the four bank fields, keeps the three wallet
 * numbers and sets profileLoaded. Submit checks that each field is non-blank, then addBankAPI
 * combines the edited bank fields with the kept wallet numbers and sends the update. Each request
 * shows a progress dialog that its callbacks hide first, and both callbacks stop early once the
 * fragment is no longer added.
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
import com.fenterio.app.databinding.FragmentBottomBankDetailBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddBankBottomFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read by the click listeners and both network callbacks, so it
     * must not be touched before the view is inflated.
     */
    private lateinit var binding: FragmentBottomBankDetailBinding
    /**
     * The wallet numbers are not edited here. They are filled from the profile fetch so that the
     * update resends them unchanged. Until that fetch succeeds the update is not sent.
     */
    private var paytm = ""
    private var googlePay = ""
    private var phonePe = ""
    /**
     * Set to true only in the success branch of getInfoAPI and never reset, so it records whether
     * one profile fetch has succeeded for this view.
     */
    private var profileLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog framework adds the returned root itself.
        binding = FragmentBottomBankDetailBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeDialog.setOnClickListener {

            dismiss()
        }

        // Without a network the fetch is skipped, so profileLoaded stays false and addBankAPI
        // refuses every submit made in this view.
        if (InternetConnectionCheck.isNetworkAvailable(requireContext())) {
            getInfoAPI()
        }

        binding.submitBtn.setOnClickListener {
            validations()
        }
    }


    /**
     * Fields are checked in the order bank name, IFSC, holder, account number, and the first blank
     * one stops with the same toast. Values are trimmed, so input like "   " counts as empty. With
     * no network nothing is sent and no message is shown.
     */
    private fun validations() {

        if (binding.bankNameEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }
        if (binding.ifsCodeEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }
        if (binding.accHolderEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }
        if (binding.acNoEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(), "Input All Fields", Toast.LENGTH_LONG).show()
            return
        }
        if (InternetConnectionCheck.isNetworkAvailable(requireContext())) {
            // Arguments follow addBankAPI's parameter order (account number first), not the order
            // the fields were checked in.
            addBankAPI(binding.acNoEdit.text.toString().trim(),binding.bankNameEdit.text.toString().trim(),binding.ifsCodeEdit.text.toString().trim(),binding.accHolderEdit.text.toString().trim())
        }

    }

    private fun addBankAPI(acNo: String, bankName: String, ifsCode: String, acHolderName: String) {
        if (!profileLoaded) {
            Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            return
        }
        // The model is built by position: bank name, account number, IFSC, holder, then paytm,
        // googlePay, phonePe, so reordering these arguments would send values into the wrong
        // profile fields.
        val updateProfileModel = UpdateProfileModel(bankName,acNo,ifsCode,acHolderName,paytm,googlePay,phonePe)
        CommonUtil.showProgressDialog(requireActivity())
        val call: Call<CustomerResponseModel> = RestManager.getInstance().updateProfile(AppPref.getUserToken(requireContext()),updateProfileModel)
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                // The dialog is hidden before the isAdded check so it closes even when the sheet
                // was dismissed mid-request.
                CommonUtil.hideProgressDialog()
                // requireContext and requireActivity throw once the fragment is detached, so the
                // callback returns here instead.
                if (!isAdded) return
                if (response.code() == 200) {
                    val successResponse: CustomerResponseModel = response.body()!!
                    // A 200 whose status is not "success" leaves the sheet open and shows nothing.
                    if (successResponse.status == "success") {
                        Toast.makeText(requireContext(), successResponse.message, Toast.LENGTH_LONG)
                            .show()
                        dismiss()
                    }
                } else if (response.code() == 401) {
                        // Unauthorized responses are handed to CommonUtil.notAuthorized rather
                        // than shown as a toast.
                        CommonUtil.notAuthorized(requireActivity())
                } else {
                    // The error body is expected to be JSON with a "message" key. If parsing fails
                    // or the key is missing, a generic server error is shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }

                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                if (!isAdded) return
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }

        })
    }

    /**
     * Fetches the customer profile to prefill the form. Its success is the only thing that enables
     * submitting.
     */
    private fun getInfoAPI() {
        CommonUtil.showProgressDialog(requireActivity())
        val call: Call<CustomerResponseModel> = RestManager.getInstance().customerProfile(AppPref.getUserToken(requireContext()))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()
                if (!isAdded) return
                if (response.code() == 200) {
                    val profile: CustomerResponseModel = response.body()!!
                    if (profile.status == "success") {
                        binding.bankNameEdit.setText(profile.data.customer.bankName)
                        binding.ifsCodeEdit.setText(profile.data.customer.bankIfsc)
                        binding.accHolderEdit.setText(profile.data.customer.bankAccountName)
                        binding.acNoEdit.setText(profile.data.customer.bankAccountNo)
                        // The wallet numbers are not shown in this sheet. They are stored only so
                        // that addBankAPI can resend them.
                        phonePe = profile.data.customer.phonePeNo
                        googlePay = profile.data.customer.googlePayNo
                        paytm = profile.data.customer.paytmNo
                        // Set after every field and wallet number has been assigned, so a submit
                        // never sends partly loaded values.
                        profileLoaded = true
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(requireActivity())
                } else {
                    // Unlike addBankAPI, a failure to parse the error body here shows no message,
                    // and profileLoaded stays false.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            requireContext(),
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }

                }
            }

            // On a transport failure the toast is shown and profileLoaded stays false, so a later
            // submit shows the server error instead of sending.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                if (!isAdded) return
                Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT)
                    .show()
            }

        })
    }


}
