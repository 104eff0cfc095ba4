package com.fenterio.app.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.fenterio.app.R
import com.fenterio.app.auth.AuthDashboardActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The shared progress dialog, the 401 handler, date and number formatting, and the settings
 * loaded from main-settings. The settings live in memory only; each is read and written both as
 * a property and through getX()/setX(), and the JvmNames keep the two forms apart on the JVM.
 */
class CommonUtil {
    companion object {
        private var progressDialog: AlertDialog? = null

        @get:JvmName("minimumBetValue") @set:JvmName("minimumBetValue")
        var minimumBet = 0
        fun getMinimumBet(): Int = minimumBet
        fun setMinimumBet(value: Int) { minimumBet = value }

        @get:JvmName("maximumBetValue") @set:JvmName("maximumBetValue")
        var maximumBet = 0
        fun setMaximumBet(value: Int) { maximumBet = value }

        @get:JvmName("minimumDepositValue") @set:JvmName("minimumDepositValue")
        var minimumDeposit = ""
        fun getMinimumDeposit(): String = minimumDeposit
        fun setMinimumDeposit(value: String) { minimumDeposit = value }

        @get:JvmName("maximumDepositValue") @set:JvmName("maximumDepositValue")
        var maximumDeposit = ""
        fun getMaximumDeposit(): String = maximumDeposit
        fun setMaximumDeposit(value: String) { maximumDeposit = value }

        @get:JvmName("minimumWithdrawValue") @set:JvmName("minimumWithdrawValue")
        var minimumWithdraw = ""
        fun setMinimumWithdraw(value: String) { minimumWithdraw = value }

        @get:JvmName("maximumWithdrawValue") @set:JvmName("maximumWithdrawValue")
        var maximumWithdraw = ""
        fun setMaximumWithdraw(value: String) { maximumWithdraw = value }

        @get:JvmName("walletAllowedValuesValue") @set:JvmName("walletAllowedValuesValue")
        var walletAllowedValues = ""
        fun getWalletAllowedValues(): String = walletAllowedValues
        fun setWalletAllowedValues(value: String) { walletAllowedValues = value }

        @get:JvmName("qrImageValue") @set:JvmName("qrImageValue")
        var qrImage = ""
        fun setQrImage(value: String) { qrImage = value }

        @get:JvmName("shareMsgLinkValue") @set:JvmName("shareMsgLinkValue")
        var shareMsgLink = ""
        fun getShareMsgLink(): String = shareMsgLink
        fun setShareMsgLink(value: String) { shareMsgLink = value }

        @get:JvmName("headlineValue") @set:JvmName("headlineValue")
        var headline = ""
        fun setHeadline(value: String) { headline = value }

        @get:JvmName("isVendorValue") @set:JvmName("isVendorValue")
        var isVendor = false
        fun setVendor(value: Boolean) { isVendor = value }

        /** Shows the one shared, non-cancelable progress dialog, replacing any earlier one. */
        fun showProgressDialog(activity: Activity) {
            hideProgressDialog()
            if (activity.isFinishing) return
            progressDialog = AlertDialog.Builder(activity)
                .setView(R.layout.progress_dialog)
                .setCancelable(false)
                .create()
            progressDialog?.show()
        }

        /** Dismisses the shared dialog; does nothing when none is showing. */
        fun hideProgressDialog() {
            try {
                if (progressDialog?.isShowing == true) progressDialog?.dismiss()
            } catch (_: IllegalArgumentException) {
                // The dialog's window went with its activity
            }
            progressDialog = null
        }

        /** On a 401: drops the stored login and restarts at the auth screen. */
        fun notAuthorized(activity: Activity) {
            hideProgressDialog()
            Preference.getPreference(activity).edit().clear().apply()
            val intent = Intent(activity, AuthDashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }

        /** Reformats a date as given, with no zone conversion; null gives "". */
        @Throws(ParseException::class)
        fun formatDate(date: String?, inPattern: String, outPattern: String): String {
            if (date == null) return ""
            val parsed = SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date)!!
            return SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed)
        }

        /** Reformats a time such as "15:30:00" to "03:30 PM"; text that does not parse is kept. */
        fun formatDate2(time: String?, inPattern: String, outPattern: String): String {
            return try {
                formatDate(time, inPattern, outPattern)
            } catch (_: ParseException) {
                time ?: ""
            }
        }

        /** Two decimals with a dot, so the result parses back with toDouble(). */
        fun roundTheNumber(value: Double): String = String.format(Locale.US, "%.2f", value)

        /** True when any character occurs more than once. */
        fun checkStringRepetition(text: String): Boolean = text.toSet().size != text.length

        fun getFileNameFromUrl(url: String): String = url.substringBefore('?').substringAfterLast('/')
    }
}
