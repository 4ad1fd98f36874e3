/*
 * No-argument function object that casts its bound receiver to Building.Companion and returns that
 * companion's stub() result; a mismatched receiver throws ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub32(receiver: Any?) : FunctionReference(0, receiver, Building.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/proto/integrationTest/Building;", 0), Function0<Any?> { override fun invoke(): Building = (receiver as Building.Companion).stub() }
