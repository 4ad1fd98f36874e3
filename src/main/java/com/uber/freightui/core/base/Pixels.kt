package com.uber.freightui.core.base

/**
 * Padding already in pixels, used as it is.
 */
data class Pixels(
    val start: Int,
    val top: Int,
    val end: Int,
    val bottom: Int
) : Padding()
