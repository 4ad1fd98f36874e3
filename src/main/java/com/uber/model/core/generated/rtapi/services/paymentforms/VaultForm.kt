package com.uber.model.core.generated.rtapi.services.paymentforms

/** A vault form: its fields in display order. */
data class VaultForm(@get:JvmName("fields") val fields: List<VaultFormField>)
