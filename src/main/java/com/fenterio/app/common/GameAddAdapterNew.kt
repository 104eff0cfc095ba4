/*
 * Lists the user's temporary bids in a RecyclerView and lets each one be deleted on the server.
 * onBindViewHolder picks the digit text by the runtime type of the context, colours the game type,
 * and ties the row's delete icon to deleteBidAPI. deleteBidAPI sends deleteTempBid with the stored
 * user token. On a successful reply it removes the bid from the ArrayList given to the constructor
 * and hands the bid's points to the host activity with "minus". That list is held by reference and
 * changed in place, and the context must be the host activity itself for any activity-specific
 * branch to run.
 */
package com.fenterio.app.common

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.choicePanna.ChoicePannaActivity
import com.fenterio.app.common.allModels.AddTempBidModel
import com.fenterio.app.common.allModels.AllTempBidResponse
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
import com.fenterio.app.utils.AppPref
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * addBidDataList is shared with the caller and shrinks in place on a successful delete.
 * getItemCount reads its size directly, so any outside change to it needs a notify call.
 */
class GameAddAdapterNew(
    private val context: Context,
    private val addBidDataList: ArrayList<AddTempBidModel>
) :
    RecyclerView.Adapter<GameAddAdapterNew.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val binding: GameAddItemBinding =
            GameAddItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addBidData = addBidDataList[position]
        // Full sangam rows show both pannas: openPanna 123 and closePanna 456 give "123/456".
        if (context is FullSangamActivity) {
            holder.itemBinding.gameDigitTxt.text =
                "${addBidData.openPanna}/${addBidData.closePanna}"
        } else if (context is HalfSangamActivity) {
            // Half sangam joins digitNo with whichever panna is set: empty openPanna, digitNo 5
            // and closePanna 789 give "5/789". If both pannas are set or both are empty, neither
            // branch assigns the text.
            if (addBidData.openPanna.isEmpty()) {
                holder.itemBinding.gameDigitTxt.text =
                    "${addBidData.digitNo}/${addBidData.closePanna}"
            } else if (addBidData.closePanna.isEmpty()) {
                holder.itemBinding.gameDigitTxt.text =
                    "${addBidData.openPanna}/${addBidData.digitNo}"
            }
        } else {
            // Every other host shows digitNo alone.
            holder.itemBinding.gameDigitTxt.text = addBidData.digitNo
        }

        // The same points.toString() value is what the delete later passes on as point.
        holder.itemBinding.gamePointTxt.text = addBidData.points.toString()
        holder.itemBinding.gameTypeTxt.text = addBidData.gameType
        // Compared after lowercasing, so "Open" and "OPEN" also turn green_dark. A type other than
        // open or close keeps the layout's default colour.
        holder.itemBinding.gameTypeTxt.setTextColor(holder.defaultTypeTextColors)
        // A null or empty type skips the comparison, so only the reset colour applies.
        if (!addBidData.gameType.isNullOrEmpty()) {
            when {
                addBidData.gameType.lowercase() == "open" -> {
                    holder.itemBinding.gameTypeTxt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_dark
                        )
                    )
                }

                // For example, "Close" lowercases to "close" and selects redDark.
                addBidData.gameType.lowercase() == "close" -> {
                    holder.itemBinding.gameTypeTxt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.redDark
                        )
                    )
                }
            }
        }
        // The listener is set again on every bind, replacing the one left from the row this view
        // showed before. It captures this row's id and points at bind time.
        holder.itemBinding.gameDeleteIcon.setOnClickListener {
            deleteBidAPI(
                holder,
                addBidData.id,
                position,
                addBidData.points.toString()
            )
        }
    }

    /**
     * Shows this row's progress bar, then sends the delete asynchronously. Each outcome below
     * hides it again: a 200, a 401, any other code, or a failure.
     */
    private fun deleteBidAPI(holder: ViewHolder, id: String, position: Int, point: String) {
        holder.itemBinding.gameAddItemProgress.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call = api.deleteTempBid(
            AppPref.getUserToken(context),
            id
        )

        // Retrofit on Android delivers these callbacks on the main thread, so the views and the
        // adapter are updated directly inside them.
        call.enqueue(object : Callback<AllTempBidResponse> {
            override fun onResponse(
                call: Call<AllTempBidResponse>,
                response: Response<AllTempBidResponse>
            ) {
                // Only HTTP 200 counts as success here. Other 2xx codes fall to the final else
                // branch and are treated as errors.
                if (response.code() == 200) {
                    holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                    val successResponse = response.body()!!
                    // The status must equal "success" exactly. Any other status only hides the
                    // progress bar: the list and wallet stay as they are.
                    if (successResponse.status == "success") {
                        Toast.makeText(
                            context,
                            "Bid deleted successfully!",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The entry is looked up by id when the reply arrives, not by the bound
                        // position, so deletes that finish out of order still remove the matching
                        // bid. If the id is no longer in the list, nothing is removed, but the
                        // points update below still runs.
                        val index = addBidDataList.indexOfFirst { it.id == id }
                        if (index != -1) {
                            addBidDataList.removeAt(index)
                            notifyItemChanged(index)
                            // Rebinding every row also refreshes the positions captured by the
                            // other rows' delete listeners.
                            notifyDataSetChanged()
                        }
                        when {
                            // Only the first matching activity type runs, and a host not listed
                            // here gets no update. Most hosts get the point string, for example
                            // "50", through updateWallet and then updateSubmitButton with "minus".
                            context is SingleDigitActivity -> {
                                context.updateSingleDigitWallet(point)
                                context.updateSingleDigitSubmitButton(point, "minus")
                            }

                            context is SingleDigitBulkActivity -> {
                                context.updateSingleDigitWallet(point)
                                context.updateSingleDigitSubmitButton(point, "minus")
                            }

                            context is DoubleDigitActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is DoubleDigitBulkActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is GroupJodiActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is DigitBasedJodiActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is SinglePannaActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is DoublePannaActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is TriplePannaActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            context is HalfSangamActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            context is FullSangamActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            context is SinglePannaBulkActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is DoublePannaBulkActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }

                            context is OddEvenActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            context is SpMotorActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            context is DpMotorActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            context is RedBracketActivity -> {
                                context.updateWallet(point)
                                context.updateSubmitButton(point, "minus")
                            }
                            // These four hosts take the "minus" direction in updateWallet itself,
                            // so no submit button call is made.
                            context is TwoDigitPanelActivity -> {
                                context.updateWallet(point, "minus")
                            }

                            context is ChoicePannaActivity -> {
                                context.updateWallet(point, "minus")
                            }

                            context is SpDpTpActivity -> {
                                context.updateWallet(point, "minus")
                            }

                            context is PanelGroupActivity -> {
                                context.updateWallet(point, "minus")
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                    // A 401 opens AuthDashboardActivity from this context. The bid stays in the
                    // list and no points change.
                    context.startActivity(Intent(context, AuthDashboardActivity::class.java))
                } else {
                    holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                    // Any other code expects a JSON error body with a "message" field, shown as a
                    // long toast. A missing body or missing field throws, and the catch below
                    // shows the generic server_error text instead.
                    val message: String
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        message = jObjError.getString("message")
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        // missing or unparsable error body: show the generic text
                        Toast.makeText(
                            context,
                            context.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Network or response-conversion failures land here. The list and the wallet are left
            // unchanged.
            override fun onFailure(call: Call<AllTempBidResponse>, t: Throwable) {
                holder.itemBinding.gameAddItemProgress.visibility = View.GONE
                Toast.makeText(
                    context,
                    context.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    override fun getItemCount(): Int {
        return addBidDataList.size
    }

    /**
     * defaultTypeTextColors is read once from the freshly inflated layout, before any bind
     * recolours it, so onBindViewHolder can restore it. Without that reset, a recycled view would
     * keep the green or red of the row it showed earlier.
     */
    class ViewHolder(binding: GameAddItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: GameAddItemBinding = binding
        val defaultTypeTextColors = binding.gameTypeTxt.textColors
    }
}
