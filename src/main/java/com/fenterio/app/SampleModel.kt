/*
 * Immutable value type holding three strings: image, name and desc.
 */
package com.fenterio.app

data class SampleModel(
    val image: String,
    val name: String,
    val desc: String
)
