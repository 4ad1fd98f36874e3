package com.uber.reporter.model.internal

/**
 * Internal DTO grouping messages under a group uuid together with their polling target.
 */
data class PriorityDto(val groupUuid: String,
                       val list: List<GroupedMessageModel>,
                       val pollingTarget: PollingTarget)
