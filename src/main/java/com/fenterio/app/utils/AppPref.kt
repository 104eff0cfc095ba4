/*
 * Keeps a fixed set of named values in the store returned by Preference.getPreference, through
 * static getter and setter pairs on the companion. Each pair shares one private key constant.
 * String pairs go through the private get and put, and the audio-muted flag through its own
 * boolean calls. CommonUtil.notAuthorized clears the whole store, after which every getter gives
 * its default again.
 */
package com.fenterio.app.utils

import android.content.Context

/**
 * Session and selection values, all in Preference's file. Strings read "" and booleans false
 * when unset.
 */
class AppPref {
    companion object {
        /**
         * These key strings are what is stored; renaming one makes values saved under the old key
         * unreadable through these methods.
         */
        private const val USER_DATA = "user_data"
        private const val USER_TOKEN = "user_token"
        private const val USER_ID = "user_id"
        private const val USER_NAME = "user_name"
        private const val USER_MOB = "user_mob"
        private const val USER_WALLET = "user_wallet"
        private const val MPIN = "mpin"
        private const val FIRE_TOKEN = "fire_token"
        private const val GAME_ID = "game_id"
        private const val GAME_NAME = "game_name"
        private const val MAIN_GAME = "main_game"
        private const val GAME_DATA = "game_data"
        private const val IS_AUDIO_MUTED = "is_audio_muted"
        private const val LAST_NOT_ID = "last_not_id"
        private const val MAIN_SETTING = "main_setting"

        /**
         * The elvis operator turns a null result into "", so callers always get a non-null String.
         */
        private fun get(context: Context, key: String): String =
            Preference.getPreference(context).getString(key, "") ?: ""

        private fun put(context: Context, key: String, value: String) {
            // Each setter makes and applies its own edit; nothing here batches several writes
            // together.
            Preference.getPreference(context).edit().putString(key, value).apply()
        }

        fun getUserData(context: Context): String = get(context, USER_DATA)
        fun setUserData(context: Context, value: String) = put(context, USER_DATA, value)

        /**
         * GameRatesFragment reads this to authorize its rates request.
         */
        fun getUserToken(context: Context): String = get(context, USER_TOKEN)
        fun setUserToken(context: Context, value: String) = put(context, USER_TOKEN, value)

        fun getUserId(context: Context): String = get(context, USER_ID)
        fun setUserId(context: Context, value: String) = put(context, USER_ID, value)

        fun getUserName(context: Context): String = get(context, USER_NAME)
        fun setUserName(context: Context, value: String) = put(context, USER_NAME, value)

        fun getUserMob(context: Context): String = get(context, USER_MOB)
        fun setUserMob(context: Context, value: String) = put(context, USER_MOB, value)

        fun getUserWallet(context: Context): String = get(context, USER_WALLET)
        fun setUserWallet(context: Context, value: String) = put(context, USER_WALLET, value)

        fun getMpin(context: Context): String = get(context, MPIN)
        fun setMpin(context: Context, value: String) = put(context, MPIN, value)

        fun getFireToken(context: Context): String = get(context, FIRE_TOKEN)
        fun setFireToken(context: Context, value: String) = put(context, FIRE_TOKEN, value)

        /**
         * Game id and name are written by separate calls; nothing here keeps them in step.
         */
        fun getGameID(context: Context): String = get(context, GAME_ID)
        fun setGameID(context: Context, value: String) = put(context, GAME_ID, value)

        fun getGameName(context: Context): String = get(context, GAME_NAME)
        fun setGameName(context: Context, value: String) = put(context, GAME_NAME, value)

        fun getMainGame(context: Context): String = get(context, MAIN_GAME)
        fun setMainGame(context: Context, value: String) = put(context, MAIN_GAME, value)

        fun getGameData(context: Context): String = get(context, GAME_DATA)
        fun setGameData(context: Context, value: String) = put(context, GAME_DATA, value)

        fun getLastNotId(context: Context): String = get(context, LAST_NOT_ID)
        fun setLastNotId(context: Context, value: String) = put(context, LAST_NOT_ID, value)

        /**
         * MAIN_SETTING has a setter only; nothing here reads it back.
         */
        fun setMainSetting(context: Context, value: String) = put(context, MAIN_SETTING, value)

        /**
         * The boolean uses getBoolean with a false default, kept apart from the string helpers.
         */
        fun getIsAudioMuted(context: Context): Boolean =
            Preference.getPreference(context).getBoolean(IS_AUDIO_MUTED, false)

        fun setIsAudioMuted(context: Context, value: Boolean) {
            Preference.getPreference(context).edit().putBoolean(IS_AUDIO_MUTED, value).apply()
        }
    }
}
