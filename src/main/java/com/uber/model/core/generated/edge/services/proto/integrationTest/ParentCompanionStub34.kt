/*
 * No-argument function object bound to a receiver that invoke casts to Child.Companion from the
 * child subpackage, returning its stub() result; a receiver of another type throws
 * ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.generated.edge.services.proto.integrationTest.child.Child
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub34(receiver: Any?) : FunctionReference(0, receiver, Child.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/proto/integrationTest/child/Child;", 0), Function0<Any?> { override fun invoke(): Child = (receiver as Child.Companion).stub() }
