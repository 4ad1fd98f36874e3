/*
 * Holds the list of message type priorities to poll, keeping their order and any duplicates.
 */
package com.uber.reporter.model.internal

data class TargetPollingConfig(val pollingQueueList: List<MessageTypePriority>)
