package com.fenterio.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The one preferences file the app keeps. AppPref stores everything here, so clearing it at
 * logout removes the token, ids, MPIN and stored profile together.
 */
object Preference {
    private const val PREF_NAME = "fenterio_pref"

    fun getPreference(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}
