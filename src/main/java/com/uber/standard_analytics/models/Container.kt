package com.uber.standard_analytics.models

/**
 * Being sealed, its subclasses must share this package and module.
 */
sealed class Container : SurfaceType()
