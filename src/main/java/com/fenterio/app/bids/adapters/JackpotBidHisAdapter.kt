/*
 * Lists jackpot bids in a RecyclerView and reuses the starline bid history row layout. Each bind
 * tints the game label from a seven-color palette by position. It then fills the game name with
 * its sub-game, the formatted dates, bid id, digit and points from the BiddingHistoryModel at that
 * position.
 */
package com.fenterio.app.bids.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.R
import com.fenterio.app.bids.allModels.BiddingHistoryModel
import com.fenterio.app.databinding.StarlineBidHisItemBinding
import com.fenterio.app.utils.CommonUtil

import java.util.ArrayList

class JackpotBidHisAdapter(
    private val context: Context,
    private val biddingHistoryDataList: ArrayList<BiddingHistoryModel>
) : RecyclerView.Adapter<JackpotBidHisAdapter.ViewHolder>() {

    /**
     * The palette order matches BidHistoryAdapter, and the same modulo formula is used, so row n
     * gets the same tint in both lists.
     */
    private val backgroundColors=  arrayOf(R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7)

    class ViewHolder(binding: StarlineBidHisItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = StarlineBidHisItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bidData = biddingHistoryDataList[position]

        // Position 15 gives 15 % 7 = 1, so that row uses color2.
        val colorIndex = position % backgroundColors.size // Wrap around to use all colors
        val color = ContextCompat.getColorStateList(context, backgroundColors[colorIndex])
        holder.itemBinding.gameDetailTxt.backgroundTintList=color

        // Unlike the main bid history, no game type is appended here, and digitNo is shown as it
        // is with no sangam handling.
        holder.itemBinding.gameDetailTxt.text = bidData.gameName + "(" + bidData.subGameName + ")"
        holder.itemBinding.gameDateTxt.text = "Game Date: "+bidData.gameDay + " " + CommonUtil.formatDate(
            bidData.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a")
        holder.itemBinding.bidIdTxt.text = bidData.bidId
        holder.itemBinding.bidDigitTxt.text = bidData.digitNo
        holder.itemBinding.bidPointTxt.text=bidData.points.toString()
        // The transaction time is also taken from createdAt, the same value behind the game date
        // line above.
        holder.itemBinding.bidTransTimeTxt.text ="Transaction Time: "+
                CommonUtil.formatDate(
                    bidData.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy hh:mm a"
                )
    }

    override fun getItemCount(): Int {
        return biddingHistoryDataList.size
    }
}
