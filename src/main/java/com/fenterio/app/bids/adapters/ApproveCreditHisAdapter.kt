/*
 * Displays approved credit requests in a RecyclerView, with one row for each WinHistoryModel in
 * the supplied list. onCreateViewHolder inflates the item binding, and onBindViewHolder fills it
 * from the entry at the same position, so the list must not change without the adapter being
 * notified.
 */
package com.fenterio.app.bids.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.databinding.ApproveCreditHisItemBinding
import com.fenterio.app.utils.CommonUtil

import java.util.ArrayList

class ApproveCreditHisAdapter(
    private val context: Context,
    private val creditList: ArrayList<WinHistoryModel>
) : RecyclerView.Adapter<ApproveCreditHisAdapter.ViewHolder>() {
    class ViewHolder(binding: ApproveCreditHisItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ApproveCreditHisItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val walletHistData = creditList[position]
        // The server timestamp is parsed with the input pattern and rendered as day, short month,
        // year and 12-hour time with AM/PM, after the approval prefix.
        holder.itemBinding.creditDateTimeItem.text = "Request Approved on " + CommonUtil.formatDate(walletHistData.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a")
        holder.itemBinding.creditAmtTxt.text = "\u20B9" + walletHistData.amount
        holder.itemBinding.transIdTxt.text = walletHistData.txnNumber
        holder.itemBinding.transRefTxt.text = walletHistData.txnRef
    }

    override fun getItemCount(): Int {
        return creditList.size
    }
}
