package com.fenterio.app.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.R
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.waitUntil

/** Opens the dashboard's side menu and taps the entry titled [title], as a person would. */
fun tapMenu(dash: DashboardActivity, title: String) {
    dash.findViewById<View>(R.id.menuIcon).performClick()
    val rows = dash.findViewById<RecyclerView>(R.id.sideRecycler)
    fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.menuTitleItem).text == title }
    // Entries below the drawer's height are reached by scrolling the list.
    waitUntil(what = "menu entry $title") { row() != null || rows.scrollBy(0, rows.height / 2).let { false } }
    row()!!.findViewById<View>(R.id.menuLayoutItem).performClick()
}

/** The row of [list] that shows [text]. */
fun rowWith(list: RecyclerView, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { com.fenterio.app.visibleTexts(it).contains(text) }
