/*
 * Binds TransferFooterRow's companion stub factory as a private no-argument function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val transferFooterRowStub9: () -> TransferFooterRow = TransferFooterRow.Companion::stub
