/*
 * Lists approved debit entries in a RecyclerView, binding each WinHistoryModel in the list by
 * position to one inflated ApproveDebitHisItemBinding row.
 */
package com.fenterio.app.bids.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.databinding.ApproveDebitHisItemBinding
import com.fenterio.app.utils.CommonUtil

import java.util.ArrayList

class ApproveDebitHisAdapter(
    private val context: Context,
    private val debitList: ArrayList<WinHistoryModel>
) : RecyclerView.Adapter<ApproveDebitHisAdapter.ViewHolder>() {
    class ViewHolder(binding: ApproveDebitHisItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ApproveDebitHisItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val walletHistData = debitList[position]
        // Unlike the credit rows, the date has no prefix; CommonUtil.formatDate is given the
        // yyyy-MM-dd'T'HH:mm:ss input shape and the dd MMM yyyy hh:mm a display shape.
        holder.itemBinding.debitDateTimeTxt.text = CommonUtil.formatDate(walletHistData.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a")
        holder.itemBinding.debitAmtTxt.text = "\u20B9" + walletHistData.amount
        // Shows transactionId rather than txnNumber and txnRef, so each debit row carries a single
        // identifier.
        holder.itemBinding.transIdTxt.text = walletHistData.transactionId
    }

    override fun getItemCount(): Int {
        return debitList.size
    }
}
