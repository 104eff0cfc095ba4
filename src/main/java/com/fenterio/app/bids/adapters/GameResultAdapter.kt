/*
 * Shows one result line for each game in a RecyclerView, with the format set by the type string
 * passed at construction. For MAIN, STARLINE and JACKPOT, a result with no _id or not yet
 * published is shown as asterisk placeholders shaped like the real result, so rows keep the same
 * layout before and after a result is out.
 */
package com.fenterio.app.bids.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.GameResultLayBinding

import java.util.ArrayList

class GameResultAdapter(
    private val context: Context,
    private val gameList: ArrayList<AllGamesModel>,
    private val type: String
) : RecyclerView.Adapter<GameResultAdapter.ViewHolder>() {

    class ViewHolder(binding: GameResultLayBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = GameResultLayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gameItem = gameList[position]
        holder.itemBinding.gameNameItem.text = gameItem.name

        if (type == "MAIN") {
            if (gameItem.result._id != null) {
                // When both halves are published, the open and close digits form one pair between
                // the pannas, so 123, 6, 7 and 458 give 123-67-458.
                if (gameItem.result.isOpenPublished == true && gameItem.result.isClosePublished == true) {
                    holder.itemBinding.gameResultItem.text =
                        gameItem.result.openPanna + "-" + gameItem.result.openDigitNo + gameItem.result.closeDigitNo + "-" + gameItem.result.closePanna
                } else if (gameItem.result.isOpenPublished == true) {
                    holder.itemBinding.gameResultItem.text =
                        gameItem.result.openPanna + "-" + gameItem.result.openDigitNo + "*" + "-" + "***"
                } else {
                    holder.itemBinding.gameResultItem.text = "***" + "-" + "**" + "-" + "***"
                }
            } else {
                holder.itemBinding.gameResultItem.text = "***" + "-" + "**" + "-" + "***"
            }
        } else if (type == "STARLINE") {
            if (gameItem.result._id != null) {
                // Starline uses only the open half, such as 123-6, and shows ***-* until that half
                // is published.
                if (gameItem.result.isOpenPublished == true) {
                    holder.itemBinding.gameResultItem.text =
                        gameItem.result.openPanna + "-" + gameItem.result.openDigitNo
                } else {
                    holder.itemBinding.gameResultItem.text = "***" + "-" + "*"
                }
            } else {
                holder.itemBinding.gameResultItem.text = "***" + "-" + "*"
            }
        } else if (type == "JACKPOT") {
            if (gameItem.result._id != null) {
                // Jackpot joins the two digits once the close half is published, so 6 and 7 give
                // 67; otherwise it shows **.
                if (gameItem.result.isClosePublished == true) {
                    holder.itemBinding.gameResultItem.text =
                        gameItem.result.openDigitNo + gameItem.result.closeDigitNo
                } else {
                    holder.itemBinding.gameResultItem.text = "**"
                }
            } else {
                holder.itemBinding.gameResultItem.text = "**"
            }
        }

    }


    override fun getItemCount(): Int {
        return gameList.size
    }
}
