/*
 * Supplies rows to the transaction list on VendorTransActivity. It reports a fixed count and fills
 * each row from its position alone, with no data list behind it. onBindViewHolder chooses a green
 * "Won" style or a red "Lost" style by whether the position is even or odd.
 */
package com.fenterio.app.vendor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.databinding.VendorTransactionItemBinding

class VendorTransAdapter(private val context: Context) :
    RecyclerView.Adapter<VendorTransAdapter.ViewHolder>() {
    private val backgroundColors: Array<Int> = arrayOf(
        R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7
    )
    /**
     * The holder keeps the row binding so onBindViewHolder can reach the row's views without
     * looking them up again.
     */
    class ViewHolder(binding: VendorTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: VendorTransactionItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the view itself.
        val binding = VendorTransactionItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions get the green win style and odd ones the red loss style; for example,
        // position 3 gives 3 % 2 = 1, so that row shows "Lost: ₹20" in red.
        if (position % 2 == 0) {
            holder.itemBinding.gameDetailItem.backgroundTintList =  ContextCompat.getColorStateList(context,R.color.green)
            holder.itemBinding.resultStatusItem.setTextColor(ContextCompat.getColor(context, R.color.green))
            holder.itemBinding.resultStatusItem.text = "Won: ₹200"
        } else {
            holder.itemBinding.gameDetailItem.backgroundTintList = ContextCompat.getColorStateList(context,R.color.redMedium)
            holder.itemBinding.resultStatusItem.setTextColor(ContextCompat.getColor(context, R.color.redMedium))
            holder.itemBinding.resultStatusItem.text = "Lost: ₹20"
        }
    }

    /**
     * The count is always 10, so positions run from 0 to 9, giving five winning rows and five
     * losing rows.
     */
    override fun getItemCount(): Int {
        return 10
    }
}
