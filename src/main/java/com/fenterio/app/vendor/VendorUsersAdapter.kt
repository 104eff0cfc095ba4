/*
 * Binds each CustomerModel in the list shared with VendorUsersActivity to a card. The card shows
 * name, phone, total deposit, total withdrawal, their difference and wallet balance. The block
 * button's label and confirmation text follow isBlocked. Answering "Yes" calls the activity's
 * blockUnblockUserAPI, which reloads the list on success.
 */
package com.fenterio.app.vendor

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.databinding.VendorUserItemBinding

/**
 * context must be a VendorUsersActivity, because the dialog's "Yes" handler casts it to that type.
 */
class VendorUsersAdapter(private val context : Context, private val usersList : ArrayList<CustomerModel>)
    : RecyclerView.Adapter<VendorUsersAdapter.ViewHolder>() {

    private val backgroundColors = arrayOf(R.color.color1, R.color.color2,R.color.color3, R.color.color4, R.color.color5, R.color.color6, R.color.color7,)

    class ViewHolder(binding: VendorUserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: VendorUserItemBinding = binding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: VendorUserItemBinding = VendorUserItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userData = usersList[position]

        holder.itemBinding!!.profileName.text = "Name: "+ userData.name
        holder.itemBinding!!.profileMob.text = "Mob. No: "+ userData.phone
        holder.itemBinding!!.depositUserItemTxt.text = "₹ "+userData.totalDeposit
        holder.itemBinding!!.withdrawAmtUserItemTxt.text = "₹ "+userData.totalWithdrawal
        var depositAmt = userData.totalDeposit
        var withdrawAmt = userData.totalWithdrawal
        // The difference is deposit minus withdrawal. For example, a deposit of 500 and a
        // withdrawal of 800 give -300, which shows on a red card as "-₹ 300". A deposit of 800 and
        // a withdrawal of 500 show "+₹ 300" on green.
        var profitLoss = depositAmt - withdrawAmt
        if (profitLoss > 0) {
            holder.itemBinding!!.profitLossCard.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_dark))
            holder.itemBinding!!.profitLossUserItemTxt.text = "+₹ "+profitLoss
        }else if (profitLoss < 0){
            holder.itemBinding!!.profitLossCard.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.redDark))
            holder.itemBinding!!.profitLossUserItemTxt.text = "-₹ "+(-profitLoss)
        }else{
            // A zero difference shares the green tint but has no sign, showing "₹ 0".
            holder.itemBinding!!.profitLossCard.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_dark))
            holder.itemBinding!!.profitLossUserItemTxt.text = "₹ "+profitLoss
        }
        holder.itemBinding!!.walletAmtTxt.text = "₹ "+userData.walletBalance

        // Built on each bind and captured by the click listener below, so the dialog matches the
        // isBlocked value the row was bound with.
        var msg = ""
        if(userData.isBlocked){
            msg =  "Are you sure you want to unblock ${userData.name}?"
            holder.itemBinding!!.blockUnblockUserItem.text = "Unblock User"
        }else{
            msg =  "Are you sure you want to block ${userData.name}?"
            holder.itemBinding!!.blockUnblockUserItem.text = "Block User"

        }

        holder.itemBinding!!.blockUnblockUserItem.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setMessage(msg)
            // The dialog cannot be cancelled by tapping outside it or pressing back, so it closes
            // only through "Yes" or "No".
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton("Yes") { _, _ ->
                (context as VendorUsersActivity).blockUnblockUserAPI(userData.id)
            }
            // "No" only closes the dialog, and no request is made.
            alertDialogBuilder.setNegativeButton("No") { _, _ -> }
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

    }
}
