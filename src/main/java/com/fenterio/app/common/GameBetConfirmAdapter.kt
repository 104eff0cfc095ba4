/*
 * Shows AddBidData bids as read-only rows of digit text, points and game type. The runtime type of
 * the context picks the digit format. The list given to the constructor is read directly, so any
 * change to it needs a notify call from the caller.
 */
package com.fenterio.app.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.common.allModels.AddBidData
import com.fenterio.app.databinding.GameBetConfirmItemBinding
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.halfSangam.HalfSangamActivity

class GameBetConfirmAdapter(
    private val context: Context,
    private val addBidDataList: ArrayList<AddBidData>
) :
    RecyclerView.Adapter<GameBetConfirmAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: GameBetConfirmItemBinding =
            GameBetConfirmItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addBidData = addBidDataList[position]

        // Full sangam uses open_panna/close_panna: 123 and 456 give "123/456".
        if (context is FullSangamActivity) {
            holder.itemBinding.betDigitTxt.text =
                "${addBidData.open_panna}/${addBidData.close_panna}"
        } else if (context is HalfSangamActivity) {
            // Half sangam joins digit with whichever panna is set. If both are set or both are
            // empty, neither branch assigns the text.
            if (addBidData.open_panna.isEmpty()) {
                holder.itemBinding.betDigitTxt.text =
                    "${addBidData.digit}/${addBidData.close_panna}"
            } else if (addBidData.close_panna.isEmpty()) {
                holder.itemBinding.betDigitTxt.text =
                    "${addBidData.open_panna}/${addBidData.digit}"
            }
        } else {
            holder.itemBinding.betDigitTxt.text = addBidData.digit
        }
        // point is assigned as it is, with no conversion.
        holder.itemBinding.betPointTxt.text = addBidData.point
        // The type text keeps the layout's colour, since this adapter applies no open or close
        // colouring.
        holder.itemBinding.betTypeTxt.text = addBidData.gameType
    }

    override fun getItemCount(): Int {
        return addBidDataList.size
    }

    class ViewHolder(binding: GameBetConfirmItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: GameBetConfirmItemBinding = binding
    }
}
