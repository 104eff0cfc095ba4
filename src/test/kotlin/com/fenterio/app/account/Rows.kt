package com.fenterio.app.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row of [list] that shows [text]. */
fun rowWith(list: RecyclerView, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { com.fenterio.app.visibleTexts(it).contains(text) }
