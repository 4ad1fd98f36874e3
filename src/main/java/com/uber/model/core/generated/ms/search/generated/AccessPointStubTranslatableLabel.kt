/*
 * Adapts TranslatableLabel's companion stub(), from the imported thrift package, into a
 * zero-argument function over a receiver supplied at construction.
 */
package com.uber.model.core.generated.ms.search.generated

import com.uber.model.core.generated.flux.gurafu.thrift.generated.TranslatableLabel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [TranslatableLabel.Companion.stub].
 */
private class AccessPointStubTranslatableLabel(
  receiver: Any?,
) : FunctionReferenceImpl(0,
    receiver,
    TranslatableLabel.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/flux/gurafu/thrift/generated/TranslatableLabel;",
    0), () -> Any? {
  /**
   * The descriptor above records this no-argument stub() returning TranslatableLabel.
   */
  override fun invoke(): TranslatableLabel = (receiver as TranslatableLabel.Companion).stub()
}
