package com.fenterio.app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/** Turns a picked uri into a readable file path. */
object ContentUriUtils {
    /**
     * A file:// uri gives its own path; any other uri is copied into the cache folder and that
     * copy's path is returned. null when the uri cannot be read.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.mp4")
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.absolutePath
        } catch (_: Exception) {
            null
        }
    }
}
