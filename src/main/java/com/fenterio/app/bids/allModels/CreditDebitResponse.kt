package com.fenterio.app.bids.allModels

// Main response model
data class CreditDebitResponse(
    val status: String,
    val msg: String,
    val showresult: String,
    val walletrecordshistory: ArrayList<CreditDebitModel>
)
