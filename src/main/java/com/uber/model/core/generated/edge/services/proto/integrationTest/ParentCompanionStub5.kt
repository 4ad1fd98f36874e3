/*
 * One-argument function object for the FirstName in the child subpackage, not the FirstName in
 * this package: invoke casts the bound receiver to child.FirstName.Companion and returns wrap of
 * the String argument, typed as that child FirstName.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub5(receiver: Any?) : FunctionReference(1, receiver, com.uber.model.core.generated.edge.services.proto.integrationTest.child.FirstName.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/proto/integrationTest/child/FirstName;", 0), Function1<String, Any?> { override fun invoke(p0: String): com.uber.model.core.generated.edge.services.proto.integrationTest.child.FirstName? = (receiver as com.uber.model.core.generated.edge.services.proto.integrationTest.child.FirstName.Companion).wrap(p0) }
