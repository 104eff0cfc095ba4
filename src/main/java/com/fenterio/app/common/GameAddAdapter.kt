/*
 * Shows the user's pending bids as RecyclerView rows and deletes a bid on the server when its
 * row's delete icon is tapped. onBindViewHolder picks the digit text format from the type of the
 * hosting activity. It then wires the delete icon to deleteBidAPI with that bid's id and point.
 * deleteBidAPI enqueues a Retrofit call, and on a "200" status it removes the bid from the list
 * the constructor received, so the caller's list shrinks as well. It then calls the hosting
 * activity's wallet and submit-button update methods with the deleted point value.
 */
package com.fenterio.app.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.choicePanna.ChoicePannaActivity
import com.fenterio.app.common.allModels.AddBidData
import com.fenterio.app.common.allModels.SuccessResponse
import com.fenterio.app.databinding.GameAddItemBinding
import com.fenterio.app.digitBasedJodi.DigitBasedJodiActivity
import com.fenterio.app.doubleDigit.DoubleDigitActivity
import com.fenterio.app.doubleDigit.DoubleDigitBulkActivity
import com.fenterio.app.doubleDigit.TwoDigitPanelActivity
import com.fenterio.app.doublePanna.DoublePannaActivity
import com.fenterio.app.doublePannaBulk.DoublePannaBulkActivity
import com.fenterio.app.dpMotor.DpMotorActivity
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.grpJodi.GroupJodiActivity
import com.fenterio.app.halfSangam.HalfSangamActivity
import com.fenterio.app.oddEven.OddEvenActivity
import com.fenterio.app.panelGroup.PanelGroupActivity
import com.fenterio.app.redBracket.RedBracketActivity
import com.fenterio.app.singleDigit.SingleDigitActivity
import com.fenterio.app.singleDigit.SingleDigitBulkActivity
import com.fenterio.app.singlePanna.SinglePannaActivity
import com.fenterio.app.singlePannaBulk.SinglePannaBulkActivity
import com.fenterio.app.spMotor.SpMotorActivity
import com.fenterio.app.spdptp.SpDpTpActivity
import com.fenterio.app.triplePanna.TriplePannaActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context also acts as the host's identity: type checks on it choose the row text format and
 * which update methods run after a delete. A context that matches none of the listed activities
 * still shows rows and deletes bids, but no wallet update is made.
 */
class GameAddAdapter(private val context: Context, private val addBidDataList: ArrayList<AddBidData>):RecyclerView.Adapter<GameAddAdapter.ViewHolder>() {

     /**
      * Keeps the binding so that binding and the delete callback can reach the row's views
      * directly.
      */
     class ViewHolder(binding:GameAddItemBinding):RecyclerView.ViewHolder(binding.root){
        var itemBinding: GameAddItemBinding = binding
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still gives the row correct layout params.
        val binding = GameAddItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
       // Reads the live list size, so rows removed in deleteBidAPI disappear from the count once
       // the adapter is notified.
       return addBidDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addBidData = addBidDataList[position]

        //for full sangam and half sangam
        if (context is FullSangamActivity){
            holder.itemBinding.gameDigitTxt.text = addBidData.open_panna+"/"+addBidData.close_panna
        }else if (context is HalfSangamActivity){

           // Half sangam stores one side as a digit: an empty open_panna gives digit "5", close
           // "123" → "5/123", and an empty close_panna gives "123/5". If both are non-empty,
           // neither branch writes gameDigitTxt.
           val openPannaLength = addBidData.open_panna.length
            if (openPannaLength == 0){
                holder.itemBinding.gameDigitTxt.text = addBidData.digit+"/"+addBidData.close_panna
            }else if(addBidData.close_panna.isEmpty()){
                holder.itemBinding.gameDigitTxt.text = addBidData.open_panna+"/"+addBidData.digit
            }
        }
        else{
            holder.itemBinding.gameDigitTxt.text = addBidData.digit
        }

        // Point and game type are shown exactly as the strings stored on the bid, with no
        // formatting.
        holder.itemBinding.gamePointTxt.text = addBidData.point
        holder.itemBinding.gameTypeTxt.text = addBidData.gameType

        // The listener captures this bind's id and point; deleteBidAPI looks the entry up again by
        // id before removing it.
        holder.itemBinding.gameDeleteIcon.setOnClickListener {
            deleteBidAPI(
                holder,
                addBidData.id,
                position,
                addBidData.point
            )
        }
    }

    /**
     * Shows the row spinner, asks the server to delete the bid, and on success removes it locally
     * and updates the host screen. Every outcome (success, error status, null body, failure) hides
     * the spinner and shows a toast.
     */
    private fun deleteBidAPI(
        holder: ViewHolder,
        id: String,
        position: Int,
        point: String,
    ) {

        // The spinner stays visible until a response arrives or the call fails.
        holder.itemBinding.gameAddItemProgress.visibility = View.VISIBLE

        val api = RestManager.getInstance()
        val call = api.deleteBid(id)

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views and the list can be touched here.
        call.enqueue(object : Callback<SuccessResponse>{
            override fun onResponse(
                call: Call<SuccessResponse>,
                response: Response<SuccessResponse>
            ) {
                // Retrofit leaves body() null for non-2xx responses or an empty body; that case
                // falls to the generic server-error toast below.
                if (response.body() != null){
                    holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                    val successResponse = response.body()!!
                    // Status is compared as the string "200". Any other value only shows the
                    // server's msg and leaves the list and wallet unchanged.
                    if (successResponse.status == "200"){
                        Toast.makeText(context,successResponse.msg,Toast.LENGTH_SHORT).show()
                        // Looks the bid up by id instead of the captured position, because earlier
                        // deletions shift later rows. If no entry matches (-1), nothing is
                        // removed, but the toast and wallet updates still run.
                        val index = addBidDataList.indexOfFirst { it.id == id }
                        if (index >= 0) {
                            addBidDataList.removeAt(index)
                            notifyItemChanged(index)
                        }
                        // A full refresh rebinds every row, so each listener again captures data
                        // that matches the current list.
                        notifyDataSetChanged()

                        //wallet-balance update and Submit button
                        if (context is SingleDigitActivity){
                            context.updateSingleDigitWallet(point)
                            context.updateSingleDigitSubmitButton(point,"minus")
                        }else if(context is SingleDigitBulkActivity){
                            context.updateSingleDigitWallet(point)
                            context.updateSingleDigitSubmitButton(point,"minus")
                        }else if(context is DoubleDigitActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is DoubleDigitBulkActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is GroupJodiActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is DigitBasedJodiActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is SinglePannaActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is DoublePannaActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is TriplePannaActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is HalfSangamActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is FullSangamActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is SinglePannaBulkActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is DoublePannaBulkActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is OddEvenActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is SpMotorActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is DpMotorActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is RedBracketActivity){
                            context.updateWallet(point)
                            context.updateSubmitButton(point,"minus")
                        }else if(context is TwoDigitPanelActivity){
                            context.updateWallet(point,"minus")
                        }else if(context is ChoicePannaActivity){
                            context.updateWallet(point,"minus")
                        }else if(context is SpDpTpActivity){
                            context.updateWallet(point,"minus")
                        }else if(context is PanelGroupActivity){
                            context.updateWallet(point,"minus")
                        }
                    }else{
                        // A non-200 status shows the server's own message; the spinner was already
                        // hidden above.
                        Toast.makeText(context,successResponse.msg,Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // Null-body path: the spinner must be hidden here too, since it was only
                    // hidden inside the non-null branch.
                    holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                    Toast.makeText(context,context.getString(R.string.server_error),Toast.LENGTH_SHORT).show()
                }
            }

            // Covers network errors and responses that cannot be converted, and gives the same
            // server-error toast as a null body.
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                Toast.makeText(context,context.getString(R.string.server_error),Toast.LENGTH_SHORT).show()
            }

        })

    }
}
