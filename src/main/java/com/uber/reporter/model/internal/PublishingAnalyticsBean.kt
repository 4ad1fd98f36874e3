package com.uber.reporter.model.internal

/**
 * An analytics message as the back end reports having published it (parsed from its JSON). Only
 * the message id is always there; the app section is read from the bean its app name selects.
 */
data class PublishingAnalyticsBean(
    val messageId: String,
    val eventUuid: String? = null,
    val eventType: String? = null,
    val subtype: String? = null,
    val surfaceType: String? = null,
    val counter: Long? = null,
    val freshCounter: Long? = null,
    val tier: String? = null,
    val reportType: String? = null,
    val epochMs: Long? = null,
    val flushEpochMs: Long? = null,
    val epochMsNtp: Long? = null,
    val flushTimeMsNtp: Long? = null,
    val flushTimeMsFirst: Long? = null,
    val flushTimeMsFirstNtp: Long? = null,
    val appName: String? = null,
    val app: AppBean = AppBean(),
    val riderApp: GenericAppBean? = null,
    val driverApp: GenericAppBean? = null,
    val eatsApp: GenericAppBean? = null,
    val network: NetworkBean? = null,
    val location: LocationBean? = null,
    val uiState: UiStateBean? = null,
    val valueMap: Map<String, String>? = null,
    val appTypeValueMap: Map<String, String>? = null,
    val eventTypeValueMap: Map<String, String>? = null,
    val valueMapSchemaName: String? = null,
    val isAdminUser: Boolean? = null,
    val tenancy: String? = null,
    val sessionId: String? = null,
    val sessionCookie: String? = null,
    val sessionStartTimeMs: Long? = null,
    val lifecycleState: String? = null,
    val foregroundStartTimeMs: Long? = null,
    val coldLaunchId: String? = null,
    val hotLaunchId: String? = null,
    val isElkEnabled: Boolean? = null,
    override val rgeo: GeoBean? = null,
    override val tags: List<String>? = null
) : PublishingBean() {

    /** The app's own details; every field may be missing. */
    data class AppBean(
        val id: String? = null,
        val commitHash: String? = null,
        val buildUuid: String? = null,
        val installationSource: String? = null,
        val appVariant: String? = null
    )

    /** The network the message was sent on. */
    data class NetworkBean(
        val type: String? = null,
        val latencyBand: String? = null
    )
}
