/*
 * Fills a RecyclerView of side-menu rows from a list of SideMenuModel items. Each row gets its
 * image loaded by Glide and its title set, and a tap passes that title to menuClicks on the
 * hosting activity. The receiving activity is chosen by the runtime type of the Context given to
 * the adapter, so taps only do something inside DashboardActivity, DashboardTwoActivity or
 * VendorDashboardActivity.
 */
package com.fenterio.app.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenterio.app.dashboard.allModels.SideMenuModel
import com.fenterio.app.databinding.SideMenuItemBinding
import com.fenterio.app.vendor.VendorDashboardActivity

import java.util.ArrayList

class SideMenuAdapter(
    private val context: Context, private val menuList: ArrayList<SideMenuModel>
) :
    RecyclerView.Adapter<SideMenuAdapter.ViewHolder>() {
    /**
     * Inflates against the parent with attachToRoot false, because RecyclerView attaches the row
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SideMenuItemBinding =
            SideMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menuItem = menuList[position]

        Glide.with(context)
            .load(menuItem.image)
            .into(holder.itemBinding.menuImageItem)

        holder.itemBinding.menuTitleItem.text = menuItem.title

        // If the context is any other type, the tap does nothing. The title string is the only
        // value each activity receives.
        holder.itemBinding.menuLayoutItem.setOnClickListener {
            when (context) {
                is DashboardActivity -> {
                    context.menuClicks(menuItem.title)
                }
                is DashboardTwoActivity -> {
                    context.menuClicks(menuItem.title)
                }

                is VendorDashboardActivity -> {
                    context.menuClicks(menuItem.title)
                }
            }
        }

    }


    override fun getItemCount(): Int {

        return menuList.size
    }

    class ViewHolder(binding: SideMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemBinding: SideMenuItemBinding

        init {
            itemBinding = binding
        }

    }

}
