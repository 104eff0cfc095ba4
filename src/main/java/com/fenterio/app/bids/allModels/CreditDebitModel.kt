/*
 * Holds one credit or debit record; the amounts, date and time are plain strings, so parse them
 * before doing arithmetic.
 */
package com.fenterio.app.bids.allModels

data class CreditDebitModel(
    val id: String,
    val type: String,
    val debit: String,
    val credit: String,
    val transid: String,
    val adddate: String,
    val addtime: String,
    val txnnumber: String,
    val txnref: String
)
