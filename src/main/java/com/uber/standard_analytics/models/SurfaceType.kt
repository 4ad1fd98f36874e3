package com.uber.standard_analytics.models

/**
 * Sealed root for surface kinds; Container is one branch of it.
 */
sealed class SurfaceType()
