/*
 * Lets the user into LoaderActivity only after the stored MPIN is matched or a strong biometric
 * succeeds, while checking the server's app settings to see if a newer APK must be downloaded and
 * installed first. onCreate wires the PIN field, login card, fingerprint button and logout link,
 * restores the download state, then sends the settings request. A version mismatch shows
 * updateLayout, which blocks all three entry paths, and starts a DownloadManager download. The
 * download is polled every 500 ms on the main looper; on success the flow goes through the
 * unknown-sources settings screen and onResume to the system installer. downloadState and
 * downloadId are the shared state and are saved across recreation.
 */
package com.fenterio.app.auth

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.AppSettingResponse
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.dashboard.LoaderActivity
import com.fenterio.app.databinding.ActivityMpinLoginBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.Preference
import `in`.aabhasjindal.otptextview.OTPListener
import java.io.File
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle key for downloadState's enum name, written in onSaveInstanceState and read back in
 * onCreate.
 */
const val KEY_STATE = "download_state"

/**
 * Bundle key for downloadId, saved and restored alongside KEY_STATE.
 */
const val KEY_DOWNLOAD_ID = "download_id"

class MpinLoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityMpinLoginBinding
    /**
     * Assigned only by onOTPComplete when the completed entry equals the stored MPIN, so the login
     * card check passes only after a matching full entry.
     */
    private var enteredMpin = ""
    private val FILE_NAME = "Matka777.apk"
    private val MIME_TYPE = "application/vnd.android.package-archive"
    private val PROVIDER_PATH = ".provider"
    /**
     * -1L means nothing has been enqueued; enqueueDownload needs a real id before it resumes
     * polling instead of enqueuing.
     */
    private var downloadId = -1L
    /**
     * Moves IDLE to DOWNLOADING, then to INSTALL_PERMISSION_PENDING or DOWNLOADED; a failed
     * download returns it to IDLE so a later enqueue can retry.
     */
    private var downloadState = DownloadState.IDLE
    /**
     * Set from appLink in downloadApkAPI; the permission callback reads it here because the
     * launcher result carries only the grant flag.
     */
    var url = ""
    /**
     * One main-looper handler for every poll runnable, so onDestroy can cancel all of them in a
     * single call.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. A denial does nothing, leaving the update layout shown with no
     * download.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                enqueueDownload(url)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back press is ignored on this screen
        onBackPressedDispatcher.addCallback {}


        binding.mPinEdit.otpListener = object : OTPListener {
            override fun onInteractionListener() {
            }

            override fun onOTPComplete(otp: String) {
                if (otp == AppPref.getMpin(this@MpinLoginActivity)) {
                    enteredMpin = otp
                    // While updateLayout is visible, a correct MPIN only records enteredMpin and
                    // navigation is blocked.
                    if (binding.updateLayout.visibility != View.VISIBLE) {
                        // Continue normal flow
                        CommonUtil.showProgressDialog(this@MpinLoginActivity)
                        val handler = Handler(Looper.getMainLooper())
                        // The one-second delay keeps the progress dialog visible before
                        // LoaderActivity opens; finish drops this screen from the back stack.
                        handler.postDelayed({
                            CommonUtil.hideProgressDialog()
                            startActivity(Intent(this@MpinLoginActivity, LoaderActivity::class.java))
                            finish()
                        }, 1000)
                    }
                } else {
                    Toast.makeText(this@MpinLoginActivity, "Incorrect MPIN", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Reuses the value captured by onOTPComplete, so tapping the card before a matching entry
        // shows the error toast.
        binding.mPinLoginCard.setOnClickListener {
            if (enteredMpin == AppPref.getMpin(this)) {
                if (binding.updateLayout.visibility != View.VISIBLE) {
                    // Continue normal flow
                    CommonUtil.showProgressDialog(this)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        CommonUtil.hideProgressDialog()
                        startActivity(Intent(this, LoaderActivity::class.java))
                        finish()
                    }, 1000)

                }
            } else {
                Toast.makeText(this, "Incorrect MPIN", Toast.LENGTH_SHORT).show()
            }
        }

        binding.goLoginAgainTxt.setOnClickListener {
            logoutAPI()
        }
        // With no saved state this gives IDLE and -1L; after recreation the saved values let
        // enqueueDownload resume polling the existing download rather than starting a second one.
        downloadState = DownloadState.valueOf(savedInstanceState?.getString(KEY_STATE) ?: "IDLE")
        downloadId = savedInstanceState?.getLong(KEY_DOWNLOAD_ID) ?: -1L
        handleKeyboardVisibility()
        // Runs on every creation, including recreation, so the settings request is sent again each
        // time.
        downloadApkAPI()
        // Only AVAILABLE opens the prompt; every other status just shows a toast.
        binding.fingerPrintButton.setOnClickListener {
            when (checkFingerprintStatus()) {
                FingerprintStatus.AVAILABLE -> {
                    showFingerprintPrompt()
                }

                FingerprintStatus.NO_HARDWARE -> {
                    showError("Fingerprint sensor not available on this device")
                }

                FingerprintStatus.NOT_ENROLLED -> {
                    showError("No fingerprint enrolled. Please add one in settings")
                }

                FingerprintStatus.NOT_SUPPORTED -> {
                    showError("Fingerprint authentication not supported")
                }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_STATE, downloadState.name)
        outState.putLong(KEY_DOWNLOAD_ID, downloadId)
    }

    /**
     * On HTTP 200 with status "success" it clears the preferences and opens LoginActivity; other
     * bodies show the server's message. For non-200 codes it reads "message" from the JSON error
     * body, and falls back to the server_error string on any exception.
     */
    private fun logoutAPI() {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call: retrofit2.Call<CustomerResponseModel> =
            api.logoutCustomer(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: retrofit2.Call<CustomerResponseModel>, response: Response<CustomerResponseModel>
            ) {
                CommonUtil.hideProgressDialog()
                if (response.code() == 200) {
                    val userResponse = response.body()!!
                    if (userResponse.status == "success") {
                        Preference.getPreference(this@MpinLoginActivity).edit().clear().apply()

                        startActivity(Intent(this@MpinLoginActivity, LoginActivity::class.java))
                        finish()
                    } else {
                        Toast.makeText(
                            this@MpinLoginActivity,
                            userResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    try {
                        // A missing error body throws from the !! here; the catch below turns that
                        // into the generic toast.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@MpinLoginActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@MpinLoginActivity,
                            getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }


            override fun onFailure(call: retrofit2.Call<CustomerResponseModel>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@MpinLoginActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Compares the server's appVersion with currentVersion as plain strings, so both "7" and "5"
     * show the update layout and only "6" leaves login open. The download starts only when appLink
     * is non-empty; an empty link shows the layout without filling its text. A 401 goes to
     * notAuthorized, and any other code is ignored.
     */
    private fun downloadApkAPI() {
        val currentVersion = "6"

        val api = RestManager.getInstance()
        val call: retrofit2.Call<AppSettingResponse> =
            api.appSetting(AppPref.getUserToken(this))
        call.enqueue(object : Callback<AppSettingResponse> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: retrofit2.Call<AppSettingResponse>,
                response: Response<AppSettingResponse>
            ) {
                if (response.code() == 200) {
                    val appSettingResponse = response.body()!!
                    if (appSettingResponse.status == "success") {
                        if (appSettingResponse.data.appVersion != currentVersion) {
                            binding.updateLayout.visibility = View.VISIBLE
                            if (!appSettingResponse.data.appLink.isNullOrEmpty()) {
                                binding.appVersion.text =
                                    "App V" + appSettingResponse.data.appVersion
                                binding.appVersionMessage.text =
                                    appSettingResponse.data.shareMessageAppLink
                                url = appSettingResponse.data.appLink
                                checkStoragePermissionInitial()
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@MpinLoginActivity)
                }
            }


            // A network failure leaves updateLayout hidden, so login stays available.
            override fun onFailure(call: retrofit2.Call<AppSettingResponse>, t: Throwable) {/*Nothing to do*/
            }
        })
    }

    /**
     * Through API 32 (S_V2) the write-storage permission is checked or requested first; on later
     * versions the download is enqueued without asking.
     */
    internal fun checkStoragePermissionInitial() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted
                enqueueDownload(url)
            } else {
                // Request the permission
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            enqueueDownload(url)
        }
    }

    /**
     * If a download is already running with a known id, as after recreation, only polling
     * restarts. Any other non-IDLE state returns without action, so one download runs at a time
     * and a new one starts only after a failure.
     */
    private fun enqueueDownload(url: String) {
        if (downloadState == DownloadState.DOWNLOADING && downloadId != -1L) {
            observeDownloadProgress(getSystemService(DOWNLOAD_SERVICE) as DownloadManager)
            return
        }
        if (downloadState != DownloadState.IDLE) return

        downloadState = DownloadState.DOWNLOADING

        val destination = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), FILE_NAME
        )

        // Removing an earlier file makes sure the fixed path that installApk opens refers to this
        // download.
        if (destination.exists()) destination.delete()

        val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(url.toUri()).setMimeType(MIME_TYPE)
            .setTitle("Downloading")
            .setDestinationInExternalFilesDir(
                this, Environment.DIRECTORY_DOWNLOADS, FILE_NAME
            )

        // This id is used by every poll query and is saved in onSaveInstanceState.
        downloadId = dm.enqueue(request)

        observeDownloadProgress(dm)
    }

    /**
     * The runnable re-posts itself every 500 ms until the download succeeds, fails or its row
     * disappears. A null cursor is retried, while a missing row stops polling and leaves
     * downloadState unchanged.
     */
    private fun observeDownloadProgress(downloadManager: DownloadManager) {

        pollHandler.post(object : Runnable {
            override fun run() {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)

                if (cursor == null) {
                    pollHandler.postDelayed(this, 500)
                    return
                }

                cursor.use {
                    if (it.moveToFirst()) {
                        val downloaded = it.getLong(
                            it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        )
                        val total = it.getLong(
                            it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        )
                        val status = it.getInt(
                            it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                        )

                        // The total stays unknown until the server reports a size, and the guard
                        // keeps the division below from dividing by zero.
                        if (total > 0) {
                            // Multiplying before dividing keeps integer math from truncating, e.g.
                            // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                            val progress = ((downloaded * 100) / total).toInt()
                            binding.downloadProgressBar.progress = progress
                            binding.progressUpdateTxt.text = "Downloaded $progress%"
                        }

                        // Pending, running and paused statuses match no branch and fall through to
                        // the re-post below.
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                binding.downloadProgressBar.progress = 100

                                // Returning inside use still closes the cursor and skips the
                                // re-post, so polling stops here.
                                showInstallOption()
                                return
                            }


                            DownloadManager.STATUS_FAILED -> {
                                binding.progressUpdateTxt.text = "Download failed"
                                // Going back to IDLE lets a later enqueueDownload call start a
                                // fresh download.
                                downloadState = DownloadState.IDLE
                                return
                            }
                        }
                    } else {
                        return
                    }
                }

                pollHandler.postDelayed(this, 500)
            }
        })
    }

    /**
     * Setting DOWNLOADED first stops onResume from launching the installer again. The FileProvider
     * authority is built from the package name plus PROVIDER_PATH, and the read grant lets the
     * installer open the content URI.
     */
    private fun installApk() {
        binding.progressUpdateTxt.text = "Installing"
        downloadState = DownloadState.DOWNLOADED

        val apkFile = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), FILE_NAME
        )

        val uri = FileProvider.getUriForFile(
            this@MpinLoginActivity, "com.fenterio.app" + PROVIDER_PATH, apkFile
        )

        startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, MIME_TYPE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Without install permission it records the pending state and opens this package's
     * unknown-sources settings page; onResume finishes the install once the user comes back with
     * it granted.
     */
    private fun showInstallOption() {

        if (!packageManager.canRequestPackageInstalls()) {
            downloadState = DownloadState.INSTALL_PERMISSION_PENDING
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, "package:$packageName".toUri()
                )
            )
            return
        }

        installApk()
    }

    override fun onResume() {
        super.onResume()
        // If the user returns without granting, the state stays pending and every later resume
        // checks again.
        if (downloadState == DownloadState.INSTALL_PERMISSION_PENDING) {
            if (packageManager.canRequestPackageInstalls()) {
                installApk()
            }
        }
    }

    override fun onDestroy() {
        // Removes queued poll runnables so none touch the binding after destruction; the download
        // itself keeps running in DownloadManager.
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * HW_UNAVAILABLE maps to NOT_SUPPORTED rather than NO_HARDWARE, and any unlisted code also
     * becomes NOT_SUPPORTED.
     */
    private fun checkFingerprintStatus(): FingerprintStatus {
        val biometricManager = BiometricManager.from(this)

        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {

            BiometricManager.BIOMETRIC_SUCCESS ->
                FingerprintStatus.AVAILABLE

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                FingerprintStatus.NOT_SUPPORTED

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                FingerprintStatus.NOT_ENROLLED

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                FingerprintStatus.NO_HARDWARE

            else ->
                FingerprintStatus.NOT_SUPPORTED
        }
    }

    /**
     * Callbacks run on the main executor. onAuthenticationFailed fires for each unrecognized
     * finger while the prompt stays open, and cancel or lockout arrive through
     * onAuthenticationError, which does nothing else here.
     */
    private fun showFingerprintPrompt() {

        val executor = ContextCompat.getMainExecutor(this)

        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // ✅ Authentication success; like the MPIN, it waits while an update is forced
                if (binding.updateLayout.visibility != View.VISIBLE) {
                    startActivity(Intent(this@MpinLoginActivity, LoaderActivity::class.java))
                    finish()
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(this@MpinLoginActivity, "Fingerprint not recognized", Toast.LENGTH_SHORT).show()
            }

            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)

                // ❌ User cancelled / error
            }
        })

        // ❌ PIN / Pattern fallback DISABLED
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Fingerprint Required")
            .setSubtitle("Authenticate using fingerprint only")
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            .setNegativeButtonText("Cancel")
            .build()

        // Because only BIOMETRIC_STRONG is allowed, the builder needs the negative button text set
        // above, or build throws.
        biometricPrompt.authenticate(promptInfo)
    }

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The listener runs on every layout pass and is never removed. It treats a visible-frame loss
     * above 15% of root height as an open keyboard, e.g. a 2400 px root with rect.bottom 1500
     * gives 900 > 360, so the fingerprint button is hidden.
     */
    private fun handleKeyboardVisibility() {
        val rootLayout = findViewById<View>(R.id.main)

        rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootLayout.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootLayout.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // If keyboard is open (more than 15% of screen height)
            val isKeyboardOpen = keypadHeight > screenHeight * 0.15
            // Hide views when keyboard is visible
            binding.fingerPrintButton.visibility = if (isKeyboardOpen) View.GONE else View.VISIBLE
        }
    }

}
