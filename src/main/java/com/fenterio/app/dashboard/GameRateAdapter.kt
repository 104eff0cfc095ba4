package com.fenterio.app.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.R
import com.fenterio.app.common.allModels.GameRatesList
import com.fenterio.app.databinding.GameRateAdapterBinding

import java.util.ArrayList

class GameRateAdapter(
    private val context: Context,
    private val rateList: ArrayList<GameRatesList>,
) : RecyclerView.Adapter<GameRateAdapter.ViewHolder>() {

    private val backgroundColors = arrayOf(
        R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7
    )

    /**
     * Icons are chosen by row position, not by game type, so they only match the names if the
     * server sends the types in this order.
     */
    private val icons = arrayOf(
        R.drawable.single_digit,
        R.drawable.double_digits,
        R.drawable.single_panna,
        R.drawable.double_panna,
        R.drawable.triple_sangam,
        R.drawable.half_sangam,
        R.drawable.full_sangam
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // to inflate the layout for each item of recycler view.
        val binding = GameRateAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // to set data to textview and imageview of each card layout
        // Bind data
        val rateItem = rateList[position]

        // ICON IMAGE
        val iconIndex = position % icons.size
        holder.itemBinding.gameRateImageIcon.setImageResource(icons[iconIndex])

        // NAME AND RATE ITEM
        holder.itemBinding.gameRateNameItem.text = rateItem.gameType
        // This shows the bid and the win amount together, e.g. bidAmt 10 and winAmt 95 display as
        // "10 Ka 95".
        holder.itemBinding.gameRateItem.text = "${rateItem.bidAmt} Ka ${rateItem.winAmt}"
    }

    override fun getItemCount(): Int {
        // this method returns the size of recyclerview
        return rateList.size
    }

    // View holder class for initializing of your views such as TextView and Imageview
    class ViewHolder(binding: GameRateAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: GameRateAdapterBinding = binding
    }
}
