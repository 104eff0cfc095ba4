/*
 * Holds one contact settings record entirely as strings: phone and landline numbers, emails,
 * social links, an address, and coordinates that callers must parse into numbers themselves.
 */
package com.fenterio.app.common.allModels

data class ContactSettingModel(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val mobileNumber1: String,
    val mobileNumber2: String,
    val whatsappNumber: String,
    val landline1: String,
    val landline2: String,
    val email1: String,
    val email2: String,
    val facebook: String,
    val twitter: String,
    val youtube: String,
    val googlePlus: String,
    val instagram: String,
    val latitude: String,
    val longitude: String,
    val address: String
)
