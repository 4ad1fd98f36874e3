package com.uber.model.core.generated.rtapi.services.paymentforms

/** One choice of a select field: the id sent back and the label shown. */
data class VaultSelectFieldOption(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("label") val label: String? = null
)
