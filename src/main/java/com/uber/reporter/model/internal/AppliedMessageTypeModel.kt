/*
 * Pairs an Int evaluatingPriority with the MessageTypePriority it targets.
 */
package com.uber.reporter.model.internal

data class AppliedMessageTypeModel(
    val evaluatingPriority: Int,
    val target: MessageTypePriority
)
