/*
 * Wraps the companion's stub() as a zero-argument function value whose receiver is passed in at
 * construction.
 */
package com.uber.model.core.generated.ms.search.generated

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [AccessPointContextLine.Companion.stub].
 */
private class AccessPointStubContextLine(
  receiver: Any?,
) : FunctionReferenceImpl(0,
    receiver,
    AccessPointContextLine.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/generated/AccessPointContextLine;",
    0), () -> Any? {
  /**
   * A receiver other than the companion fails this cast.
   */
  override fun invoke(): AccessPointContextLine = (receiver as AccessPointContextLine.Companion).stub()
}
