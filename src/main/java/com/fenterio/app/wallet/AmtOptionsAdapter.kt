/*
 * Shows preset amount strings as chips in which at most one is selected. Tapping a chip passes its
 * text to the host AddFundDashActivity through setAmtList, stores its position in lastSelected and
 * rebinds every row, so only that chip draws the selected background and white text.
 */
package com.fenterio.app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.R
import com.fenterio.app.databinding.AmtOptAdapterBinding

class AmtOptionsAdapter(private val context: Context, private val amtList: ArrayList<String>) :
    RecyclerView.Adapter<AmtOptionsAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so no chip appears selected until the first tap.
     */
    private var lastSelected = -1

    class ViewHolder(binding: AmtOptAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmtOptionsAdapter.ViewHolder {
        //set Views of Adapter
        val binding = AmtOptAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmtOptionsAdapter.ViewHolder, position: Int) {
        holder.itemBinding.amtOptItem.text = amtList[position]

        // Both branches set the background and the text color because recycled holders keep
        // whatever their last bind left.
        if (position == lastSelected){
            holder.itemBinding.amtOptItem.background = ContextCompat.getDrawable(context,R.drawable.button_back_border_amt_selected)
            holder.itemBinding.amtOptItem.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            holder.itemBinding.amtOptItem.background = ContextCompat.getDrawable(context,R.drawable.button_back_border_amt)
            holder.itemBinding.amtOptItem.setTextColor(ContextCompat.getColor(context,R.color.dark_gray))
        }

        // The listener uses the position captured at bind time.
        holder.itemBinding.amtOptItem.setOnClickListener {
            (context as AddFundDashActivity).setAmtList(amtList[position])
            lastSelected = position
            // A full refresh is needed so the previously selected chip goes back to the unselected
            // style.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return amtList.size

    }
}
