/*
 * Binds each customer bid in the list to a card row, filling the game, dates, bid id, points,
 * digit text and customer details. Row tints cycle through seven color resources by position. The
 * list is held by reference rather than copied, so its owner must call a notify method after
 * changing it.
 */
package com.fenterio.app.vendor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.databinding.CustomerBidHistoryItemBinding
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.vendor.allModels.CustomerBidsModel

class CustomerBidsAdapter(
    private val context: Context,
    private val biddingHistoryDataList: ArrayList<CustomerBidsModel>
) :
    RecyclerView.Adapter<CustomerBidsAdapter.ViewHolder>() {

    /**
     * Tints are used in turn by position; position 9 takes index 9 % 7 = 2, which is color3.
     */
    private val backgroundColors = arrayOf(
        R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7
    )

    class ViewHolder(binding: CustomerBidHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: CustomerBidHistoryItemBinding
        init {
            itemBinding = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bidData = biddingHistoryDataList[position]
        val colorPosition = position % backgroundColors.size
        val backgroundColor = ContextCompat.getColorStateList(context,backgroundColors[colorPosition])

        holder.itemBinding.gameDetailTxt.backgroundTintList = backgroundColor
        holder.itemBinding.gameDetailTxt.text = bidData.gameName + "(" +bidData.subGameName+", "+bidData.gameType+")"
        // createdAt is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as dd MMM yyyy hh:mm a; the
        // transaction time below uses the same value.
        holder.itemBinding.gameDateTxt.text ="Game Date: "+bidData.gameDay+" "+ CommonUtil.formatDate(bidData.createdAt,"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy hh:mm a")
        holder.itemBinding.bidIdTxt.text = bidData.bidId
        holder.itemBinding.bidPointTxt.text = bidData.points.toString()
        holder.itemBinding.bidTransTimeTxt.text ="Transaction Time: "+ CommonUtil.formatDate(bidData.createdAt,"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy hh:mm a")
        // The digit text depends on the sub-game name, compared in lower case. For half sangam,
        // digitNo is paired with whichever panna is set: an empty open gives digit/close and an
        // empty close gives open/digit. Full sangam shows open/close, and any other sub-game shows
        // digitNo.
        val text = bidData.subGameName.lowercase()
        if (text == "half sangam") {
            if (bidData.openPanna == "") {
                holder.itemBinding.bidDigitTxt.text = bidData.digitNo + "/" + bidData.closePanna
            } else if (bidData.closePanna == "") {
                holder.itemBinding.bidDigitTxt.text = bidData.openPanna + "/" + bidData.digitNo
            }
        } else if (bidData.subGameName.lowercase() == "full sangam") {
            holder.itemBinding.bidDigitTxt.text = bidData.openPanna + "/" + bidData.closePanna
        } else {
            holder.itemBinding.bidDigitTxt.text = bidData.digitNo
        }

        holder.itemBinding.profileName.text = "Customer Name: " + bidData.customer.name
        holder.itemBinding.profileMob.text = "Mob. No: " + bidData.customer.phone
    }

    override fun getItemCount(): Int {
        return biddingHistoryDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent without attaching, so RecyclerView can add the row itself.
        val itemBinding = CustomerBidHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding)
    }
}
