/*
 * Padding given as four dimension resource ids; the defaults are 2x at start, top and end and 0x
 * at the bottom.
 */
package com.uber.freightui.core.base

import androidx.annotation.DimenRes

data class PaddingDimen(
    @DimenRes
    val start: Int = Padding.SPACING_2X,
    @DimenRes
    val top: Int = Padding.SPACING_2X,
    @DimenRes
    val end: Int = Padding.SPACING_2X,
    @DimenRes
    val bottom: Int = Padding.SPACING_0X
) : Padding()
