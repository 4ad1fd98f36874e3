/*
 * Function object of one Short argument, bound to a receiver that invoke casts to
 * SixteenNumberTypedef.Companion before calling wrap; any other receiver type throws
 * ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub1(receiver: Any?) : FunctionReference(1, receiver, SixteenNumberTypedef.Companion::class.java, "wrap", "wrap(S)Lcom/uber/model/core/generated/edge/services/proto/integrationTest/SixteenNumberTypedef;", 0), Function1<Short, Any?> { override fun invoke(p0: Short): SixteenNumberTypedef = (receiver as SixteenNumberTypedef.Companion).wrap(p0) }
