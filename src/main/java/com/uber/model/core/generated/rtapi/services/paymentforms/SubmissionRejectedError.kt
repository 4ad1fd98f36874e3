/*
 * Payload of a rejected submission; its message may be null.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

data class SubmissionRejectedError(@get:JvmName("message") val message: String? = null)
