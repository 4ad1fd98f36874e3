/*
 * Binds a ReloadsStatus.Companion receiver as a zero-argument function; calling invoke() casts the
 * receiver and returns the ReloadsStatus that its stub() method builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub4(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    ReloadsStatus.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/ReloadsStatus;",
    0,
), () -> Any? {
  override fun invoke(): ReloadsStatus = (receiver as ReloadsStatus.Companion).stub()
}
