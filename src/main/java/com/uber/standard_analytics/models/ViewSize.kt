package com.uber.standard_analytics.models

/** Measured width and height of a view, in pixels. */
data class ViewSize(val width: Int, val height: Int)
