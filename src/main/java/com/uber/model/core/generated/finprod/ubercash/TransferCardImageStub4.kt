/*
 * Binds TransferCardImage's companion stub factory as a private no-argument function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val transferCardImageStub4: () -> TransferCardImage = TransferCardImage.Companion::stub
