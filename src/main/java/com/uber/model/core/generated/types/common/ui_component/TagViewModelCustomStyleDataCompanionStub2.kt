/*
 * Wraps the SemanticColor companion as a zero-argument function; arity 0 given to the superclass
 * matches Function0, and the signature string names the method stub() and its return type.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.types.common.ui.SemanticColor
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SemanticColor.Companion.stub(), callable as a Function0<SemanticColor>.
private class TagViewModelCustomStyleDataCompanionStub2(receiver: Any?) : FunctionReferenceImpl(
  0,
  receiver,
  SemanticColor.Companion::class.java,
  "stub",
  "stub()Lcom/uber/model/core/generated/types/common/ui/SemanticColor;",
  0
), Function0<Any?> {
    /**
     * Calling this runs stub() on the stored receiver, which must be SemanticColor.Companion or
     * the cast throws.
     */
    override fun invoke(): SemanticColor = (receiver as SemanticColor.Companion).`stub`()
}
