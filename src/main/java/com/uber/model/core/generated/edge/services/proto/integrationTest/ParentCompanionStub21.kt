/*
 * No-argument function object whose invoke casts its bound receiver to RandomUtil and returns
 * randomDouble(); a receiver of another type throws ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub21(receiver: Any?) : FunctionReference(0, receiver, RandomUtil::class.java, "randomDouble", "randomDouble()D", 0), Function0<Any?> { override fun invoke(): Double? = (receiver as RandomUtil).randomDouble() }
