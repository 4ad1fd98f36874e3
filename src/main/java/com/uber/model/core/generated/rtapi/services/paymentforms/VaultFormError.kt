package com.uber.model.core.generated.rtapi.services.paymentforms

/** A server complaint about one field, named by the field's id. */
data class VaultFormError(
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("message") val message: String? = null
)
