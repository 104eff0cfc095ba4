package com.fenterio.app.wallet

import android.app.Activity
import android.view.View

fun Activity.click(id: Int) = findViewById<View>(id).performClick()
