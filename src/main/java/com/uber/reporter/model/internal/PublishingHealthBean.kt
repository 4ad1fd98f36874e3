/*
 * Carries a health record as raw Gson JSON data and meta, with optional location, tags and session
 * fields, as a PublishingBean subclass.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement

/**
 * rgeo and tags override members of PublishingBean, while data and meta are untyped JsonElement
 * trees, so their shape is not checked here.
 */
data class PublishingHealthBean(val data: JsonElement,
                                val meta: JsonElement,
                                override val rgeo: GeoBean?,
                                override val tags: List<String>?,
                                val action: Int? = null,
                                val cookieExpiresAt: Long? = null,
                                val deprecatedSessionId: String? = null,
                                val region: RegionBean? = null,
                                val sessionSource: String? = null,
                                val unifiedSessionCreatedAt: Long? = null,
                                val unifiedSessionDeviceId: String? = null,
                                val unifiedSessionEnabled: Boolean? = null,
                                val unifiedSessionId: String? = null,
                                val unifiedSessionMobileCookie: String? = null,
                                val unifiedSessionSource: String? = null,
                                val unifiedSessionStartTimeMs: Long? = null,
                                val unifiedSessionSwapEnabled: Boolean? = null,
                                val userSession: String? = null,
                                val schemaId: Int? = 0,
                                val highPriority: Boolean? = false
) : PublishingBean()
