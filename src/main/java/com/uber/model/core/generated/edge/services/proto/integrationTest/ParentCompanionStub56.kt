/*
 * No-argument function object whose invoke casts its bound receiver to RandomUtil and returns
 * randomString(); a receiver of any other type throws ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub56(receiver: Any?) : FunctionReference(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> { override fun invoke(): String? = (receiver as RandomUtil).randomString() }
