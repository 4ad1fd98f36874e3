package com.uber.reporter.model.internal

/**
 * The city the back end reverse-geocoded a published message to; either part may be missing.
 */
data class GeoBean(
    val cityId: Long? = null,
    val cityName: String? = null
)
