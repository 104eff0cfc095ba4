package com.fenterio.app.auth

const val KEY_STATE = "download_state"

const val KEY_DOWNLOAD_ID = "download_id"
