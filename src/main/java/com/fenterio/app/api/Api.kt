/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one path, one verb
 * and its header, query, path or body values to a response model that Gson fills in. Methods
 * return an unexecuted Call, so nothing reaches the network until the caller runs execute or
 * enqueue, and each Call can run only once. Most methods take the Authorization header value as a
 * plain String that Retrofit sends unchanged, so callers must pass the complete header value.
 * Paths are relative and resolve against the base URL that RestManager configures.
 */
package com.fenterio.app.api

import com.fenterio.app.account.allModels.AddFeedbackModel
import com.fenterio.app.account.allModels.NotificationResponseModel
import com.fenterio.app.account.allModels.UpdatePasswordModel
import com.fenterio.app.account.allModels.UpdateProfileModel
import com.fenterio.app.allGames.allModels.GameDetailResponse
import com.fenterio.app.auth.allModels.AppSettingResponse
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.auth.allModels.ForgotPassParamModel
import com.fenterio.app.auth.allModels.LoginParamModel
import com.fenterio.app.auth.allModels.RateParamModel
import com.fenterio.app.auth.allModels.RegisterParamModel
import com.fenterio.app.bids.allModels.BiddingHistoryResponse
import com.fenterio.app.bids.allModels.ResultHistResponse
import com.fenterio.app.bids.allModels.WinHistoryResponse
import com.fenterio.app.chat.models.ChatInitResponse
import com.fenterio.app.chat.models.ChatMessagesResponse
import com.fenterio.app.common.allModels.AddTempBidChoicePannaParamModel
import com.fenterio.app.common.allModels.AddTempBidDigitBasedParamModel
import com.fenterio.app.common.allModels.AddTempBidGrpJodiParamModel
import com.fenterio.app.common.allModels.AddTempBidMotorParamModel
import com.fenterio.app.common.allModels.AddTempBidOddEvenParamModel
import com.fenterio.app.common.allModels.AddTempBidPanelGrpParamModel
import com.fenterio.app.common.allModels.AddTempBidParamModel
import com.fenterio.app.common.allModels.AddTempBidRedBracketParamModel
import com.fenterio.app.common.allModels.AddTempBidResponse
import com.fenterio.app.common.allModels.AddTempBidSPDPBulkParamModel
import com.fenterio.app.common.allModels.AddTempBidSPDPTPParamModel
import com.fenterio.app.common.allModels.AddTempBidTwoDigitPanelParamModel
import com.fenterio.app.common.allModels.AllTempBidResponse
import com.fenterio.app.common.allModels.ContactSettingResponse
import com.fenterio.app.common.allModels.GameRatesResponse
import com.fenterio.app.common.allModels.MainSettingResponse
import com.fenterio.app.common.allModels.NotificationTokenParamModel
import com.fenterio.app.common.allModels.SendOtpParamModel
import com.fenterio.app.common.allModels.SendOtpResponseModel
import com.fenterio.app.common.allModels.StaticPageResponse
import com.fenterio.app.common.allModels.StoreBidParamModel
import com.fenterio.app.common.allModels.SuccessResponse
import com.fenterio.app.dashboard.allModels.AllGamesResponse
import com.fenterio.app.dashboard.allModels.DashboardResponse
import com.fenterio.app.dashboard.allModels.NotificationSettingParamModel
import com.fenterio.app.dashboard.allModels.NotificationSettingResponse
import com.fenterio.app.dashboard.allModels.SliderResponse
import com.fenterio.app.vendor.allModels.CustomerBidsResponse
import com.fenterio.app.vendor.allModels.CustomerWinsResponse
import com.fenterio.app.vendor.allModels.VendorStatsResponse
import com.fenterio.app.vendor.allModels.VendorUsersResponse
import com.fenterio.app.videos.allModels.HowToPlayResponse
import com.fenterio.app.videos.allModels.VideosResponse
import com.fenterio.app.wallet.allModels.FundWithdrawReqParam
import com.fenterio.app.wallet.allModels.GeneratePayParamModel
import com.fenterio.app.wallet.allModels.GenerateUpiReqResponse
import com.fenterio.app.wallet.allModels.OfferSettingResponse
import com.fenterio.app.wallet.allModels.ReqPayParamModel
import com.fenterio.app.wallet.allModels.ReqPayResponse
import com.fenterio.app.wallet.allModels.TransactionDetailResponse
import com.fenterio.app.wallet.allModels.VerifyVpaParamModel
import com.fenterio.app.wallet.allModels.VerifyVpaResponse
import com.fenterio.app.wallet.allModels.WithdrawHisResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime through create in RestManager. Every method needs
 * exactly one HTTP verb annotation and every parameter needs its own annotation, or that method
 * fails when Retrofit first parses it.
 */
interface Api {

    /**
     * The three auth calls send their parameter model as a JSON body through the Gson converter
     * and carry no Authorization header, so they can run before any token exists. All three parse
     * into CustomerResponseModel.
     */
    @POST("api/v2/customer/auth/register")
    fun registerCustomer(
        @Body registerParamModel: RegisterParamModel
    ): Call<CustomerResponseModel>

    @POST("api/v2/customer/auth/login")
    fun loginCustomer(
        @Body loginParamModel: LoginParamModel
    ): Call<CustomerResponseModel>

    @POST("api/v2/customer/auth/forgot-password")
    fun forgotPassword(
        @Body forgotPassParamModel: ForgotPassParamModel
    ): Call<CustomerResponseModel>

    /**
     * The OTP request is also unauthenticated, but unlike the auth calls it parses into its own
     * SendOtpResponseModel.
     */
    @POST("api/v2/customer/common/send-otp")
    fun sendOtp(@Body sendOtpParamModel: SendOtpParamModel): Call<SendOtpResponseModel>

    /**
     * Only the Authorization header is sent, and the profile comes back in the same
     * CustomerResponseModel that login returns.
     */
    @GET("api/v2/customer/profile")
    fun customerProfile(@Header("Authorization") auth: String): Call<CustomerResponseModel>

    /**
     * appVersion is a non-null query value. Retrofit drops a query parameter only when it is null,
     * so an empty string still goes out as "appVersion=".
     */
    @GET("api/v2/customer/dashboard")
    fun dashboard(
        @Header("Authorization") auth: String,
        @Query("appVersion") appVersion: String
    ): Call<DashboardResponse>

    /**
     * startFrom is passed through verbatim; the format the server reads is decided by the callers,
     * not here.
     */
    @GET("api/v2/customer/vendor-stats")
    fun vendorStats(
        @Header("Authorization") auth: String,
        @Query("startFrom") startFrom: String,
    ): Call<VendorStatsResponse>

    /**
     * Paging is by page number only, passed as a String. No limit is sent, so the page size is
     * whatever the server applies.
     */
    @GET("api/v2/customer/my-customers")
    fun vendorUsers(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
    ): Call<VendorUsersResponse>

    /**
     * This is a GET with the customer id placed in the path and URL-encoded by Retrofit. The reply
     * is parsed as the same VendorUsersResponse as the user list.
     */
    @GET("api/v2/customer/customer-block-status/{id}")
    fun blockUnblockCustomers(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
    ): Call<VendorUsersResponse>


    /**
     * All five filters are required non-null Strings, so every request carries every key, empty or
     * not. The parameter is named biddingFor because "for" is a Kotlin keyword; the query key
     * itself stays "for".
     */
    @GET("api/v2/customer/report/bid-history-report")
    fun getBiddingHistory(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("startFrom") startFrom: String,
        @Query("endTo") endTo: String,
        @Query("playedGameType") playedGameType: String,
        @Query("for") biddingFor: String
    ): Call<BiddingHistoryResponse>

    /**
     * Uses the same page, date window and "for" keys as the bid report, but without
     * playedGameType, on the my-customers path.
     */
    @GET("api/v2/customer/my-customers/bids")
    fun getCustomerBids(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("startFrom") startFrom: String,
        @Query("endTo") endTo: String,
        @Query("for") biddingFor: String
    ): Call<CustomerBidsResponse>

    /**
     * This and getWinningHistory request the same winning-history path with the same query keys.
     * They parse the reply into different models, CustomerWinsResponse here and WinHistoryResponse
     * there, and each model reads only the fields it declares from that JSON.
     */
    @GET("api/v2/customer/report/winning-history-report")
    fun getCustomerWins(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("startFrom") startFrom: String,
        @Query("endTo") endTo: String,
        @Query("for") biddingFor: String
    ): Call<CustomerWinsResponse>


    @GET("api/v2/customer/played-game-results")
    fun getResultHistory(
        @Header("Authorization") auth: String,
        @Query("resultDate") resultDate: String,
        @Query("type") type: String
    ): Call<ResultHistResponse>

    /**
     * Wallet history adds walletType to the usual page, date range and "for" keys. It parses into
     * WinHistoryResponse, the same model as the winning report.
     */
    @GET("api/v2/customer/report/wallet-history-report")
    fun getWalletHistory(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("startFrom") startFrom: String,
        @Query("endTo") endTo: String,
        @Query("walletType") walletType: String,
        @Query("for") biddingFor: String
    ): Call<WinHistoryResponse>

    @GET("api/v2/customer/report/winning-history-report")
    fun getWinningHistory(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("startFrom") startFrom: String,
        @Query("endTo") endTo: String,
        @Query("for") biddingFor: String
    ): Call<WinHistoryResponse>

    /**
     * Withdrawals are filtered only by page number and the "for" key; no date range is sent.
     */
    @GET("api/v2/customer/report/withdrawal-history-report")
    fun getWithdrawHistory(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("for") biddingFor: String,
    ): Call<WithdrawHisResponse>

    @GET("api/v2/customer/sliders")
    fun sliders(
        @Header("Authorization") auth: String
    ): Call<SliderResponse>

    /**
     * The vendor request is a GET with no body, and its reply is parsed as SliderResponse, so
     * callers read the outcome from that model's fields.
     */
    @GET("api/v2/customer/enable-vendor-request")
    fun becomeVendorRequest(
        @Header("Authorization") auth: String
    ): Call<SliderResponse>


    @GET("api/v2/customer/how-to-play")
    fun getHowToPLay(
        @Header("Authorization") auth: String
    ): Call<HowToPlayResponse>

    /**
     * The two static-page calls differ only in the fixed slug at the end of the path and share
     * StaticPageResponse. Each further page needs its own method with its own fixed path.
     */
    @GET("api/v2/get-static-page/rules-and-regulations")
    fun rulesRegulations(
        @Header("Authorization") auth: String
    ): Call<StaticPageResponse>

    @GET("api/v2/get-static-page/money-withdraw-policy")
    fun moneyWithdrawPolicy(
        @Header("Authorization") auth: String
    ): Call<StaticPageResponse>


    @GET("api/v2/customer/main-settings")
    fun getMainSetting(
        @Header("Authorization") auth: String
    ): Call<MainSettingResponse>


    //get allGames
    @GET("api/v2/customer/game")
    fun allGames(
        @Header("Authorization") auth: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("type") type: String,
        @Query("sortBy") sortBy: String,
        @Query("sortOrder") sortOrder: String,
    ): Call<AllGamesResponse>


    //get specific game details
    @GET("api/v2/customer/game/{id}")
    fun gameDetail(
        @Header("Authorization") auth: String,
        @Path("id") id: String
    ): Call<GameDetailResponse>


    //get specific game detail Notifications setting
    @GET("api/v2/customer/game-notifications-setting")
    fun getNotificationSetting(
        @Header("Authorization") auth: String,
        @Query("gameType") gameType: String
    ): Call<NotificationSettingResponse>

    //update specific game detail Notifications setting
    @PATCH("api/v2/customer/game-notifications-setting")
    fun updateNotificationSetting(
        @Header("Authorization") auth: String,
        @Body notificationSettingParamModel: NotificationSettingParamModel
    ): Call<NotificationSettingResponse>


    //updateProfile
    @PATCH("api/v2/customer/auth/update-profile")
    fun updateProfile(
        @Header("Authorization") auth: String,
        @Body updateProfileModel: UpdateProfileModel
    ): Call<CustomerResponseModel>


    //updatePassword
    @PATCH("api/v2/customer/auth/update-password")
    fun updatePassword(
        @Header("Authorization") auth: String,
        @Body updatePasswordModel: UpdatePasswordModel
    ): Call<CustomerResponseModel>

    //updateTokenNoti
    @PATCH("api/v2/customer/auth/update-token")
    fun updateNotificationToken(
        @Header("Authorization") auth: String,
        @Body notificationTokenParamModel: NotificationTokenParamModel
    ): Call<NotificationSettingResponse>

    //get appSettings
    @GET("api/v2/customer/app-settings")
    fun appSetting(
        @Header("Authorization") auth: String
    ): Call<AppSettingResponse>

    //get ContactUs setting
    @GET("api/v2/customer/contact-settings")
    fun getContactSetting(): Call<ContactSettingResponse>


    //get allVideos
    @GET("gamevideo.php")
    fun getVideos(): Call<VideosResponse>


    //get Game Rates
    @GET("api/v2/customer/game/game-rates")
    fun getGameRates(
        @Header("Authorization") auth: String
    ): Call<GameRatesResponse>


    /**
     * Notices take only a startFrom value and no page number.
     */
    @GET("api/v2/customer/notices")
    fun getNotifications(
        @Header("Authorization") auth: String,
        @Query("startFrom") startFrom: String
    ): Call<NotificationResponseModel>


    /**
     * Logout is a POST with no body; only the Authorization header identifies the session.
     */
    @POST("api/v2/customer/auth/logout")
    fun logoutCustomer(
        @Header("Authorization") auth: String
    ): Call<CustomerResponseModel>

    //Add Feedback
    @POST("api/v2/customer/feedback")
    fun submitFeedback(
        @Header("Authorization") auth: String,
        @Body addFeedbackModel: AddFeedbackModel
    ): Call<GameRatesResponse>

    //submitFundWithdraw
    @POST("api/v2/customer/withdraw-fund")
    fun withdrawFundReq(
        @Header("Authorization") auth: String,
        @Body fundWithdrawReqParam: FundWithdrawReqParam
    ): Call<GameRatesResponse>


    //offerSetting
    @GET("api/v2/customer/offers-setting")
    fun offerSetting(
        @Header("Authorization") auth: String
    ): Call<OfferSettingResponse>


    //Temp Bidding Api

    @POST("api/v2/customer/game/cart/temporary-bid")
    fun addTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidParamModel
    ): Call<AddTempBidResponse>

    //Odd Even
    @POST("api/v2/customer/game/odd-even-single-digit")
    fun addOddEvenTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidOddEvenParamModel
    ): Call<AddTempBidResponse>

    //Choice Panna
    @POST("api/v2/customer/game/choice-panna")
    fun addChoicePannaTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidChoicePannaParamModel
    ): Call<AddTempBidResponse>

    //Panel Group
    @POST("api/v2/customer/game/panel-group")
    fun addPanelGrpTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidPanelGrpParamModel
    ): Call<AddTempBidResponse>

    /**
     * Like the other game-variant bid calls around it, this posts its own parameter model as JSON
     * to a variant-specific path. The reply is parsed into the shared AddTempBidResponse, so that
     * model has to carry whatever any variant returns.
     */
    @POST("api/v2/customer/game/digit-based-jodi")
    fun addDigitBasedJodiTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidDigitBasedParamModel
    ): Call<AddTempBidResponse>

    /**
     * The parameter model is serialized as-is by Gson, so its field names form the JSON keys this
     * path receives.
     */
    @POST("api/v2/customer/game/single-double-triple-panna")
    fun addSPDPTPTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidSPDPTPParamModel
    ): Call<AddTempBidResponse>


    //SPDP Motor
    @POST("api/v2/customer/game/motor-panna")
    fun addSPDPMotorTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidMotorParamModel
    ): Call<AddTempBidResponse>


    //SPDP Bulk
    @POST("api/v2/customer/game/bulk-panna")
    fun addSPDPBulkTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidSPDPBulkParamModel
    ): Call<AddTempBidResponse>

    /**
     * Follows the same pattern: a variant-specific model in, AddTempBidResponse out.
     */
    @POST("api/v2/customer/game/group-jodi")
    fun addGroupJodiTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidGrpJodiParamModel
    ): Call<AddTempBidResponse>


    //Two Digit Panna
    @POST("api/v2/customer/game/panel-two-digit")
    fun addTwoDigitPanelTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidTwoDigitPanelParamModel: AddTempBidTwoDigitPanelParamModel
    ): Call<AddTempBidResponse>

    //Red Bracket Panna
    @POST("api/v2/customer/game/red-bracket")
    fun addRedBracketTempBid(
        @Header("Authorization") auth: String,
        @Body addTempBidParamModel: AddTempBidRedBracketParamModel
    ): Call<AddTempBidResponse>


    /**
     * Reads cart entries by a bidId sent as a query value, while deleteTempBid identifies its
     * entry through the path. This call, deleteTempBid and storeBid all parse into
     * AllTempBidResponse, so the cart view can be refreshed from any of the three replies.
     */
    @GET("api/v2/customer/game/cart/temporary-bid")
    fun getTempBid(
        @Header("Authorization") auth: String,
        @Query("bidId") bidId: String
    ): Call<AllTempBidResponse>

    /**
     * Sent as a DELETE with the id in the path and no body.
     */
    @DELETE("api/v2/customer/game/cart/temporary-bid/delete/{id}")
    fun deleteTempBid(
        @Header("Authorization") auth: String,
        @Path("id") id: String
    ): Call<AllTempBidResponse>

    /**
     * Posts StoreBidParamModel to the cart bid path, and the reply uses the same
     * AllTempBidResponse as the cart reads.
     */
    @POST("api/v2/customer/game/cart/bid")
    fun storeBid(
        @Header("Authorization") auth: String,
        @Body storeBidParamModel: StoreBidParamModel
    ): Call<AllTempBidResponse>

    /**
     * Every text field must be wrapped in a RequestBody by the caller, and all are required, so a
     * message that replies to nothing still needs a body for replyToMessageId. The file part has
     * no name in its annotation, so the MultipartBody.Part passed in must carry its own form name,
     * as Retrofit requires. The reply is parsed as ChatMessagesResponse, the same model
     * getMessages uses.
     */
    @Multipart
    @POST("api/v2/customer/chat/messages/upload-file")
    fun sendMediaMessage(
        @Header("Authorization") auth: String,
        @Part("chatId") chatId: RequestBody,
        @Part("senderId") senderId: RequestBody,
        @Part("senderType") senderType: RequestBody,
        @Part("type") type: RequestBody,
        @Part("content") content: RequestBody,
        @Part("clientTempId") clientTempId: RequestBody,
        @Part("replyToMessageId") replyToMessageId: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ChatMessagesResponse>

    @POST("api/v2/customer/request-upi-payment")
    fun requestPayment(
        @Header("Authorization") auth: String,
        @Body reqPayParamModel: ReqPayParamModel
    ): Call<ReqPayResponse>

    /**
     * This is the only path here under the v3 prefix; every other api path uses v2.
     */
    @POST("api/v3/customer/generate-upi-request")
    fun generateUpiReq(
        @Header("Authorization") auth: String,
        @Body generatePayParamModel: GeneratePayParamModel
    ): Call<GenerateUpiReqResponse>

    @POST("api/v2/customer/verify-vpa")
    fun verifyVpa(
        @Header("Authorization") auth: String,
        @Body verifyVpaParamModel: VerifyVpaParamModel
    ): Call<VerifyVpaResponse>

    /**
     * The order id is URL-encoded into the path, so a slash inside an id is escaped instead of
     * adding a path segment.
     */
    @GET("api/v2/customer/transaction-details/{orderId}")
    fun transactionDetail(
        @Header("Authorization") auth: String,
        @Path("orderId") orderId: String
    ): Call<TransactionDetailResponse>

    /**
     * Chat setup sends only the header, with no body or query.
     */
    @GET("api/v2/customer/chat/initialize-chat")
    fun chatInit(
        @Header("Authorization") auth: String
    ): Call<ChatInitResponse>

    /**
     * The review POST parses into ChatInitResponse, the same model as chat setup.
     */
    @POST("api/v2/customer/reviews")
    fun reviewAgent(
        @Header("Authorization") auth: String,
        @Body rateParamModel: RateParamModel
    ): Call<ChatInitResponse>

    /**
     * Combines the chat id in the path with a page number in the query, so paging applies within
     * one chat.
     */
    @GET("api/v2/customer/chat/messages/{chatId}")
    fun getMessages(
        @Header("Authorization") auth: String,
        @Path("chatId") chatId: String,
        @Query("page") page: String
    ): Call<ChatMessagesResponse>


    @FormUrlEncoded
    @POST("deleteAddedAmount.php")
    fun deleteBid(
        @Field("bidid") bidid: String
    ): Call<SuccessResponse>

}
