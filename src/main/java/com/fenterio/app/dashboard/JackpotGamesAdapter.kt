/*
 * Binds each jackpot game to a row that shows its name, its published open digit and a betting
 * status styled from the game's status string, and makes the row's play button react to taps.
 * onBindViewHolder derives a local betStatus of open or close from gameStatus, and the per-row
 * click listener reads it. On open, the listener saves the game's id, name, a jackpot main-game
 * marker and the whole model as JSON into AppPref, then starts JackpotAllGamesActivity. Otherwise
 * it shows a dialog with the result and open times. Tap sounds play only when AppPref reports that
 * audio is not muted.
 */
package com.fenterio.app.dashboard

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.allGames.JackpotAllGamesActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.StarlineGameLayBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil

import java.util.ArrayList

/**
 * Rows are read straight from gameList by position, and getItemCount returns its size, so the list
 * must not change without notifying the adapter.
 */
class JackpotGamesAdapter(
    private val context: Context,
    private val gameList: ArrayList<AllGamesModel>,
    private val dayOfTheWeek: String
) : RecyclerView.Adapter<JackpotGamesAdapter.ViewHolder>() {

    /**
     * The holder keeps the generated binding so that binding can reach the row's views without
     * lookups.
     */
    class ViewHolder(var itemBinding: StarlineGameLayBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; parent is still
         * passed so its layout params apply.
         */
        val binding = StarlineGameLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gameItem = gameList[position]
        holder.itemBinding.gameNameItem.text = gameItem.name

        // The digit shows only when the result record has an id and its open side is published; a
        // missing id or an unpublished open result both show **.
        if (gameItem.result._id != null) {
            if (gameItem.result.isOpenPublished) {
                holder.itemBinding.gameResultItem.text = gameItem.result.openDigitNo
            } else {
                holder.itemBinding.gameResultItem.text = "**"
            }
        } else {
            holder.itemBinding.gameResultItem.text = "**"
        }

        // The click listener closes over this local, so each tap follows the status seen at bind
        // time. A status other than the three handled leaves it empty, and a tap then takes the
        // closed branch.
        var betStatus = ""
        when (gameItem.gameStatus) {
            "Open" -> {
                betStatus = "open"
                holder.itemBinding.bettingStatusTxt.text = "RUNNING NOW"
                holder.itemBinding.bettingStatusTxt.setTextColor(
                    ContextCompat.getColor(context, R.color.green_dark)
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
                // Running for Close is shown as BETTING CLOSED with a lock icon, yet betStatus
                // stays open, so tapping still opens the game screen.
                betStatus = "open"
                holder.itemBinding.bettingStatusTxt.text = "BETTING CLOSED"
                holder.itemBinding.bettingStatusTxt.setTextColor(
                    ContextCompat.getColor(context, R.color.red)
                )
                holder.itemBinding.playGameLay.background =
                    ContextCompat.getDrawable(context, R.drawable.play_button_back)
                holder.itemBinding.playGameImg.setImageResource(R.drawable.lock)
                holder.itemBinding.alarmClock.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.red)
                holder.itemBinding.greenDot.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.red)
            }
            "Closed" -> {
                // Only Closed sets betStatus to close and switches the button background to
                // closed_button_back.
                betStatus = "close"
                holder.itemBinding.bettingStatusTxt.text = "BETTING CLOSED"
                holder.itemBinding.bettingStatusTxt.setTextColor(
                    ContextCompat.getColor(context, R.color.red)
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

        holder.itemBinding.playGameLay.setOnClickListener {

            // The bounce runs on every tap, whether or not the game opens.
            val animUtil: Animation = AnimationUtils.loadAnimation(
                context, R.anim.bounce
            )
            holder.itemBinding.playGameLay.startAnimation(animUtil)

            if (betStatus == "open") {
                // The sound plays only when the preference is exactly false.
                if (AppPref.getIsAudioMuted(context) == false) {
                    playBeepSound()
                }

                // The intent carries no extras, so the selected game reaches the next screen only
                // through these AppPref writes, which happen before startActivity.
                AppPref.setGameID(context, gameItem.id)
                AppPref.setGameName(context, gameItem.name)
                AppPref.setMainGame(context, "jackpot")

                // The TypeToken gives Gson the declared AllGamesModel type for serialization.
                val gameModel = Gson().toJson(gameItem, object : TypeToken<AllGamesModel>() {}.type)
                AppPref.setGameData(context, gameModel)

                val intent = Intent(context, JackpotAllGamesActivity::class.java)
                context.startActivity(intent)
            } else {
                if (AppPref.getIsAudioMuted(context) == false) {
                    playErrorSound()
                }
                // The dialog receives openResultTime as the result time and openTime as the last
                // bid time. Each is reformatted from HH:mm:ss to hh:mm a, which in standard
                // pattern syntax turns 14:30:00 into 02:30 PM.
                gameStatusDialog(
                    gameItem.name,
                    CommonUtil.formatDate2(gameItem.openResultTime, "HH:mm:ss", "hh:mm a"),
                    CommonUtil.formatDate2(gameItem.openTime, "HH:mm:ss", "hh:mm a")
                )
            }
        }
    }

    /**
     * Each tap creates a new MediaPlayer from the raw clip, and the completion listener releases
     * it once playback ends, so finished players are not kept.
     */
    private fun playBeepSound() {
        val mp = MediaPlayer.create(context, R.raw.click_game_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    /**
     * Follows the same create, release-on-completion and start steps as playBeepSound, using the
     * error clip.
     */
    private fun playErrorSound() {
        val mp = MediaPlayer.create(context, R.raw.error_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    /**
     * setCancelable(false) blocks back presses and outside taps, so the closeCardBtn listener is
     * the dismiss path in this code.
     */
    private fun gameStatusDialog(gameName: String, resultTime: String, bidLastTime: String) {
        // The layout is inflated with a null parent because the dialog supplies its own container.
        val alertLayout = LayoutInflater.from(context)
            .inflate(R.layout.starline_gamestatus_dialog, null, false)
        val alert = AlertDialog.Builder(context)
        alert.setView(alertLayout)
        val dialog = alert.create()
        dialog.setCancelable(false)
        val gameNameTxt1: TextView = alertLayout.findViewById(R.id.gameNameTxt1)
        val resultTimeTxt: TextView = alertLayout.findViewById(R.id.resultTimeTxt)
        val bidLastTimeTxt: TextView = alertLayout.findViewById(R.id.bidLastTimeTxt)
        val closeCardBtn: TextView = alertLayout.findViewById(R.id.closeCardBtn)

        gameNameTxt1.text = gameName
        resultTimeTxt.text = resultTime
        bidLastTimeTxt.text = bidLastTime

        closeCardBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun getItemCount(): Int {
        return gameList.size
    }
}
