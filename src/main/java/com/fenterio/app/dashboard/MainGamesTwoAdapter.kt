/*
 * Reuses the MainGameLayBinding row of the main games list but shows only the game name and the
 * result. Every bind hides the time section, status text, info icon and play button, and attaches
 * no click listeners. The result text follows the same masking rules as MainGamesAdapter. The
 * class also carries a gameTimeDialog that fills the game_time_dialog card, and that is the only
 * place dayOfTheWeek is read.
 */
package com.fenterio.app.dashboard

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.MainGameLayBinding
import java.util.ArrayList

class MainGamesTwoAdapter(private val context: Context,
                          private val gameList: ArrayList<AllGamesModel>, private val dayOfTheWeek:String) :
    RecyclerView.Adapter<MainGamesTwoAdapter.ViewHolder>(){

    class ViewHolder(binding: MainGameLayBinding):RecyclerView.ViewHolder(binding.root) {
        var itemBinding: MainGameLayBinding = binding
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: MainGameLayBinding = MainGameLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var gameItem = gameList[position]
        // These views are set to GONE on each bind and never back to VISIBLE, so recycled holders
        // stay consistent without a per-item reset.
        holder.itemBinding.gameTimeLay.visibility = View.GONE
        holder.itemBinding.bettingStatusTxt.visibility = View.GONE
        holder.itemBinding.infoItem.visibility = View.GONE
        holder.itemBinding.playGameLay.visibility = View.GONE
        holder.itemBinding.gameNameItem.setText(gameItem.name)
        // A null _id means no result yet, shown fully masked. For example, openPanna 250,
        // openDigitNo 7, closeDigitNo 1 and closePanna 137 read 250-71-137 once both halves are
        // published, or 250-7*-*** with only the open half.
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


    }

    override fun getItemCount(): Int {
        return gameList.size
    }


    /**
     * Fills game_time_dialog with the name, dayOfTheWeek, a status line and the four times, then
     * shows it. It is not cancelable, so only closeCardBtn closes it.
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
        // The two running labels are shown as passed, in green; any other value becomes a fixed
        // closed message in red.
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

}
