/*
 * Shows AddTempBidModel bids as read-only confirmation rows. Each row has digit text chosen by the
 * host activity type, the points, and the game type coloured by open or close. It formats rows the
 * same way as GameAddAdapterNew but has no delete action or network call. It only reads the list
 * passed to the constructor, so changes to that list need a notify call from the caller.
 */
package com.fenterio.app.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.databinding.GameBetConfirmItemBinding
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.halfSangam.HalfSangamActivity

class GameBetConfirmAdapterNew(
    private val context: Context,
    private val addBidDataList: ArrayList<AddTempBidModel>
) :
    RecyclerView.Adapter<GameBetConfirmAdapterNew.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: GameBetConfirmItemBinding =
            GameBetConfirmItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addBidData = addBidDataList[position]

        // Full sangam shows both pannas: openPanna 250 and closePanna 370 give "250/370".
        if (context is FullSangamActivity) {
            holder.itemBinding.betDigitTxt.text =
                "${addBidData.openPanna}/${addBidData.closePanna}"
        } else if (context is HalfSangamActivity) {
            // Half sangam puts digitNo on the side whose panna is empty: empty closePanna,
            // openPanna 128 and digitNo 1 give "128/1". If both pannas are set or both are empty,
            // the text is not assigned.
            if (addBidData.openPanna.isEmpty()) {
                holder.itemBinding.betDigitTxt.text =
                    "${addBidData.digitNo}/${addBidData.closePanna}"
            } else if (addBidData.closePanna.isEmpty()) {
                holder.itemBinding.betDigitTxt.text =
                    "${addBidData.openPanna}/${addBidData.digitNo}"
            }
        } else {
            holder.itemBinding.betDigitTxt.text = addBidData.digitNo
        }
        // points goes through toString(), so a value of 100 shows as "100".
        holder.itemBinding.betPointTxt.text = addBidData.points.toString()
        holder.itemBinding.betTypeTxt.text = addBidData.gameType

        // "open" becomes green_dark and "close" becomes redDark, case-insensitively. An empty or
        // other type keeps the layout's default colour.
        holder.itemBinding.betTypeTxt.setTextColor(holder.defaultTypeTextColors)
        // The null-or-empty check runs before lowercase(). For example, "CLOSE" lowercases to
        // "close" and selects redDark.
        if (!addBidData.gameType.isNullOrEmpty()) {
            when {
                addBidData.gameType.lowercase() == "open" -> {
                    holder.itemBinding.betTypeTxt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_dark
                        )
                    )
                }

                addBidData.gameType.lowercase() == "close" -> {
                    holder.itemBinding.betTypeTxt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.redDark
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return addBidDataList.size
    }

    class ViewHolder(binding: GameBetConfirmItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: GameBetConfirmItemBinding = binding
        /**
         * Captured once from the inflated layout so each bind can restore it before recolouring.
         * Otherwise a recycled row would keep the previous row's green or red.
         */
        val defaultTypeTextColors = binding.betTypeTxt.textColors
    }
}
