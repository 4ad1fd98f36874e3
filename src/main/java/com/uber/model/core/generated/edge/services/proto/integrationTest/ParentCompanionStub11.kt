/*
 * No-argument function object whose invoke casts its bound receiver to RandomUtil and returns
 * randomByte(); a receiver of another type throws ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub11(receiver: Any?) : FunctionReference(0, receiver, RandomUtil::class.java, "randomByte", "randomByte()B", 0), Function0<Any?> { override fun invoke(): Byte? = (receiver as RandomUtil).randomByte() }
