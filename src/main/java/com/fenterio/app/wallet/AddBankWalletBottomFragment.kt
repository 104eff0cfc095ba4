/*
 * Bottom sheet that loads the signed-in customer's profile, fills the four bank fields from it and
 * saves edited bank details through the profile-update call. getInfoAPI runs once when the view is
 * created and the network is available. On success it also caches the three wallet numbers and
 * sets profileLoaded, which addBankAPI requires before it sends anything. Submitting goes from
 * validations to addBankAPI, and the update model resends the cached wallet numbers unchanged with
 * the new bank details. Both requests share one progress dialog and hide it in every callback
 * before checking isAdded.
 */
package com.fenterio.app.wallet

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

/**
 * A successful save refreshes the host WithdrawFundDashActivity's wallet data before this sheet
 * closes.
 */
class AddBankWalletBottomFragment :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; callbacks touch it only after confirming the fragment is still added.
     */
    private lateinit  var binding: FragmentBottomBankDetailBinding

    /**
     * Wallet numbers copied from the loaded profile; they stay empty until getInfoAPI succeeds and
     * are only passed back in the update model.
     */
    private var paytm:String = ""
    private var googlePay:String = ""
    private var phonePe:String = ""
    /**
     * Becomes true only on a 200 response whose status is "success". If the sheet opened offline
     * or the load failed, it stays false and every submit shows the server-error toast.
     */
    private var profileLoaded = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomBankDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeDialog.setOnClickListener {
            this.dismiss()
        }

        // The profile is requested only here, with no retry, so connectivity at open time decides
        // whether saving can ever proceed.
        val isConnected = InternetConnectionCheck.isNetworkAvailable(requireContext())
        if (isConnected){
            getInfoAPI()
        }
        binding.submitBtn.setOnClickListener {
            validations()
        }
    }

    /**
     * Checks bank name, IFSC, holder name and account number in that order; the first empty one
     * after trimming stops with the same toast. When offline, validation passes silently and
     * nothing is sent.
     */
    private fun validations(){
        if(binding.bankNameEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(),"Input All Fields",Toast.LENGTH_LONG).show()
            return
        }
        if(binding.ifsCodeEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(),"Input All Fields",Toast.LENGTH_LONG).show()
            return
        }
        if(binding.accHolderEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(),"Input All Fields",Toast.LENGTH_LONG).show()
            return
        }
        if(binding.acNoEdit.text.toString().trim().isEmpty()){
            Toast.makeText(requireContext(),"Input All Fields",Toast.LENGTH_LONG).show()
            return
        }
        //do Api
        val isConnected = InternetConnectionCheck.isNetworkAvailable(requireContext())
        if (isConnected){
            // Trimmed values are passed with the account number first, which matches addBankAPI's
            // parameter order, not the check order above.
            addBankAPI(binding.acNoEdit.text.toString().trim(),binding.bankNameEdit.text.toString().trim(),
                binding.ifsCodeEdit.text.toString().trim(),binding.accHolderEdit.text.toString().trim())
        }

    }

    private fun addBankAPI(accNo: String, bankName:String, ifs:String,accHolName:String) {
        if (!profileLoaded) {
            Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            return
        }
        // The constructor takes its arguments by position with bankName before accNo, so this
        // order must follow the model's, not addBankAPI's.
        val modelData= UpdateProfileModel(bankName,accNo,ifs,accHolName,paytm,googlePay,phonePe)
        CommonUtil.showProgressDialog(requireActivity())
        val call =
            RestManager.getInstance().updateProfile(AppPref.getUserToken(requireContext()),modelData)
        call.enqueue(
            object : Callback<CustomerResponseModel> {
                override fun onResponse(
                    call: Call<CustomerResponseModel>,
                    response: Response<CustomerResponseModel>
                ) {
                    // The dialog is hidden before the isAdded check so it never stays on screen
                    // after the sheet is gone.
                    CommonUtil.hideProgressDialog()
                    if (!isAdded) return
                    // Only exactly 200 counts as success; any other non-401 code falls into the
                    // error branch.
                    if (response.code() == 200) {
                        val responseData: CustomerResponseModel = response.body()!!
                        // Any other status shows nothing and leaves the sheet open.
                        if (responseData.status == "success"){
                            Toast.makeText(requireContext(),responseData.message,Toast.LENGTH_LONG).show()
                            (requireActivity() as WithdrawFundDashActivity).getWalletInfoAPI()
                            this@AddBankWalletBottomFragment.dismiss()
                        }

                    } else if (response.code() == 401) {
                        // A 401 is handed to CommonUtil.notAuthorized with the host activity.
                        CommonUtil.notAuthorized(requireActivity())
                    } else {
                        // Error bodies are expected to be JSON with a "message" field. If parsing
                        // fails or the field is absent, the generic server-error text is shown.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(requireContext(), jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Network or conversion failures end here with the generic message.
                override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                    CommonUtil.hideProgressDialog()
                    if (!isAdded) return
                    Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()

                }
            })
    }

    /**
     * Fetches the customer profile with the stored token to prefill the form and cache the wallet
     * numbers.
     */
    private fun getInfoAPI() {
        CommonUtil.showProgressDialog(requireActivity())
        val call =
            RestManager.getInstance().customerProfile(AppPref.getUserToken(requireContext()))
        call.enqueue(
            object : Callback<CustomerResponseModel> {
                override fun onResponse(
                    call: Call<CustomerResponseModel>,
                    response: Response<CustomerResponseModel>
                ) {
                    CommonUtil.hideProgressDialog()
                    if (!isAdded) return
                    if (response.code() == 200) {
                        val responseData: CustomerResponseModel = response.body()!!
                        if (responseData.status == "success"){
                            // Prefilling lets the user edit the existing bank details instead of
                            // retyping them.
                            binding.bankNameEdit.setText(responseData.data.customer.bankName)
                            binding.ifsCodeEdit.setText(responseData.data.customer.bankIfsc)
                            binding.accHolderEdit.setText(responseData.data.customer.bankAccountName)
                            binding.acNoEdit.setText(responseData.data.customer.bankAccountNo)

                            // Cached so addBankAPI can send these values back unchanged.
                            phonePe = responseData.data.customer.phonePeNo
                            googlePay = responseData.data.customer.googlePayNo
                            paytm = responseData.data.customer.paytmNo
                            profileLoaded = true
                        }

                    } else if (response.code() == 401) {
                        CommonUtil.notAuthorized(requireActivity())
                    } else {
                        // Same error-body parsing as the update call, falling back to the generic
                        // server-error text.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Toast.makeText(requireContext(), jObjError.getString("message"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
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
