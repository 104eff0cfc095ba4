/*
 * Shows the rating options as a vertical list and tracks one highlighted row. Each tap reports the
 * row's label to the hosting RateChatActivity through setRating, stores the row position in
 * lastSelected and rebinds every row. As a result only the chosen row gets the color2 tint and the
 * rest get gray6.
 */
package com.fenterio.app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.chat.models.RateModel
import com.fenterio.app.databinding.RateItemBinding

class RateChatAdapter(private val context: Context, private val rateModelList: ArrayList<RateModel>): RecyclerView.Adapter<RateChatAdapter.ViewHolder>() {
    /**
     * -1 matches no position, so every row starts with the gray6 tint.
     */
    var lastSelected = -1

    class ViewHolder(binding: RateItemBinding): RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding = RateItemBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rateItem = rateModelList[position]
        holder.itemBinding.rateImageIcon.text = rateItem.image
        holder.itemBinding.rateNameItem.text = rateItem.text

        if (lastSelected == position){
            holder.itemBinding.rateLayoutItem.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color2)
        } else{
            holder.itemBinding.rateLayoutItem.backgroundTintList = ContextCompat.getColorStateList(context, R.color.gray6)
        }

        // The cast needs the adapter to be built with a RateChatActivity as its context.
        holder.itemBinding.rateLayoutItem.setOnClickListener{
            (context as RateChatActivity).setRating(rateItem.text)
            lastSelected = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return rateModelList.size
    }
}
