package com.uber.reporter.experimental

import com.uber.reporter.model.internal.ActionType
import com.uber.reporter.model.internal.GenericDto

/**
 * Provide the details for the priority queue.
 */
data class PriorityDataModel(
    val actionType: ActionType,
    val genericDto: GenericDto
)
