/*
 * Binds a Coordinate.Companion receiver as a zero-argument function; invoke() casts it to that
 * companion and returns the Coordinate produced by its stub() method.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.freight.ufc.Coordinate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub8(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    Coordinate.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/Coordinate;",
    0,
), () -> Any? {
  override fun invoke(): Coordinate = (receiver as Coordinate.Companion).stub()
}
