package com.uber.model.core.generated.ms.search.generated

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [IxleTix.Companion.stub].
 */
private class AccessPointStubIxleTix(
  receiver: Any?,
) : FunctionReferenceImpl(0,
    receiver,
    IxleTix.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/generated/IxleTix;",
    0), () -> Any? {
  /**
   * Casts the bound receiver to IxleTix.Companion; a null or other receiver throws here.
   */
  override fun invoke(): IxleTix = (receiver as IxleTix.Companion).stub()
}
