/*
 * Renders bid history as RecyclerView rows, one for each BiddingHistoryModel. Each bind tints the
 * game label from a fixed palette chosen by row position and writes the game, dates, bid id and
 * points. It then uses the sub-game name to decide how the bid digits are shown.
 */
package com.fenterio.app.bids.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.R
import com.fenterio.app.bids.allModels.BiddingHistoryModel
import com.fenterio.app.databinding.BidHistoryItemBinding
import com.fenterio.app.utils.CommonUtil

import java.util.ArrayList

class BidHistoryAdapter(
    private val context: Context,
    private val biddingHistoryDataList: ArrayList<BiddingHistoryModel>
) : RecyclerView.Adapter<BidHistoryAdapter.ViewHolder>() {

    /**
     * Seven color resources are cycled through by position, so neighbouring rows get different
     * tints.
     */
    private val backgroundColors=  arrayOf(R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7)

    class ViewHolder(binding: BidHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = BidHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bidData = biddingHistoryDataList[position]

        // With seven colors, position 9 gives 9 % 7 = 2 and so color3, and position 7 returns to
        // color1.
        val colorIndex = position % backgroundColors.size // Wrap around to use all colors
        val color = ContextCompat.getColorStateList(context, backgroundColors[colorIndex])
        holder.itemBinding.gameDetailTxt.backgroundTintList=color

        holder.itemBinding.gameDetailTxt.text =
            bidData.gameName + "(" + bidData.subGameName + ", " + bidData.gameType + ")"
        // Both the game date line and the transaction time line are formatted from createdAt; the
        // game date line also puts gameDay in front.
        holder.itemBinding.gameDateTxt.text =
            "Game Date: " + bidData.gameDay + " " + CommonUtil.formatDate(
                bidData.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy hh:mm a"
            )
        holder.itemBinding.bidIdTxt.text = bidData.bidId
        holder.itemBinding.bidPointTxt.text=bidData.points.toString()

        holder.itemBinding.bidTransTimeTxt.text ="Transaction Time: "+
                CommonUtil.formatDate(
                    bidData.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy hh:mm a"
                )


        // The sub-game name is compared case-insensitively. For half sangam, a blank open panna
        // gives digitNo/closePanna and a blank close panna gives openPanna/digitNo.
        if (bidData.subGameName.lowercase() == "half sangam") {
            if (bidData.openPanna == "") {
                holder.itemBinding.bidDigitTxt.text = bidData.digitNo + "/" + bidData.closePanna
            } else if (bidData.closePanna == "") {
                holder.itemBinding.bidDigitTxt.text = bidData.openPanna + "/" + bidData.digitNo
            }
        } else if (bidData.subGameName.lowercase() == "full sangam") {
            // Full sangam shows both pannas, so openPanna 123 and closePanna 456 give 123/456; any
            // other sub-game shows digitNo alone.
            holder.itemBinding.bidDigitTxt.text = bidData.openPanna + "/" + bidData.closePanna
        } else {
            holder.itemBinding.bidDigitTxt.text = bidData.digitNo
        }

    }

    override fun getItemCount(): Int {
        return biddingHistoryDataList.size
    }
}
