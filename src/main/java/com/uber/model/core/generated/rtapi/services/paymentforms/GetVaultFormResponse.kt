/*
 * Wraps the vault form returned by a fetch; form defaults to null.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

data class GetVaultFormResponse(@get:JvmName("form") val form: VaultForm? = null)
