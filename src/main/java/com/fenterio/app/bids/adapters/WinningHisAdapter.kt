/*
 * Shows a list of winning bids, one card per WinHistoryModel. Each card is filled from the model's
 * nested game and bidCart objects. As in the bid history list, the card is tinted from a
 * seven-color palette by position. Dates are reformatted through CommonUtil.formatDate from an
 * ISO-style pattern to a readable day, month and 12-hour time. Every bound row gets the same green
 * "Congrats" result line.
 */
package com.fenterio.app.bids.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.bids.allModels.WinHistoryModel
import com.fenterio.app.databinding.WinHisItemBinding
import com.fenterio.app.utils.CommonUtil

class WinningHisAdapter(private val context: Context,
                        private val winningHistoryDataList : ArrayList<WinHistoryModel>) :
        RecyclerView.Adapter<WinningHisAdapter.ViewHolder>(){

    /**
     * Seven tints, reused in order as the list scrolls.
     */
    private val backgroundColors = arrayOf(
        R.color.color1, R.color.color2, R.color.color3,
        R.color.color4, R.color.color5, R.color.color6, R.color.color7)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WinHisItemBinding.inflate(
            LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val winData = winningHistoryDataList[position]
        // Picks the tint by position, so position 8 gives 8 % 7 = 1 and takes R.color.color2.
        val colorIndex = position % backgroundColors.size
        val colorStateList = ContextCompat.getColorStateList(context, backgroundColors[colorIndex])
        holder.itemBinding.gameDetailItem.backgroundTintList = colorStateList
        // Produces text of the form game name, then subgame name and game type inside brackets,
        // separated by a comma.
        holder.itemBinding.gameDetailItem.setText(winData.game.name + "(" + winData.subGameName + ", " +
            winData.bidCart.gameType + ")")
        // The game date comes from the win record's createdAt, while the transaction time below
        // uses bidCart.createdAt instead.
        holder.itemBinding.gameDateItem.setText("Game Date: " +
            CommonUtil.formatDate(winData.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a"))

        holder.itemBinding.bidIdItem.setText(winData.bidCart.bidId)
        holder.itemBinding.digitItem.setText(winData.digitNo)
        holder.itemBinding.pointItem.setText(winData.bidCart.points.toString())
        // Transaction time is written only when bidCart.createdAt is non-null. Otherwise this view
        // is cleared.
        if(winData.bidCart.createdAt != null) {
            // The bidCart game day is appended in brackets after the formatted time.
            holder.itemBinding.transDateTimeItem.setText(
                "Transaction Time: " +
                        CommonUtil.formatDate(
                            winData.bidCart.createdAt,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yyyy hh:mm a"
                        ) + " (" + winData.bidCart.gameDay + ")"
            )
        } else {
            // Recycled holders would otherwise keep the previous row's transaction text.
            holder.itemBinding.transDateTimeItem.setText("")
        }
        // Every row is shown as a win with the record's amount. The green color is set on each
        // bind, so recycled views never keep another color.
        holder.itemBinding.resultStatusItem.setText("Congrats! You Won "+ winData.amount + " points")
        holder.itemBinding.resultStatusItem.setTextColor(ContextCompat.getColor(context,R.color.green))
    }

    override fun getItemCount(): Int {
        return winningHistoryDataList.size
    }

    class ViewHolder(binding: WinHisItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

}
