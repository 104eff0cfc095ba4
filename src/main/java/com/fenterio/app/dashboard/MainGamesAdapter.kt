/*
 * Binds each AllGamesModel in gameList to a MainGameLayBinding row showing the game name, a masked
 * or partly revealed result, the bid window times and a status drawn from gameStatus.
 * onBindViewHolder works out local betStatus and infoStatus strings from gameStatus, and the click
 * listeners it attaches capture them. A tap on the play area either stores the game in AppPref and
 * opens AllGamesActivity, or shows gameStatusDialog; the info icon opens gameTimeDialog. The
 * dayOfTheWeek passed to the constructor is only read by gameTimeDialog, and sounds depend on the
 * muted flag read from AppPref at tap time.
 */
package com.fenterio.app.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.allGames.AllGamesActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.MainGameLayBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import java.util.ArrayList

class MainGamesAdapter(private val context: Context,
                       private val gameList: ArrayList<AllGamesModel>, private val dayOfTheWeek:String) :
    RecyclerView.Adapter<MainGamesAdapter.ViewHolder>(){

    /**
     * Holds the inflated row binding so onBindViewHolder can reach every row view without
     * findViewById.
     */
    class ViewHolder(binding: MainGameLayBinding):RecyclerView.ViewHolder(binding.root) {
        var itemBinding: MainGameLayBinding = binding
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against parent with attachToParent false, since RecyclerView attaches the row
        // itself.
        val binding: MainGameLayBinding = MainGameLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var gameItem = gameList[position]
        holder.itemBinding.gameNameItem.setText(gameItem.name)
        // A result with a null _id counts as no result, so the row shows the fully masked
        // ***-**-***. With both halves published, openPanna 123, openDigitNo 6, closeDigitNo 4 and
        // closePanna 459 give 123-64-459. With only the open half published, the same values give
        // 123-6*-***.
        if (gameItem.result._id != null){
            if (gameItem.result.isOpenPublished && gameItem.result.isClosePublished) {
                holder.itemBinding.gameResultItem.setText(gameItem.result.openPanna + "-"
                        + gameItem.result.openDigitNo + gameItem.result.closeDigitNo +
                        "-" + gameItem.result.closePanna)
            } else if (gameItem.result.isOpenPublished) {
                holder.itemBinding.gameResultItem.setText(gameItem.result.openPanna + "-"
                        + gameItem.result.openDigitNo + "*-***")
            } else {
                holder.itemBinding.gameResultItem.setText("***-**-***")
            }
        }else{
            holder.itemBinding.gameResultItem.setText("***-**-***")
        }


        // These are locals rather than fields, so each bind gets its own pair and the click
        // lambdas below capture the values for this row. A gameStatus matching none of the three
        // cases leaves both empty. A tap then takes the closed branch and the info dialog shows
        // the closed text, while the status views keep whatever the recycled holder last showed.
        var betStatus = ""
        var infoStatus = ""

        // The Open and Running for Close cases style the row the same way, green with a play
        // button, and differ only in their labels; Closed switches to red with a lock.
        when(gameItem.gameStatus){
            "Open"->{
                betStatus = "open"
                holder.itemBinding.bettingStatusTxt.setText("RUNNING NOW")
                infoStatus = "Running Now"
                holder.itemBinding.bettingStatusTxt.setTextColor(   ContextCompat.getColor(context,R.color.green_dark))
                holder.itemBinding.playGameLay.setBackground(ContextCompat.getDrawable(context,R.drawable.play_button_back))
                holder.itemBinding.playGameImg.setImageResource(R.drawable.play)
                holder.itemBinding.playGameTxt.setText("PLAY")
                holder.itemBinding.greenDot.setImageTintList(ContextCompat.getColorStateList(context,R.color.green_dark))

            }
            "Running for Close"->{
                betStatus = "open"
                holder.itemBinding.bettingStatusTxt.setText("CLOSE RUNNING")
                infoStatus = "Running For Close"

                holder.itemBinding.bettingStatusTxt.setTextColor(   ContextCompat.getColor(context,R.color.green_dark))
                holder.itemBinding.playGameLay.setBackground(ContextCompat.getDrawable(context,R.drawable.play_button_back))
                holder.itemBinding.playGameImg.setImageResource(R.drawable.play)
                holder.itemBinding.playGameTxt.setText("PLAY")
                holder.itemBinding.greenDot.setImageTintList(ContextCompat.getColorStateList(context,R.color.green_dark))
            }
            "Closed"->{
                betStatus="close"
                holder.itemBinding.bettingStatusTxt.setText("CLOSED")
                infoStatus = "Betting Closed for Today"
                holder.itemBinding.bettingStatusTxt.setTextColor(   ContextCompat.getColor(context,R.color.red))
                holder.itemBinding.playGameLay.setBackground(ContextCompat.getDrawable(context,R.drawable.closed_button_back))
                holder.itemBinding.playGameImg.setImageResource(R.drawable.lock)
                holder.itemBinding.playGameTxt.setText("CLOSED")
                holder.itemBinding.greenDot.setImageTintList(ContextCompat.getColorStateList(context,R.color.red))
            }
        }


        // Each time string goes through CommonUtil.formatDate2 with the pattern pair HH:mm:ss and
        // hh:mm a; the dialogs below use the same pair for the result times.
        holder.itemBinding.openBidTxt.setText(CommonUtil.formatDate2(gameItem.openTime, "HH:mm:ss", "hh:mm a"))
        holder.itemBinding.closeBidTxt.setText(CommonUtil.formatDate2(gameItem.closeTime,
            "HH:mm:ss", "hh:mm a"))
        // The listener is replaced on every bind, so a recycled holder always acts on the item
        // bound last.
        holder.itemBinding.playGameLay.setOnClickListener {
            val animUtil = AnimationUtils.loadAnimation(context, R.anim.bounce)
            holder.itemBinding.playGameLay.startAnimation(animUtil)
            // Only the exact string open, set for the Open and Running for Close statuses, leads
            // into the game.
            if (betStatus == "open") {
                if (!AppPref.getIsAudioMuted(context)){
                    playBeepSound()
                }
                // All four AppPref writes happen before startActivity, so the id, the name, the
                // normal main-game marker and the JSON copy of the item are already stored when
                // AllGamesActivity is launched.
                AppPref.setGameID(context, gameItem.id)
                AppPref.setGameName(context,gameItem.name)
                AppPref.setMainGame(context,"normal")
                val gson1 = Gson()
                // The rawType of this TypeToken is the AllGamesModel class, so Gson serialises
                // gameItem by that declared type.
                val gameModel = gson1.toJson(
                    gameItem,
                    object : TypeToken<AllGamesModel>() {}.rawType
                )
                AppPref.setGameData(
                    context,
                    gameModel
                )

                context.startActivity(Intent(context, AllGamesActivity::class.java))



            }
            else {
                // A closed game only gets the error sound and a dialog with its result and bid
                // times; nothing is stored in AppPref.
                if (!AppPref.getIsAudioMuted(context)){
                    playErrorSound()
                }
                gameStatusDialog(
                    gameItem.name,
                    CommonUtil.formatDate2(
                        gameItem.openResultTime,
                        "HH:mm:ss",
                        "hh:mm a"
                    ),
                    CommonUtil.formatDate2(
                        gameItem.closeResultTime,
                        "HH:mm:ss",
                        "hh:mm a"
                    ),
                    CommonUtil.formatDate2(
                        gameItem.openTime,
                        "HH:mm:ss",
                        "hh:mm a"
                    ),
                    CommonUtil.formatDate2(
                        gameItem.closeTime,
                        "HH:mm:ss",
                        "hh:mm a"
                    )
                )
            }
        }

        // Shows the timing card for any status, passing infoStatus so the dialog can pick the
        // status line and its colour.
        holder.itemBinding.infoItem.setOnClickListener {
            gameTimeDialog(
                gameItem.name,
                infoStatus,
                CommonUtil.formatDate2(
                    gameItem.openResultTime,
                    "HH:mm:ss",
                    "hh:mm a"
                ),
                CommonUtil.formatDate2(
                    gameItem.closeResultTime,
                    "HH:mm:ss",
                    "hh:mm a"
                ),
                CommonUtil.formatDate2(
                    gameItem.openTime,
                    "HH:mm:ss",
                    "hh:mm a"
                ),
                CommonUtil.formatDate2(
                    gameItem.closeTime,
                    "HH:mm:ss",
                    "hh:mm a"
                )

            )
        }

    }

    override fun getItemCount(): Int {
        return gameList.size
    }



    /**
     * Each tap builds a new MediaPlayer for the click sound and releases it from its completion
     * listener once playback ends, so overlapping taps play on separate players.
     */
    private fun playBeepSound() {
        val mp: MediaPlayer = MediaPlayer.create(context, R.raw.click_game_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()

    }

    /**
     * Same lifecycle as playBeepSound, using the error sound.
     */
    private fun playErrorSound() {
        val mp: MediaPlayer = MediaPlayer.create(context, R.raw.error_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }



    /**
     * Builds a card from game_time_dialog with the game name, dayOfTheWeek, a status line and the
     * four formatted times.
     */
    private fun gameTimeDialog(
        gameName: String,
        infoStatus: String,
        openResultTime: String,
        closeResultTime: String,
        openBidTime: String,
        closeBidTime: String
    ) {
        val view1 = LayoutInflater.from(context).inflate(R.layout.game_time_dialog, null, false)
        val dialog = AlertDialog.Builder(context).setView(view1).create()
        // Not cancelable, so back presses and outside taps do not close it; only closeCardBtn
        // dismisses it.
        dialog.setCancelable(false)

        val gameNameTxt1 = view1.findViewById<TextView>(R.id.gameNameTxt1)
        val dayofWeekTxt = view1.findViewById<TextView>(R.id.dayofWeekTxt)
        val betStatusTxt = view1.findViewById<TextView>(R.id.betStatusTxt)

        val openResultTimeTxt = view1.findViewById<TextView>(R.id.openResultTimeTxt)
        val openLastBidTimeTxt = view1.findViewById<TextView>(R.id.openLastBidTimeTxt)

        val closeResultTimeTxt = view1.findViewById<TextView>(R.id.closeResultTimeTxt)
        val closeLastBidTimeTxt = view1.findViewById<TextView>(R.id.closeLastBidTimeTxt)
        val closeCardBtn = view1.findViewById<TextView>(R.id.closeCardBtn)

        gameNameTxt1.setText(gameName)
        dayofWeekTxt.setText(dayOfTheWeek)
        // Only the two running labels set in onBindViewHolder are shown as given, in green. Any
        // other value, including an empty one, is replaced by a fixed closed message in red.
        if (infoStatus=="Running Now" || infoStatus =="Running For Close") {
            betStatusTxt.setText(infoStatus)
            betStatusTxt.setTextColor(ContextCompat.getColor(context, R.color.green_dark))
        }else{
            betStatusTxt.setText("Betting is closed for today")
            betStatusTxt.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        openResultTimeTxt.setText(openResultTime)
        closeResultTimeTxt.setText(closeResultTime)
        openLastBidTimeTxt.setText(openBidTime)
        closeLastBidTimeTxt.setText(closeBidTime)

        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Card for a tap on a closed game, built from game_status_dialog. It shows the name and the
     * four times but no status line or day, and like gameTimeDialog it closes only via
     * closeCardBtn.
     */
    private fun gameStatusDialog(
        gameName:String,
        openResultTime: String,closeResultTime: String,
        openBidTime: String,closeBidTime: String
    ){
        val view1 = LayoutInflater.from(context).inflate(R.layout.game_status_dialog,null,false)
        val dialog = AlertDialog.Builder(context).setView(view1).create()
        dialog.setCancelable(false)

        val gameNameTxt1 = view1.findViewById<TextView>(R.id.gameNameTxt1)

        val openResultTimeTxt = view1.findViewById<TextView>(R.id.openResultTimeTxt)
        val openLastBidTimeTxt = view1.findViewById<TextView>(R.id.openLastBidTimeTxt)

        val closeResultTimeTxt = view1.findViewById<TextView>(R.id.closeResultTimeTxt)
        val closeLastBidTimeTxt = view1.findViewById<TextView>(R.id.closeLastBidTimeTxt)
        val closeCardBtn = view1.findViewById<TextView>(R.id.closeCardBtn)

        gameNameTxt1.setText(gameName)
        openResultTimeTxt.setText(openResultTime)
        closeResultTimeTxt.setText(closeResultTime)
        openLastBidTimeTxt.setText(openBidTime)
        closeLastBidTimeTxt.setText(closeBidTime)

        closeCardBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

}
