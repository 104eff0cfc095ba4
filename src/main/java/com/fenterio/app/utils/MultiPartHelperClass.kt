package com.fenterio.app.utils

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Builds the parts of the chat's multipart upload. */
object MultiPartHelperClass {
    fun getRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    /** The file as part partName with its own filename; fileType is its extension. */
    fun getMultipartDataMedia(file: File, partName: String, fileType: String): MultipartBody.Part? {
        val mime = when (fileType) {
            "mp4" -> "video/mp4"
            "jpg" -> "image/jpeg"
            "m4a" -> "audio/mp4"
            "pdf" -> "application/pdf"
            else -> "application/octet-stream"
        }
        return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody(mime.toMediaType()))
    }
}
