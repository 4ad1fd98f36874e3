package com.uber.reporter.model.internal

/**
 * Carrier of a group of [FlushedQueue].
 */
data class GroupedQueueDto(val list: List<FlushedQueue>, val groupUuid: String)
