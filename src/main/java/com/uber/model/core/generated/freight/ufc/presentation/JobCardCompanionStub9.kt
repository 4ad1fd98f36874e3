/*
 * Turns UUID.Companion.wrap into a String-to-UUID function bound to the given receiver; invoke()
 * casts the receiver and wraps the passed string, returning the resulting UUID.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub9(`receiver`: Any) : FunctionReferenceImpl(
    1,
    `receiver`,
    UUID.Companion::class.java,
    "wrap",
    "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/data/schemas/basic/UUID;",
    0,
), (String) -> Any? {
  override fun invoke(value: String): UUID = (receiver as UUID.Companion).wrap(value)
}
