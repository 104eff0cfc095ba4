/*
 * Binds a list of starline games into RecyclerView rows, each showing the game name, its open
 * result and a status-coloured play button. onBindViewHolder picks a style and an open/close state
 * from the game's status text. The play button's click handler then either saves the chosen game
 * to AppPref and launches StarlineAllGamesActivity, or shows a dialog with the game's times.
 * Sounds play on either path only while AppPref reports audio as not muted, and each sound gets
 * its own MediaPlayer, released when it finishes.
 */
package com.fenterio.app.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.allGames.StarlineAllGamesActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.StarlineGameLayBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil

/**
 * The adapter keeps the list by reference and never copies it, so callers that change it must also
 * notify the adapter.
 */
class StarlineGamesAdapter(
    private val context: Context,
    private val gameList: ArrayList<AllGamesModel>
) : RecyclerView.Adapter<StarlineGamesAdapter.ViewHolder>() {

    class ViewHolder(binding: StarlineGameLayBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so onBindViewHolder can reach the row's views without findViewById.
         */
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so layout params from the row's XML apply.
        val binding = StarlineGameLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gameItem = gameList[position]
        holder.itemBinding.gameNameItem.text = gameItem.name
        // A result with no _id shows the "***-*" placeholder. With an _id, the result is shown only
        // once the open side is published, as panna and digit joined by a dash, e.g. "123-6".
        if (gameItem.result._id != null) {
            if(gameItem.result.isOpenPublished){
                holder.itemBinding.gameResultItem.text = gameItem.result.openPanna+"-"+gameItem.result.openDigitNo
            } else {
                holder.itemBinding.gameResultItem.text = "***-*"
            }
        } else {
            holder.itemBinding.gameResultItem.text = "***-*"
        }
        // Stays empty until a status branch sets it. A status matching none of the three strings
        // leaves it empty, so a tap takes the dialog path, the same as "close".
        var betStatus = ""
        // The three status strings are matched exactly, case included. "Open" and "Running for
        // Close" both allow play, but only "Open" gets the green running look; the other two share
        // the red locked look.
        when (gameItem.gameStatus) {
            "Open" -> {
                betStatus = "open"
                holder.itemBinding.bettingStatusTxt.text = "RUNNING NOW"
                holder.itemBinding.bettingStatusTxt.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_dark
                    )
                )
                holder.itemBinding.playGameLay.background =
                    ContextCompat.getDrawable(context, R.drawable.play_button_back)
                holder.itemBinding.playGameImg.setImageResource(R.drawable.play)
                holder.itemBinding.alarmClock.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.green_dark)
                holder.itemBinding.greenDot.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.green_dark)
            }
            "Running for Close" -> {
                betStatus = "open"
                holder.itemBinding.bettingStatusTxt.text = "BETTING CLOSED"
                holder.itemBinding.bettingStatusTxt.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                holder.itemBinding.playGameLay.background =
                    ContextCompat.getDrawable(context, R.drawable.closed_button_back)
                holder.itemBinding.playGameImg.setImageResource(R.drawable.lock)
                holder.itemBinding.alarmClock.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.red)
                holder.itemBinding.greenDot.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.red)
            }
            "Closed" -> {
                betStatus = "close"
                holder.itemBinding.bettingStatusTxt.text = "BETTING CLOSED"
                holder.itemBinding.bettingStatusTxt.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                holder.itemBinding.playGameLay.background =
                    ContextCompat.getDrawable(context, R.drawable.closed_button_back)
                holder.itemBinding.playGameImg.setImageResource(R.drawable.lock)
                holder.itemBinding.alarmClock.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.red)
                holder.itemBinding.greenDot.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.red)
            }
        }
        // Set on every bind, so a recycled row's listener is replaced and captures this item and
        // this bind's betStatus. The bounce animation runs on each tap whatever the status.
        holder.itemBinding.playGameLay.setOnClickListener {
            val animUtil: Animation = AnimationUtils.loadAnimation(context, R.anim.bounce)
            holder.itemBinding.playGameLay.startAnimation(animUtil)
            if (betStatus == "open") {
                if (!AppPref.getIsAudioMuted(context)) {
                    playBeepSound();
                }
                // The game id, name, the fixed "starline" tag and the serialized game are all
                // written before startActivity, so they are already stored when the new screen is
                // launched.
                AppPref.setGameID(context, gameItem.id)
                AppPref.setGameName(context, gameItem.name)
                AppPref.setMainGame(context, "starline")
                val gson = Gson()
                // rawType yields the plain AllGamesModel class, and Gson serializes the whole item
                // to a JSON string for AppPref.
                val gameType = object : TypeToken<AllGamesModel>() {}.rawType
                val gameModel = gson.toJson(gameItem, gameType)
                AppPref.setGameData(context, gameModel)
                context.startActivity(Intent(context, StarlineAllGamesActivity::class.java))
            } else {
                if (!AppPref.getIsAudioMuted(context)) {
                    playErrorSound();
                }
                // The result time comes from openResultTime and the bid last time from openTime,
                // each passed to formatDate2 with the patterns HH:mm:ss and hh:mm a.
                gameStatusDialog(
                    gameItem.name,
                    CommonUtil.formatDate2(gameItem.openResultTime, "HH:mm:ss", "hh:mm a"),
                    CommonUtil.formatDate2(gameItem.openTime, "HH:mm:ss", "hh:mm a")
                )
            }
        }
    }
    private fun playBeepSound(){
        // A new player is created per tap, so overlapping taps each play. The completion listener
        // releases it, and nothing else holds a reference.
        val mp = MediaPlayer.create(context,R.raw.click_game_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }
    private fun playErrorSound(){
        val mp = MediaPlayer.create(context,R.raw.error_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    /**
     * Reads the list's current size, so it stays in step with changes made to the shared list.
     */
    override fun getItemCount(): Int {
        return gameList.size
    }

    private fun gameStatusDialog(
        gameName: String,
        resultTime: String,
        bidLastTime: String
    ) {
        // Inflated with a null parent because the AlertDialog hosts the view.
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.starline_gamestatus_dialog, null, false)
        val dialog = AlertDialog.Builder(context).setView(dialogView).create()
        // Back presses and outside taps don't close it; only closeCardBtn dismisses the dialog.
        dialog.setCancelable(false)
        val gameNameTxt = dialogView.findViewById<TextView>(R.id.gameNameTxt1)
        val resultTimeTxt = dialogView.findViewById<TextView>(R.id.resultTimeTxt)
        val bidLastTimeTxt = dialogView.findViewById<TextView>(R.id.bidLastTimeTxt)
        val cancelBtn = dialogView.findViewById<TextView>(R.id.closeCardBtn)
        gameNameTxt.text = gameName
        resultTimeTxt.text = resultTime
        bidLastTimeTxt.text = bidLastTime
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


}
