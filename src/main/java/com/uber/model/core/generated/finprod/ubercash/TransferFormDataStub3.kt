/*
 * Binds TransferFormData's companion stub factory as a private no-argument function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val transferFormDataStub3: () -> TransferFormData = TransferFormData.Companion::stub
