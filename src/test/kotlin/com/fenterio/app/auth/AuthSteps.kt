package com.fenterio.app.auth

import android.app.Activity
import android.widget.EditText
import `in`.aabhasjindal.otptextview.OtpTextView

/** Types a code into an OTP/MPIN box (its one text field). */
fun Activity.typeCode(id: Int, code: String) =
    (findViewById<OtpTextView>(id).getChildAt(0) as EditText).setText(code)
