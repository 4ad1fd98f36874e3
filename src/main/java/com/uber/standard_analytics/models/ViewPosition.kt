package com.uber.standard_analytics.models

/** Position of a view in its parent, in pixels, translation included. */
data class ViewPosition(val x: Float, val y: Float)
