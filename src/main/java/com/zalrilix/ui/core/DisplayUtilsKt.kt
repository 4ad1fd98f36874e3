/*
 * Screen-size helpers that read the context's display metrics. The screen width is cached in
 * process-wide volatile fields on first use.
 */
package com.zalrilix.ui.core

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import statusbar.StatusBarUtils

@Volatile
private var screenWidth: Int = 0
@Volatile
private var screenHeight: Int = 0

@Suppress("DEPRECATION")
fun getScreenWidth(context: Context): Int {
    // Zero marks a width not yet read; once set, the first width read is returned on later calls.
    if (screenWidth == 0) {
        initScreenSize(context)
    }
    return screenWidth
}

fun getStatusBarHeight(context: Context?): Int {
    return StatusBarUtils.getStatusBarHeight(context)
}

fun getAvailableHeight(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    // Full display height minus the status bar height, e.g. 2340 - 84 = 2256 px.
    return displayMetrics.heightPixels - getStatusBarHeight(context)
}

@Suppress("DEPRECATION")
fun isLowDensity(context: Context): Boolean {
    val metrics = DisplayMetrics()
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getMetrics(metrics)
    // DENSITY_XHIGH is 320 dpi, so 320 and below count as low density, while 480 dpi gives false.
    return metrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH
}

@Suppress("DEPRECATION")
private fun initScreenSize(context: Context) {
    val displayMetrics = context.resources.displayMetrics
    screenHeight = displayMetrics.heightPixels
    screenWidth = displayMetrics.widthPixels
}
