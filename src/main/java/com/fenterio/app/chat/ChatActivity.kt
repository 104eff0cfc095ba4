/*
 * Runs a customer's chat screen: it loads the customer profile and opens the chat over REST, then
 * uses a Socket.IO socket for live messages, typing, presence and read receipts, and pages older
 * messages into a RecyclerView. Startup is a fixed chain: getUserInfoAPI sets userId, then
 * chatInitAPI sets chatJoinId and the agent header, registers the socket handlers before
 * connecting, and loads page 1. Every successful page load emits chat:join. Attachments from the
 * camera, gallery, PDF picker, video trimmer or voice recorder all end by setting the shared
 * uploadFilePath and selectedMediaType pair, which the send button hands to a multipart upload.
 * Text goes out as a socket event, while incoming messages are appended to chatList, the same list
 * the adapter was built with.
 */
package com.fenterio.app.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.RangeSlider
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.fenterio.app.R
import com.fenterio.app.api.Api
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.chat.models.ChatInitResponse
import com.fenterio.app.chat.models.ChatMessagesModel
import com.fenterio.app.chat.models.ChatMessagesResponse
import com.fenterio.app.chat.models.ChatModel
import com.fenterio.app.chat.models.ChatUserModel
import com.fenterio.app.chat.models.ReplyToModel
import com.fenterio.app.chat.models.SnapshotModel
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.databinding.ActivityChatBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.AudioPlayerManager
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.ContentUriUtils
import com.fenterio.app.utils.InternetConnectionCheck
import com.fenterio.app.utils.MultiPartHelperClass
import com.fenterio.app.utils.Timer
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Implements Timer.OnTimerTickListner so the Timer built in onCreate with this activity pushes
 * each formatted duration into onTimerTick, which drives the recording counter.
 */
class ChatActivity : AppCompatActivity(), Timer.OnTimerTickListner {
    private lateinit var binding : ActivityChatBinding
    /**
     * Assigned only after chatInitAPI succeeds. Text changes and teardown can happen before that,
     * so startTyping and onDestroy check isInitialized before using it.
     */
    private lateinit var socket: Socket
    /**
     * True only between creating a MediaPlayer in the recording dialog and stopping it. The stop,
     * retake and close handlers check it so they only stop and release a player that exists.
     */
    private var isAudioPlaying = false
    /**
     * Set in onCreate and cleared after the first non-empty page arrives, so only the first load
     * jumps to the newest message. Older pages loaded later keep the scroll position.
     */
    private var screenOpened = false
    /**
     * Holds the pending stop-typing callback so the next keystroke can cancel it and schedule a
     * fresh one.
     */
    private var typingRunnable: Runnable? = null
    /**
     * Set by loadNextPage and cleared by a non-empty page or by resetPaging. While it is true, the
     * scroll listener does not request another page, which prevents duplicate page requests.
     */
    private var isLoading = false
    /**
     * Together with isRecording it encodes three recorder states: idle (false/false), recording
     * (true/false) and paused (true/true). The record button's click handler branches on them.
     */
    private var isPaused = false
    private var isRecording = false
    /**
     * The same list instance is handed to ChatAdapter. Because of that, updateReadLog and
     * appendLog change it in place and then notify the adapter instead of passing a new list.
     */
    private var chatList = ArrayList<ChatMessagesModel>()
    /**
     * Written by createImageFile and read in the camera callback once the photo exists, then reset
     * to empty so a later capture cannot reuse a stale path.
     */
    private var currentPhotoPath = ""
    private lateinit var cameraImageUri: Uri
    /**
     * Filled by every attachment flow together with selectedMediaType. sendMedia reads the pair,
     * and it is cleared only by the close-attachment button or a successful upload.
     */
    private var uploadFilePath = ""
    /**
     * One of "IMAGE", "FILE", "VIDEO" or "AUDIO", or empty. sendMediaAPI maps it to the file
     * extension of the upload part.
     */
    private var selectedMediaType = ""
    /**
     * Customer id taken from the profile response. It is sent in every socket payload, and the
     * presence handler compares against it to ignore the customer's own updates.
     */
    private var userId = ""
    /**
     * Chat id from chatInitAPI. sendMessage does nothing while it is still empty.
     */
    private var chatJoinId = ""
    /**
     * currentPage is the page to fetch next and totalPages comes from the last successful
     * response. Pagination stops once currentPage reaches totalPages.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Empty means not replying. It is sent as replyToMessageId with both text and media messages
     * and cleared after each send or when the reply card is closed.
     */
    private var replyToMessageId = ""
    /**
     * Points at the counter inside the most recently opened recording dialog, which onTimerTick
     * writes to.
     */
    private lateinit var timerCounterTxt : TextView
    private lateinit var timer: Timer
    private lateinit var recorder: MediaRecorder
    /**
     * Output file of the current recording dialog. A new name is chosen each time the dialog
     * opens, and recordings made within one dialog overwrite it.
     */
    private lateinit var file: File
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Agent's display name, captured when the chat opens. replyOption shows it when quoting an
     * agent message.
     */
    var getHeaderName = ""
    /**
     * Id of the chat user whose userType is "USER". It is sent to RateChatActivity and stays empty
     * until chatInitAPI succeeds.
     */
    private var agentId = ""
    private lateinit var chatAdapter : ChatAdapter
    /**
     * Bound to the main looper, so the stop-typing runnable runs on the UI thread.
     */
    private val typingHandler = Handler(Looper.getMainLooper())

    /**
     * Creates an empty JPEG in the app-specific external pictures folder for the camera to write
     * into. createTempFile inserts random digits between the timestamp prefix and ".jpg", so two
     * captures in the same second do not collide. The returned file's path is also stored in
     * currentPhotoPath.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("IMG_$timeStamp", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * TakePicture writes into the URI passed at launch, which openCamera builds from
     * createImageFile. On success the photo is therefore already at currentPhotoPath. On failure
     * nothing changes and the empty temp file is left behind.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) {
                val file = File(currentPhotoPath)
                // Size is measured in whole KB by integer division, then converted to MB. For
                // example, 3,145,728 bytes gives 3072 KB and 3.0 MB before rounding, which is
                // above 2, so the photo is recompressed.
                val fileSizeKB = file.length() / 1024
                val actualSizeMB = (CommonUtil.roundTheNumber(fileSizeKB / 1024.0)).toDouble()
                if(actualSizeMB > 2){
                    uploadFilePath = compressImage(currentPhotoPath)
                }else {
                    uploadFilePath = currentPhotoPath
                }
               // The preview loads from uploadFilePath, so it shows the compressed,
               // rotation-corrected image when compression ran.
               Glide.with(this)
                   .load(uploadFilePath)
                   .into(binding.selectedFile)

                // Measured again because the file to be uploaded may be the compressed copy rather
                // than the camera original.
                val file2 = File(uploadFilePath)
                val fileSizeKB2 = file2.length() / 1024
                val actualSizeMB2 = (CommonUtil.roundTheNumber(fileSizeKB2 / 1024.0)).toDouble()
                // Sizes up to 1 MB are shown in KB by multiplying the rounded MB value back by
                // 1024. For example, 0.5 MB shows as 512.0 KB, so the KB figure is only as precise
                // as that rounding.
                if(actualSizeMB2 > 1 ) {
                    binding.selectedFilePath.text = "File Size: $actualSizeMB2 MB"
                }else{
                    binding.selectedFilePath.text = "File Size: ${1024 * actualSizeMB2} KB"
                }

                // Showing the attachment panel and swapping the mic for the send icon is what
                // makes the send button take the media path in setUpChat.
                binding.attachmentSelectedLay.showAnimated()
                animateSwap(binding.recordImg,binding.sendImg)
                selectedMediaType = "IMAGE"
                currentPhotoPath = ""
            }
        }

    /**
     * Gallery picks are always recompressed, whatever their size, unlike camera photos. The
     * preview is set from the original URI, while the size label describes the compressed copy
     * that will be uploaded.
     */
    private var resultLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
        if(result.resultCode==RESULT_OK){
            var selectedImage = result.data?.data
            selectedImage?.let {
                // Any failure to open or decode the URI throws out of compressImageFromUri, and
                // nothing here catches it.
                uploadFilePath = compressImageFromUri(it)
                binding.selectedFile.setImageURI(it)

                val file2 = File(uploadFilePath)
                val fileSizeKB2 = file2.length() / 1024
                val actualSizeMB2 = (CommonUtil.roundTheNumber(fileSizeKB2 / 1024.0)).toDouble()
                if(actualSizeMB2 > 1 ) {
                    binding.selectedFilePath.text = "File Size: $actualSizeMB2 MB"
                }else{
                    binding.selectedFilePath.text = "File Size: ${1024 * actualSizeMB2} KB"
                }

                binding.attachmentSelectedLay.showAnimated()
                animateSwap(binding.recordImg,binding.sendImg)
                selectedMediaType = "IMAGE"
            }
        }
    }

    /**
     * Handles the ACTION_OPEN_DOCUMENT PDF picker. The picked document is copied into the cache so
     * the upload can work from a plain file path.
     */
    private val pdfResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data
                uri?.let {

                    // ACTION_OPEN_DOCUMENT results accept a persistable read grant, which keeps
                    // read access to the URI beyond this result callback.
                    contentResolver.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )

                    // A null result means the stream could not be opened or the copy failed. In
                    // that case no attachment is selected and nothing is shown.
                    val tempFile = copyPdfToCache(this, it)
                    tempFile?.let { file ->
                        uploadFilePath = file.absolutePath
                        binding.selectedFile.setImageResource(R.drawable.docs)

                        val file2 = File(uploadFilePath)
                        val fileSizeKB2 = file2.length() / 1024
                        val actualSizeMB2 =
                            (CommonUtil.roundTheNumber(fileSizeKB2 / 1024.0)).toDouble()
                        if (actualSizeMB2 > 1) {
                            binding.selectedFilePath.text = "File Size: $actualSizeMB2 MB"
                        } else {
                            binding.selectedFilePath.text = "File Size: ${1024 * actualSizeMB2} KB"
                        }

                        binding.attachmentSelectedLay.showAnimated()
                        animateSwap(binding.recordImg, binding.sendImg)
                        selectedMediaType = "FILE"
                    }
                }
            }
        }

    /**
     * Resolves the chosen video's content URI to a filesystem path, because the trimmer, the frame
     * extractor and the upload all take paths. If no path can be resolved, nothing happens.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val uri: Uri = Uri.parse(result.data!!.data.toString())
                val path: String? = ContentUriUtils.getFilePath(this, uri)
                path?.let { trimDialog(it) }
            }
        }

    /**
     * Shows a player and a range slider in seconds for picking up to 180 seconds of the video.
     * Confirming hands the range to trimVideo, and on success the trimmed file becomes the VIDEO
     * attachment. The slider thumbs show nearest cached frames, preloaded in the background by
     * preloadFrames.
     */
    private fun trimDialog(videoPath: String) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.video_trim_dialog, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        // Because the dialog cannot be dismissed from outside, its only exits are the close and
        // trim buttons, and both release the ExoPlayer.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val closeDialog = dialogView.findViewById<ImageView>(R.id.closeDialog)
        val playerView = dialogView.findViewById<PlayerView>(R.id.playerView)
        val trimSlider = dialogView.findViewById<RangeSlider>(R.id.trimSlider)
        val trimVideoBtn = dialogView.findViewById<TextView>(R.id.trimVideoBtn)
        val leftFrameThumb = dialogView.findViewById<ImageView>(R.id.leftFrameThumb)
        val rightFrameThumb = dialogView.findViewById<ImageView>(R.id.rightFrameThumb)

        val exoPlayer = ExoPlayer.Builder(this).build()
        playerView.player = exoPlayer
        playerView.useController = true
        val mediaItem = MediaItem.fromUri(videoPath)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true

        // Frames are requested here, before the slider is configured, so the background extraction
        // can run while the dialog is still opening.
        val videoDurationMs = getVideoDurationMs(videoPath)
        preloadFrames(videoPath, videoDurationMs)

        // Integer division drops the partial second. For example, 125,700 ms gives 125 s, so the
        // slider runs from 0 to 125 in whole-second steps, and the last fraction of a second can
        // never be selected.
        val durationSeconds = (videoDurationMs/1000).toFloat()
        trimSlider.valueFrom = 0f
        trimSlider.valueTo = durationSeconds
        trimSlider.stepSize = 1f
        trimSlider.values = listOf(0f, durationSeconds)

        closeDialog.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
            exoPlayer.release()
            dialog.dismiss()
        }

        // Seconds are not zero-padded. For example, 125 becomes min 2 and remSec 5, so the label
        // reads "2:5".
        trimSlider.setLabelFormatter { value ->
            val sec = value.toInt()
            val min = sec / 60
            val remSec = sec % 60
            "${min}:${remSec}"
        }

        // The output name is fixed once when the dialog opens, so each trim dialog writes one
        // timestamped file in the app's movies folder.
        val outPutFile = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "trimmed_${System.currentTimeMillis()}.mp4")
        val outputPath = outPutFile.absolutePath

        trimVideoBtn.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
            val values = trimSlider.values
            // The limit is measured on the selected span, not the whole video. For example, thumbs
            // at 10 and 200 give 190 > 180, so a toast is shown and the dialog stays open for
            // adjustment.
            val actualTrimDuration = values[1] - values[0]
            if (actualTrimDuration > 180) {
               Toast.makeText(this, "Video should be of maximum 3 minutes", Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                exoPlayer.release()

                // Slider values are in seconds, while the clipping configuration expects
                // milliseconds. For example, 12.0 becomes 12000.
                val startMs = (trimSlider.values[0] * 1000).toLong()
                val endMs = (trimSlider.values[1] * 1000).toLong()

                val inputUri: Uri = Uri.fromFile(File(videoPath))

                // This callback runs from the Transformer listener. Only the success branch
                // touches the attachment state, and on failure the error message is only logged.
                trimVideo(inputUri, outputPath, startMs, endMs) { success, resultPath ->
                    if (success) {
                        Log.d("Trim", "Success: $resultPath")
                        uploadFilePath = outputPath
                        Toast.makeText(this, "Video trimmed", Toast.LENGTH_SHORT).show()
                        // frame() takes microseconds, so the preview is the frame at 2 seconds
                        // into the trimmed clip.
                        Glide.with(this)
                            .load(uploadFilePath)
                            .frame(2000000)
                            .into(binding.selectedFile)
                        binding.videoIcon.visibility = View.VISIBLE
                        val file = File(uploadFilePath)
                        val fileSizeKB = file.length() / 1024
                        val actualSizeMB = (CommonUtil.roundTheNumber(fileSizeKB / 1024.0)).toDouble()
                        if (actualSizeMB > 1) {
                            binding.selectedFilePath.text = "File Size: $actualSizeMB MB"
                        } else {
                            binding.selectedFilePath.text = "File Size: ${1024 * actualSizeMB} KB"
                        }

                        binding.attachmentSelectedLay.showAnimated()
                        animateSwap(binding.recordImg, binding.sendImg)
                        selectedMediaType = "VIDEO"
                    }
                    else{
                        Log.e("Trim", "Error: $resultPath")
                    }
                }
            }
        }

        // Local variables captured by the change listener, so each dialog has its own throttle
        // state.
        var lastUpdate = 0L
        var startThumbValue = 0f
        var endThumbValue = 0f
        trimSlider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                startThumbValue = slider.values[0]
                endThumbValue = slider.values[1]

                // valueToX gives the thumb's centre in the slider's parent coordinates.
                // Subtracting half the preview width centres each preview over its thumb.
                leftFrameThumb.x = valueToX(slider, startThumbValue) - leftFrameThumb.width / 2
                rightFrameThumb.x = valueToX(slider, endThumbValue) - rightFrameThumb.width / 2

                // Thumbnails are refreshed at most every 150 ms
                val now = System.currentTimeMillis()
                if (now - lastUpdate > 150L) {
                    lastUpdate = now
                    // Each preview shows the cached frame nearest to the thumb's time in
                    // milliseconds, which may be null while preloading is still running.
                    leftFrameThumb.setImageBitmap(getCachedFrame((startThumbValue * 1000f).toLong()))
                    rightFrameThumb.setImageBitmap(getCachedFrame((endThumbValue * 1000f).toLong()))
                }
            }
        })

        dialog.show()
    }

    /**
     * Holds at most 20 entries, matching the 20 frames preloadFrames extracts, so a full preload
     * is never evicted. Keys are frame times in milliseconds.
     */
    private val frameCache = LruCache<Long, Bitmap>(20)
    /**
     * Reads the duration from the file's metadata and returns 0 when that metadata is missing or
     * not a number. setDataSource throws for a path it cannot open, and nothing here catches that.
     */
    fun getVideoDurationMs(videoPath: String): Long {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        return durationStr?.toLongOrNull() ?: 0L
    }

    /**
     * Returns the frame whose key is closest to the requested time. For example, with frames at
     * 6000 and 8000, a request for 7300 returns 8000, since |700| < |1300|. It returns null when
     * nothing is cached yet.
     */
    private fun getCachedFrame(time: Long): Bitmap? {
        val closestTime = frameCache.snapshot().keys.minByOrNull { k ->
            abs(k - time)
        }
        return closestTime?.let { frameCache[it] }
    }

    /**
     * Extracts evenly spaced frames for the trim dialog's thumb previews. Extraction runs on the
     * IO dispatcher and fills frameCache as it goes, so getCachedFrame works with whatever has
     * been loaded so far.
     */
    private fun preloadFrames(videoPath: String, videoDurationMs: Long) {
        // Clearing first stops frames from a previously opened video from being returned as
        // nearest matches.
        frameCache.evictAll()
        val retriever = MediaMetadataRetriever().apply { setDataSource(videoPath) }
        // For example, a 40,000 ms video gives an interval of 2000, so frames are taken at 0,
        // 2000, … 38000 ms. Under 20 ms the interval is 0 and every frame lands on key 0.
        val interval = videoDurationMs / 20
        CoroutineScope(Dispatchers.IO).launch {
            // Caches 20 evenly spaced frames keyed by their time in milliseconds
            for (i in 0 until 20) {
                val timeMs = i * interval
                // getFrameAtTime takes microseconds, hence timeMs * 1000. A frame that cannot be
                // extracted is skipped, not cached as null.
                retriever.getFrameAtTime(timeMs * 1000)?.let { frameCache.put(timeMs, it) }
            }
            retriever.release()
        }
    }

    /**
     * Maps a slider value to a horizontal position along the track. For example, with width 1000,
     * padding 50 on each side and range 0–120, the value 30 gives a track of 900, a fraction of
     * 0.25, and slider.x + 50 + 225.
     */
    private fun valueToX(slider: RangeSlider, value: Float): Float {
        val trackWidth = slider.width - slider.paddingStart - slider.paddingEnd
        val percent = (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom)
        return slider.x + slider.paddingStart + trackWidth * percent
    }

    /**
     * Copies a picked document into the app cache under its display name and returns the copy. It
     * returns null if the stream cannot be opened or any step throws.
     */
    private fun copyPdfToCache(context: Context, uri: Uri): File? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val fallbackName = "temp_pdf_${System.currentTimeMillis()}.pdf"
            // File(it).name keeps only the last path segment. For example, "a/b/report.pdf"
            // becomes "report.pdf", and empty, "." or ".." names fall back to the timestamped
            // name.
            val fileName = getFileName(context, uri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: fallbackName
            // Comparing canonical parents ensures the copy lands directly in the cache folder,
            // otherwise the timestamped fallback name is used. A same-named earlier copy is
            // overwritten.
            val cacheRoot = context.cacheDir.canonicalFile
            val candidate = File(cacheRoot, fileName)
            val tempFile = if (candidate.canonicalFile.parentFile == cacheRoot) {
                candidate
            } else {
                File(cacheRoot, fallbackName)
            }

            // use closes both streams even if copyTo throws, and the outer catch then turns that
            // into null.
            inputStream.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }
            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns DISPLAY_NAME from the first row of the provider's metadata, or null when the query
     * returns no cursor or no rows. A missing column throws from getColumnIndexOrThrow, which
     * copyPdfToCache catches.
     */
    private fun getFileName(context: Context, uri: Uri): String? {
        var name: String? = null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
        }
        return name
    }

     /**
      * Decodes the photo, rotates it upright using its EXIF orientation tag, and re-encodes it as
      * a JPEG at quality 75 into a new timestamped file in the cache. It returns that file's path,
      * and the original file is left untouched.
      */
     private fun compressImage(imagePath: String): String {
        val originalBitmap = BitmapFactory.decodeFile(imagePath)
        val exif = ExifInterface(imagePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        val rotatedBitmap: Bitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(originalBitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(originalBitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(originalBitmap, 270f)
            else -> originalBitmap
        }
        val outputFile = File(cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        val outputStream = FileOutputStream(outputFile)
        // Re-encoding drops the EXIF tags, so rotating the pixels here is what keeps the image
        // upright once uploaded.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
        outputStream.flush()
        outputStream.close()
        // The original is recycled only when rotation produced a separate bitmap. For unrotated
        // photos both names refer to the same bitmap, which must stay valid for compress.
        if (rotatedBitmap !== originalBitmap) {
            originalBitmap.recycle()
        }
        return outputFile.absolutePath
    }

    /**
     * With filter set to true, createBitmap smooths the pixels while rotating. Width and height
     * swap for 90 and 270 degrees.
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Same pipeline as compressImage but for a content URI. It throws IllegalStateException when
     * the URI cannot be opened.
     */
    private fun compressImageFromUri(uri: Uri): String {
        val inputStream = contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Unable to open image")
        val originalBitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        // A second stream is opened because decodeStream has consumed the first one, and
        // ExifInterface has to read the header from the start.
        val exifInputStream = contentResolver.openInputStream(uri)
        val exif = ExifInterface(exifInputStream!!)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        exifInputStream.close()
        val rotatedBitmap = rotateBitmapGallery(originalBitmap, orientation)
        val outputFile = File(cacheDir, "compressed_${System.currentTimeMillis()}.jpg")

        FileOutputStream(outputFile).use { outputStream ->
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
        }

        return outputFile.absolutePath
    }

    /**
     * Orientations other than the three rotations leave the matrix as identity, so createBitmap
     * keeps the original pixels unchanged.
     */
    private fun rotateBitmapGallery(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * Sets up the layout and the recording timer, wires navigation, builds the chat UI, and asks
     * for camera and microphone permissions.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created here so the recording dialog's handlers can start, pause and stop it. Its ticks
        // arrive in onTimerTick.
        timer = Timer(this)

        binding.loaderAnimation.setAnimation(R.raw.loader)
        binding.animationViewTyping.setAnimation(R.raw.chat_typing)
        screenOpened = true

        binding.backIcon.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }
        // The system back gesture behaves like the back icon: it opens DashboardActivity and
        // finishes this screen, instead of simply popping the task stack.
        onBackPressedDispatcher.addCallback{
            startActivity(Intent(this@ChatActivity, DashboardActivity::class.java))
            finish()
        }

        // setUpChat also starts the network chain that ends in the socket connection, so
        // permission prompts do not delay loading the chat.
        setUpChat()
        requestPermission()
        binding.rateChatTxt.setOnClickListener{
            startActivity(Intent(this, RateChatActivity::class.java).putExtra("agentId",agentId))
        }
    }

    /**
     * Asks for CAMERA and RECORD_AUDIO together. onPermissionsChecked ignores the result, so a
     * denial changes nothing here, and recording checks RECORD_AUDIO again itself before starting.
     */
    private fun requestPermission() {
        Dexter.withContext(this)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {}

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token goes straight back to the system prompt without showing
                    // any rationale UI.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

    /**
     * Wires every control on the screen, attaches the adapter to chatList, and starts the profile,
     * chat and message chain when a network is available.
     */
    private fun setUpChat() {
        binding.fileImg.setOnClickListener {
            // The check is against GONE, which is what hideAnimated sets at the end of its
            // animation, so the button toggles the attachment card open and closed.
            if (binding.attachmentCardLay.visibility == View.GONE) {
                binding.attachmentCardLay.showAnimated()
            } else {
                binding.attachmentCardLay.hideAnimated()
            }
        }

        // Opens the image picker. Its result is handled by resultLauncher, which compresses the
        // image and sets it as the attachment.
        binding.galleryLay.setOnClickListener {
            val gallery = Intent(Intent.ACTION_PICK)
            gallery.type = "image/*"
            resultLauncher.launch(gallery)
            binding.attachmentCardLay.hideAnimated()
        }

        binding.docLay.setOnClickListener {
            val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            pdfResultLauncher.launch(intent)
            binding.attachmentCardLay.hideAnimated()
        }

        // The try keeps a failing chooser launch from crashing the click, and the card is hidden
        // either way.
        binding.videoLay.setOnClickListener {
            try {
                var intent = Intent()
                intent.type = "video/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startForResult.launch(Intent.createChooser(intent, "Select Video"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.attachmentCardLay.hideAnimated()
        }

        // Discards the selected attachment by clearing both uploadFilePath and selectedMediaType.
        // The picked file stays on disk.
        binding.closeAttachmentLay.setOnClickListener {
            if(binding.attachmentSelectedLay.visibility == View.VISIBLE) {
                binding.attachmentSelectedLay.hideAnimated()
                animateSwap(binding.sendImg,binding.recordImg)
                uploadFilePath = ""
                selectedMediaType = ""
            }
        }

        binding.cameraImg.setOnClickListener {
            if(binding.attachmentCardLay.visibility == View.VISIBLE) {
                binding.attachmentCardLay.hideAnimated()
            }
             openCamera()
        }

        binding.recordImg.setOnClickListener {
            if(binding.attachmentCardLay.visibility == View.VISIBLE) {
                binding.attachmentCardLay.hideAnimated()
            }
            // Voice notes skip the attachment panel: the dialog's OK button uploads the recording
            // directly.
            recordAudioDialog()
        }

        val msgBoxWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
            // Shows the send icon when there is text and the mic when the box is blank. The
            // visibility checks stop a swap from running again when the right icon is already
            // showing.
            override fun afterTextChanged(s: Editable?) {
                val hasText = !binding.msgEdit.text.isNullOrBlank()

                if (hasText) {
                    if (binding.sendImg.visibility != View.VISIBLE) animateSwap(binding.recordImg,binding.sendImg)
                } else {
                    if (binding.recordImg.visibility != View.VISIBLE) animateSwap(binding.sendImg,binding.recordImg)
                }
            }
        }
        binding.msgEdit.addTextChangedListener(msgBoxWatcher)

        // A visible attachment panel means media is waiting, so the panel is hidden and sendMedia
        // uploads it, with any typed text as its content. Otherwise the typed text is sent over
        // the socket.
        binding.sendImg.setOnClickListener {
            if(binding.attachmentSelectedLay.visibility == View.VISIBLE) {
                binding.attachmentSelectedLay.hideAnimated()
                animateSwap(binding.sendImg,binding.recordImg)
                sendMedia()
                return@setOnClickListener
            }
            sendMessage()
        }

        binding.chatRecycler.layoutManager = LinearLayoutManager(this)
        // chatList is passed in, so adapter updates and the activity's own edits to the list share
        // one instance.
        chatAdapter = ChatAdapter(this, chatList)
        binding.chatRecycler.adapter = chatAdapter

        // When the keyboard opens, the scroll is posted so it runs after the resize layout and
        // keeps the newest message visible.
        binding.root.doOnKeyboardChange { isOpen ->
            if (isOpen) {
                binding.chatRecycler.post {
                    binding.chatRecycler.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }

        binding.chatRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolling (dy < 0) shows the jump-down button. Reaching position 0 loads
                // the next, older page unless a load is running or currentPage equals totalPages.
                // dy of 0, which RecyclerView passes after layout changes, can also trigger a page
                // load.
                if (dy <= 0) {
                    if(dy < 0){
                        binding.scrollDownImg.visibility = View.VISIBLE
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    if (!isLoading && firstVisiblePosition == 0 && currentPage < totalPages) {
                        loadNextPage()
                    }
                } else {
                    // Scrolling down to the last fully visible item hides the jump-down button
                    // again.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisible == chatAdapter.itemCount - 1) {
                       binding.scrollDownImg.visibility = View.GONE
                    }
                }
            }
        })

        // Without a network at this point, the profile, init and socket chain never starts, so the
        // socket stays uninitialised for this screen's lifetime.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getUserInfoAPI()
        }

        val typingWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
            // Every edit to the message box, including the clear after sending, calls startTyping.
            override fun afterTextChanged(s: Editable?) {
                startTyping()
            }
        }
        binding.msgEdit.addTextChangedListener(typingWatcher)

        binding.scrollDownImg.setOnClickListener {
            binding.chatRecycler.post {
                binding.chatRecycler.scrollToPosition(chatAdapter.itemCount - 1)
            }
            binding.scrollDownImg.visibility = View.GONE
        }
    }

   /**
    * Scrolls to the message with the given id, pulses it in the adapter, and clears the pulse
    * after 1200 ms. Nothing happens if the id is not in chatList.
    */
   fun scrollToMsg(msgId: String) {
        for (i in chatList.indices) {
            if (chatList[i].id == msgId) {
                binding.chatRecycler.post {
                    binding.chatRecycler.smoothScrollToPosition(i)
                    chatAdapter.pulseMessage(msgId)
                    Handler(Looper.getMainLooper()).postDelayed({
                        chatAdapter.clearPulse()
                    }, 1200)
                }
            }
        }
    }

    /**
     * Fills the reply preview from the chosen message and records its id so the next text or media
     * send goes out as a reply.
     */
    fun replyOption(chatMsgModel: ChatMessagesModel) {
        replyToMessageId = chatMsgModel.id
        binding.replyCardLay.showAnimated()
        // sentBy values other than CUSTOMER and USER leave the colour and name as they were from
        // the previous reply.
        if (chatMsgModel.sentBy == "CUSTOMER") {
            binding.replyColor.setBackgroundColor(resources.getColor(R.color.color11))
            binding.replyUserName.text = "Myself"
        } else if (chatMsgModel.sentBy == "USER") {
            binding.replyColor.setBackgroundColor(resources.getColor(R.color.color2))
            binding.replyUserName.text = getHeaderName
        }
        // Media types show an icon and a label instead of the message content. Images and videos
        // also get a thumbnail, and for video the frame at 2 seconds is used.
        when (chatMsgModel.type) {
            "FILE" -> {
                binding.replyTypeIcon.visibility = View.VISIBLE
                binding.replyMedia.visibility = View.GONE
                binding.replyTypeIcon.setImageResource(R.drawable.docs)
                binding.replyTxt.text = "File"
            }

            "AUDIO" -> {
                binding.replyTypeIcon.visibility = View.VISIBLE
                binding.replyMedia.visibility = View.GONE
                binding.replyTypeIcon.setImageResource(R.drawable.mic)
                binding.replyTxt.text = "Voice Recording"
            }

            "IMAGE" -> {
                binding.replyTypeIcon.visibility = View.VISIBLE
                binding.replyMedia.visibility = View.VISIBLE
                binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                binding.replyTxt.text = "Image"
                Glide.with(this)
                    .load(chatMsgModel.mediaUrl)
                    .into(binding.replyMedia)
            }

            "VIDEO" -> {
                binding.replyTypeIcon.visibility = View.VISIBLE
                binding.replyMedia.visibility = View.VISIBLE
                binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                binding.replyTxt.text = "Video"
                Glide.with(this)
                    .load(chatMsgModel.mediaUrl)
                    .frame(2000000)
                    .into(binding.replyMedia)
            }

            else -> {
                binding.replyTxt.text = chatMsgModel.content
                binding.replyTypeIcon.visibility = View.GONE
                binding.replyMedia.visibility = View.GONE
            }
        }

        // The close listener is set again on every call, and it clears replyToMessageId so the
        // next send is not a reply.
        binding.closeReply.setOnClickListener {
            replyToMessageId = ""
            binding.replyCardLay.hideAnimated()
        }
    }

    /**
     * First step of startup: fetches the customer profile with the stored token and, on a 200
     * success response, stores userId and calls chatInitAPI.
     */
    private fun getUserInfoAPI() {

        val api: Api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> =
            api.customerProfile(AppPref.getUserToken(this))
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>, response: Response<CustomerResponseModel>
            ) {
                val code = response.code()
                if (code == 200) {
                    // A 200 with an empty body throws here. Any status other than "success" stops
                    // the chain silently.
                    val profileResponse = response.body()!!
                    if (profileResponse.status == "success") {
                        userId = profileResponse.data.customer.id
                        chatInitAPI()
                    }
                } else if (response.code() == 401) {
                    (CommonUtil.notAuthorized(this@ChatActivity))
                }
                else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChatActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@ChatActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    this@ChatActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Opens the customer's chat. It takes chatJoinId and the agent's name and id from the users of
     * type "USER", then sets up the socket and loads the first page of messages.
     */
    private fun chatInitAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api = RestManager.getInstance()
        val call: Call<ChatInitResponse> = api.chatInit(AppPref.getUserToken(this))
        call.enqueue(object : Callback<ChatInitResponse?> {
            override fun onResponse(
                call: Call<ChatInitResponse?>, response: Response<ChatInitResponse?>
            ) {
                val code = response.code()
                if (code == 200) {
                    val chatResponse = response.body()
                    if (chatResponse!!.status == "success") {
                        chatJoinId = chatResponse.data.chat.id
                        // When several users have type "USER", the last one in the list sets the
                        // header, getHeaderName and agentId.
                        for (i in 0 until chatResponse.data.chat.users.size) {
                            if (chatResponse.data.chat.users[i].userType == "USER") {
                                binding.headerName.text =
                                    chatResponse.data.chat.users[i].firstName + " " + chatResponse.data.chat.users[i].lastName
                                getHeaderName = binding.headerName.text.toString()
                                agentId = chatResponse.data.chat.users[i].id
                            }
                        }
                        // Handlers are registered before connect so the EVENT_CONNECT handler,
                        // which emits user:join, is in place before the connection can succeed.
                        SocketManager.init()
                        socket = SocketManager.getSocket()!!
                        registerSocketEvents()
                        SocketManager.connect()
                        // The loader shown above stays visible until getMessagesAPI gets a
                        // response.
                        getMessagesAPI()
                    }
                } else if (response.code() == 401) {
                    binding.loaderAnimation.visibility = View.GONE
                    (CommonUtil.notAuthorized(this@ChatActivity))
                } else {
                    binding.loaderAnimation.visibility = View.GONE
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChatActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@ChatActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<ChatInitResponse?>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@ChatActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Attaches the socket event handlers. Socket callbacks arrive off the main thread, so each one
     * switches to the UI thread with runOnUiThread before touching views or chatList.
     */
    private fun registerSocketEvents() {
        socket.on(Socket.EVENT_CONNECT) {
            runOnUiThread {
                loginUser()
            }
        }

        socket.on("message:new") { args ->
            if (args.isEmpty()) return@on
            // The payload may arrive as a JSONObject or as another type whose string form is JSON,
            // so both are accepted. A string that is not valid JSON throws on the socket thread.
            val msg = args[0] as? JSONObject ?: JSONObject(args[0].toString())
            runOnUiThread {
                handleNewMessage(msg)
            }
        }

        // The payload is ignored, so any typing:start event on this socket shows the indicator.
        socket.on("typing:start") {
            runOnUiThread {
                binding.typingTxt.text = "Typing..."
                binding.typingLay.visibility = View.VISIBLE
                if (chatList.isNotEmpty() && chatAdapter.itemCount > 0) {
                    binding.chatRecycler.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }

        socket.on("typing:stop") {
            runOnUiThread {
                binding.typingLay.visibility = View.GONE
            }
        }

        // Updates the status dot and label for any user except this customer. States other than
        // ONLINE, IN_CHAT and OFFLINE leave both unchanged.
        socket.on("presence:update") { args ->
            if (args.isEmpty()) return@on
            val msg = args[0] as? JSONObject ?: JSONObject(args[0].toString())
            runOnUiThread {
                val presenceUserId = msg.optString("userId")
                val state = msg.optString("state")
                if (presenceUserId != userId) {
                    when (state) {
                        "ONLINE", "IN_CHAT" -> {
                            binding.liveStatus.imageTintList = ContextCompat.getColorStateList(
                                this,
                                R.color.green
                            )
                            // typingTxt is shared, so this status label replaces "Typing..." while
                            // the typing row itself stays as it was.
                            binding.typingTxt.text = "Online"
                        }

                        "OFFLINE" -> {
                            binding.liveStatus.imageTintList = ContextCompat.getColorStateList(
                                this,
                                R.color.red
                            )
                            binding.typingTxt.text = "Offline"
                        }
                    }
                }
            }
        }

        // Rebuilds the readBy list from the event and replaces that message's read state. Entries
        // that are not objects are skipped, and missing fields become empty strings through
        // optString.
        socket.on("message:read") { args ->
            if (args.isEmpty()) return@on
            val msg = args[0] as? JSONObject ?: JSONObject(args[0].toString())
            runOnUiThread {
                val messageId = msg.optString("messageId")
                val readByArray: JSONArray? = msg.optJSONArray("readBy")
                val readBylist = arrayListOf<ChatUserModel>()
                if (readByArray != null) {
                    for (i in 0 until readByArray.length()) {
                        val obj = readByArray.optJSONObject(i)
                        if (obj != null) {
                            val id = obj.optString("id")
                            val userType = obj.optString("userType")
                            val name = obj.optString("name")
                            val firstName = obj.optString("firstName")
                            val lastName = obj.optString("lastName")
                            val username = obj.optString("username")
                            readBylist.add(
                                ChatUserModel(id,userType,name,firstName,lastName,username)
                            )
                        }
                    }
                }
                updateReadLog(messageId, readBylist)
            }
        }
    }

    /**
     * Replaces every chatList entry with the given id by a copy that has the new readBy list, then
     * notifies that row. An unknown id changes nothing.
     */
    private fun updateReadLog(msgId: String, readBylist: ArrayList<ChatUserModel>) {
        for (i in chatList.indices) {
            if (chatList[i].id == msgId) {
                chatList[i] = ChatMessagesModel(
                    id = chatList[i].id,
                    clientTempId = chatList[i].clientTempId,
                    sentBy = chatList[i].sentBy,
                    type = chatList[i].type,
                    content = chatList[i].content,
                    mediaUrl = chatList[i].mediaUrl,
                    mediaName = chatList[i].mediaName,
                    createdAt = chatList[i].createdAt,
                    updatedAt = chatList[i].updatedAt,
                    readBy = readBylist,
                    chat = chatList[i].chat,
                    sender = chatList[i].sender,
                    replyTo = chatList[i].replyTo
                )
                chatAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Runs on each socket connect and announces this customer with userModel "Customer".
     */
    private fun loginUser() {
        val data = JSONObject().apply {
            put("userId", userId)
            put("userModel", "Customer")
        }
        socket.emit("user:join", data)
    }

    /**
     * Called after every successful page load, so chat:join is emitted again for each page
     * fetched.
     */
    private fun joinChat() {
        val data = JSONObject().apply {
            put("chatId", chatJoinId)
            put("userId", userId)
            put("userModel", "Customer")
        }
        socket.emit("chat:join", data)
    }

    /**
     * Marks one message as read by this customer.
     */
    private fun sendReadStatus(msgId: String) {
        val data = JSONObject().apply {
            put("messageId", msgId)
            put("userId", userId)
            put("userModel", "Customer")
        }
        socket.emit("message:read", data)
    }

    /**
     * Sends the trimmed text over the socket and does not add anything to chatList itself. Blank
     * text or an empty chatJoinId (before init) makes the click do nothing.
     */
    private fun sendMessage() {
        val message = binding.msgEdit.text.toString().trim()
        if (chatJoinId.isNotEmpty() && message.isNotEmpty()) {
            val data = JSONObject().apply {
                put("chatId", chatJoinId)
                put("senderId", userId)
                put("senderType", "Customer")
                put("type", "TEXT")
                put("content", message)
                put("mediaUrl", JSONObject.NULL)
                // An empty string, not JSON null, is sent when no reply is selected.
                put("replyToMessageId", replyToMessageId)
            }
            socket.emit("message:send", data)
            binding.msgEdit.setText("")
            replyToMessageId = ""
            // Sends typing:stop at once instead of waiting for the debounce. The pending runnable
            // is not cancelled, so it will fire again later.
            stopTyping(chatJoinId)
            if(binding.replyCardLay.visibility == View.VISIBLE)  {
                binding.replyCardLay.hideAnimated()
            }
        }
    }

    /**
     * Emits typing:start on each edit and reschedules typing:stop for 1000 ms after the last one.
     * For example, keystrokes at 0, 400 and 900 ms give three starts and a single stop at about
     * 1900 ms.
     */
    private fun startTyping() {
        if (!::socket.isInitialized) return
        socket.emit("typing:start", chatJoinId)
        typingRunnable?.let { typingHandler.removeCallbacks(it) }
        typingRunnable = Runnable {
            stopTyping(chatJoinId)
        }
        typingHandler.postDelayed(typingRunnable!!, 1000)
    }

    /**
     * No initialisation check here. It is only reached from the runnable scheduled after
     * startTyping's check, and from sendMessage after chatJoinId has been set.
     */
    private fun stopTyping(chatId: String) {
        socket.emit("typing:stop", chatId)
    }

    /**
     * Turns a message:new payload into model objects and appends it. Nested chat, sender and
     * replyTo objects are parsed with Gson, and missing ones get empty placeholder models. Every
     * appended message is then reported as read.
     */
    private fun handleNewMessage(msg: JSONObject) {
        val id = msg.optString("id")
        val sentBy = msg.optString("sentBy")
        val type = msg.optString("type")
        val message = msg.optString("content")
        val mediaUrlorPath = msg.optString("mediaUrl")
        val createdAt = msg.optString("createdAt")
        val readBy = msg.optJSONArray("readBy")
        // A missing chat object becomes an empty string, so Gson receives "" instead of an object.
        val chat = msg.optJSONObject("chat") ?: ""
        val sender = msg.optJSONObject("sender")
        val replyTo = msg.optJSONObject("replyTo")

        val chatData = Gson().fromJson(chat.toString(), ChatModel::class.java)
        var senderData = ChatUserModel("", "", "", "", "", "")
        if (sender != null) {
            senderData = Gson().fromJson(sender.toString(), ChatUserModel::class.java)
        }
        var replyToData = ReplyToModel("", SnapshotModel("", "", "", "", ""))
        if (replyTo != null) {
            replyToData = Gson().fromJson(replyTo.toString(), ReplyToModel::class.java)
        }

        val readBylist = arrayListOf<ChatUserModel>()
        if (readBy != null) {
            for (i in 0 until readBy.length()) {
                val obj = readBy.optJSONObject(i)
                if (obj != null) {
                    val id = obj.optString("id")
                    val userType = obj.optString("userType")
                    val name = obj.optString("name")
                    val firstName = obj.optString("firstName")
                    val lastName = obj.optString("lastName")
                    val username = obj.optString("username")
                    readBylist.add(
                        ChatUserModel(id, userType, name, firstName, lastName, username)
                    )
                }
            }
        }
        appendLog(
            id,
            sentBy,
            type,
            message,
            mediaUrlorPath,
            createdAt,
            readBylist,
            chatData,
            senderData,
            replyToData
        )
        // Sent for every incoming message, including ones this customer sent.
        sendReadStatus(id)
    }

    /**
     * Builds a ChatMessagesModel, adds it to the end of chatList, and scrolls to it.
     */
    private fun appendLog(
        id: String,
        sentBy: String,
        type: String,
        message: String,
        mediaUrlorPath: String,
        createdAt: String,
        readBylist: ArrayList<ChatUserModel>,
        chatData: ChatModel,
        senderData: ChatUserModel,
        replyToData: ReplyToModel
    ) {
        // Both timestamps are the device's current time in UTC in ISO form, for example
        // "2021-03-04T05:06:07.890Z", not the createdAt value passed in.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val getCurrentTime = sdf.format(Date())
        chatList.add(
            ChatMessagesModel(
                id = id,
                clientTempId = "",
                sentBy = sentBy,
                type = type,
                content = message,
                mediaUrl = mediaUrlorPath,
                mediaName = "",
                createdAt = getCurrentTime,
                updatedAt = getCurrentTime,
                readBy = readBylist,
                chat = chatData,
                sender = senderData,
                replyTo = replyToData
            )
        )
        // A full refresh is used instead of an insert notification, so every visible row rebinds
        // on each new message.
        chatAdapter.notifyDataSetChanged()
        if (chatAdapter.itemCount > 0) {
            binding.chatRecycler.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /**
     * Advances to the next page before fetching. isLoading blocks further scroll-triggered loads
     * until resetPaging or a non-empty page clears it.
     */
    private fun loadNextPage() {
        isLoading = true
        currentPage++
        getMessagesAPI()
    }

    /**
     * Rolls the page number back only if a scroll-triggered load was in progress. For example,
     * going from page 3 to 4 and then failing returns to 3, so the same page is retried on the
     * next scroll. Failures of the initial load change nothing.
     */
    private fun resetPaging() {
        if (isLoading) {
            isLoading = false
            currentPage--
        }
    }

    /**
     * Fetches page currentPage of the chat's messages. It passes them to the adapter, re-joins the
     * chat room, and emits read receipts for any message in chatList with an empty readBy.
     */
    private fun getMessagesAPI() {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api? = RestManager.getInstance()
        val call: Call<ChatMessagesResponse> =
            api!!.getMessages(AppPref.getUserToken(this), chatJoinId, currentPage.toString())
        call.enqueue(object : Callback<ChatMessagesResponse> {
            override fun onResponse(
                call: Call<ChatMessagesResponse>,
                response: Response<ChatMessagesResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                val code = response.code()
                if (code == 200) {
                    val chatMessagesResponse = response.body()
                    if (chatMessagesResponse!!.status == "success") {
                        // A success response without totalPages throws here.
                        totalPages = chatMessagesResponse.data.totalPages!!
                        joinChat()
                        if (chatMessagesResponse.data.messages.isNotEmpty()) {
                            // The adapter receives the page. isLoading is cleared only on this
                            // non-empty path, and an empty page goes to resetPaging instead.
                            chatAdapter.addItems(chatMessagesResponse.data.messages)
                            isLoading = false
                            if (screenOpened) {
                                if (chatAdapter.itemCount > 0) {
                                    binding.chatRecycler.scrollToPosition(chatAdapter.itemCount - 1)
                                }
                                screenOpened = false
                            }
                        } else {
                            resetPaging()
                        }

                        // Runs over all of chatList on every page, so an unread message gets
                        // another read event each time a page loads.
                        for (i in 0 until chatList.size) {
                            if (chatList[i].readBy.isEmpty()) {
                                sendReadStatus(chatList[i].id)
                            }
                        }
                    } else {
                        resetPaging()
                    }
                } else if (response.code() == 401) {
                    (CommonUtil.notAuthorized(this@ChatActivity))
                } else {
                    resetPaging()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChatActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@ChatActivity, getString(R.string.server_error), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onFailure(call: Call<ChatMessagesResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                resetPaging()
                Toast.makeText(
                    this@ChatActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Uploads the attachment currently held in selectedMediaType and uploadFilePath.
     */
    private fun sendMedia() {
        sendMediaAPI(selectedMediaType, uploadFilePath)
    }

    /**
     * Uploads the file as a multipart message. It sends the chat id, sender, type, the current
     * text box content, a client temp id made from the current milliseconds, and the reply id. On
     * success it clears the attachment, text and reply state. On failure that state is kept.
     */
    private fun sendMediaAPI(type: String, attachment: String) {
        val clientTempId = System.currentTimeMillis()
        // The extension follows the media type, for example "AUDIO" gives "m4a". An empty or
        // unknown type gives "".
        val fileType = when (type) {
            "VIDEO" -> "mp4"
            "IMAGE" -> "jpg"
            "AUDIO" -> "m4a"
            "FILE" -> "pdf"
            else -> {
                ""
            }
        }

        binding.loaderAnimation.visibility = View.VISIBLE
        val api: Api? = RestManager.getInstance()
        // The file part is built from the path as-is, and a null from getMultipartDataMedia throws
        // here.
        val call: Call<ChatMessagesResponse> = api?.sendMediaMessage(
            AppPref.getUserToken(this),
            MultiPartHelperClass.getRequestBody(chatJoinId),
            MultiPartHelperClass.getRequestBody(userId),
            MultiPartHelperClass.getRequestBody("Customer"),
            MultiPartHelperClass.getRequestBody(type),
            MultiPartHelperClass.getRequestBody(binding.msgEdit.text.toString().trim()),
            MultiPartHelperClass.getRequestBody(clientTempId.toString()),
            MultiPartHelperClass.getRequestBody(replyToMessageId),
            MultiPartHelperClass.getMultipartDataMedia(File(attachment), "file", fileType)!!
        )!!
        call.enqueue(object : Callback<ChatMessagesResponse> {
            override fun onResponse(
                call: Call<ChatMessagesResponse>,
                response: Response<ChatMessagesResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                val code = response.code()
                if (code == 200) {
                    val imageResponse = response.body()
                    if (imageResponse!!.status == "success") {
                        // The message itself is not added to chatList here, and this response does
                        // not show it.
                        selectedMediaType = ""
                        uploadFilePath = ""
                        replyToMessageId = ""
                        binding.videoIcon.visibility = View.GONE
                        binding.msgEdit.setText("")
                        if(binding.replyCardLay.visibility == View.VISIBLE)  {
                            binding.replyCardLay.hideAnimated()
                        }
                    } else {
                        Toast.makeText(this@ChatActivity, imageResponse.message, Toast.LENGTH_LONG)
                            .show()
                    }
                } else if (response.code() == 401) {
                    (CommonUtil.notAuthorized(this@ChatActivity))
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@ChatActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@ChatActivity, "Media Upload Failed!", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            override fun onFailure(call: Call<ChatMessagesResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(
                    this@ChatActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Creates a temp image file, wraps it in a FileProvider URI so the camera app can write to it,
     * and launches the capture. The "packageName.provider" authority must match a provider
     * declared with that authority.
     */
    private fun openCamera() {
        val photoFile = createImageFile()
        val photoUri = FileProvider.getUriForFile(
            this,
            "${packageName}.provider",
            photoFile
        )
        cameraImageUri = photoUri
        cameraLauncher.launch(cameraImageUri)
    }

    /**
     * Detects the soft keyboard by comparing the visible window frame with the root height, and
     * calls onChange only when the open state flips, not on every layout pass.
     */
    private fun View.doOnKeyboardChange(
        onChange: (Boolean) -> Unit
    ) {
        val rootView = this
        var isOpen = false
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom
            // Counts as open when more than 15% of the height is covered. For example, on a 2400
            // px screen with the frame bottom at 1500, the covered 900 px is above 360, so it is
            // open.
            val nowOpen = keypadHeight > screenHeight * 0.15
            if (nowOpen != isOpen) {
                isOpen = nowOpen
                onChange(isOpen)
            }
        }
    }

    /**
     * Shrinks and fades hideView for 150 ms, then makes showView grow in over another 150 ms.
     * hideView's alpha and scale are reset after it is hidden so it appears at full size next
     * time.
     */
    private fun animateSwap(hideView: View, showView: View) {
        hideView.animate()
            .alpha(0f)
            .scaleX(0.7f)
            .scaleY(0.7f)
            .setDuration(150)
            .withEndAction {
                hideView.visibility = View.GONE
                hideView.alpha = 1f
                hideView.scaleX = 1f
                hideView.scaleY = 1f

                showView.visibility = View.VISIBLE
                showView.alpha = 0f
                showView.scaleX = 0.7f
                showView.scaleY = 0.7f

                showView.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(150)
                    .start()
            }
            .start()
    }

    /**
     * Does nothing when already visible. Otherwise it slides the view up from half its height
     * while fading in.
     */
    private fun View.showAnimated(duration: Long = 250) {
        if (visibility == View.VISIBLE) return

        alpha = 0f
        translationY = height.toFloat() / 2
        visibility = View.VISIBLE

        animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(duration)
            .start()
    }

    /**
     * Does nothing unless visible. The view becomes GONE only after the animation, with alpha and
     * translation reset, so showAnimated starts from a clean state.
     */
    private fun View.hideAnimated(duration: Long = 250) {
        if (visibility != View.VISIBLE) return

        animate()
            .alpha(0f)
            .translationY(height.toFloat() / 2)
            .setDuration(duration)
            .withEndAction {
                visibility = View.GONE
                alpha = 1f
                translationY = 0f
            }
            .start()
    }

    /**
     * Streams the URL in a non-cancelable dialog, so the OK button is the only way out and is
     * where the player is released.
     */
    fun playVideoDialog(url: String){
        val dialogeView = LayoutInflater.from(this).inflate(R.layout.play_video_dialog, null)
        val dialog = android.app.AlertDialog.Builder(this)
            .setView(dialogeView)
            .create()
        dialog.setCancelable(false)

        val playerView = dialogeView.findViewById<PlayerView>(R.id.playerView)
        val progressBar = dialogeView.findViewById<ProgressBar>(R.id.bufferingProgress)
        val okCardBtn = dialogeView.findViewById<RelativeLayout>(R.id.okCardBtn)

        val exoPlayer = ExoPlayer.Builder(this).build()
        playerView.player = exoPlayer
        playerView.useController = true
        val mediaItem = MediaItem.fromUri(url.toUri())
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true

       okCardBtn.setOnClickListener {
            exoPlayer.release()
            exoPlayer.stop()
           dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the image at the URL, loaded by Glide, in a non-cancelable dialog that only the OK
     * button closes.
     */
    fun viewImageDialog(url: String){
        val dialogeView = LayoutInflater.from(this).inflate(R.layout.image_dialog, null)
        val dialog = android.app.AlertDialog.Builder(this)
            .setView(dialogeView)
            .create()
        dialog.setCancelable(false)

        val chatImage = dialogeView.findViewById<ShapeableImageView>(R.id.chatImage)
        val okCardBtn = dialogeView.findViewById<RelativeLayout>(R.id.okCardBtn)
        Glide.with(this)
            .load(url)
            .into(chatImage)

        okCardBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Queues a system download of the given URI into the public Downloads folder. The file name is
     * the last path segment, for example ".../docs/report.pdf" saves as "report.pdf". Any
     * exception is shown as a toast.
     */
    fun downloadFile(pdfPath : String){
        try {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val file = File(pdfPath)
            val downloadUri = pdfPath.toUri()
            val request = DownloadManager.Request(downloadUri).apply {
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    file.name
                )
                setTitle("Downloading File...")
                setDescription("Downloading")
            }
            downloadManager.enqueue(request)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Calls AudioPlayerManager.stop() every time this screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        AudioPlayerManager.stop()
    }

    /**
     * Records a voice note. The record button starts, pauses and resumes, stop finalises the file,
     * and the saved row lets the user play, retake, or upload it with OK. Closing stops whatever
     * player or recorder is active.
     */
    private fun recordAudioDialog() {
        val dialogeView = LayoutInflater.from(this).inflate(R.layout.record_audio_dialog, null)
        val dialog = android.app.AlertDialog.Builder(this)
            .setView(dialogeView)
            .setCancelable(false)
            .create()

        val counter = dialogeView.findViewById<TextView>(R.id.recordingCounterTxt)
        val recordBtn = dialogeView.findViewById<ImageView>(R.id.recordBtn)
        val stopRecordBtn = dialogeView.findViewById<ImageView>(R.id.stopRecordingBtn)
        val savedAudioLay = dialogeView.findViewById<LinearLayout>(R.id.savedAudioLay)
        val playBtn = dialogeView.findViewById<Button>(R.id.playBtn)
        val stopPlayBtn = dialogeView.findViewById<ImageView>(R.id.stopPlayBtn)
        val playGif = dialogeView.findViewById<ImageView>(R.id.playGif)
        val close = dialogeView.findViewById<ImageView>(R.id.closeDialog)
        val retakeTxt = dialogeView.findViewById<TextView>(R.id.retakeTxt)
        val okTxt = dialogeView.findViewById<TextView>(R.id.okTxt)

        timerCounterTxt = counter
        Glide.with(this)
            .load(R.drawable.playgif)
            .into(playGif)

        // A new timestamped file in the cache for each dialog opening. Every recording made in
        // this dialog is written to this one path.
        file = File(cacheDir, "audio_${System.currentTimeMillis()}.m4a")

        // The button branches on isRecording and isPaused. Recording pauses, paused resumes, and
        // idle starts a new recorder after checking RECORD_AUDIO again, because the permission
        // result was ignored at startup.
        recordBtn.setOnClickListener {
            if(isRecording && !isPaused){
                recorder.pause()
                isPaused = true
                recordBtn.setImageResource(R.drawable.record)
                timer.pause()
            }else if(isRecording && isPaused){
                recorder.resume()
                isPaused = false
                recordBtn.setImageResource(R.drawable.pause_button)
                timer.start()
            }else{
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Microphone permission is required to record audio", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The setters run in the order MediaRecorder needs (source, format, encoder, then
                // output), and then prepare and start. A mono AAC track in an MPEG-4 container
                // matches the "m4a" extension used for AUDIO uploads.
                recorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setAudioChannels(1)
                    setOutputFile(file.absolutePath)
                    prepare()
                    start()
                }
                isRecording = true
                isPaused = false
                recordBtn.setImageResource(R.drawable.pause_button)
                timer.start()
            }
            stopRecordBtn.visibility = View.VISIBLE
        }

        // stop throws IllegalStateException in some recorder states, for example when stopped very
        // soon after starting. That exception is swallowed, and release still runs in the finally
        // block.
        stopRecordBtn.setOnClickListener{

            try {
                if (isRecording) {
                    recorder.stop()
                }
            } catch (_: IllegalStateException) {
                /* Ignored; the recorder is released below */
            } finally {
                recorder.release()
            }
            timer.stop()
            counter.text = "00:00:00"
            isRecording = false
            isPaused = false
            recordBtn.setImageResource(R.drawable.record)
            stopRecordBtn.visibility = View.GONE
            savedAudioLay.visibility = View.VISIBLE
        }

        // Each tap creates and starts a new MediaPlayer on the recorded file. prepare is
        // synchronous, so the file must already be finalised by stop.
        playBtn.setOnClickListener {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(file.absolutePath)
                prepare()
                start()
            }
            playBtn.visibility = View.GONE
            stopPlayBtn.visibility = View.VISIBLE
            playGif.visibility = View.VISIBLE
            isAudioPlaying = true
        }

        stopPlayBtn.setOnClickListener {
            if(isAudioPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
            isAudioPlaying = false
            playBtn.visibility = View.VISIBLE
            stopPlayBtn.visibility = View.GONE
            playGif.visibility = View.GONE
        }

        // Hides the saved row and stops playback. The next recording writes to the same file
        // again.
        retakeTxt.setOnClickListener {
            savedAudioLay.visibility = View.GONE
            if(isAudioPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
            isAudioPlaying = false
            playBtn.visibility = View.VISIBLE
            stopPlayBtn.visibility = View.GONE
            playGif.visibility = View.GONE
        }

        // Uploads whatever is in the file now, without previewing it in the attachment panel.
        okTxt.setOnClickListener{
            selectedMediaType = "AUDIO"
            uploadFilePath = file.absolutePath
            sendMedia()
            dialog.dismiss()
        }

        // A playing preview is stopped instead of the recorder. Otherwise, if a recorder was ever
        // created, it is stopped and released and the counter and flags are reset.
        close.setOnClickListener {
            if(isAudioPlaying){
                mediaPlayer.stop()
                mediaPlayer.release()
            }else if (::recorder.isInitialized) {
                try {
                    if (isRecording) {
                        recorder.stop()
                    }
                } catch (_: IllegalStateException) {
                    /* Ignored; the recorder is released below */
                } finally {
                    recorder.release()
                }
                timer.stop()
                counter.text = "00:00:00"
                isRecording = false
                isPaused = false
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Clips the input to the range from startMs to endMs with a Media3 Transformer and writes the
     * result to outputPath. A progress dialog is shown until the listener reports completion or an
     * error, and either way onComplete receives a success flag plus the output path or the error
     * message.
     */
    fun trimVideo(inputUri: Uri, outputPath: String, startMs : Long, endMs : Long, onComplete: (Boolean, String) -> Unit) {
        CommonUtil.showProgressDialog(this)
        val clippingConfiguration = MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(startMs)
            .setEndPositionMs(endMs)
            .build()

        val mediaItem = MediaItem.Builder()
            .setUri(inputUri)
            .setClippingConfiguration(clippingConfiguration)
            .build()

        // The listener callbacks run on the thread that started the Transformer, here the main
        // thread, so onComplete can update views directly.
        val trasformer = Transformer.Builder(this).addListener(object : Transformer.Listener {
            override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                CommonUtil.hideProgressDialog()
                onComplete(true, outputPath)
            }

            override fun onError(
                composition: Composition,
                exportResult: ExportResult,
                exportException: ExportException
            ) {
                CommonUtil.hideProgressDialog()
                onComplete(false, exportException.message ?: "")
            }
        }).build()
        trasformer.start(mediaItem, outputPath)
    }

    /**
     * Writes each tick to the counter of the most recently opened recording dialog.
     */
    override fun onTimerTick(duration: String) {
        timerCounterTxt.text = duration
    }

    override fun onDestroy() {
        super.onDestroy()
        // The socket outlives this screen: drop this screen's handlers before it goes.
        if (::socket.isInitialized) socket.off()
        // Called even when the socket was never created, for example when startup failed or there
        // was no network.
        SocketManager.disconnect()
    }
}
