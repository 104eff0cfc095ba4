/*
 * Shows a list of Starline bid history records, one card per BiddingHistoryModel.
 * onCreateViewHolder inflates a StarlineBidHisItemBinding, and onBindViewHolder fills it from the
 * list entry at that position. The card is tinted from a fixed color palette chosen by position.
 * Both dates come from the same createdAt value, reformatted by CommonUtil.formatDate.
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

class StarlineBidHisAdapter(private val context: Context,
                            private val biddingHistoryDataList : ArrayList<BiddingHistoryModel>) :
        RecyclerView.Adapter<StarlineBidHisAdapter.ViewHolder>(){

        /**
         * Palette that rows cycle through. Its size (seven) sets how often a color repeats down
         * the list.
         */
        private val backgroundColors = arrayOf(
            R.color.color1, R.color.color2, R.color.color3,
            R.color.color4, R.color.color5, R.color.color6, R.color.color7)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(StarlineBidHisItemBinding.inflate(
                LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bidData = biddingHistoryDataList[position]
            // Wraps the position into the palette, so position 9 gives 9 % 7 = 2 and takes
            // R.color.color3.
            val colorIndex = position % backgroundColors.size
            val colorStateList = ContextCompat.getColorStateList(context, backgroundColors[colorIndex])
            holder.itemBinding.gameDetailTxt.backgroundTintList = colorStateList

            holder.itemBinding.gameDetailTxt.setText(bidData.gameName + "(" + bidData.subGameName + ")")

            // createdAt is read with the ISO-style input pattern and written as day, month name,
            // year and 12-hour time. The same value is reused for the transaction time line below.
            holder.itemBinding.gameDateTxt.setText("Game Date: " + bidData.gameDay+ " " +
                    CommonUtil.formatDate(bidData.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a"))
            holder.itemBinding.bidIdTxt.setText(bidData.bidId)
            holder.itemBinding.bidDigitTxt.setText(bidData.digitNo)
            holder.itemBinding.bidPointTxt.setText(bidData.points.toString())
            holder.itemBinding.bidTransTimeTxt.setText("Transaction Time: " + CommonUtil.formatDate(bidData.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a"))
        }

        override fun getItemCount(): Int {
            return biddingHistoryDataList.size
        }

        /**
         * Keeps the inflated binding so onBindViewHolder can reach each row's views directly.
         */
        class ViewHolder(binding: StarlineBidHisItemBinding) : RecyclerView.ViewHolder(binding.root) {
            var itemBinding = binding
        }

    }
