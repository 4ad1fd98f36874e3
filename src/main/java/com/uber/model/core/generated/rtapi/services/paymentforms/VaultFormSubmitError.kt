package com.uber.model.core.generated.rtapi.services.paymentforms

/** A rejected submission: a message for the user and the per-field errors. */
data class VaultFormSubmitError(
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("data") val data: VaultFormSubmitErrorData? = null
)
