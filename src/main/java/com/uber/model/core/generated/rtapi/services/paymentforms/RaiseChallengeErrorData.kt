/*
 * Detail of a risk challenge: an error key and an error code, both optional.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

data class RaiseChallengeErrorData(
    @get:JvmName("errorKey") val errorKey: String? = null,
    @get:JvmName("errorCode") val errorCode: String? = null
)
