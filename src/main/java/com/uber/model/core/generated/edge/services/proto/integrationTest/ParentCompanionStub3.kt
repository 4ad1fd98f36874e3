/*
 * One-argument function object: invoke casts the bound receiver to Duration.Companion and passes
 * the Long to wrap, returning the resulting Duration; other receivers throw ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub3(receiver: Any?) : FunctionReference(1, receiver, Duration.Companion::class.java, "wrap", "wrap(J)Lcom/uber/model/core/generated/edge/services/proto/integrationTest/Duration;", 0), Function1<Long, Any?> { override fun invoke(p0: Long): Duration = (receiver as Duration.Companion).wrap(p0) }
