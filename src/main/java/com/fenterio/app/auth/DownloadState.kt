/*
 * Four states a download can be in, ending at pending install permission.
 */
package com.fenterio.app.auth

enum class DownloadState {
    IDLE, DOWNLOADING, DOWNLOADED, INSTALL_PERMISSION_PENDING
}
