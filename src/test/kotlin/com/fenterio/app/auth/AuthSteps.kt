package com.fenterio.app.auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.fenterio.app.next
import com.fenterio.app.waitUntil
import `in`.aabhasjindal.otptextview.OtpTextView
import org.robolectric.Shadows.shadowOf

/** Waits for the stand-in's answer to start the next screen, then shows that screen. */
fun <T : Activity> awaitNext(from: Activity, cls: Class<T>): T {
    waitUntil(what = "${from.javaClass.simpleName} to start ${cls.simpleName}") {
        shadowOf(from).peekNextStartedActivity() != null
    }
    return next(from, cls)
}

/** Types into a field as a person would. */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Types a code into an OTP/MPIN box (its one text field). */
fun Activity.typeCode(id: Int, code: String) =
    (findViewById<OtpTextView>(id).getChildAt(0) as EditText).setText(code)

fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

/** A 10-digit mobile number not yet registered on the stand-in. */
fun freshPhone(): String = "8" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')
