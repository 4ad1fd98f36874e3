/*
 * Wraps a UUID.Companion receiver as a one-argument function from String; invoke() casts the
 * receiver and passes the string to wrap(), returning the resulting UUID.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub13(`receiver`: Any) : FunctionReferenceImpl(
    1,
    `receiver`,
    UUID.Companion::class.java,
    "wrap",
    "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/data/schemas/basic/UUID;",
    0,
), (String) -> Any? {
  override fun invoke(value: String): UUID = (receiver as UUID.Companion).wrap(value)
}
