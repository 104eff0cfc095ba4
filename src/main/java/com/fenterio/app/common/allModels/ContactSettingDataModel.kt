/*
 * Wrapper holding one non-null ContactSettingModel in its contactSetting property.
 */
package com.fenterio.app.common.allModels

data class ContactSettingDataModel(
    val contactSetting: ContactSettingModel
)
