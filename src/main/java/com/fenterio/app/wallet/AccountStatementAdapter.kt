/*
 * Builds one row per wallet-history entry from the list that AccountStatementActivity owns and
 * changes. The adapter reads that list only by position and size, so the activity must call
 * notifyDataSetChanged after each change. Each row shows the remarks, the reformatted creation
 * time and a signed label for the amount, coloured by the entry type.
 */
package com.fenterio.app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.databinding.AccountStatementItemBinding
import com.fenterio.app.utils.CommonUtil
import java.util.ArrayList

class AccountStatementAdapter(
    private val context: Context,
    private val walletHistDataList: ArrayList<WinHistoryModel>
) : RecyclerView.Adapter<AccountStatementAdapter.ViewHolder>() {

    class ViewHolder(var itemBinding: AccountStatementItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AccountStatementItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val walletData = walletHistDataList[position]
        holder.itemBinding.transRemarksItem.text = walletData.remarks

        // createdAt is read with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as day, short month
        // name, year and 12-hour time with AM/PM.
        holder.itemBinding.transDateTimeItem.text = CommonUtil.formatDate(
            walletData.createdAt,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy hh:mm a"
        )

        // Only the exact string "CREDIT" gets the credit label and color9; any other type,
        // including null, is shown as DEBIT in red. Both branches set the colour because a
        // recycled holder keeps the colour of the row it showed before.
        if (walletData.type == "CREDIT") {
            holder.itemBinding.creditDebitItem.text =
                "CREDIT: " + walletData.amount
            holder.itemBinding.creditDebitItem.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color9
                )
            )
        } else {
            holder.itemBinding.creditDebitItem.text =
                "DEBIT: " + walletData.amount
            holder.itemBinding.creditDebitItem.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
        }


    }

    override fun getItemCount(): Int {
        return walletHistDataList.size
    }

}
