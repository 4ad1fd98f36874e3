package com.uber.model.core.generated.rtapi.services.paymentforms

/** The server asks the user to pass a risk challenge before the form is served. */
data class RaiseChallengeError(
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("data") val data: RaiseChallengeErrorData? = null
)
