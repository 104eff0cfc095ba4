/*
 * Binds withdrawal-request history rows. Each WithdrawHisModel shows its creation time reformatted
 * for display, its amount prefixed with the rupee sign and its raw status text. The status badge
 * tint and icon are chosen from the status string.
 */
package com.fenterio.app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.R
import com.fenterio.app.databinding.FundWithdrawReqItemBinding
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.wallet.allModels.WithdrawHisModel

class FundWithdrawReqAdapter(private val context: Context, private val reqList: ArrayList<WithdrawHisModel>) :
    RecyclerView.Adapter<FundWithdrawReqAdapter.ViewHolder>() {

    class ViewHolder(binding: FundWithdrawReqItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundWithdrawReqAdapter.ViewHolder {
        //set Views of Adapter
        val binding = FundWithdrawReqItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FundWithdrawReqAdapter.ViewHolder, position: Int) {
        val reqData = reqList[position]
        // Converts an ISO-like local timestamp with seconds and no zone to day, abbreviated month,
        // year and a 12-hour time with AM/PM.
        holder.itemBinding.debitDateTimeTxt.text = CommonUtil.formatDate(reqData.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a")
        holder.itemBinding.amtTxt.text = "\u20B9" + reqData.amount
        holder.itemBinding.statusTxt.text = reqData.status

        // Matches are exact and case-sensitive. A status other than these three sets neither the
        // tint nor the icon, so the recycled holder keeps those from its previous row.
        if (reqData.status == "PENDING"){
            holder.itemBinding.statusBack.backgroundTintList = ContextCompat.getColorStateList(context,R.color.colorPrimary)
            // Pending requests show only the primary-colored badge, without an icon.
            holder.itemBinding.statusImg.visibility = View.GONE
        }else if (reqData.status == "ACCEPTED"){
            holder.itemBinding.statusBack.backgroundTintList = ContextCompat.getColorStateList(context,R.color.green_dark)
            // The icon view is made visible again because a recycled holder may have hidden it for
            // a pending row.
            holder.itemBinding.statusImg.visibility = View.VISIBLE
            holder.itemBinding.statusImg.setImageResource(R.drawable.done)
        }else if (reqData.status == "REJECTED") {
            holder.itemBinding.statusBack.backgroundTintList = ContextCompat.getColorStateList(context,R.color.red)
            holder.itemBinding.statusImg.visibility = View.VISIBLE
            holder.itemBinding.statusImg.setImageResource(R.drawable.not_done)
        }
    }

    override fun getItemCount(): Int {
        return reqList.size

    }
}
