package com.fenterio.app.vendor

import android.app.Activity
import android.widget.TextView
import com.fenterio.app.Backend
import com.fenterio.stubs.Customer

/** A customer made vendor on the stand-in, and [n] customers registered with its code. */
fun vendorWithCustomers(n: Int, wallet: Int = 1000): Pair<Customer, List<Customer>> {
    val v = Backend.newCustomer(name = "Vendor Boss")
    val code = Backend.server.makeVendor(v.id)
    return v to (1..n).map { Backend.newCustomer(wallet, "Client $it", code) }
}

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
