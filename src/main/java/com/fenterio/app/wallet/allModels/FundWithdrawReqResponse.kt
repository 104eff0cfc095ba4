/*
 * Pairs status and msg strings with a list of FundWithdrawReqModel entries.
 */
package com.fenterio.app.wallet.allModels

import java.util.ArrayList

/**
 * The val fixes only the list reference; the java.util.ArrayList itself can still be changed.
 */
data class FundWithdrawReqResponse(
    val status:String,
    val msg:String,
    val walletrecordshistory: ArrayList<FundWithdrawReqModel>
)
