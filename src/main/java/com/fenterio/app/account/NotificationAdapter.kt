/*
 * Binds each notice in a list it shares with its owner to one card row, giving read notices a
 * white card and unread ones a gray card. Each row then gets the title, the HTML-rendered content,
 * a reformatted creation date and an optional image loaded with Glide. The adapter only reads the
 * list by position, so the owner changes it in place and calls a notify method afterwards.
 */
package com.fenterio.app.account

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenterio.app.R
import com.fenterio.app.account.allModels.NoticesModel
import com.fenterio.app.databinding.NotificationItemBinding
import com.fenterio.app.utils.CommonUtil

class NotificationAdapter(private val context: Context, private val notificationDataList: ArrayList<NoticesModel>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    private val backgroundColors = arrayOf(R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6, R.color.color7)

    @androidx.annotation.NonNull
    override fun onCreateViewHolder(@androidx.annotation.NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent gives the row its layout params, while attachToRoot is false because
        // RecyclerView attaches the row itself.
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(@androidx.annotation.NonNull holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val notificationData = notificationDataList[position]
        // Both branches set a color because holders are recycled, and setting only one would leave
        // the previous row's color on the card.
        if (notificationData.isRead){
            holder.itemBinding.notificationCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.itemBinding.notificationCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray5));
        }

        // A selected TextView is what lets a marquee ellipsize scroll a long title, if the layout
        // sets one.
        holder.itemBinding.notificationTitle.isSelected = true
        holder.itemBinding.notificationTitle.text = notificationData.title
        // A null content clears whatever description the recycled holder already shows.
        if (notificationData.content != null) {
            holder.itemBinding.notificationDescItem.text = Html.fromHtml(notificationData.content)
        } else {
            holder.itemBinding.notificationDescItem.text = ""
        }
        // The non-null assertion throws when createdAt is null, so every notice must carry a
        // timestamp in the 24-hour input pattern; it is shown as day, short month, year and
        // 12-hour time with AM/PM.
        holder.itemBinding.notificationDateItem.text = CommonUtil.formatDate(notificationData.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a")
        // TextUtils.isEmpty is true for both null and "", so either one hides the image.
        if (TextUtils.isEmpty(notificationData.image)) {
            holder.itemBinding.notificationImageItem.visibility = View.GONE

        } else {
            // Visibility is restored here because a recycled holder may have had its image hidden
            // by an earlier row.
            holder.itemBinding.notificationImageItem.visibility = View.VISIBLE
            Glide.with(context).load(notificationData.image).into(holder.itemBinding.notificationImageItem)

        }
    }

    override fun getItemCount(): Int {
        // The count reads the shared list live, so any change to it must be followed by a notify
        // call before the next layout.
        return notificationDataList.size
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach the row's views
     * directly.
     */
    class ViewHolder(binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: NotificationItemBinding

        init {
            itemBinding = binding
        }
    }
}
