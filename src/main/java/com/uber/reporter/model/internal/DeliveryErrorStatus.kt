/*
 * Holds a dispatched count together with the current dispatch's RequestErrorType.
 */
package com.uber.reporter.model.internal

import reporter.error.RequestErrorType

data class DeliveryErrorStatus(
        val dispatchedCount: Int,
        val currentDispatchError: RequestErrorType
)
