package com.uber.reporter.model.internal

/**
 * Data class holding context needed to perform polling for grouped messages.
 *
 * @param pollTimeMs The time at which the polling takes place.
 * @param ntpPollTimeMs Optional parameter which indicates the NTP clock reading at poll time.
 * @param contextualMetaData The contextual metadata used for polling.
 */
data class PollingContextData(val pollTimeMs: Long, val ntpPollTimeMs: Long?, val contextualMetaData: ContextualMetaData)
