package com.fenterio.app.auth

private const val KEY_STATE = "download_state"

private const val KEY_DOWNLOAD_ID = "download_id"
