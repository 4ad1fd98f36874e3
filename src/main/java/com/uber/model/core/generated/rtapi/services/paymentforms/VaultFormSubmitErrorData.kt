/*
 * The per-field errors of a rejected submission; null when the server sends none.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

data class VaultFormSubmitErrorData(@get:JvmName("errors") val errors: List<VaultFormError>? = null)
