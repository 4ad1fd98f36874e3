/*
 * Joins a boarding result with the queue event it belongs to.
 */
package com.uber.reporter.model.internal.shadow

import com.uber.reporter.model.internal.BoardingResult
import com.uber.reporter.model.internal.QueueEvent

internal data class OnboardingMessageData(val boardingResult: BoardingResult, val event: QueueEvent)
