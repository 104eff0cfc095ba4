package com.fenterio.app.utils

import android.content.Context
import android.net.ConnectivityManager

object InternetConnectionCheck {
    /** True when there is an active network (a default network the system reports). */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork) != null
    }
}
