/*
 * Exposes RiderPreferences.Companion.stub as a no-argument function value; each invoke casts the
 * bound receiver to that companion and returns the RiderPreferences its stub() builds.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.riderpreferences.RiderPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub40(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   RiderPreferences.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/riderpreferences/RiderPreferences;",
   0
), Function0<Any?> {
   override operator fun invoke(): RiderPreferences = (receiver as RiderPreferences.Companion).stub()
}
