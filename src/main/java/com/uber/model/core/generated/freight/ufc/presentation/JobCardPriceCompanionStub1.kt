/*
 * Binds a StyledText.Companion receiver as a zero-argument function; invoke() casts the receiver
 * to that companion and returns the StyledText that its stub() method builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.types.common.ui_component.StyledText
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardPriceCompanionStub1(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    StyledText.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/types/common/ui_component/StyledText;",
    0,
), () -> Any? {
  override fun invoke(): StyledText = (receiver as StyledText.Companion).stub()
}
