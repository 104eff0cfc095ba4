package com.fenterio.app.wallet

import android.app.Activity
import android.os.Looper
import android.view.View
import com.fenterio.app.api.RestManager
import com.fenterio.app.waitUntil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.robolectric.Shadows.shadowOf

/** Waits until every request the screens sent has been answered and its callback has run. */
fun settle() {
    RestManager.getInstance()
    val retrofit = RestManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit
    val client = retrofit.callFactory() as OkHttpClient
    var quiet = 0
    waitUntil(what = "the stand-in's answers") {
        val idle = client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
        quiet = if (idle) quiet + 1 else 0
        quiet >= 3
    }
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()
