/*
 * Four outcomes of checking whether fingerprint authentication can be used.
 */
package com.fenterio.app.auth

enum class FingerprintStatus {
    AVAILABLE, NO_HARDWARE, NOT_ENROLLED, NOT_SUPPORTED
}
