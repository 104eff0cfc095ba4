/*
 * Binds each win record in the shared list to a card row. The title is built from game name,
 * sub-game name and game type, followed by the formatted dates, bid id, digit, points, the amount
 * won and the customer's name and phone. The list is the activity's own instance, so the row count
 * and contents follow whatever the activity does to it once it calls notifyDataSetChanged. Card
 * tints cycle through seven colors by position.
 */
package com.fenterio.app.vendor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.R
import com.fenterio.app.databinding.CustomerWinHisItemBinding
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.vendor.allModels.CustomerWinModel

import java.util.ArrayList

/**
 * context is used both for inflating rows and for resolving color resources.
 */
class CustomerWinsAdapter(private val context: Context, private val winningHistoryDataList: ArrayList<CustomerWinModel>) :
    RecyclerView.Adapter<CustomerWinsAdapter.ViewHolder>() {

    class ViewHolder(binding: CustomerWinHisItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemBinding: CustomerWinHisItemBinding = binding
    }

    //Background Colors
    private val backgroundColors = arrayOf(
        R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7
    )
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomerWinHisItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes straight into the shared list, so the list must not shrink between
        // notifyDataSetChanged and binding.
        val winData = winningHistoryDataList[position]

        // Cycle the item background tint through the color list
        val bgColorIndex = position % backgroundColors.size
        // With seven colors, position 9 gives 9 % 7 = 2, the third color, so the tints repeat
        // every seven rows.
        val backgroundColor = ContextCompat.getColorStateList(context, backgroundColors[bgColorIndex])
        holder.itemBinding.gameDetailItem.backgroundTintList = backgroundColor

        holder.itemBinding.gameDetailItem.text = winData.game.name + "(" + winData.subGameName + ", " + winData.bidCart.gameType + ")"
        // createdAt is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as day, short month name, year,
        // and a 12-hour time with an AM/PM marker.
        holder.itemBinding.gameDateItem.text = "Game Date: ${
            CommonUtil.formatDate(
                winData.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy hh:mm a"
            )
        }"

        // Bid id and digit are set as they come from the model, with no formatting.
        holder.itemBinding.bidIdItem.text = winData.bidCart.bidId
        holder.itemBinding.digitItem.text = winData.digitNo

        // Points are shown as plain numbers. The won amount below is written into a fixed "Won …
        // points" sentence.
        holder.itemBinding.pointItem.text = winData.bidCart.points.toString()
        // The transaction time is written only when the bid cart has a creation time. Otherwise
        // the view's text is cleared.
        if(winData.bidCart.createdAt != null){
            val formattedPostingTime =
                CommonUtil.formatDate(winData.bidCart.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a")
            holder.itemBinding.transDateTimeItem.text =
                "Transaction Time: " + formattedPostingTime + " (" + winData.bidCart.gameDay + ")"
        } else {
            // The text is cleared here because row views are reused, and a recycled row would
            // otherwise keep an earlier item's time.
            holder.itemBinding.transDateTimeItem.text = ""
        }

        holder.itemBinding.resultStatusItem.text = "Won ${winData.amount} points"
        // The result text is always green, since every record in this list is a win.
        holder.itemBinding.resultStatusItem.setTextColor(ContextCompat.getColor(context, R.color.green))

        holder.itemBinding.profileName.text = "Customer Name: ${winData.customer.name}"
        holder.itemBinding.profileMob.text = "Mob. No: ${winData.customer.phone}"

    }
    override fun getItemCount(): Int {
        // The count is read from the shared list on each call, so it reflects the activity's
        // latest clear or addAll.
        return winningHistoryDataList.size
    }
}
