package com.zalrilix.android.nav

/**
 * Returns the [value] and [unit] of a distance
 * i.e. DistanceDisplay(value = "148", unit = "m")
 */
data class DistanceDisplay(val value: String, val unit: String)
