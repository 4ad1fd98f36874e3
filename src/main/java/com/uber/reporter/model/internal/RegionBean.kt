package com.uber.reporter.model.internal

/**
 * The region a published health message was attributed to; either part may be missing.
 */
data class RegionBean(
    val id: Long? = null,
    val name: String? = null
)
