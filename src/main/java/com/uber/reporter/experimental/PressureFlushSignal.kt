package com.uber.reporter.experimental

import com.uber.reporter.model.internal.ActionType
import com.uber.reporter.model.internal.MessageTypePriority

/**
 * Signals that a flush needs to be triggered due to pressure.
 */
data class PressureFlushSignal(
    val target: MessageTypePriority, val actionType: ActionType
)
