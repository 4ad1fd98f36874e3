/*
 * No-argument function object whose invoke casts its bound receiver to RandomUtil and returns
 * randomBoolean(); a receiver of any other type throws ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub43(receiver: Any?) : FunctionReference(0, receiver, RandomUtil::class.java, "randomBoolean", "randomBoolean()Z", 0), Function0<Any?> { override fun invoke(): Boolean? = (receiver as RandomUtil).randomBoolean() }
