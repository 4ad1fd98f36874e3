/*
 * Internal one-argument function object that ParentCompanionStub40 constructs: invoke casts the
 * bound receiver to FirstName.Companion and returns wrap applied to the given String.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import kotlin.jvm.internal.FunctionReference

internal class ParentCompanionStub40_1(receiver: Any?) : FunctionReference(1, receiver, FirstName.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/proto/integrationTest/FirstName;", 0), Function1<String, Any?> { override fun invoke(p0: String): FirstName? = (receiver as FirstName.Companion).wrap(p0) }
