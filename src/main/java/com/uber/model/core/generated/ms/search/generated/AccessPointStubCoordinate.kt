/*
 * Exposes Coordinate's companion stub() as a bound zero-argument function.
 */
package com.uber.model.core.generated.ms.search.generated

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [Coordinate.Companion.stub].
 */
private class AccessPointStubCoordinate(
  receiver: Any?,
) : FunctionReferenceImpl(0,
    receiver,
    Coordinate.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/ms/search/generated/Coordinate;",
    0), () -> Any? {
  /**
   * Arity 0 above matches this parameterless invoke; the receiver cast fails unless it is the
   * companion.
   */
  override fun invoke(): Coordinate = (receiver as Coordinate.Companion).stub()
}
