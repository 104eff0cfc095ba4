package com.fenterio.app.vendor

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.stubs.Customer

private var phones = 8000000000L + (System.nanoTime() % 100000) * 1000

/** A customer made vendor on the stand-in, and [n] customers registered with its code. */
fun vendorWithCustomers(n: Int, wallet: Int = 1000): Pair<Customer, List<Customer>> {
    val v = Backend.newCustomer(name = "Vendor Boss")
    val code = Backend.server.makeVendor(v.id)
    return v to (1..n).map { Backend.server.addCustomer("Client $it", (phones++).toString(), walletBalance = wallet, vendorCode = code) }
}

/** The side menu's titles, each row bound as the menu's list binds it. */
fun menuRows(activity: Activity): List<View> {
    val rv = activity.findViewById<RecyclerView>(R.id.sideRecycler)
    val adapter = rv.adapter ?: return emptyList()
    return (0 until adapter.itemCount).map { i ->
        adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }
}

fun menuTitles(activity: Activity) = menuRows(activity).map { it.findViewById<TextView>(R.id.menuTitleItem).text.toString() }

/** Taps the side menu's row with that title. */
fun tapMenu(activity: Activity, title: String) {
    menuRows(activity).first { it.findViewById<TextView>(R.id.menuTitleItem).text == title }
        .findViewById<View>(R.id.menuLayoutItem).performClick()
}

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
