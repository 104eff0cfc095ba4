/*
 * Holds the server's base address and the relative paths of every endpoint the app calls, as
 * compile-time constants in a companion object so callers read them as WebConstant.LOGIN and the
 * like. Each path is written without a leading slash while BASE_URL ends in one, so joining the
 * two yields exactly one slash between host and path. Most paths sit under api/v2/customer, static
 * pages under api/v2/get-static-page, and one path under api/v3.
 */
package com.fenterio.app.api

class WebConstant {

    companion object {
        /**
         * Any path added below must stay relative and start without a slash, or the join with this
         * base no longer yields a single slash.
         */
        const val BASE_URL = "https://api.example/"
        const val LOGIN = "api/v2/customer/auth/login"
        const val REGISTER = "api/v2/customer/auth/register"
        const val SEND_OTP = "api/v2/customer/common/send-otp"
        const val FEEDBACK = "api/v2/customer/feedback"
        const val DASHBOARD = "api/v2/customer/dashboard"
        const val PROFILE = "api/v2/customer/profile"
        const val REVIEW_AGENT = "api/v2/customer/reviews"
        const val UPDATE_PROFILE = "api/v2/customer/auth/update-profile"
        const val CHANGE_PASSWORD = "api/v2/customer/auth/update-password"
        const val FORGOT_PASSWORD = "api/v2/customer/auth/forgot-password"
        const val UPDATE_NOTIFICATION_TOKEN = "api/v2/customer/auth/update-token"
        const val LOGOUT = "api/v2/customer/auth/logout"
        const val WALLET_HISTORY = "api/v2/customer/report/wallet-history-report"
        const val REQ_PAYMENT = "api/v2/customer/request-upi-payment"
        const val WITHDRAW_FUND = "api/v2/customer/withdraw-fund"
        const val TRANSACTION_DETAIL = "api/v2/customer/transaction-details"
        const val CONTACT_SETTING  = "api/v2/customer/contact-settings"
        const val OFFER_SETTING  = "api/v2/customer/offers-setting"
        const val DELETE_TEMP_BID = "api/v2/customer/game/cart/temporary-bid/delete"
        const val WITHDRAW_HISTORY = "api/v2/customer/report/withdrawal-history-report"
        const val WIN_HISTORY = "api/v2/customer/report/winning-history-report"
        /**
         * Holds the same path as WIN_HISTORY, so both names reach one endpoint, but editing one
         * value does not change the other.
         */
        const val CUSTOMER_WINS = "api/v2/customer/report/winning-history-report"
        const val BID_HISTORY = "api/v2/customer/report/bid-history-report"
        const val GAME_DETAIL = "api/v2/customer/game"
        /**
         * Shares its path with GAME_DETAIL, so the two names differ only at their call sites.
         */
        const val ALL_GAMES = "api/v2/customer/game"
        const val GAME_RATES = "api/v2/customer/game/game-rates"
        const val TEMP_BID = "api/v2/customer/game/cart/temporary-bid"
        const val STORE_BID = "api/v2/customer/game/cart/bid"
        const val BECOME_VENDOR = "api/v2/customer/enable-vendor-request"
        const val VENDOR_USERS = "api/v2/customer/my-customers"
        const val CUSTOMER_BIDS = "api/v2/customer/my-customers/bids"
        const val VENDOR_STATS  = "api/v2/customer/vendor-stats"
        const val BLOCK_UNBLOCK_CUSTOMERS  = "api/v2/customer/customer-block-status"
        const val RESULT_HISTORY  = "api/v2/customer/played-game-results"
        const val HOW_TO_PLAY  = "api/v2/customer/how-to-play"
        const val RULES_REGULATIONS  = "api/v2/get-static-page/rules-and-regulations"
        const val MONEY_WITHDRAW_POLICY  = "api/v2/get-static-page/money-withdraw-policy"
        const val APP_SETTING  = "api/v2/customer/app-settings"
        const val INITIATE_CHAT  = "api/v2/customer/chat/initialize-chat"
        const val GET_MESSAGES  = "api/v2/customer/chat/messages"
        const val POST_MEDIA_MESSAGE  = "api/v2/customer/chat/messages/upload-file"
        const val GET_NOTIFICATION_SETTING  = "api/v2/customer/game-notifications-setting"
        /**
         * Identical to GET_NOTIFICATION_SETTING, so reading and updating target one path and can
         * differ only in how the caller sends the request.
         */
        const val UPDATE_NOTIFICATION_SETTING  = "api/v2/customer/game-notifications-setting"
        const val NOTIFICATION_LIST  = "api/v2/customer/notices"
        const val MOTOR_TEMP_BID  = "api/v2/customer/game/motor-panna"
        const val SP_DP_TP_TEMP_BID  = "api/v2/customer/game/single-double-triple-panna"
        const val DIGIT_BASED_JODI_TEMP_BID  = "api/v2/customer/game/digit-based-jodi"
        const val TWO_DIGIT_PANEL_TEMP_BID  = "api/v2/customer/game/panel-two-digit"
        const val RED_BRACKET_TEMP_BID  = "api/v2/customer/game/red-bracket"
        const val GRP_JODI_TEMP_BID  = "api/v2/customer/game/group-jodi"
        const val ODD_EVEN_TEMP_BID  = "api/v2/customer/game/odd-even-single-digit"
        const val SPDP_BULK_TEMP_BID  = "api/v2/customer/game/bulk-panna"
        const val CHOICE_PANNA_TEMP_BID  = "api/v2/customer/game/choice-panna"
        const val PANEL_GRP_TEMP_BID  = "api/v2/customer/game/panel-group"
        const val SLIDERS = "api/v2/customer/sliders"
        const val MAIN_SETTING  = "api/v2/customer/main-settings"
        const val VERIFY_VPA  = "api/v2/customer/verify-vpa"
        /**
         * The only path on version v3, so a change to the v2 prefix elsewhere leaves this one as
         * it is.
         */
        const val GENERATE_UPI_REQ  = "api/v3/customer/generate-upi-request"
    }
}
