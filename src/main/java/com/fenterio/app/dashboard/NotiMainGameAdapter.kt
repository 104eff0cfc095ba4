/*
 * Shows each game's name and a notification switch in a RecyclerView row, with the switch set from
 * the model's isEnabled flag; a click sends the game's id, the switch's new state and this
 * adapter's type to the hosting NotificationSettingActivity.
 */
package com.fenterio.app.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.dashboard.allModels.NotificationSettingModel
import com.fenterio.app.databinding.NotiGamesLayBinding

class NotiMainGameAdapter(
    private val context: Context,
    private val gameList: ArrayList<NotificationSettingModel>,
    private val type: String
) :
    RecyclerView.Adapter<NotiMainGameAdapter.ViewHolder>() {
    class ViewHolder(binding: NotiGamesLayBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: NotiGamesLayBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotiGamesLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gameItem = gameList[position]
        holder.itemBinding.gameNameItem.text = gameItem.game.name

        // Both branches set the switch, so a recycled row never keeps the checked state of the
        // game it showed before.
        if (gameItem.isEnabled) {
            holder.itemBinding.notiSwitch.isChecked = true
        } else {
            holder.itemBinding.notiSwitch.isChecked = false
        }

        // The switch has already toggled when this listener runs, so isChecked is the new state;
        // the context must be a NotificationSettingActivity for the cast to succeed.
        holder.itemBinding.notiSwitch.setOnClickListener {
            if (holder.itemBinding.notiSwitch.isChecked) {
                (context as NotificationSettingActivity).updateSingleNotificationSettingAPI(
                    gameItem.game.id,
                    true,
                    type
                )
            } else {
                (context as NotificationSettingActivity).updateSingleNotificationSettingAPI(
                    gameItem.game.id,
                    false,
                    type
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

}
