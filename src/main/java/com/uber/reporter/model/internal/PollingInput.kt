/*
 * Bundles the poll-time context, a group uuid and that group's polling target.
 */
package com.uber.reporter.model.internal

data class PollingInput(
    val pollingContextData: PollingContextData,
    val groupUuid: String,
    val pollingTarget: PollingTarget)
